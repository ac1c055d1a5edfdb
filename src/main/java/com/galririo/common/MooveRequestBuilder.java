/*
 * Glide RequestBuilder subclass that overrides each chaining method to call super and cast the
 * result, so calls such as centerCrop or load keep returning MooveRequestBuilder and stay
 * chainable with the extra helpers at the end. The casts hold because the base methods return this
 * builder or a clone of it, and a clone keeps the runtime class. MooveRequestManager creates these
 * builders, and getDownloadOnlyRequest builds a File-typed one from an existing builder.
 */
package com.galririo.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public class MooveRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copies the state of another builder under a new transcode class; getDownloadOnlyRequest uses
     * it to turn this builder into a File request.
     */
    MooveRequestBuilder(Class<TranscodeType> transcodeClass, com.bumptech.glide.RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Fresh builder tied to a request manager and context; MooveRequestManager.as calls this one.
     */
    MooveRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Starts from this builder's state and applies Glide's download-only options, which skip the
     * memory cache, cache the raw data on disk and run at low priority.
     */
    @Override
    protected MooveRequestBuilder<File> getDownloadOnlyRequest() {
        return new MooveRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }


    /**
     * Glide requires a value between 0 and 1; 0.5 on a 200x100 target loads a 100x50 image.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> sizeMultiplier(float value) {
        return (MooveRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (MooveRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (MooveRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * With true the load fails instead of fetching from the source when the resource is not
     * already cached.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (MooveRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Chooses which forms, original data or transformed result, are written to and read from disk.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (MooveRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (MooveRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The placeholder shows while the load runs, fallback shows when the model is null, and error
     * shows when loading fails.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (MooveRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> placeholder(int value) {
        return (MooveRequestBuilder<TranscodeType>) super.placeholder(value);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> fallback(Drawable drawable) {
        return (MooveRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> fallback(int value) {
        return (MooveRequestBuilder<TranscodeType>) super.fallback(value);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (MooveRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> error(int value) {
        return (MooveRequestBuilder<TranscodeType>) super.error(value);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> theme(android.content.res.Resources.Theme theme) {
        return (MooveRequestBuilder<TranscodeType>) super.theme(theme);
    }

    /**
     * With true the memory cache is bypassed; the disk cache still follows diskCacheStrategy.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (MooveRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    /**
     * Loads at exactly this many pixels regardless of the target's size; override(64) below is
     * shorthand for 64x64.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> override(int width, int height) {
        return (MooveRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> override(int value) {
        return (MooveRequestBuilder<TranscodeType>) super.override(value);
    }

    /**
     * The key becomes part of the cache key, so changing it makes Glide load afresh instead of
     * reusing the cached image.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (MooveRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public <Y> MooveRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (MooveRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> decode(Class<?> clazz) {
        return (MooveRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        return (MooveRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * Compression quality from 0 to 100, used when Glide writes transformed bitmaps to the disk
     * cache.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> encodeQuality(int value) {
        return (MooveRequestBuilder<TranscodeType>) super.encodeQuality(value);
    }

    /**
     * Time of the video frame to decode, in microseconds, so 2,000,000 picks the frame two seconds
     * in.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> frame(long value) {
        return (MooveRequestBuilder<TranscodeType>) super.frame(value);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> format(com.bumptech.glide.load.DecodeFormat format) {
        return (MooveRequestBuilder<TranscodeType>) super.format(format);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (MooveRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    public MooveRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (MooveRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Timeout in milliseconds for network loads through Glide's default HTTP fetcher.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> timeout(int value) {
        return (MooveRequestBuilder<TranscodeType>) super.timeout(value);
    }

    /**
     * The optional variants apply the transformation only to resource types that support it and
     * skip the others, whereas centerCrop fails the load for a type it cannot transform.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (MooveRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public MooveRequestBuilder<TranscodeType> centerCrop() {
        return (MooveRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public MooveRequestBuilder<TranscodeType> optionalFitCenter() {
        return (MooveRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public MooveRequestBuilder<TranscodeType> fitCenter() {
        return (MooveRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public MooveRequestBuilder<TranscodeType> optionalCenterInside() {
        return (MooveRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public MooveRequestBuilder<TranscodeType> centerInside() {
        return (MooveRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public MooveRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (MooveRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public MooveRequestBuilder<TranscodeType> circleCrop() {
        return (MooveRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public MooveRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (MooveRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final MooveRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (MooveRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Override
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final MooveRequestBuilder<TranscodeType> transforms(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (MooveRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> optionalTransform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (MooveRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    public <Y> MooveRequestBuilder<TranscodeType> optionalTransform(Class<Y> clazz, com.bumptech.glide.load.Transformation<Y> transformation) {
        return (MooveRequestBuilder<TranscodeType>) super.optionalTransform(clazz, transformation);
    }

    @Override
    public <Y> MooveRequestBuilder<TranscodeType> transform(Class<Y> clazz, com.bumptech.glide.load.Transformation<Y> transformation) {
        return (MooveRequestBuilder<TranscodeType>) super.transform(clazz, transformation);
    }

    /**
     * Removes any transformations, including those implied by an ImageView's scale type.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> dontTransform() {
        return (MooveRequestBuilder<TranscodeType>) super.dontTransform();
    }

    /**
     * Decodes animated resources such as GIFs as still images.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> dontAnimate() {
        return (MooveRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * Merges the given options into this builder; values set in them override those already here.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (MooveRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * After lock, further changes throw IllegalStateException unless autoClone was called, in
     * which case each change works on a copy.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> lock() {
        return (MooveRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    public MooveRequestBuilder<TranscodeType> autoClone() {
        return (MooveRequestBuilder<TranscodeType>) super.autoClone();
    }


    @Override
    public MooveRequestBuilder<TranscodeType> transition(
            com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (MooveRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * listener replaces any listeners already set, while addListener appends to them.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> listener(
            com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (MooveRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> addListener(
            com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (MooveRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * The error builder starts only if this request fails, and its result is shown instead.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> error(com.bumptech.glide.RequestBuilder<TranscodeType> errorBuilder) {
        return (MooveRequestBuilder<TranscodeType>) super.error(errorBuilder);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> thumbnail(com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        return (MooveRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @Override
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final MooveRequestBuilder<TranscodeType> thumbnail(com.bumptech.glide.RequestBuilder<TranscodeType>... thumbnails) {
        return (MooveRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    /**
     * Loads the same model at the given fraction of the size first, so 0.25 on a 400x400 target
     * shows a 100x100 preview until the full image arrives.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (MooveRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * load only sets the model; nothing starts until into or submit is called.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> load(Object model) {
        return (MooveRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return (MooveRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (MooveRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> load(String model) {
        return (MooveRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> load(android.net.Uri uri) {
        return (MooveRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> load(File file) {
        return (MooveRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (MooveRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> load(java.net.URL url) {
        return (MooveRequestBuilder<TranscodeType>) super.load(url);
    }

    @Override
    public MooveRequestBuilder<TranscodeType> load(byte[] model) {
        return (MooveRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * The copy has its own options, so changing it leaves this builder untouched.
     */
    @Override
    public MooveRequestBuilder<TranscodeType> clone() {
        return (MooveRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * cloneBuilder, placeholderRes, overrideSize and centerCropRequest are plain aliases of clone,
     * placeholder, override and centerCrop.
     */
    public MooveRequestBuilder<TranscodeType> cloneBuilder() {
        return clone();
    }

    public MooveRequestBuilder<TranscodeType> placeholderRes(int placeholderId) {
        return placeholder(placeholderId);
    }

    public MooveRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        return override(width, height);
    }

    public MooveRequestBuilder<TranscodeType> centerCropRequest() {
        return centerCrop();
    }
}
