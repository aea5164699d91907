package com.ixleto.live.utils;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.popup.GlobalPopupManager;
import com.lxj.xpopup.core.PopupInfo;
import theme.TouchHandler;

public final class PopupShower {
    /**
     * Wraps every argument in one object and hands it to the global popup manager instead of
     * starting the call directly.
     */
    public static final void showCallPopup(
        LifecycleOwner lifecycleOwner,
        Context context,
        BaseViewModel viewModel,
        int callType,
        int callOrigin,
        long roomId,
        int userId,
        Long targetUserId,
        UserBasicVo userInfo,
        kotlin.jvm.functions.Function1 successCb,
        kotlin.jvm.functions.Function1 errorCb,
        Boolean isRandomMatch
    ) {
        GlobalPopupManager.showCompletePopupDefault(context, new StartCallProxy$invokeStartCall$2(
            callType,
            callOrigin,
            userId,
            roomId,
            context,
            lifecycleOwner,
            viewModel,
            userInfo,
            isRandomMatch,
            targetUserId,
            successCb,
            errorCb
        ));
    }

    /**
     * Always sets stayShown, never dismisses on an outside touch, and treats persistent as the
     * default when mask bit 4 is set.
     */
    public static void showPersistentPopup(BasePopupView popupView, kotlin.jvm.functions.Function1 builder, boolean isPersistent, Lifecycle autoDestroy, int mask) {
        // each set bit in mask replaces the matching argument with its default
        if ((mask & 2) != 0) {
            builder = null;
        }
        if ((mask & 4) != 0) {
            isPersistent = true;
        }
        if ((mask & 8) != 0) {
            autoDestroy = null;
        }
        TouchHandler touchHandler = new TouchHandler(popupView.getContext());
        PopupInfo popupOptions = touchHandler.touchHelper;
        popupOptions.stayShown = true;
        popupOptions.isDismissOnTouchOutside = Boolean.FALSE;
        popupOptions.persistent = isPersistent;
        // A builder can replace the options it receives. Whatever it returns is what the popup
        // uses, and the options set above apply only if the builder keeps them.
        popupView.popupInfo = (builder != null ? (TouchHandler) builder.invoke(touchHandler) : touchHandler).touchHelper;
        popupView.show();
        // With a lifecycle, the popup is destroyed when that lifecycle ends. Without one, it stays
        // up until it is dismissed.
        if (autoDestroy != null) {
            PopupBinder.autoDestroy(popupView, autoDestroy);
        }
    }

    public static void showPopupWithBuilder(BasePopupView baseView, kotlin.jvm.functions.Function1 builder, Lifecycle lifecycle, int mask) {
        // each set bit in mask replaces the matching argument with its default
        if ((mask & 2) != 0) {
            builder = null;
        }
        // Here persistent is true only when mask bit 4 is set, and stayShown is left unset, unlike
        // showPersistentPopup.
        boolean persistent = (mask & 4) != 0;
        if ((mask & 8) != 0) {
            lifecycle = null;
        }
        TouchHandler touchHandler = new TouchHandler(baseView.getContext());
        Boolean dismissOnTouch = Boolean.FALSE;
        PopupInfo options = touchHandler.touchHelper;
        options.isDismissOnTouchOutside = dismissOnTouch;
        options.persistent = persistent;
        baseView.popupInfo = (builder != null ? (TouchHandler) builder.invoke(touchHandler) : touchHandler).touchHelper;
        baseView.show();
        if (lifecycle != null) {
            PopupBinder.autoDestroy(baseView, lifecycle);
        }
    }
}
