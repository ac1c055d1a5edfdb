/*
 * Final RequestOptions subclass for Glide whose methods return MooveRequestOptions, so chains and
 * clones built from it keep the typed class; MooveRequestManager stores its default options in
 * this form. Unless autoClone was called, each setter changes this instance and returns it, so one
 * instance shared between requests sees every change; lock makes it read-only.
 */
package com.galririo.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class MooveRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    // Each override calls super and casts back; super returns this or a clone of this class, so
    // chaining stays typed whichever method is called.

    @Override
    public MooveRequestOptions sizeMultiplier(float value) {
        // Glide accepts only values from 0 to 1; 0.5 on a 300x200 target decodes at 150x100.
        return (MooveRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    public MooveRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (MooveRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public MooveRequestOptions useAnimationPool(boolean flag) {
        return (MooveRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * With true, a load not found in the memory or disk cache fails instead of going to the
     * source.
     */
    @Override
    public MooveRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (MooveRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Decides whether original data, transformed results, both or neither are cached on disk.
     */
    @Override
    public MooveRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (MooveRequestOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * Priority is an ordering hint for queued loads.
     */
    @Override
    public MooveRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (MooveRequestOptions) super.priority(priority);
    }

    /**
     * Placeholder shows while loading, fallback when the model is null, and error when the load
     * fails; each takes a Drawable or a resource id.
     */
    @Override
    public MooveRequestOptions placeholder(Drawable drawable) {
        return (MooveRequestOptions) super.placeholder(drawable);
    }

    @Override
    public MooveRequestOptions placeholder(int value) {
        return (MooveRequestOptions) super.placeholder(value);
    }

    @Override
    public MooveRequestOptions fallback(Drawable drawable) {
        return (MooveRequestOptions) super.fallback(drawable);
    }

    @Override
    public MooveRequestOptions fallback(int value) {
        return (MooveRequestOptions) super.fallback(value);
    }

    @Override
    public MooveRequestOptions error(Drawable drawable) {
        return (MooveRequestOptions) super.error(drawable);
    }

    @Override
    public MooveRequestOptions error(int value) {
        return (MooveRequestOptions) super.error(value);
    }

    /**
     * The theme is used when resolving resource-id drawables, so themed attributes pick the right
     * values.
     */
    @Override
    public MooveRequestOptions theme(android.content.res.Resources.Theme theme) {
        return (MooveRequestOptions) super.theme(theme);
    }

    @Override
    public MooveRequestOptions skipMemoryCache(boolean flag) {
        return (MooveRequestOptions) super.skipMemoryCache(flag);
    }

    /**
     * override(int) below sets width and height to the same value, so override(48) means 48x48
     * pixels.
     */
    @Override
    public MooveRequestOptions override(int width, int height) {
        return (MooveRequestOptions) super.override(width, height);
    }

    @Override
    public MooveRequestOptions override(int value) {
        return (MooveRequestOptions) super.override(value);
    }

    /**
     * The key joins the cache key, so a changed key forces a new load instead of a cache hit.
     */
    @Override
    public MooveRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (MooveRequestOptions) super.signature(key);
    }

    /**
     * Sets one typed Glide Option, such as a decoder setting, for loads that use these options.
     */
    @Override
    public <Y> MooveRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (MooveRequestOptions) super.set(option, value);
    }

    /**
     * Sets the resource class Glide decodes into, such as Bitmap.
     */
    @Override
    public MooveRequestOptions decode(Class<?> clazz) {
        return (MooveRequestOptions) super.decode(clazz);
    }

    /**
     * Format here and quality from 0 to 100 below are used when transformed bitmaps are encoded
     * into the disk cache.
     */
    @Override
    public MooveRequestOptions encodeFormat(Bitmap.CompressFormat format) {
        return (MooveRequestOptions) super.encodeFormat(format);
    }

    @Override
    public MooveRequestOptions encodeQuality(int value) {
        return (MooveRequestOptions) super.encodeQuality(value);
    }

    /**
     * Video frame time in microseconds, so 500,000 takes the frame half a second in.
     */
    @Override
    public MooveRequestOptions frame(long value) {
        return (MooveRequestOptions) super.frame(value);
    }

    /**
     * A preference, not a guarantee: PREFER_RGB_565 may still yield ARGB_8888 for images with
     * transparency.
     */
    @Override
    public MooveRequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
        return (MooveRequestOptions) super.format(format);
    }

    /**
     * Keeps bitmaps out of the hardware config, which cannot be drawn on a software canvas or read
     * pixel by pixel.
     */
    @Override
    public MooveRequestOptions disallowHardwareConfig() {
        return (MooveRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * Picks how the source is scaled down toward the target size before any transformation.
     */
    @Override
    public MooveRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (MooveRequestOptions) super.downsample(strategy);
    }

    @Override
    public MooveRequestOptions timeout(int value) {
        return (MooveRequestOptions) super.timeout(value);
    }

    /**
     * Optional transformations skip resource types they cannot handle; the non-optional forms make
     * the load fail for such types.
     */
    @Override
    public MooveRequestOptions optionalCenterCrop() {
        return (MooveRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public MooveRequestOptions centerCrop() {
        return (MooveRequestOptions) super.centerCrop();
    }

    @Override
    public MooveRequestOptions optionalFitCenter() {
        return (MooveRequestOptions) super.optionalFitCenter();
    }

    @Override
    public MooveRequestOptions fitCenter() {
        return (MooveRequestOptions) super.fitCenter();
    }

    @Override
    public MooveRequestOptions optionalCenterInside() {
        return (MooveRequestOptions) super.optionalCenterInside();
    }

    @Override
    public MooveRequestOptions centerInside() {
        return (MooveRequestOptions) super.centerInside();
    }

    @Override
    public MooveRequestOptions optionalCircleCrop() {
        return (MooveRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public MooveRequestOptions circleCrop() {
        return (MooveRequestOptions) super.circleCrop();
    }

    @Override
    public MooveRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (MooveRequestOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final MooveRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (MooveRequestOptions) super.transform(transformations);
    }

    /**
     * transforms does the same as the varargs transform above.
     */
    @Override
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final MooveRequestOptions transforms(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (MooveRequestOptions) super.transforms(transformations);
    }

    @Override
    public MooveRequestOptions optionalTransform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (MooveRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    public <Y> MooveRequestOptions optionalTransform(Class<Y> clazz, com.bumptech.glide.load.Transformation<Y> transformation) {
        return (MooveRequestOptions) super.optionalTransform(clazz, transformation);
    }

    @Override
    public <Y> MooveRequestOptions transform(Class<Y> clazz, com.bumptech.glide.load.Transformation<Y> transformation) {
        return (MooveRequestOptions) super.transform(clazz, transformation);
    }

    @Override
    public MooveRequestOptions dontTransform() {
        return (MooveRequestOptions) super.dontTransform();
    }

    @Override
    public MooveRequestOptions dontAnimate() {
        return (MooveRequestOptions) super.dontAnimate();
    }

    /**
     * Values set in the given options overwrite the ones here; values it leaves unset are kept.
     */
    @Override
    public MooveRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (MooveRequestOptions) super.apply(options);
    }

    /**
     * A locked instance throws IllegalStateException on any change unless autoClone is on, which
     * redirects changes to a copy.
     */
    @Override
    public MooveRequestOptions lock() {
        return (MooveRequestOptions) super.lock();
    }

    @Override
    public MooveRequestOptions autoClone() {
        return (MooveRequestOptions) super.autoClone();
    }


    /**
     * The copy starts unlocked, so it can be changed even when this instance is locked.
     */
    @Override
    public MooveRequestOptions clone() {
        return (MooveRequestOptions) super.clone();
    }

    /**
     * Alias of clone.
     */
    public MooveRequestOptions cloneOptions() {
        return clone();
    }
}
