/*
 * Pairs a popup with the fragment whose visibility listener list this callback joins.
 */
package com.ixleto.live.utils;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import com.ixleto.live.common.mvvm.fragment.FragmentVisibilityListener;

/**
 * Dismisses the popup once, the first time the fragment is hidden.
 */
public final class PopupFragmentCallback implements FragmentVisibilityListener {
    public final BasePopupView popup;
    public final Fragment fragment;

    public PopupFragmentCallback(BasePopupView popup, Fragment fragment) {
        this.popup = popup;
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean hidden) {
        // A show event (hidden false) does nothing and keeps the listener registered.
        if(hidden){
            popup.dismiss();
            // fragment 必须是 BaseVmFragment 的实例
            BaseVmFragment ff = (BaseVmFragment) fragment;
            // Removing itself stops later hides from dismissing the popup again. The cast throws
            // ClassCastException for any other Fragment type.
            ff.visibilityListeners.remove(this);
        }
    }
}
