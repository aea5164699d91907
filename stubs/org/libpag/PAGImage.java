// Stand-in for libpag's org.libpag.PAGImage: an image that replaces an image layer. Holds the bitmap; nothing is drawn.
package org.libpag;

import android.graphics.Bitmap;

public class PAGImage {
    private final Bitmap bitmap;
    private int scaleMode = PAGScaleMode.LetterBox;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Returns null for a null or recycled bitmap, as there is nothing to show. */
    public static PAGImage FromBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return null;
        return new PAGImage(bitmap);
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }
}
