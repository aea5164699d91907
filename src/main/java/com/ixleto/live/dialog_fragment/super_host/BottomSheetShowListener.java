/*
 * Makes everything around a Material bottom sheet transparent once the dialog is shown, so only
 * the sheet's own content is drawn. It clears the window background, the sheet container found by
 * the design_bottom_sheet id together with its tint, any MaterialShapeDrawable fill, tint and
 * elevation on that container, and the background of the container's parent view. A step is
 * skipped whenever the window or view it needs is null.
 */
package com.ixleto.live.dialog_fragment.super_host;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;


import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.shape.MaterialShapeDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$d");
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the window's own background no longer shows behind
            // the sheet.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            frameLayout.setBackground(new ColorDrawable(0));
        }
        if (frameLayout != null) {
            // The tint list is removed because a tint would color the transparent background
            // again.
            ViewCompat.setBackgroundTintList(frameLayout, null);
        }
        Drawable background = frameLayout != null ? frameLayout.getBackground() : null;
        // Only a MaterialShapeDrawable background gets this treatment; a transparent fill and tint
        // hide its shape, and elevation 0 drops its shadow.
        MaterialShapeDrawable materialShapeDrawable = background instanceof MaterialShapeDrawable ? (MaterialShapeDrawable) background : null;
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setFillColor(ColorStateList.valueOf(0));
            materialShapeDrawable.setTint(0);
            materialShapeDrawable.setElevation(0.0f);
        }
        View view = null;
        // The container's parent, when it is a View, is cleared too, so no layer between the
        // window and the sheet draws a color.
        ViewParent parent = frameLayout != null ? frameLayout.getParent() : null;
        if (parent instanceof View) {
            view = (View) parent;
        }
        if (view != null) {
            view.setBackgroundColor(0);
        }
    }
}
