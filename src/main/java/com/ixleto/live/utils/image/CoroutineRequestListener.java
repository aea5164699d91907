package com.ixleto.live.utils.image;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlinx.coroutines.CompletableDeferred;
import com.bumptech.glide.request.target.Target;

/**
 * Completes the waiting deferred with the loaded resource, or with null when loading fails.
 * Kinds 1 and 2 are Bitmap requests, any other kind a Drawable request; the resource is handed on
 * as it is, so the kind must match the resource type the request decodes.
 */
public final class CoroutineRequestListener<R> implements RequestListener<R> {

    public final CompletableDeferred<Object> deferred;
    /**
     * Chooses the result type: 1 and 2 mean Bitmap, 0 and any other value mean Drawable.
     */
    public final int kind;

    public CoroutineRequestListener(CompletableDeferred<Object> deferred, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    /**
     * Failure completes with null rather than an exception, so the awaiting caller must handle a
     * null result. Returning true reports the event as handled.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        deferred.complete(null);
        return true;
    }

    /**
     * Returning true reports the event as handled, so completing the deferred is the only
     * delivery of the resource here.
     */
    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        deferred.complete(resource);
        return true;
    }
}
