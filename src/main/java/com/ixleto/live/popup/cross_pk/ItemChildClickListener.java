/*
 * Routes item and child clicks from BaseQuickAdapter lists to the screen or widget that owns them.
 * On the BlockActivity and WeekCallActivity lists, a click sends a request through the owner's
 * view model with the row position and that row's user id. The four message widgets forward the
 * child view id together with the room's user and live ids. The emoji tab bar keeps its pager in
 * step, and the spectator end screen opens a listed user's live room. The object passed to the
 * constructor must match the type the chosen branch casts to, or the click throws
 * ClassCastException.
 */
package com.ixleto.live.popup.cross_pk;

import android.view.View;

import toast.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.adapter.EmojiTabAdapter;
import com.ixleto.live.databinding.PopupInteractionEmojiBinding;
import com.ixleto.live.databinding.WidgetGameCallMessageBinding;
import com.ixleto.live.databinding.WidgetLiveMessageBinding;
import com.ixleto.live.databinding.WidgetPartyGameMessageBinding;
import com.ixleto.live.databinding.WidgetPartyMessageBinding;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.popup.party.InteractionEmojiPopup;
import com.ixleto.live.popup.party.InvitingSeatListPopup;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.ui.block.BlockActivity;
import com.ixleto.live.ui.block.WeekCallActivity;
import com.ixleto.live.ui.live.activity.end.live.SpectatorEndActivity;
import com.ixleto.live.utils.LiveRoomUtils;
import com.ixleto.live.viewmodel.BlackViewModel;

/**
 * Several adapter click callbacks share this one class; kind picks the body, and target is cast
 * to the type that body expects. Kind numbers are reused across methods, so an instance built for
 * one interface but called through another falls into that method's default branch and does
 * nothing. (The other lists and popups once routed here now set their clicks as lambdas.)
 */
public final class ItemChildClickListener implements OnItemChildClickListener, OnItemClickListener {
    // selects which callback body this instance runs
    public final int kind;
    /**
     * The owner object from the constructor; its type is not checked until a callback casts it.
     */
    public final Object target;

