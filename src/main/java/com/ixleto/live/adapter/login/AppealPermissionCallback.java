/*
 * Handles the result of a permission request for the appeal image list. When the permission is
 * granted, it opens the image gallery limited to the slots left out of three. It then rebuilds the
 * adapter's list from the already filled paths plus the picked ones. When the permission is
 * denied, it shows a toast. The adapter data holds path strings, with an empty string standing for
 * the add slot.
 */
package com.ixleto.live.adapter.login;


import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.ixleto.live.common.adapter.VBViewHolder;
import com.ixleto.live.R;
import com.ixleto.live.common.engine.GlideEngine;
import com.ixleto.live.utils.image.MediaResultCallback;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class AppealPermissionCallback implements PermissionUtils.FullCallback {
    public final VBViewHolder holder;
    public final AppealAdapter adapter;

    public AppealPermissionCallback(VBViewHolder holder, AppealAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onGranted(List granted) {
        PictureSelector selector = PictureSelector.create(holder.itemView.getContext());
        // Up to three images in total; already chosen (non-empty) entries count against it
        ArrayList<Object> selectedPaths = new ArrayList<>();
        // Each entry is cast to String; empty entries (the add slot) are skipped. For
        // ["a","b",""], two paths count, so one more can be picked.
        for (Object path : adapter.getData()) {
            if (((String) path).length() > 0) {
                selectedPaths.add(path);
            }
        }
        PictureSelectionModel model = selector.openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(3 - selectedPaths.size())
                .setImageEngine(GlideEngine.Companion.createGlideEngine());
        AppealAdapter appealAdapter = adapter;
        // Runs after picking; the filled paths were captured before the gallery opened.
        model.forResult(new MediaResultCallback(0, paths -> {
            // The picked images follow the filled ones; the empty add slot stays last while fewer
            // than three images are set.
            ArrayList<String> merged = new ArrayList<>();
            for (Object path : selectedPaths) {
                merged.add((String) path);
            }
            for (Object path : (List) paths) {
                merged.add((String) path);
            }
            // Example: two earlier paths plus one picked make three, so no add slot; one plus one
            // makes two, so "" is appended.
            if (merged.size() < 3) {
                merged.add("");
            }
            appealAdapter.setList(merged);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void onDenied(List deniedForever, List denied) {
        // Permanent and ordinary denials both show the same toast.
        ToastUtils.show(R.string.permission_toast);
    }
}
