/*
 * Glide RequestManager subclass whose as method creates MooveRequestBuilder, so the builders
 * returned by the base asBitmap, asDrawable, load and download methods, which go through as, can
 * be cast back to the typed class.
 */
package com.galririo.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public class MooveRequestManager extends com.bumptech.glide.RequestManager {

    /**
     * Passes everything to the base, which ties requests to the given lifecycle, pausing and
     * resuming them with it.
     */
    public MooveRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle,
            com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every Moove builder starts here, with this manager and its context, one new builder per
     * call.
     */
    @Override
    public <ResourceType> MooveRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new MooveRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public synchronized MooveRequestManager applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        return (MooveRequestManager) super.applyDefaultRequestOptions(options);
    }

    /**
     * setDefaultRequestOptions replaces the defaults, whereas applyDefaultRequestOptions above
     * merges the given options into them.
     */
    @Override
    public synchronized MooveRequestManager setDefaultRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        return (MooveRequestManager) super.setDefaultRequestOptions(options);
    }

    /**
     * The listener is added for every request this manager starts.
     */
    @Override
    public MooveRequestManager addDefaultRequestListener(com.bumptech.glide.request.RequestListener<Object> listener) {
        return (MooveRequestManager) super.addDefaultRequestListener(listener);
    }

    @Override
    public MooveRequestBuilder<Bitmap> asBitmap() {
        return (MooveRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public MooveRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (MooveRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    @Override
    public MooveRequestBuilder<Drawable> asDrawable() {
        return (MooveRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Each load variant returns a Drawable builder with the model set; call asBitmap or asFile
     * first for other result types.
     */
    @Override
    public MooveRequestBuilder<Drawable> load(Bitmap bitmap) {
        return (MooveRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    public MooveRequestBuilder<Drawable> load(Drawable drawable) {
        return (MooveRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public MooveRequestBuilder<Drawable> load(String model) {
        return (MooveRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public MooveRequestBuilder<Drawable> load(android.net.Uri uri) {
        return (MooveRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public MooveRequestBuilder<Drawable> load(File file) {
        return (MooveRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public MooveRequestBuilder<Drawable> load(Integer resourceId) {
        return (MooveRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public MooveRequestBuilder<Drawable> load(java.net.URL url) {
        return (MooveRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    public MooveRequestBuilder<Drawable> load(byte[] model) {
        return (MooveRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public MooveRequestBuilder<Drawable> load(Object model) {
        return (MooveRequestBuilder<Drawable>) super.load(model);
    }

    /**
     * Returns a File builder with no model yet; download sets the model in the same step.
     */
    @Override
    public MooveRequestBuilder<File> downloadOnly() {
        return (MooveRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    public MooveRequestBuilder<File> download(Object model) {
        return (MooveRequestBuilder<File>) super.download(model);
    }

    @Override
    public MooveRequestBuilder<File> asFile() {
        return (MooveRequestBuilder<File>) super.asFile();
    }

    /**
     * Any default options passed in are wrapped as MooveRequestOptions, so the typed builder
     * methods keep the subclass type.
     */
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // apply copies the given values onto a fresh MooveRequestOptions, so plain options with
        // centerCrop come out as MooveRequestOptions with centerCrop.
        if (requestOptions instanceof MooveRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new MooveRequestOptions().apply(requestOptions));
        }
    }

}
