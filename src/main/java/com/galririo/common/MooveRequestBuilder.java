package com.galririo.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Typed request builder whose chained calls return MooveRequestBuilder instead of the base type.
 */
public class MooveRequestBuilder<TranscodeType> extends com.bumptech.glide.k<TranscodeType> {

    // Base-typed overrides forwarding to the typed variants below

    @Override
    public com.bumptech.glide.k a(com.bumptech.glide.g.e_2 requestListener) {
        return listener(requestListener);
    }

    @Override
    public com.bumptech.glide.k a(com.bumptech.glide.g.f_2 requestOptions) {
        return apply(requestOptions);
    }

    @Override
    public com.bumptech.glide.k a(com.bumptech.glide.m transitionOptions) {
        return transition(transitionOptions);
    }

    @Override
    public com.bumptech.glide.k a(Object model) {
        return load(model);
    }

    @Override
    public com.bumptech.glide.k a(String model) {
        return load(model);
    }

    @Override
    public com.bumptech.glide.k b() {
        return cloneBuilder();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
    }

    /**
     * Package-private; instances are created only through MooveRequestManager.
     */
    MooveRequestBuilder(com.bumptech.glide.e_2 glide, com.bumptech.glide.l requestManager,
                        Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    /**
     * If the current options are already typed, they are updated in place. Otherwise they are
     * copied into a new MooveRequestOptions first, so settings applied earlier are kept.
     */
    public MooveRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        if (a() instanceof MooveRequestOptions) {
            b = ((MooveRequestOptions) a()).placeholder(drawable);
        } else {
            b = new MooveRequestOptions().apply(b).placeholder(drawable);
        }
        return this;
    }

    public MooveRequestBuilder<TranscodeType> placeholderRes(int placeholderId) {
        if (a() instanceof MooveRequestOptions) {
            b = ((MooveRequestOptions) a()).placeholder(placeholderId);
        } else {
            b = new MooveRequestOptions().apply(b).placeholder(placeholderId);
        }
        return this;
    }

    public MooveRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        if (a() instanceof MooveRequestOptions) {
            b = ((MooveRequestOptions) a()).override(width, height);
        } else {
            b = new MooveRequestOptions().apply(b).override(width, height);
        }
        return this;
    }

    public MooveRequestBuilder<TranscodeType> transform(com.bumptech.glide.c.m<Bitmap> transformation) {
        if (a() instanceof MooveRequestOptions) {
            b = ((MooveRequestOptions) a()).transform(transformation);
        } else {
            b = new MooveRequestOptions().apply(b).transform(transformation);
        }
        return this;
    }

    public MooveRequestBuilder<TranscodeType> centerCropRequest() {
        if (a() instanceof MooveRequestOptions) {
            b = ((MooveRequestOptions) a()).centerCrop();
        } else {
            b = new MooveRequestOptions().apply(b).centerCrop();
        }
        return this;
    }

    /**
     * The casts below depend on super returning this builder or a clone of it.
     */
    public MooveRequestBuilder<TranscodeType> apply(com.bumptech.glide.g.f_2 requestOptions) {
        return (MooveRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    public MooveRequestBuilder<TranscodeType> transition(
            com.bumptech.glide.m<?, ? super TranscodeType> transitionOptions) {
        return (MooveRequestBuilder<TranscodeType>) super.a(transitionOptions);
    }

    public MooveRequestBuilder<TranscodeType> listener(
            com.bumptech.glide.g.e_2<TranscodeType> requestListener) {
        return (MooveRequestBuilder<TranscodeType>) super.a(requestListener);
    }

    public MooveRequestBuilder<TranscodeType> load(Object model) {
        return (MooveRequestBuilder<TranscodeType>) super.a(model);
    }

    public MooveRequestBuilder<TranscodeType> load(String model) {
        return (MooveRequestBuilder<TranscodeType>) super.a(model);
    }

    /**
     * Clone is routed here so a copied builder keeps its subclass type.
     */
    public MooveRequestBuilder<TranscodeType> cloneBuilder() {
        return (MooveRequestBuilder<TranscodeType>) super.b();
    }
}
