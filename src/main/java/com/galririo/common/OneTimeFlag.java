/*
 * A flag that starts false and stays true for the object's lifetime once markDone is called.
 */
package com.galririo.common;

public class OneTimeFlag {
	private boolean done;

	public boolean getDone() {
		return done;
	}

	public void markDone() {
		done = true;
	}
}
