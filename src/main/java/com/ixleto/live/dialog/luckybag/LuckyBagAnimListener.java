/*
 * Handles the end of PAG animations for many screens in one class. kind says what type target is,
 * and onAnimationEnd casts target to that type and cleans up after playback, mostly by hiding the
 * follow-animation view. The other four callbacks do nothing. Each kind must be paired with a
 * target of the matching type, because a mismatch only fails, with a ClassCastException, when the
 * animation ends.
 */
package com.ixleto.live.dialog.luckybag;

import android.view.View;

import com.ixleto.live.common.mvvm.activity.BaseVmVbActivity;
import com.ixleto.live.databinding.ActivitySpectatorEndBinding;
import com.ixleto.live.databinding.DialogLuckyBagDetailBinding;
import com.ixleto.live.databinding.PopupUserProfileAnchorBinding;
import com.ixleto.live.databinding.PopupUserProfileBinding;
import com.ixleto.live.databinding.PopupUserProfilePartyAnchorBinding;
import com.ixleto.live.databinding.PopupUserProfilePartyBinding;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.ui.live.activity.end.call.GainCallEndActivity;
import com.ixleto.live.ui.live.activity.end.call.PayCallEndActivity;
import com.ixleto.live.ui.live.activity.end.live.SpectatorEndActivity;
import com.ixleto.live.ui.live.widget.LiveHeaderView;
import com.ixleto.live.ui.live.widget.RoomHeaderView;
import com.ixleto.live.ui.message.MessageActivity;
import com.ixleto.live.ui.message.fragment.MainMessageFragment;
import com.ixleto.live.ui.party.fragment.roomInfo.SpectatorRoomInfoFragment;
import com.ixleto.live.ui.user_space.fragment.UserSpaceProfileFragment;
import com.ixleto.live.widget.pag.AddFollowView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


import org.libpag.PAGImageView;
import kotlin.collections.CollectionsKt;

public final class LuckyBagAnimListener implements PAGImageView.PAGImageViewListener {
    /**
     * Picks the branch in onAnimationEnd. Values 0 to 13 have their own cases, and any other value
     * treats target as an AddFollowView.
     */
    public final int kind;
    /**
     * Held as Object because its type depends on kind. It is cast only inside onAnimationEnd.
     */
    public final Object target;

    public LuckyBagAnimListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Cancel, repeat, start and update are ignored, so only the end of playback triggers cleanup.
     */
    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationCancel(PAGImageView view) {
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationEnd(PAGImageView view) {
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            // mBinding is a late-initialised property. If it is still null when the animation
            // ends, the uninitialised-property error is thrown instead of hiding anything.
            case 0:
                DialogLuckyBagDetailBinding dialogLuckyBagDetailBinding = ((LuckyBagDetailDialog) obj).mBinding;
                if (dialogLuckyBagDetailBinding != null) {
                    // GONE, so once it has played the bomb animation also gives up its layout
                    // space.
                    dialogLuckyBagDetailBinding.bombPag.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            // INVISIBLE keeps the follow button's space in this profile popup, while cases 2 and 3
            // use GONE and let the layout close the gap.
            case 1:
                ((PopupUserProfileAnchorBinding) obj).addFollower.setVisibility(View.INVISIBLE);
                return;
            case 2:
                ((PopupUserProfilePartyAnchorBinding) obj).addFollower.setVisibility(View.GONE);
                return;
            case 3:
                ((PopupUserProfilePartyBinding) obj).addFollower.setVisibility(View.GONE);
                return;
            case 4:
                ((PopupUserProfileBinding) obj).addFollower.setVisibility(View.INVISIBLE);
                return;
            case 5:
                ((GainCallEndActivity) obj).getBinding().otherAddFollow.setVisibility(View.GONE);
                return;
            case 6:
                ((PayCallEndActivity) obj).getBinding().otherAddFollow.setVisibility(View.GONE);
                return;
            // The spectator end screen hides both the follow animation and the add icon beside it.
            case 7:
                BaseVmVbActivity activity = (SpectatorEndActivity) obj;
                ((ActivitySpectatorEndBinding) activity.getBinding()).otherAddFollow.setVisibility(View.GONE);
                ((ActivitySpectatorEndBinding) activity.getBinding()).ivOtherAdd.setVisibility(View.GONE);
                return;
            case 8:
                ((LiveHeaderView) obj).getMBinding().pagView.setVisibility(View.GONE);
                return;
            case 9:
                ((RoomHeaderView) obj).getMBinding().pagView.setVisibility(View.GONE);
                return;
            case 10:
                ((MessageActivity) obj).getBinding().ivFollower.setVisibility(View.GONE);
                return;
            // This case hides no view. It marks the user at the fragment's selected position as
            // followed and redraws that row. getOrNull returns null when selectedPosition is
            // outside the list, for example -1 or 5 in a list of 3, so setFollow is skipped, but
            // notifyItemChanged is still called with that same position.
            case 11:
                MainMessageFragment fragment = (MainMessageFragment) obj;
                List<DisplayUserBean> data = fragment.getTitleAdapter().getData();
                DisplayUserBean displayUserBean = CollectionsKt.getOrNull(data, fragment.selectedPosition);
                if (displayUserBean != null) {
                    displayUserBean.setFollow(true);
                }
                fragment.getTitleAdapter().notifyItemChanged(fragment.selectedPosition);
                return;
            case 12:
                ((SpectatorRoomInfoFragment) obj).getBinding().addFollow.setVisibility(View.GONE);
                return;
            case 13:
                ((UserSpaceProfileFragment) obj).getBinding().adFollow.setVisibility(View.INVISIBLE);
                return;
            // Any kind outside 0 to 13 rewinds the AddFollowView to frame 0 and leaves it visible
            // instead of hiding it.
            default:
                ((AddFollowView) obj).setCurrentFrame(0);
                return;
        }
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationRepeat(PAGImageView view) {
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationStart(PAGImageView view) {
    }

    @Override // org.libpag.PAGImageView.PAGImageViewListener
    public final void onAnimationUpdate(PAGImageView view) {
    }
}
