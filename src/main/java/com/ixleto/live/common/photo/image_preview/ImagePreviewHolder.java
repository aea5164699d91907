/*
 * Starts every holder with the shared empty image list and exposes one static companion instance
 * shared by all holders.
 */
package com.ixleto.live.common.photo.image_preview;

import java.lang.ref.WeakReference;

import kotlin.collections.EmptyList;

public final class ImagePreviewHolder {
    public static final ImagePreview$Companion companion = new ImagePreview$Companion(null);
    public final EmptyList images;

    public ImagePreviewHolder() {
        new WeakReference<>(null);
        this.images = EmptyList.INSTANCE;
    }
}
