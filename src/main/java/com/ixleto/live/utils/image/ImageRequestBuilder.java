/*
 * Subclass of Glide's request builder in which each overridden option and load call gives back an
 * ImageRequestBuilder. Most overrides call the parent and cast the result. A few instead route
 * through another method of this type, or set a field directly. ImageRequestManager.as creates
 * these builders, so every chain started from that manager keeps this type from start to finish.
 */
package com.ixleto.live.utils.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import load.Key;
import load.Option;
import load.Transformation;

/**
 * Request builder whose chained calls keep returning this type.
 */
public final class ImageRequestBuilder extends RequestBuilder {
    /**
     * The overrides from here on share one pattern: the parent does the work and the result is
     * cast. The cast succeeds only while the parent returns this object or a copy of its class. If
     * it ever returned another type, the call would fail at once with a ClassCastException.
     */
    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    @Override
    public final BaseRequestOptions C() {
        return (ImageRequestBuilder) super.C();
    }

    @Override
    public final BaseRequestOptions D() {
        return (ImageRequestBuilder) super.D();
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (ImageRequestBuilder) super.theme(theme);
    }

    /**
     * Goes through the two-argument transform overload of this object rather than the parent's
     * one-argument method.
     */
    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        return (ImageRequestBuilder) transform(transformation, true);
    }

    @Override
    public final BaseRequestOptions transform(Transformation... transformations) {
        return (ImageRequestBuilder) super.transform(transformations);
    }

    @Override
    public final BaseRequestOptions K() {
        return (ImageRequestBuilder) super.K();
    }

    /**
     * Attaches the listener, for example a CoroutineRequestListener, while keeping the builder's
     * type.
     */
    @Override
    public final RequestBuilder L(RequestListener listener) {
        return (ImageRequestBuilder) super.L(listener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    /**
     * The copy is cast too, so a cloned builder can go on chaining as this type.
     */
    @Override
    public final RequestBuilder clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return (ImageRequestBuilder) super.load(bitmap);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (ImageRequestBuilder) super.load(resourceId);
    }

    /**
     * Object and String models go through W instead of the parent's load. Bitmap and Integer
     * models use the parent's load.
     */
    @Override
    public final RequestBuilder load(Object model) {
        return (ImageRequestBuilder) W(model);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (ImageRequestBuilder) W(string);
    }

    @Override
    public final RequestBuilder transition(TransitionOptions transitionOptions) {
        return (ImageRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public final BaseRequestOptions c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    public final BaseRequestOptions d() {
        return (ImageRequestBuilder) super.d();
    }

    @Override
    public final BaseRequestOptions circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (ImageRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions i() {
        return (ImageRequestBuilder) super.i();
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.downsample(strategy);
    }

    @Override
    public final BaseRequestOptions error(int resourceId) {
        return (ImageRequestBuilder) super.error(resourceId);
    }

    @Override
    public final BaseRequestOptions error(InsetPlaceholderDrawable drawable) {
        return (ImageRequestBuilder) super.error(drawable);
    }

    /**
     * Unlike the other overrides, this one does not call the parent. It sets t directly and
     * returns this object.
     */
    @Override
    public final BaseRequestOptions n() {
        t = true;
        return this;
    }

    @Override
    public final BaseRequestOptions o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    public final BaseRequestOptions p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public final BaseRequestOptions q() {
        return (ImageRequestBuilder) super.q();
    }

    @Override
    public final BaseRequestOptions r() {
        return (ImageRequestBuilder) super.r();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions placeholder(int resourceId) {
        return (ImageRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final BaseRequestOptions placeholder(InsetPlaceholderDrawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final BaseRequestOptions w() {
        return (ImageRequestBuilder) super.w();
    }

    /**
     * Hands null for all four parent arguments, so an instance made this way has no Glide,
     * manager, resource class or context.
     */
    protected ImageRequestBuilder() {
        super(null, null, null, null);
    }

    /**
     * Package-private. This is the constructor ImageRequestManager.as uses to pass in the real
     * Glide, manager, class and context.
     */
    ImageRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
