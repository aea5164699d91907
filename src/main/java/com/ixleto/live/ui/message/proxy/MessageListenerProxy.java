/*
 * Wires the chat screen's header and input views to actions for a single peer, identified by
 * targetId and nickname. The constructor needs a live activity. It observes the view model's
 * other-info result with the activity as lifecycle owner, attaches click handlers to the follow,
 * back and more views, and registers three MessageActionHandler instances with the edit view.
 * Those handlers read this object's public fields (otherInfo, sendCallback, callType, viewModel)
 * when clicked. The send-gift button reaches showGiftDialog through them.
 */
package com.ixleto.live.ui.message.proxy;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.databinding.ActivityMessageBinding;
import com.ixleto.live.dialog_fragment.GiftDialogFragment;
import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.ui.main.live.LiveDataObserver;
import com.ixleto.live.viewmodel.message.MessageViewModel;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.pag.AddFollowView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.ViewUtils;

public final class MessageListenerProxy {
    public final String nickname;
    public final long targetId;
    /**
     * Peer profile, null until set. While it is null, a call is started with no time-package hint
     * and no peer info.
     */
    public InfoOtherResp otherInfo;
    /**
     * Left null by the constructor; while it is null, a send only clears the input.
     */
    public Function1 sendCallback;
    public final MessageViewModel viewModel;
    public final int callType;
    public final FragmentActivity activity;
    public final ActivityMessageBinding binding;

    public MessageListenerProxy(long targetId, String nickname, FragmentActivity mActivity, ActivityMessageBinding mBinding, MessageViewModel viewModel, int callType) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.targetId = targetId;
        this.nickname = nickname;
        this.activity = mActivity;
        this.binding = mBinding;
        this.viewModel = viewModel;
        this.callType = callType;
        LiveData otherInfo = viewModel.getInfoOtherResult();
        MessageListenerProxyOtherInfoCallback observer = new MessageListenerProxyOtherInfoCallback(this);
        LiveDataObserver liveDataObserver = new LiveDataObserver(29, observer);
        // The observation is bound to the activity's lifecycle, so updates stop once the activity
        // is destroyed.
        otherInfo.observe(mActivity, liveDataObserver);

        AddFollowView ivFollower = mBinding.ivFollower;
        Intrinsics.checkNotNullExpressionValue(ivFollower, "mBinding.ivFollower");
        // The header views use the single-click helper rather than plain listeners, and each
        // listener object keeps a reference to this proxy.
        ViewUtils.setOnSingleClick(ivFollower, 500, new MessageListenerProxyAddFollowerClick(this));

        AdaptiveImageView icBack = mBinding.icBack;
        Intrinsics.checkNotNullExpressionValue(icBack, "mBinding.icBack");
        ViewUtils.setOnSingleClick(icBack, 500, new MessageListenerProxyFinishClick(this));

        ImageView moreSelect = mBinding.moreSelect;
        Intrinsics.checkNotNullExpressionValue(moreSelect, "mBinding.moreSelect");
        ViewUtils.setOnSingleClick(moreSelect, 500, new MessageListenerProxyMoreClick(this));

        // Handler types follow the listener: type 1 on the photo listener opens the picker, types
        // 0 and 2 both start a call from performAction, and all three share the same id-based
        // handleEditClick.
        mBinding.editView.setOnEditClickListener(new MessageActionHandler(this, 0));
        mBinding.editView.setOnSelectPhotoListener(new MessageActionHandler(this, 1));
        mBinding.editView.setOnCallVideoClickListener(new MessageActionHandler(this, 2));
    }

    public final void showGiftDialog() {
        // Sent gifts go out as chat messages; closing the dialog resumes the input view.
        MessageListenerProxyGiftDialogResume resume = new MessageListenerProxyGiftDialogResume(this);
        GiftDialogFragment giftDialog = new GiftDialogFragment(3, 0, null, null, null, false, null,
                new MessageListenerProxyGiftSend(this), null, id -> {
                    resume.invoke();
                    return Unit.INSTANCE;
                });
        // The dialog is pointed at this chat's peer before it is shown under the tag
        // GiftDialogFragment.
        giftDialog.setTargetUser(targetId, nickname);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "mActivity.supportFragmentManager");
        giftDialog.show(supportFragmentManager, "GiftDialogFragment");
    }
}
