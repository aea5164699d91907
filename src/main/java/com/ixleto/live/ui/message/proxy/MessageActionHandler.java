/*
 * Implements the three message-input callbacks for a MessageListenerProxy and acts on that proxy's
 * activity, binding, view model and peer info. performAction either opens an image picker popup
 * (type 1) or starts a call to the chat peer (any other type). handleEditClick ignores the type
 * and dispatches on the clicked view id: it shows the gift dialog or sends the typed text through
 * the proxy's sendCallback. The proxy creates three instances, with types 0, 1 and 2, and
 * registers them with the edit view.
 */
package com.ixleto.live.ui.message.proxy;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.R;
import com.ixleto.live.adapter.ErrorHandler2;
import com.ixleto.live.databinding.ActivityMessageBinding;
import com.ixleto.live.popup.SelectImagePopup;
import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.resp.back_resp.InfoOtherRespKt;
import com.ixleto.live.resp.back_resp.UserOtherCallVo;
import com.ixleto.live.ui.message.widget.view.MessageEditCallback;
import com.ixleto.live.ui.message.widget.view.MessageEditIdCallback;
import com.ixleto.live.ui.message.widget.view.MessageEditVideoCallback;
import com.ixleto.live.utils.CallStartHelper;
import com.tencent.mmkv.MMKV;

import account.UserSession;

import com.lxj.xpopup.core.PopupInfo;

import kotlin.jvm.functions.Function1;

public final class MessageActionHandler implements MessageEditIdCallback, MessageEditVideoCallback, MessageEditCallback {
    public final MessageListenerProxy owner;
    // 1 opens the image picker, any other value starts a call
    public final int type;

    public MessageActionHandler(MessageListenerProxy messageListenerProxy, int type) {
        this.type = type;
        this.owner = messageListenerProxy;
    }

    public final void performAction() {
        int i = this.type;
        MessageListenerProxy owner = this.owner;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The popup has no shadow background and is destroyed on dismiss. Each tap
                // therefore builds a fresh SelectImagePopup, with its picked-image listener bound
                // to the proxy.
                PopupInfo popupOptions = new PopupInfo();
                popupOptions.hasShadowBg = false;
                popupOptions.isDestroyOnDismiss = true;
                MessageListenerProxyImagePick listener = new MessageListenerProxyImagePick(owner);
                FragmentActivity mActivity = owner.activity;
                BasePopupView view = new SelectImagePopup(mActivity, listener);
                view.popupInfo = popupOptions;
                view.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                MMKV decodeMMKV = MMKV.mmkvWithID("userId");
                long userId = UserSession.getUserId2();
                boolean decodeBoolWithIdKey = ErrorHandler2.INSTANCE.decodeBoolWithIdKey("pref_call_package_no_hint", userId, decodeMMKV, false);
                InfoOtherResp infoOtherResp = owner.otherInfo;
                UserOtherCallVo call;
                // needCall is true only when the peer info, its call data and its time package are
                // all present and the flag decoded for pref_call_package_no_hint and the current
                // user id is false. For example, an otherInfo that is still null gives false.
                boolean needCall = (((infoOtherResp == null || (call = infoOtherResp.getCall()) == null) ? null : call.getTimePackage()) == null || decodeBoolWithIdKey) ? false : true;
                FragmentActivity activity = owner.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // A targetId of 0 or -1 passes 101 instead of 1. The peer's basic info is passed
                // only once otherInfo is set, and null otherwise.
                CallStartHelper.startCallWithDefaults(new CallStartHelper(activity, activity), owner.viewModel, owner.callType, owner.targetId == 0 || owner.targetId == -1 ? 101 : 1, owner.targetId, owner.otherInfo != null ? InfoOtherRespKt.toUserBasicVo(owner.otherInfo) : null, null, needCall, 192);
                return;
        }
    }

    public final void handleEditClick(int viewId) {
        MessageListenerProxy owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int sendGiftId = R.id.send_gift;
        ActivityMessageBinding activityMessageBinding = owner.binding;
        if (viewId == sendGiftId) {
            activityMessageBinding.editView.resetState();
            owner.showGiftDialog();
            return;
        }
        if (viewId == R.id.send_message) {
            String text = activityMessageBinding.editView.getText();
            // Null or empty text ends the click without sending and leaves the input as it is.
            boolean isEmpty = text == null || text.length() == 0;
            if (isEmpty) {
                return;
            }
            // The text is already held in a local, so clearing the field first does not change
            // what the callback receives.
            activityMessageBinding.editView.getMBinding().messageEdit.setText(null);
            Function1 valueCallback2 = owner.sendCallback;
            if (valueCallback2 != null) {
                valueCallback2.invoke(text);
            }
        }
    }
}
