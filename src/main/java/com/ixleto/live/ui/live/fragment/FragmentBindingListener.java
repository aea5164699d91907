/*
 * Bridges gift and welcome clicks to a fragment and its view binding, both supplied at
 * construction. onGiftClick casts them to CallVideoFragment and FragmentCallLiveVideoBinding,
 * while onWelcomeClick casts them to LiveVideoFragment and FragmentJustLiveBinding. An instance
 * therefore works only for the callback whose pair it was built with; calling the other throws
 * ClassCastException.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.databinding.FragmentCallLiveVideoBinding;
import com.ixleto.live.databinding.FragmentJustLiveBinding;
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean;
import com.ixleto.live.resp.back_resp.GiftBean;
import com.ixleto.live.resp.go_resp.SendGiftBean;
import com.ixleto.live.ui.live.widget.CallSendGiftView;
import com.ixleto.live.viewmodel.live.LiveViewModel;

import kotlinx.coroutines.Job;

public final class FragmentBindingListener implements app.live.listener.GiftSendListener, app.live.listener.OnWelcomeClickListener {
    public final ViewBinding binding;
    public final BaseVbFragment fragment;

    /**
     * The fragment and binding must belong to the same screen, because each callback casts both of
     * them.
     */
    public FragmentBindingListener(BaseVbFragment baseVbFragment, ViewBinding viewBinding) {
        this.fragment = baseVbFragment;
        this.binding = viewBinding;
    }

    @Override
    public final void onGiftClick(GiftBean gift, int i2) {
        CallVideoFragment this$0 = (CallVideoFragment) this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentCallLiveVideoBinding this_apply = (FragmentCallLiveVideoBinding) this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(gift, "gift");
        LiveViewModel model = this$0.getViewModel();
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The gift request is built from the peer user id, the gift id, the call info id and the
        // gift payload. It is sent before any view change, so it goes out whether or not the send
        // panel is showing.
        model.sendGift(context, new SendGiftBean(this$0.getPeerUserId(), gift.getId(), 1, 2, this$0.getCallInfo().getId(), null, gift.getPayload()), 3, null, false);
        View widgetSendGift = this_apply.widgetSendGift;
        Intrinsics.checkNotNullExpressionValue(widgetSendGift, "widgetSendGift");
        // Only while the send widget is visible: cancel the fragment's pending job, if any, then
        // fade the widget out. When the widget is already hidden, neither step runs.
        if (widgetSendGift.getVisibility() == View.VISIBLE) {
            Job job = this$0.coroutineScope;
            if (job != null) {
                job.cancel(null);
            }
            CallSendGiftView widgetSendGift2 = this_apply.widgetSendGift;
            Intrinsics.checkNotNullExpressionValue(widgetSendGift2, "widgetSendGift");
            this$0.playAnimators(CollectionsKt.listOf(this$0.fadeOut(widgetSendGift2)));
        }
    }

    @Override
    public final void onWelcomeClick(String msgId, LiveEnterBean bean) {
        LiveVideoFragment this$0 = (LiveVideoFragment) this.fragment;
        FragmentJustLiveBinding this_apply = (FragmentJustLiveBinding) this.binding;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        // The welcome speech goes to the user named in the bean within the current live id.
        // Afterward, the prompt message with that id is removed from the message list.
        long liveId = this$0.getMLiveInfo().getLiveId();
        (this$0.getViewModel()).sendWelcomeSpeech(bean.getUserId(), liveId);
        this_apply.vMessage.getMBinding().baseMessage.removeMessageById(msgId);
    }
}
