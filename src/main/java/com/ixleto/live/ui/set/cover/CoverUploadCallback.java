/*
 * Handles the result of a photo upload for two cover screens, chosen by caseIndex. 0 means the
 * stored activity is a SetLiveImageActivity and any other value a SetPartyCoverActivity; a
 * mismatch throws ClassCastException. On success it starts a coroutine on the activity's lifecycle
 * scope with photoName, then passes the returned string to that screen's view model. On failure it
 * logs the error, toasts it and clears the loading state.
 */
package com.ixleto.live.ui.set.cover;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.common.mvvm.activity.BaseVmActivity;
import com.ixleto.live.common.mvvm.base2.BaseVbActivity;
import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.R;
import com.ixleto.live.viewmodel.SetLiveImageViewModel;
import com.ixleto.live.viewmodel.SetPartyImageViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import toast.ToastUtils;

import ui.callback.JsCallback;

public final class CoverUploadCallback implements JsCallback {
    public final int caseIndex;
    public final BaseVbActivity activity;
    /**
     * Only read on success, where it is handed to the launched coroutine.
     */
    public final String photoName;

    public CoverUploadCallback(BaseVbActivity activity, String str, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.photoName = str;
    }

    @Override
    public final void onSuccess(String str) {
        switch (caseIndex) {
            case 0: {
                // launch returns without waiting for the coroutine, so the view model update below
                // does not wait for it either; the lifecycle scope cancels the coroutine if the
                // activity is destroyed.
                SetLiveImageActivity liveImageActivity = (SetLiveImageActivity) activity;
                // launches the coroutine on the activity's lifecycle scope
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveImageActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SetLiveImageActivity$uploadPhoto$1$onSuccess$1(liveImageActivity, photoName, null));
                ((SetLiveImageViewModel) liveImageActivity.getViewModel()).updateLiveImage(str);
                return;
            }
            default: {
                SetPartyCoverActivity partyCoverActivity = (SetPartyCoverActivity) activity;
                // The party cover update also needs the room id held by the activity.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(partyCoverActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SetPartyCoverActivity$uploadPhoto$1$onSuccess$1(partyCoverActivity, photoName, null));
                ((SetPartyImageViewModel) partyCoverActivity.getViewModel()).updatePartyCover(partyCoverActivity.roomId, str);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (caseIndex) {
            case 0: {
                LogExt.logE("--net", th);
                ToastUtils.show(th.getMessage());
                SetLiveImageActivity liveImageActivity = (SetLiveImageActivity) activity;
                // The toast above shows the throwable's own message, while the upload state shows
                // this localized resource text instead.
                String message = StringUtils.getString(R.string.photo_not_good_please_change);
                liveImageActivity.showUploadState(3, message);
                liveImageActivity.dismissLoading(0L);
                return;
            }
            default: {
                LogExt.logE("--net", th);
                ToastUtils.show(th.getMessage());
                // The party screen only drops its loading indicator; unlike case 0 it shows no
                // upload state.
                BaseVmActivity.dismissLoadingDefault((SetPartyCoverActivity) activity);
                return;
            }
        }
    }
}
