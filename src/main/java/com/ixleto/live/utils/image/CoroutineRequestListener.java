package com.ixleto.live.utils.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import target.Target;

/**
 * Resumes the continuation with the loaded resource, or with null when loading fails.
 * Kinds 1 and 2 deliver a Bitmap, any other kind a Drawable.
 */
public final class CoroutineRequestListener implements RequestListener {

    /**
     * Expected to be a CancellableContinuationImpl; the constructor only accepts that type, which
     * the casts below rely on.
     */
    public final CancellableContinuation continuation;
    /**
     * Chooses the result type: 1 and 2 mean Bitmap, 0 and any other value mean Drawable. It must
     * match the resource type the request decodes, or the cast in onResourceReady fails.
     */
    public final int kind;

    public CoroutineRequestListener(CancellableContinuationImpl continuation,int kind) {
        this.continuation=continuation;
        this.kind=kind;
    }

    /**
     * Failure resumes with null rather than an exception, so the awaiting caller must handle a
     * null result. Returning true reports the event as handled.
     */
    @Override
    public boolean onLoadFailed(GlideException e) {
        switch (kind){
            case 0:
                CancellableContinuationImpl<Drawable> continuation= (CancellableContinuationImpl<Drawable>) this.continuation;
                continuation.Q(null);
                break;
            case 1:
                CancellableContinuationImpl<Bitmap> continuationBitmap= (CancellableContinuationImpl<Bitmap>) this.continuation;
                continuationBitmap.Q(null);
                break;
            case 2:
                CancellableContinuationImpl<Bitmap> continuationBitmapMedia= (CancellableContinuationImpl<Bitmap>) this.continuation;
                continuationBitmapMedia.Q(null);
                break;
            default:
                CancellableContinuationImpl<Drawable> continuationDrawableMedia= (CancellableContinuationImpl<Drawable>) this.continuation;
                continuationDrawableMedia.Q(null);
                break;
        }
        return true;
    }

    /**
     * The first parameter is the loaded resource despite its name; it is cast to Bitmap or
     * Drawable by kind and handed straight to the continuation.
     */
    @Override
    public boolean onResourceReady(Object dataSource, Object model, Target target, DataSource dataSource1, boolean isFirstResource) {
        switch (kind){
            case 0:
                CancellableContinuationImpl<Drawable> continuation= (CancellableContinuationImpl<Drawable>) this.continuation;
                Drawable drawable = (Drawable) dataSource;
                continuation.Q(drawable);
                break;
            case 1:
                CancellableContinuationImpl<Bitmap> continuationBitmap= (CancellableContinuationImpl<Bitmap>) this.continuation;
                Bitmap bitmap = (Bitmap) dataSource;
                continuationBitmap.Q(bitmap);
                break;
            case 2:
                CancellableContinuationImpl<Bitmap> continuationBitmapMedia= (CancellableContinuationImpl<Bitmap>) this.continuation;
                Bitmap bitmap2 = (Bitmap) dataSource;
                continuationBitmapMedia.Q(bitmap2);
                break;
            default:
                CancellableContinuationImpl<Drawable> continuationDrawableMedia= (CancellableContinuationImpl<Drawable>) this.continuation;
                Drawable drawable3 = (Drawable) dataSource;
                continuationDrawableMedia.Q(drawable3);
                break;
        }
        // Returning true reports the event as handled, so resuming the continuation is the only
        // delivery of the resource here.
        return true;
    }
}
