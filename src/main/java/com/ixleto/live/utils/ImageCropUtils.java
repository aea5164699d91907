/*
 * Crops local images with UCrop. createCrop turns a file path into a configured crop request whose
 * output is a new, uniquely named JPEG in the app cache directory. The activity and fragment
 * starters launch that request only when one is returned. openPictureCrop instead lets the user
 * pick one image from the gallery and crops it through ImageCropEngine. Mask forms fill in a 3:5
 * ratio and 1080x1920 size limits as defaults.
 */
package com.ixleto.live.utils;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.ixleto.live.common.AppContextHolder;
import com.yalantis.ucrop.UCrop;

import com.luck.picture.lib.config.SelectMimeType;
import java.io.File;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCropUtils {
    /**
     * Returns null for an empty path or a missing file, and the starters then do nothing. Any
     * failure, such as an IOException while making the cache file, is rethrown as it is, not
     * wrapped.
     */
    public static UCrop createCrop(String sourcePath, int maxWidth, int maxHeight, float ratioX, float ratioY) {
        try {
            if (sourcePath.length() == 0) {
                return null;
            }
            File file = new File(sourcePath);
            if (!file.exists()) {
                return null;
            }
            Uri src = UriUtils.file2Uri(file);
            // A random UUID gives each crop its own output file, so one crop never overwrites
            // another; the empty file is created before its URI is taken.
            File file2 = new File(AppContextHolder.getAppContext().getCacheDir(), "crop_cache_" + UUID.randomUUID() + ".jpg");
            file2.createNewFile();
            Uri dest = UriUtils.file2Uri(file2);
            UCrop.Options options = new UCrop.Options();
            // Fixed colours: black toolbar and status bar, white toolbar icons and one accent
            // colour for the active controls.
            options.setToolbarColor(Color.BLACK);
            options.setStatusBarColor(Color.BLACK);
            options.setToolbarWidgetColor(Color.WHITE);
            options.setActiveControlsWidgetColor(Color.parseColor("#FE1849"));
            UCrop uCropOf = UCrop.of(src, dest);
            uCropOf.withOptions(options);
            uCropOf.withAspectRatio(ratioX, ratioY);
            uCropOf.withMaxResultSize(maxWidth, maxHeight);
            return uCropOf;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * width and height set only the aspect ratio; the size limits have no parameters and stay 0
     * unless bits 32 and 64 are set. Example: mask 120 (8+16+32+64) gives a 3:5 ratio with limits
     * 1080 and 1920.
     */
    public static void openPictureCrop(float width, float height, int mask, Activity activity, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onPath) {
        // each set bit in mask replaces the matching argument with its default
        float ratioX = (mask & 8) != 0 ? 3.0F : width;
        float ratioY = (mask & 16) != 0 ? 5.0F : height;
        int maxWidth = (mask & 32) != 0 ? 1080 : 0;
        int maxHeight = (mask & 64) != 0 ? 1920 : 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        PictureSelector pictureSelectorCreate = PictureSelector.create(activity);
        Intrinsics.checkNotNullExpressionValue(pictureSelectorCreate, "create(activity)");
        // Opens the image gallery for a single pick and crops with ImageCropEngine. The result
        // goes to onPath, and a cancel goes to onCancel.
        pictureSelectorCreate.openGallery(SelectMimeType.ofImage()).setSelectionMode(1).setCropEngine(new ImageCropEngine(ratioX, ratioY, maxWidth, maxHeight, 0)).forResult(new MediaResultListener(onPath, onCancel, 1));
    }

    public static void startCropForActivity(AppCompatActivity activity, String sourcePath, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        UCrop uCropCreateCrop = createCrop(sourcePath, maxWidth, maxHeight, ratioX, ratioY);
        if (uCropCreateCrop != null) {
            uCropCreateCrop.start(activity);
        }
    }

    /**
     * Bits 4 and 8 default the ratio to 3:5, and bits 16 and 32 set the limits to 1080 and 1920;
     * with those bits clear the limits are 0. Example: mask 12 gives 3:5 with limits 0 and 0.
     */
    public static void startCropForActivity$default(AppCompatActivity appCompatActivity, String sourcePath, float ratioX, float ratioY, int mask) {
        // each set bit in mask replaces the matching argument with its default
        float x = (mask & 4) != 0 ? 3.0F : ratioX;
        float y = (mask & 8) != 0 ? 5.0F : ratioY;
        int maxWidth = (mask & 16) != 0 ? 1080 : 0;
        int maxHeight = (mask & 32) != 0 ? 1920 : 0;
        ImageCropUtils.startCropForActivity(appCompatActivity, sourcePath, x, y, maxWidth, maxHeight);
    }

    /** The mask form above under the name Kotlin callers use; sourcePath is the picked path as a string. */
    public static void startCropWithDefaults(AppCompatActivity activity, Object sourcePath, float ratioX, float ratioY, int mask) {
        // A null path stays null and then fails the sourcePath check in startCropForActivity; any
        // other object is cropped by its toString form.
        startCropForActivity$default(activity, sourcePath == null ? null : sourcePath.toString(), ratioX, ratioY, mask);
    }

    /** All defaults: a 3:5 crop of at most 1080x1920 (mask 60). */
    public static void startCropWithDefaults(AppCompatActivity activity, Object sourcePath) {
        startCropWithDefaults(activity, sourcePath, 0f, 0f, 60);
    }

    public static void startCropForFragment(Fragment fragment, String sourcePath, int requestCode, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        // requireActivity throws IllegalStateException for a fragment that is not attached, before
        // any crop file is made.
        FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "fragment.requireActivity()");
        UCrop uCropCreateCrop = createCrop(sourcePath, maxWidth, maxHeight, ratioX, ratioY);
        if (uCropCreateCrop != null) {
            // The crop result comes back to the fragment under requestCode, not to the activity.
            uCropCreateCrop.start(fragmentActivityRequireActivity, fragment, requestCode);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
