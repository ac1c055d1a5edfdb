package com.galririo.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.i_2;

/**
 * Subclass of the request options that returns its own type from every chainable call.
 */
public final class MooveRequestOptions extends com.bumptech.glide.g.f_2 {

    // Base-typed overrides forwarding to the typed variants below

    @Override
    public com.bumptech.glide.g.f_2 a() {
        // Each base-typed override forwards to a typed method, which calls super and casts back.
        // This keeps chaining typed whichever signature is called.
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.g.f_2 a(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    @Override
    public com.bumptech.glide.g.f_2 a(int placeholderId) {
        return placeholder(placeholderId);
    }

    @Override
    public com.bumptech.glide.g.f_2 a(int width, int height) {
        return override(width, height);
    }

    @Override
    public com.bumptech.glide.g.f_2 a(Drawable drawable) {
        return placeholder(drawable);
    }

    @Override
    public com.bumptech.glide.g.f_2 a(com.bumptech.glide.c.d.a.k strategy) {
        return downsample(strategy);
    }

    @Override
    public com.bumptech.glide.g.f_2 a(com.bumptech.glide.c.i key, Object value) {
        return set(key, value);
    }

    @Override
    public com.bumptech.glide.g.f_2 a(com.bumptech.glide.c.m transformation) {
        return transform(transformation);
    }

    @Override
    public com.bumptech.glide.g.f_2 a(com.bumptech.glide.g.f_2 other) {
        return apply(other);
    }

    @Override
    public com.bumptech.glide.g.f_2 a(i_2 priority) {
        return priority(priority);
    }

    @Override
    public com.bumptech.glide.g.f_2 a(Class resourceClass, com.bumptech.glide.c.m transformation) {
        return optionalTransform(resourceClass, transformation);
    }

    @Override
    public com.bumptech.glide.g.f_2 a(boolean toUse) {
        return useAnimationPool(toUse);
    }

    @Override
    public com.bumptech.glide.g.f_2 b(com.bumptech.glide.c.b.h strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    public com.bumptech.glide.g.f_2 b(com.bumptech.glide.c.b_2 format) {
        return format(format);
    }

    @Override
    public com.bumptech.glide.g.f_2 b(com.bumptech.glide.c.h signature) {
        return signature(signature);
    }

    @Override
    public com.bumptech.glide.g.f_2 b(com.bumptech.glide.c.m transformation) {
        return optionalTransform(transformation);
    }

    @Override
    public com.bumptech.glide.g.f_2 b(Class resourceClass) {
        return decode(resourceClass);
    }

    /**
     * Clone is routed through cloneOptions so copies keep the MooveRequestOptions type.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.g.f_2 e() {
        return disallowHardwareConfig();
    }

    @Override
    public com.bumptech.glide.g.f_2 f() {
        return dontTransform();
    }

    @Override
    public com.bumptech.glide.g.f_2 g() {
        return dontAnimate();
    }

    @Override
    public com.bumptech.glide.g.f_2 h() {
        return centerCrop();
    }

    @Override
    public com.bumptech.glide.g.f_2 i() {
        return fitCenter();
    }

    @Override
    public com.bumptech.glide.g.f_2 j() {
        return circleCrop();
    }

    public MooveRequestOptions sizeMultiplier(float sizeMultiplier) {
        // The cast assumes super returns this or a clone of this class; the overrides above keep
        // that true.
        return (MooveRequestOptions) super.a(sizeMultiplier);
    }

    public MooveRequestOptions format(com.bumptech.glide.c.b_2 format) {
        return (MooveRequestOptions) super.b(format);
    }

    /**
     * Restricted to Bitmap transformations, while the base override accepts any transformation
     * type.
     */
    public MooveRequestOptions transform(com.bumptech.glide.c.m<Bitmap> transformation) {
        return (MooveRequestOptions) super.a(transformation);
    }

    public MooveRequestOptions downsample(com.bumptech.glide.c.d.a.k strategy) {
        return (MooveRequestOptions) super.a(strategy);
    }

    public MooveRequestOptions decode(Class<?> resourceClass) {
        return (MooveRequestOptions) super.b(resourceClass);
    }

    public MooveRequestOptions priority(i_2 priority) {
        return (MooveRequestOptions) super.a(priority);
    }

    public <T> MooveRequestOptions optionalTransform(Class<T> resourceClass, com.bumptech.glide.c.m<T> transformation) {
        return (MooveRequestOptions) super.a(resourceClass, transformation);
    }

    public MooveRequestOptions optionalTransform(com.bumptech.glide.c.m<Bitmap> transformation) {
        return (MooveRequestOptions) super.b(transformation);
    }

    public MooveRequestOptions disallowHardwareConfig() {
        return (MooveRequestOptions) super.e();
    }

    public MooveRequestOptions dontTransform() {
        return (MooveRequestOptions) super.f();
    }

    public MooveRequestOptions centerCrop() {
        return (MooveRequestOptions) super.h();
    }

    public MooveRequestOptions apply(com.bumptech.glide.g.f_2 options) {
        return (MooveRequestOptions) super.a(options);
    }

    public MooveRequestOptions override(int width, int height) {
        return (MooveRequestOptions) super.a(width, height);
    }

    public MooveRequestOptions placeholder(int placeholderId) {
        return (MooveRequestOptions) super.a(placeholderId);
    }

    /**
     * A clone keeps the subclass type, so the cast holds.
     */
    public MooveRequestOptions cloneOptions() {
        return (MooveRequestOptions) super.a();
    }

    public <T> MooveRequestOptions set(com.bumptech.glide.c.i<T> key, T value) {
        return (MooveRequestOptions) super.a(key, value);
    }

    public MooveRequestOptions fitCenter() {
        return (MooveRequestOptions) super.i();
    }

    public MooveRequestOptions circleCrop() {
        return (MooveRequestOptions) super.j();
    }

    public MooveRequestOptions placeholder(Drawable drawable) {
        return (MooveRequestOptions) super.a(drawable);
    }

    public MooveRequestOptions signature(com.bumptech.glide.c.h signature) {
        return (MooveRequestOptions) super.b(signature);
    }

    public MooveRequestOptions dontAnimate() {
        return (MooveRequestOptions) super.g();
    }

    public MooveRequestOptions useAnimationPool(boolean toUse) {
        return (MooveRequestOptions) super.a(toUse);
    }

    public MooveRequestOptions diskCacheStrategy(com.bumptech.glide.c.b.h strategy) {
        return (MooveRequestOptions) super.b(strategy);
    }
}
