/*
 * Gathers what DragPhotoActivity needs to open a photo viewer from a tapped view: its on-screen
 * bounds, a list of image strings, a start index and user info. Callers set the public fields and
 * may call captureSourceBounds with the source view. They then call openDragPhoto, which packs
 * everything into intent extras.
 */
package com.ixleto.live.utils.photo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixleto.live.resp.back_resp.InfoOtherResp;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PicturePreview {
    public final Activity activity;
    public int height;
    public int index;
    public ArrayList<String> list;
    public int left;
    public int top;
    public InfoOtherResp userInfo;
    public int width;

    public PicturePreview(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Without captureSourceBounds, the source is a zero-size point at the bottom centre of the
        // screen, because width and height stay 0.
        this.left = ScreenUtils.getScreenWidth() / 2;
        this.top = ScreenUtils.getScreenHeight();
    }

    public final void captureSourceBounds(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int[] iArr = new int[2];
        // getLocationOnScreen gives the view's top-left corner in screen pixels, so left and top
        // are absolute rather than relative to the parent.
        view.getLocationOnScreen(iArr);
        this.left = iArr[0];
        this.top = iArr[1];
        this.width = view.getWidth();
        this.height = view.getHeight();
    }

    public final void openDragPhoto() {
        Activity activity = this.activity;
        Intent intent = new Intent(activity, DragPhotoActivity.class);
        intent.putExtra("left", this.left);
        intent.putExtra("top", this.top);
        intent.putExtra("height", this.height);
        intent.putExtra("width", this.width);
        intent.putExtra("userInfo", this.userInfo);
        ArrayList<String> arrayList = this.list;
        // With no list, nothing starts, even though the other extras were already set.
        if (arrayList == null) {
            return;
        }
        intent.putStringArrayListExtra("list", arrayList);
        int i = this.index;
        // An index outside the list falls back to the first image: with 3 images, both 5 and -1
        // become 0. An empty list still starts the activity, with index 0.
        if (i < 0 || i >= arrayList.size()) {
            this.index = 0;
        }
        intent.putExtra("index", this.index);
        activity.startActivity(intent);
        // This suppresses the window transition for the launch.
        activity.overridePendingTransition(0, 0);
    }
}
