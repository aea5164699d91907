/*
 * Options subclass that mirrors ImageRequestBuilder: each override returns an ImageRequestOptions,
 * so chained option calls keep that type. Most overrides call the parent and cast its result. One
 * transform overload routes through the two-argument overload, and n sets a field directly.
 * ImageRequestManager.q relies on apply returning this type when it wraps options that are not
 * already ImageRequestOptions.
 */
package com.ixleto.live.utils.image;

import android.content.res.Resources;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import load.Key;
import load.Option;
import load.Transformation;

/**
 * Request options whose chained calls keep returning this type.
 */
public final class ImageRequestOptions extends RequestOptions {
    /**
     * The parent result is cast, which only works while the parent returns this object or a copy
     * of this class. Otherwise the call throws a ClassCastException.
     */
    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    public final BaseRequestOptions C() {
        return (ImageRequestOptions) super.C();
    }

    @Override
    public final BaseRequestOptions D() {
        return (ImageRequestOptions) super.D();
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    /**
     * Delegates to the two-argument transform overload of this object rather than the parent's
     * single-argument version.
     */
    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        return (ImageRequestOptions) transform(transformation, true);
    }

    @Override
    public final BaseRequestOptions K() {
        return (ImageRequestOptions) super.K();
    }

    /**
     * Declared to return ImageRequestOptions, so a caller such as ImageRequestManager.q can use
     * the result without its own cast.
     */
    @Override
    public final ImageRequestOptions apply(BaseRequestOptions options) {
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    public final BaseRequestOptions b() {
        return (ImageRequestOptions) super.b();
    }

    /**
     * The clone is cast as well, so copies keep the subclass and its chaining.
     */
    @Override
    public final BaseRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    public final BaseRequestOptions error(int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    @Override
    public final BaseRequestOptions error(InsetPlaceholderDrawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    /**
     * Does not call the parent; it sets t and returns this object.
     */
    @Override
    public final BaseRequestOptions n() {
        t = true;
        return this;
    }

    @Override
    public final BaseRequestOptions o() {
        return (ImageRequestOptions) super.o();
    }

    @Override
    public final BaseRequestOptions p() {
        return (ImageRequestOptions) super.p();
    }

    @Override
    public final BaseRequestOptions r() {
        return (ImageRequestOptions) super.r();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions placeholder(int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final BaseRequestOptions placeholder(InsetPlaceholderDrawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final BaseRequestOptions w() {
        return (ImageRequestOptions) super.w();
    }

    @Override
    public final BaseRequestOptions transform(Transformation... transformations) {
        throw null;
    }

    @Override
    public final BaseRequestOptions circleCrop() {
        throw null;
    }
}
