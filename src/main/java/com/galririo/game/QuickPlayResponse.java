/*
 * Game status response that also carries the server's quick_play_count value.
 */
package com.galririo.game;

import com.google.gson.annotations.SerializedName;

public class QuickPlayResponse extends GameStatusResponse {
	@SerializedName("quick_play_count")
	private int quickPlayCount;

	public int getQuickPlayCount() {
		return quickPlayCount;
	}
}
