/*
 * Implements the picture selector's CropEngine by handing the chosen media's real path, the
 * request code, the stored aspect ratio and the size limits to
 * ImageCropUtils.startCropForFragment. Every cropType value, including values other than 0 and 1,
 * reaches the same call with the same arguments, so cropType does not change what happens.
 */
package com.ixleto.live.utils;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class ImageCropEngine implements CropEngine {
    /**
     * Stored for the switch in onStartCrop; any int is accepted.
     */
    public final int cropType;
    /**
     * ratioX and ratioY form the crop aspect ratio and are handed to ImageCropUtils unchanged.
     */
    public final float ratioX;
    public final float ratioY;
    /**
     * Maximum output width and height, passed on to ImageCropUtils as given.
     */
    public final int maxWidth;
    public final int maxHeight;

    /**
     * The last argument becomes cropType.
     */
    public ImageCropEngine(float ratioX, float ratioY, int maxWidth, int maxHeight, int i) {
        this.cropType = i;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public final void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList dataSource, int requestCode) {
        switch (cropType) {
            case 0:
                float ratioX = this.ratioX;
                float ratioY = this.ratioY;
                int maxWidth = this.maxWidth;
                int maxHeight = this.maxHeight;
                // Fails with an exception if the fragment or the media's real path is null, before
                // any crop starts.
                Intrinsics.checkNotNullExpressionValue(fragment, "fragment");
                String path = currentLocalMedia.getRealPath();
                Intrinsics.checkNotNullExpressionValue(path, "currentLocalMedia.realPath");
                ImageCropUtils.startCropForFragment(fragment, path, requestCode, ratioX, ratioY, maxWidth, maxHeight);
                break;
            case 1:
                float ratioX2 = this.ratioX;
                float ratioY2 = this.ratioY;
                int maxWidth2 = this.maxWidth;
                int maxHeight2 = this.maxHeight;
                Intrinsics.checkNotNullExpressionValue(fragment, "fragment");
                String path2 = currentLocalMedia.getRealPath();
                Intrinsics.checkNotNullExpressionValue(path2, "currentLocalMedia.realPath");
                ImageCropUtils.startCropForFragment(fragment, path2, requestCode, ratioX2, ratioY2, maxWidth2, maxHeight2);
                break;
            default:
                float ratioX3 = this.ratioX;
                float ratioY3 = this.ratioY;
                int maxWidth3 = this.maxWidth;
                int maxHeight3 = this.maxHeight;
                Intrinsics.checkNotNullExpressionValue(fragment, "fragment");
                String path3 = currentLocalMedia.getRealPath();
                Intrinsics.checkNotNullExpressionValue(path3, "currentLocalMedia.realPath");
                ImageCropUtils.startCropForFragment(fragment, path3, requestCode, ratioX3, ratioY3, maxWidth3, maxHeight3);
                break;
        }
    }
}
