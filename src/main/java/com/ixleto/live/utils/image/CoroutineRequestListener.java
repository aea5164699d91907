package com.ixleto.live.utils.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Completes the deferred with the loaded resource, or with null when loading fails.
 * Kinds 1 and 2 deliver a Bitmap, any other kind a Drawable.
 */
public final class CoroutineRequestListener<R> implements RequestListener<R> {

    /** Awaited by the loading call; completed once with the resource or null. */
    public final CompletableDeferred<Object> continuation;
    /**
     * Chooses the result type: 1 and 2 mean Bitmap, 0 and any other value mean Drawable. It must
     * match the resource type the request decodes, or the cast in onResourceReady fails.
     */
    public final int kind;

    public CoroutineRequestListener(CompletableDeferred<Object> continuation,int kind) {
        this.continuation=continuation;
        this.kind=kind;
    }

    /**
     * Failure resumes with null rather than an exception, so the awaiting caller must handle a
     * null result. Returning true reports the event as handled.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        switch (kind){
            case 0:
                CompletableDeferred<Object> continuation= this.continuation;
                continuation.complete(null);
                break;
            case 1:
                CompletableDeferred<Object> continuationBitmap= this.continuation;
                continuationBitmap.complete(null);
                break;
            case 2:
                CompletableDeferred<Object> continuationBitmapMedia= this.continuation;
                continuationBitmapMedia.complete(null);
                break;
            default:
                CompletableDeferred<Object> continuationDrawableMedia= this.continuation;
                continuationDrawableMedia.complete(null);
                break;
        }
        return true;
    }

    /**
     * The first parameter is the loaded resource despite its name; it is cast to Bitmap or
     * Drawable by kind and handed straight to the deferred.
     */
    @Override
    public boolean onResourceReady(R dataSource, Object model, Target<R> target, DataSource dataSource1, boolean isFirstResource) {
        switch (kind){
            case 0:
                CompletableDeferred<Object> continuation= this.continuation;
                Drawable drawable = (Drawable) dataSource;
                continuation.complete(drawable);
                break;
            case 1:
                CompletableDeferred<Object> continuationBitmap= this.continuation;
                Bitmap bitmap = (Bitmap) dataSource;
                continuationBitmap.complete(bitmap);
                break;
            case 2:
                CompletableDeferred<Object> continuationBitmapMedia= this.continuation;
                Bitmap bitmap2 = (Bitmap) dataSource;
                continuationBitmapMedia.complete(bitmap2);
                break;
            default:
                CompletableDeferred<Object> continuationDrawableMedia= this.continuation;
                Drawable drawable3 = (Drawable) dataSource;
                continuationDrawableMedia.complete(drawable3);
                break;
        }
        // Returning true reports the event as handled, so completing the deferred is the only
        // delivery of the resource here.
        return true;
    }
}
