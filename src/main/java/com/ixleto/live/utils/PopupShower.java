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
        GlobalPopupManager.showCompletePopupDefault(context, new StartCallRequest(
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
     * Never dismisses on a back press or an outside touch, and is destroyed on dismiss by default
     * (mask bit 4).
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
        popupOptions.isDismissOnBackPressed = false;
        popupOptions.isDismissOnTouchOutside = Boolean.FALSE;
        popupOptions.isDestroyOnDismiss = isPersistent;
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
        // Here the popup is destroyed on dismiss only when mask bit 4 is set, and a back press still
        // dismisses it, unlike showPersistentPopup.
        boolean persistent = (mask & 4) != 0;
        if ((mask & 8) != 0) {
            lifecycle = null;
        }
        TouchHandler touchHandler = new TouchHandler(baseView.getContext());
        Boolean dismissOnTouch = Boolean.FALSE;
        PopupInfo options = touchHandler.touchHelper;
        options.isDismissOnTouchOutside = dismissOnTouch;
        options.isDestroyOnDismiss = persistent;
        baseView.popupInfo = (builder != null ? (TouchHandler) builder.invoke(touchHandler) : touchHandler).touchHelper;
        baseView.show();
        if (lifecycle != null) {
            PopupBinder.autoDestroy(baseView, lifecycle);
        }
    }
}
