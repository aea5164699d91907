/*
 * Starts one-to-one calls and random matches from a screen, keeping its lifecycle owner and
 * context for every request. Call entries build a StartCallRequest and hand it to
 * GlobalPopupManager.showCompletePopupDefault, either directly or through
 * PopupShower.showCallPopup. The match entry launches a coroutine that runs checkRoomState with a
 * StartMatchRequest. Static methods that take a mask follow the Kotlin default-argument pattern:
 * each set bit swaps an argument for a fixed default before the real call.
 */
package com.ixleto.live.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.popup.GlobalPopupManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CallStartHelper {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;

    /**
     * Both arguments are required; a null owner or context fails at once with the parameter name
     * rather than later inside a popup.
     */
    public CallStartHelper(LifecycleOwner owner, Context context) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(context, "context");
        this.lifecycleOwner = owner;
        this.context = context;
    }

    /**
     * Builds the request itself instead of going through PopupShower, with the fixed values 13, 13
     * and 3 and isRandom false; the callbacks and targetId are passed through unchecked.
     */
    public final void invokeStartCall(BaseViewModel viewModel, long roomId, UserBasicVo userInfo, Long targetId, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError) {
        LifecycleOwner owner = this.lifecycleOwner;
        Context context = this.context;
        Boolean isRandom = Boolean.FALSE;
        GlobalPopupManager.showCompletePopupDefault(context,
                new StartCallRequest(13, 13, 3, roomId, context, owner, viewModel, userInfo, isRandom, targetId, onSuccess, onError));
    }

    /**
     * Keeps the caller's targetId, boxed to Long, and puts 2 in the userId slot; the error
     * callback is always CallStartErrorIgnore2 and isRandom is always false.
     */
    public static void startCall(
        CallStartHelper $this,
        BaseViewModel viewModel,
        int callType,
        int callOrigin,
        long roomId,
        UserBasicVo userInfo,
        long targetId,
        kotlin.jvm.functions.Function1 onSuccess
    ) {
        CallStartErrorIgnore2 onError = CallStartErrorIgnore2.INSTANCE;
        Boolean isRandom = Boolean.FALSE;
        Intrinsics.checkNotNullParameter(onError, "onError");
        PopupShower.showCallPopup($this.lifecycleOwner, $this.context, viewModel, callType, callOrigin, roomId, 2, targetId, userInfo, onSuccess, onError, isRandom);
    }

    /**
     * Kotlin form of a call from a home list: no target id and the fixed error callback, like
     * startCallWithDefaults with userInfo and onSuccess given (1 in the userId slot).
     */
    public final void startCall(BaseViewModel viewModel, int callType, int callOrigin, long roomId, UserBasicVo userInfo, kotlin.jvm.functions.Function1 onSuccess) {
        // Mask 384 is bits 128 and 256. Bits 32 and 64 are clear, so userInfo and onSuccess pass
        // through; bit 128 supplies CallStartErrorIgnore1 and bit 256 forces isRandom to false.
        startCallWithDefaults(this, viewModel, callType, callOrigin, roomId, userInfo, onSuccess, Boolean.FALSE, 128 | 256);
    }

    /** As above with no success callback. */
    public final void startCall(BaseViewModel viewModel, int callType, int callOrigin, long roomId, UserBasicVo userInfo) {
        startCall(viewModel, callType, callOrigin, roomId, userInfo, null);
    }

    /**
     * Bits 32, 64, 128 and 256 map to userInfo, onSuccess, onError and isRandom, other bits are
     * ignored, and the target user id is always null here.
     */
    public static void startCallWithDefaults(CallStartHelper callStartHelper, BaseViewModel baseViewModel, int callType, int callOrigin, long roomId, UserBasicVo userBasicVo, kotlin.jvm.functions.Function1 onSuccess, Boolean isRandom, int mask) {
        // each set bit in mask replaces the matching argument with its default
        if ((mask & 32) != 0) {
            userBasicVo = null;
        }
        if ((mask & 64) != 0) {
            onSuccess = null;
        }
        CallStartErrorIgnore1 onError;
        // onError has no parameter of its own, so bit 128 is the only way it gets a value; both
        // instance callers set that bit.
        if ((mask & 128) != 0) {
            onError = CallStartErrorIgnore1.INSTANCE;
        } else {
            onError = null;
        }
        if ((mask & 256) != 0) {
            isRandom = Boolean.FALSE;
        }
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onError, "onError");
        PopupShower.showCallPopup(callStartHelper.lifecycleOwner, callStartHelper.context, baseViewModel, callType, callOrigin, roomId, 1, null, userBasicVo, onSuccess, onError, isRandom);
    }

    /** Instance form of the static startCallWithDefaults, with onError and the other defaults (mask 128). */
    public final void startCallWithDefaults(BaseViewModel viewModel, int callType, int callOrigin, long roomId, UserBasicVo userInfo, kotlin.jvm.functions.Function1 onSuccess, Boolean isRandom) {
        // Bit 256 stays clear, so the caller's isRandom reaches the request unchanged.
        startCallWithDefaults(this, viewModel, callType, callOrigin, roomId, userInfo, onSuccess, isRandom, 128);
    }

    /** Instance form of the static startMatch. */
    public final void startMatch(BaseViewModel viewModel, kotlin.jvm.functions.Function1 callback) {
        startMatch(this, viewModel, callback);
    }

    public static void startMatch(CallStartHelper callStartHelper, BaseViewModel baseViewModel, kotlin.jvm.functions.Function1 callback) {
        // Callers cannot supply an error handler for a match; it is always StartMatchErrorIgnore1.
        StartMatchRequest matchTask = new StartMatchRequest(baseViewModel, callback, StartMatchErrorIgnore1.INSTANCE);
        LifecycleOwner owner = callStartHelper.lifecycleOwner;
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The coroutine starts right away on CoroutineScopeManager's default scope, not a scope of
        // the owner; the owner is only handed to checkRoomState along with the request.
        BuildersKt.launch(CoroutineScopeManager.getDefaultScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckRoomStateKt.checkRoomState(owner, matchTask, continuation));
    }
}
