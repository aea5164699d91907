// Stand-in for PictureSelector (com.luck.picture.lib): the picker options and its launch calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionModel {
    /** The request being run; the picker screen takes it when it starts. */
    static volatile PictureSelectionModel pending;

    final Context context;
    final int chooseMode;
    final boolean camera;
    int selectionMode = 2;
    int maxSelectNum = 1;
    long filterMaxFileSize;
    boolean webp = true;
    boolean previewImage = true;
    ImageEngine imageEngine;
    CropEngine cropEngine;
    OnPreviewInterceptListener previewInterceptListener;
    OnResultCallbackListener listener;

    PictureSelectionModel(Context context, int chooseMode, boolean camera) {
        this.context = context;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    /** 1 picks a single item, 2 several (up to maxSelectNum). */
    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        if (selectionMode == 1) {
            maxSelectNum = 1;
        }
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Items larger than this many bytes are dropped from the result; 0 keeps all. */
    public PictureSelectionModel setFilterMaxFileSize(long bytes) {
        this.filterMaxFileSize = bytes;
        return this;
    }

    /** With false, WebP images are dropped from the result. */
    public PictureSelectionModel isWebp(boolean webp) {
        this.webp = webp;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropEngine engine) {
        this.cropEngine = engine;
        return this;
    }

    public PictureSelectionModel setPreviewInterceptListener(OnPreviewInterceptListener listener) {
        this.previewInterceptListener = listener;
        return this;
    }

    /** Opens the picker in its own screen; the result goes to the listener. */
    public void forResult(OnResultCallbackListener<?> listener) {
        this.listener = listener;
        pending = this;
        Intent intent = new Intent(context, PictureSelectorSupporterActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Runs the picker inside the container view of the calling activity. */
    public void buildLaunch(int containerViewId, OnResultCallbackListener<?> listener) {
        this.listener = listener;
        pending = this;
        FragmentActivity activity = (FragmentActivity) context;
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerViewId, new PictureSelectorFragment(), PictureSelectorFragment.TAG)
                .commitAllowingStateLoss();
    }
}
