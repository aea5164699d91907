// Stand-in for PictureSelector (com.luck.picture.lib): entry point of the media picker.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * Opens the system gallery (ACTION_GET_CONTENT) or camera and hands the picked files back as
 * LocalMedia. A test or the host may set {@link #setPickSource} to supply the picked files
 * instead of the system screens.
 */
public final class PictureSelector {
    /** Supplies picked items in place of the system picker; null means the user cancelled. */
    public interface PickSource {
        List<Uri> pick(Context context, int chooseMode, boolean camera, int maxSelectNum);
    }

    private static volatile PickSource pickSource;

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static void setPickSource(PickSource source) {
        pickSource = source;
    }

    public static PickSource getPickSource() {
        return pickSource;
    }

    public Context getContext() {
        return context;
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(context, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(context, chooseMode, true);
    }
}
