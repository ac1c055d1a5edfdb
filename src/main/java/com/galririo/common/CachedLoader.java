package com.galririo.common;

import android.content.Context;

/**
 * A derived {@link android.support.v4.content.AsyncTaskLoader} that maintains a reference
 * to the previous data result.
 */
public abstract class CachedLoader<T> extends android.support.v4.content.AsyncTaskLoader<T> {
	/**
	 * Last delivered result; it is released when replaced, on cancel cleanup, or on reset.
	 */
	private T cachedResult;

	public CachedLoader(Context context) {
		super(context);
	}

	/*
     * This method is called when the results are delivered to the client.
     *
     */
	@Override
	public void deliverResult(final T result) {
		// If the Loader was stopped, we may have received a result, but are no longer able to
		// send the result, so go ahead and clean up here.
		if (isReset() && result != null) {
			releaseResources(result); // Release the old resources.
			return;
		}

		// Keep a reference to the old data so we can release them later.
		// If we don't hold the reference, then the old data would be GC'd and running subclasses
		// would not know about the old data on onReset(), thus unable to free up the data.
		T previousResult = cachedResult;
		// The new result is cached before delivery, so a restart can deliver it again without a
		// reload.
		cachedResult = result;

		if (isStarted()) {
			super.deliverResult(result);
		}

		// At this point we can release the resources associated with 'old'
		// if needed; now that the new result is delivered we know that it
		// is no longer in use.
		if (previousResult != null && previousResult != result) {
			// The old result is released only after the new one is delivered, so the client never
			// holds freed data.
			releaseResources(previousResult);
		}
	}

	/**
	 * Releases the resources held by the given result.
	 */
	protected void releaseResources(T result) {
		// Do nothing by default
	}

	/**
	 * Starts the loader. Delivers the cached result if one is available and forces
	 * a reload if the content changed or nothing is cached yet.
	 */
	@Override
	protected void onStartLoading() {
		// Gives a cached result back at once, then reloads only when content changed or nothing is
		// cached.
		if (cachedResult != null) {
			deliverResult(cachedResult);
		}

		if (takeContentChanged() || cachedResult == null) {
			forceLoad();
		}
	}

	/**
	 * Stops the loading process.
	 */
	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onForceLoad() {
		super.onForceLoad();
	}

	@Override
	public void onCanceled(T result) {
		super.onCanceled(result);
		// A result that arrives after cancelling is never delivered, so it is released here.
		releaseResources(result);
	}

	/**
	 * Tears the loader down. Resets it to a known state and releases the content.
	 */
	@Override
	protected void onReset() {
		super.onReset();

		// Ensure the loader is stopped
		onStopLoading();

		// At this point we can release the resources associated with the cached result,
		// if they haven't been already
		if (cachedResult != null) {
			releaseResources(cachedResult);
			cachedResult = null;
		}
	}
}
