package com.ixleto.live.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.OSUtils;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


public abstract class ViewUtils {
    /**
     * Gives the view the status-bar height as its top padding, or, when block is given, hands
     * (view, height) to block instead.
     */
    public static void fitStatusBar(View view, Function2 block) {
        int height = getStatusBarHeight(view.getContext());
        if (block == null) {
            view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
        } else {
            block.invoke(view, height);
        }
    }

    /** Status bar height in pixels (as BarUtils measures it); the context is not needed for it. */
    public static int getStatusBarHeight(Context context) {
        return com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }

    /**
     * Returns the navigation bar height in pixels. Returns 0 when no bar is detected, and 4dp on
     * Vivo devices using gesture navigation.
     */
    public static int getNavigationBarHeight(Context context) {
        boolean hasNavBar;
        int gestureMode;
        int barHeightResId;
        Intrinsics.checkNotNullParameter(context, "context");
        // The framework flag config_showNavigationBar is checked first. If it is missing or false,
        // the Activity or the fallback probe below decides.
        int identifier = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (identifier > 0 && context.getResources().getBoolean(identifier)) {
            hasNavBar = true;
        } else {
            if (context instanceof Activity) {
                hasNavBar = com.gyf.immersionbar.ImmersionBar.hasNavigationBar((Activity) context);
            } else {
                // ImmersionBar's own probe: gesture navigation without a bar counts as none,
                // otherwise the bar dimen for the current orientation must be positive.
                hasNavBar = com.gyf.immersionbar.ImmersionBar.hasNavigationBar(context);
            }
        }
        // Vivo gesture navigation only keeps a thin handle at the bottom.
        if (hasNavBar && (OSUtils.isVivo() || OSUtils.isFuntouchOrOriginOs())) {
            // -1 is returned when the setting is missing, so that case falls through to the normal
            // height.
            gestureMode = Settings.Secure.getInt(context.getContentResolver(), "navigation_gesture_on", -1);
            if (gestureMode == 1 || gestureMode == 2) {
                return ui.ViewUtils.dpToPxInt(4);
            }
        }
        // The portrait dimen is read here whatever the current orientation is.
        barHeightResId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int barHeight;
        if (barHeightResId > 0 && hasNavBar) {
            barHeight = context.getResources().getDimensionPixelSize(barHeightResId);
        } else {
            barHeight = 0;
        }
        return barHeight;
    }

    // Offsets the view by the navigation bar height, or hands the offset to insetBlock.
    public static void applyNavigationBarInset(View view, Function2 insetBlock) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // One pixel is always added, so a device with no bar still gets 1px. For example, a 48px
        // bar gives 49.
        int paddingPx = getNavigationBarHeight(context) + 1;
        if (insetBlock == null) {
            // Without a block, the value is passed to setMarginsWithDefaults for the view.
            ViewUtils2.setMarginsWithDefaults(view, null, null, paddingPx);
        } else {
            insetBlock.invoke(view, paddingPx);
        }
    }

    // Applies the inset only when the navigation bar is transparent or translucent.
    public static void applyNavigationBarInsetIfNeeded(View view, Function2 insetBlock) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // When no window is found, nothing is applied.
        Window window = ViewUtils2.findWindow(context);
        if (window != null) {
            int color = BarUtils.getNavBarColor(window);
            // A fully transparent color (0) always needs the inset. On Vivo, any alpha below 255
            // also does: 0x80000000 has alpha 0x80, so it qualifies there only.
            boolean needsInset = color == 0
                    || (OSUtils.isVivo() || OSUtils.isFuntouchOrOriginOs()) && (color >> 24 & 255) != 255;
            if (needsInset) {
                applyNavigationBarInset(view, insetBlock);
            }
        }
    }

    /**
     * Installs an insets listener that forwards to topBlock, unless the theme sets
     * windowOptOutEdgeToEdgeEnforcement to true.
     */
    public static void applyEdgeToEdgeListener(View view, Function2 topBlock) {
        Intrinsics.checkNotNullParameter(topBlock, "topBlock");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The attribute is looked up by name, so this runs where it does not exist. An id of 0
        // leaves optOut null, which counts as not opted out.
        int attrId = Resources.getSystem().getIdentifier("windowOptOutEdgeToEdgeEnforcement", "attr",
                "android");
        Boolean optOut = null;
        if (attrId != 0) {
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attrId});
            Intrinsics.checkNotNullExpressionValue(array, "theme.obtainStyledAttributes(intArrayOf(attrId))");

            try {
                if (array.hasValue(0)) {
                    optOut = array.getBoolean(0, false);
                }
            } finally {
                // Recycled in finally so the array is released even if reading it throws.
                array.recycle();
            }
        }

        // Themes that opt out of edge-to-edge enforcement need no inset listener.
        if (!Intrinsics.areEqual(optOut, Boolean.TRUE)) {
            // topBlock gets the view and the top system-bar inset each time insets arrive.
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                topBlock.invoke(v, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top);
                return insets;
            });
        }
    }
}
