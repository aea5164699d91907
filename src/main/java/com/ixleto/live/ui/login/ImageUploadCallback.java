/*
 * Gathers the URLs of uploaded images and sends the form once the last one arrives: an account
 * appeal for type 0, feedback for any other type. Each success appends its URL to the shared list
 * and submits when the list's size equals the number of items in the screen's adapter. Each
 * failure logs the error, shows its message as a toast and hides the screen's loading indicator.
 */
package com.ixleto.live.ui.login;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixleto.live.common.AppConfig;
import com.ixleto.live.common.mvvm.base2.BaseVbActivity;
import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.resp.go_resp.AppealBean;
import com.ixleto.live.resp.go_resp.FeedbackBean;
import com.ixleto.live.ui.set.FeedbackSuggestionActivity;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import ui.callback.JsCallback;

public final class ImageUploadCallback implements JsCallback {

    public final int type;

    public final List urls;

    public final BaseVbActivity activity;

    public final String content;

    public final String contact;

    /**
     * The list is stored as given, not copied, so appended URLs are visible to the caller too. It
     * should hold nothing from an earlier batch, since its size is what triggers the submit.
     */
    public ImageUploadCallback(ArrayList arrayList, BaseVbActivity baseVbActivity, String content, String contact, int type) {
        this.type = type;
        this.urls = arrayList;
        this.activity = baseVbActivity;
        this.content = content;
        this.contact = contact;
    }

    @Override // ui.callback.JsCallback
    public final void onSuccess(String url) {
        int type = this.type;
        BaseVbActivity baseVbActivity = this.activity;
        List list = this.urls;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(url, "url");
                list.add(url);
                // Type 0 requires an AccountAppealActivity and any other type a
                // FeedbackSuggestionActivity; a different activity makes the cast throw
                // ClassCastException.
                BaseQuickAdapter adapter = ((AccountAppealActivity) baseVbActivity).mAdapter;
                if (adapter == null) {
                    // mAdapter is a late-initialized property, so reading it before it is set
                    // throws here instead of yielding null.
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Submit once every selected image has been uploaded
                if (list.size() == adapter.getData().size()) {
                    ((AccountAppealActivity) baseVbActivity).getViewModel().appeal(new AppealBean(((AccountAppealActivity) baseVbActivity).getUserId(), deviceId(), this.content, list, this.contact));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(url, "url");
                // Example with three images: the first two successes leave the list at 1 and 2
                // items, and the third brings it to 3, which equals the adapter's count and sends
                // the feedback.
                list.add(url);
                if (list.size() == ((FeedbackSuggestionActivity) baseVbActivity).getAdapter().getData().size()) {
                    ((FeedbackSuggestionActivity) baseVbActivity).getViewModel().feedback(new FeedbackBean(this.content, list, this.contact));
                    return;
                }
                return;
        }
    }

    /** The device id sent as the appeal's uniqueId; empty when there is none. */
    private static String deviceId() {
        String deviceId = AppConfig.INSTANCE.getDeviceId();
        return deviceId != null ? deviceId : "";
    }

    @Override // ui.callback.JsCallback
    public final void onFailure(Throwable t) {
        int type = this.type;
        BaseVbActivity baseVbActivity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(t, "t");
                // Nothing is added to urls on failure. With one callback per image, the list
                // therefore ends short of the adapter's item count and the submit in onSuccess is
                // not reached.
                LogExt.logError("--net", t);
                ToastUtils.show(t.getMessage());
                ((AccountAppealActivity) baseVbActivity).hideLoadingNow();
                return;
            default:
                Intrinsics.checkNotNullParameter(t, "t");
                LogExt.logError("--net", t);
                ToastUtils.show(t.getMessage());
                ((FeedbackSuggestionActivity) baseVbActivity).hideLoadingNow();
                return;
        }
    }
}
