/*
 * Request manager whose builders and default options are the custom Image types. The as method
 * creates every builder itself. The other overrides cast what the parent returns, so they depend
 * on the parent building its builders through as. The options setter wraps any plain options
 * before storing them.
 */
package com.ixleto.live.utils.image;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link ImageRequestBuilder}s and keeps its options as {@link ImageRequestOptions}.
 */
public final class ImageRequestManager extends RequestManager {
    protected ImageRequestManager() {
        super(null, null, null, null);
    }

    /**
     * Every builder that comes from this manager is created here with the manager's Glide and
     * context.
     */
    @Override
    public final RequestBuilder as(Class resourceClass) {
        return new ImageRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder b() {
        return (ImageRequestBuilder) super.b();
    }

    @Override
    public final RequestBuilder c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    public final RequestBuilder d() {
        return (ImageRequestBuilder) super.d();
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return (ImageRequestBuilder) super.load(bitmap);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (ImageRequestBuilder) super.load(string);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (ImageRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (ImageRequestBuilder) super.load(resourceId);
    }

    /**
     * Plain options are copied into a new ImageRequestOptions through apply before being stored,
     * so the stored options always have the custom type.
     */
    @Override
    public final void q(RequestOptions toSet) {
        if (toSet instanceof ImageRequestOptions) {
            super.q(toSet);
        } else {
            super.q(new ImageRequestOptions().apply(toSet));
        }
    }
}