    /**
     * The owner comes first, then kind; kind is not validated, so an unknown value gives a
     * listener whose callbacks do nothing.
     */
    public ItemChildClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            // Kind 4 passes the click on to the inviting-seat popup unchanged.
            case 4:
                ((InvitingSeatListPopup) this.target).onItemChildClick(baseQuickAdapter, view, i);
                return;
            case 11:
                BlockActivity blockActivity = (BlockActivity) this.target;
                int id = view.getId();
                // block_ll calls cancelBlack with position i and that row's user id, so the
                // adapter data must still hold a row at i.
                if (id == R.id.block_ll) {
                    BlackViewModel blackViewModel = blockActivity.getMViewModel();
                    blackViewModel.cancelBlack(i, blockActivity.getMAdapter().getData().get(i).getUserId());
                } else if (id == R.id.block_item_head) {
                    // Tapping the avatar only shows the no_access toast; any other child id does
                    // nothing.
                    ToastUtils.show(blockActivity.getString(com.ixleto.live.translation.R.string.no_access));
                }
                return;
            case 12:
                WeekCallActivity weekCallActivity = (WeekCallActivity) this.target;
                // Only allow_btn reacts, calling rmReject with the position and the row's user id;
                // other child views are ignored.
                if (view.getId() == R.id.allow_btn) {
                    weekCallActivity.getMViewModel().rmReject(i, weekCallActivity.getMAdapter().getData().get(i).getUserId());
                    return;
                }
                return;
            case 17:
                WidgetGameCallMessageBinding widgetGameCallMessageBinding = (WidgetGameCallMessageBinding) this.target;
                // Kinds 17 to 20 share one pattern: nothing happens unless the widget has a live
                // page, and the click is forwarded with 1 as the last argument.
                if (widgetGameCallMessageBinding.baseMessage.getMLivePage() != null) {
                    LiveRoomInfo mLiveInfo = widgetGameCallMessageBinding.baseMessage.getMLiveInfo();
                    Long l = null;
                    // Room info is read twice and each read is null-checked, so a room with user
                    // id 7 and live id 90 gives onChildClick(viewId, i, 7, 90, 1), and no room
                    // info gives onChildClick(viewId, i, null, null, 1).
                    Long valueOf = mLiveInfo != null ? Long.valueOf(mLiveInfo.getUserId()) : null;
                    LiveRoomInfo mLiveInfo2 = widgetGameCallMessageBinding.baseMessage.getMLiveInfo();
                    if (mLiveInfo2 != null) {
                        l = Long.valueOf(mLiveInfo2.getLiveId());
                    }
                    widgetGameCallMessageBinding.baseMessage.onChildClick(view.getId(), i, valueOf, l, 1);
                    return;
                }
                return;
            // Same forwarding as kind 17, for the party game message widget.
            case 18:
                WidgetPartyGameMessageBinding widgetPartyGameMessageBinding2 = (WidgetPartyGameMessageBinding) this.target;
                if (widgetPartyGameMessageBinding2.baseMessage.getMLivePage() != null) {
                    LiveRoomInfo mLiveInfo3 = widgetPartyGameMessageBinding2.baseMessage.getMLiveInfo();
                    Long l2 = null;
                    Long valueOf2 = mLiveInfo3 != null ? Long.valueOf(mLiveInfo3.getUserId()) : null;
                    LiveRoomInfo mLiveInfo4 = widgetPartyGameMessageBinding2.baseMessage.getMLiveInfo();
                    if (mLiveInfo4 != null) {
                        l2 = Long.valueOf(mLiveInfo4.getLiveId());
                    }
                    widgetPartyGameMessageBinding2.baseMessage.onChildClick(view.getId(), i, valueOf2, l2, 1);
                    return;
                }
                return;
            // Same forwarding as kind 17, for the live message widget.
            case 19:
                WidgetLiveMessageBinding widgetLiveMessageBinding = (WidgetLiveMessageBinding) this.target;
                if (widgetLiveMessageBinding.baseMessage.getMLivePage() != null) {
                    LiveRoomInfo mLiveInfo5 = widgetLiveMessageBinding.baseMessage.getMLiveInfo();
                    Long l3 = null;
                    Long valueOf3 = mLiveInfo5 != null ? Long.valueOf(mLiveInfo5.getUserId()) : null;
                    LiveRoomInfo mLiveInfo6 = widgetLiveMessageBinding.baseMessage.getMLiveInfo();
                    if (mLiveInfo6 != null) {
                        l3 = Long.valueOf(mLiveInfo6.getLiveId());
                    }
                    widgetLiveMessageBinding.baseMessage.onChildClick(view.getId(), i, valueOf3, l3, 1);
                    return;
                }
                return;
            // Same forwarding as kind 17, for the party message widget, written without the
            // temporary locals.
            case 20:
                WidgetPartyMessageBinding widgetPartyMessageBinding = (WidgetPartyMessageBinding) this.target;
                if (widgetPartyMessageBinding.baseMessage.getMLivePage() != null) {
                    LiveRoomInfo mLiveInfo7 = widgetPartyMessageBinding.baseMessage.getMLiveInfo();
                    Long valueOf4 = mLiveInfo7 != null ? Long.valueOf(mLiveInfo7.getUserId()) : null;
                    LiveRoomInfo mLiveInfo8 = widgetPartyMessageBinding.baseMessage.getMLiveInfo();
                    Long valueOf5 = mLiveInfo8 != null ? Long.valueOf(mLiveInfo8.getLiveId()) : null;
                    widgetPartyMessageBinding.baseMessage.onChildClick(view.getId(), i, valueOf4, valueOf5, 1);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Item clicks use their own kind numbers: 3 for the emoji tab bar and 15 for the spectator end
     * screen; anything else is ignored.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 3:
                InteractionEmojiPopup interactionEmojiPopup = (InteractionEmojiPopup) this.target;
                // The adapter is cast to EmojiTabAdapter, so kind 3 must be attached only to that
                // adapter. The tab is marked and the list redrawn before the pager moves, so the
                // tab index and page index stay equal.
                EmojiTabAdapter emojiTabAdapter = (EmojiTabAdapter) baseQuickAdapter;
                emojiTabAdapter.setSelectedPosition(i);
                emojiTabAdapter.notifyDataSetChanged();
                PopupInteractionEmojiBinding popupInteractionEmojiBinding = interactionEmojiPopup.mBinding;
                popupInteractionEmojiBinding.emojiViewPager.setCurrentItem(i);
                return;
            case 15:
                SpectatorEndActivity spectatorEndActivity = (SpectatorEndActivity) this.target;
                // The clicked row is read as a DisplayUserBean. The end screen finishes first,
                // then that user's live room is opened with the activity as context, null for the
                // two middle arguments and 12 as the last.
                DisplayUserBean displayUserBean = (DisplayUserBean) baseQuickAdapter.getData().get(i);
                spectatorEndActivity.finish();
                LiveRoomUtils.toLiveFromUser(spectatorEndActivity, displayUserBean, null, null, 12);
                return;
            default:
                return;
        }
    }
}
