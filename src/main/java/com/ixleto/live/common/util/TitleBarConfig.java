package com.ixleto.live.common.util;

import android.view.View;

import com.ixleto.live.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TitleBarConfig {
    public Function1 builder;
    public boolean statusBarEnabled;
    public int statusBarColor;
    public boolean navigationBarEnabled;
    public int navigationBarColor;
    public View view;
    // Title flags under the names the screens set (login, settings, user pages); all start true.
    // BaseVmActivity applies the title view and the bar colours above; these flags are recorded
    // for the screens but not read by the base yet.
    public boolean showStatusBar = true;
    public boolean statusBarTranslucent = true;
    public boolean showDivider = true;
    public boolean isLineVisible = true;
    public boolean isBackVisible = true;
    public boolean showTitleBar = true;
    public boolean showNavigationBar = true;
    public boolean fitsStatusBar = true;
    public boolean immersive = true;
    public boolean fullScreen = true;
    public boolean fitsSystemWindows = true;
    public boolean fitsWindow = true;
    public boolean keyboardEnable = true;
    public boolean isFullScreen = true;
    public boolean noTitleCancelView = true;
    public boolean nold = true;

    /**
     * The immersionBar argument is not stored. Both bars start enabled and use the white color
     * resource.
     */
    public TitleBarConfig(com.gyf.immersionbar.ImmersionBar immersionBar) {
        this.statusBarEnabled = true;
        this.statusBarColor = R.color.white;
        this.navigationBarEnabled = true;
        // Starts with the same resource id as the status bar. Unlike statusBarColor, it can be
        // changed later.
        this.navigationBarColor = this.statusBarColor;
    }

    /** The title view the immersion bar keeps below the status bar (screens set it as titleView or titleBar). */
    public final View getTitleView() {
        return view;
    }

    public final void setTitleView(View view) {
        this.view = view;
    }

    public final View getTitleBar() {
        return view;
    }

    public final void setTitleBar(View view) {
        this.view = view;
    }

    public final View getBarView() {
        return view;
    }

    public final void setBarView(View view) {
        this.view = view;
    }

    /** Some screens name the status bar colour resource colorRes. */
    public final int getColorRes() {
        return statusBarColor;
    }

    public final void setColorRes(int colorRes) {
        this.statusBarColor = colorRes;
    }

    /** Screens name the dark-font and dark-icon flags statusBarDarkFont and navigationBarDarkIcon. */
    public final void setStatusBarDarkFont(boolean darkFont) {
        this.statusBarEnabled = darkFont;
    }

    public final boolean getStatusBarDarkFont() {
        return statusBarEnabled;
    }

    public final void setDarkFont(boolean darkFont) {
        this.statusBarEnabled = darkFont;
    }

    public final boolean isDarkFont() {
        return statusBarEnabled;
    }

    public final void setNavigationBarDarkIcon(boolean darkIcon) {
        this.navigationBarEnabled = darkIcon;
    }

    public final boolean getNavigationBarDarkIcon() {
        return navigationBarEnabled;
    }

    public final void setBuilder(Function1 builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

}
