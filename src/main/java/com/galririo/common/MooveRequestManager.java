package com.galririo.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager that hands out MooveRequestBuilder and MooveRequestOptions instead of the base
 * types.
 */
public class MooveRequestManager extends com.bumptech.glide.l {

    // Base-typed overrides forwarding to the typed variants below

    @Override
    public com.bumptech.glide.k a(Class resourceClass) {
        return as(resourceClass);
    }

    @Override
    public com.bumptech.glide.k a(Object model) {
        return load(model);
    }

    @Override
    public com.bumptech.glide.k g() {
        return asBitmap();
    }

    @Override
    public com.bumptech.glide.k h() {
        return asDrawable();
    }

    public MooveRequestManager(com.bumptech.glide.e_2 glide, com.bumptech.glide.d.h lifecycle,
            com.bumptech.glide.d.m treeNode) {
        super(glide, lifecycle, treeNode);
    }

    /**
     * Builds the subclass directly so builders made by as() are always MooveRequestBuilder.
     */
    public <ResourceType> MooveRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new MooveRequestBuilder<>(a, this, resourceClass);
    }

    public MooveRequestBuilder<Bitmap> asBitmap() {
        return (MooveRequestBuilder<Bitmap>) super.g();
    }

    public MooveRequestBuilder<Drawable> asDrawable() {
        return (MooveRequestBuilder<Drawable>) super.h();
    }

    public MooveRequestBuilder<Drawable> load(Object model) {
        return (MooveRequestBuilder<Drawable>) super.a(model);
    }

    /**
     * Any default options passed in are wrapped as MooveRequestOptions, so the typed builder
     * methods can take the in-place branch.
     */
    @Override
    protected void a(com.bumptech.glide.g.f_2 requestOptions) {
        if (requestOptions instanceof MooveRequestOptions) {
            super.a(requestOptions);
        } else {
            super.a(new MooveRequestOptions().apply(requestOptions));
        }
    }

}
