/*
 * Serves as every listener role that MessageSessionFragment needs: row clicks, child clicks, long
 * clicks, load-more and supplying visible user ids. classId picks the behaviour where one role has
 * two uses. In onItemClick, 2 means the top sessions list and anything else means the main list.
 * In onItemChildClick, 4 means the header entries (helper and activity centre) and anything else
 * means avatar taps on session rows. getItems, the long click and load-more ignore classId. Each
 * callback reads the fragment's adapters and flags at the moment of the event.
 */
package com.ixleto.live.ui.message.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.im.db.entity.SessionEntity;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.manager.ItemsProvider;
import com.ixleto.live.manager.LiveRoomState;
import com.ixleto.live.utils.route.Router2;
import com.ixleto.live.viewmodel.message.MessageSessionViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import support.RuntimeChecks;
import toast.ToastUtils;

public final class MessageSessionClickListener implements ItemsProvider, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener, OnItemChildLongClickListener {
    /**
     * Only the values 2 and 4 are tested. Every other value takes the default branches.
     */
    public final int classId;
    public final MessageSessionFragment fragment;

    public MessageSessionClickListener(MessageSessionFragment messageSessionFragment, int i) {
        this.classId = i;
        this.fragment = messageSessionFragment;
    }

    @Override
    public final List getItems() {
        MessageSessionFragment messageSessionFragment = this.fragment;
        MessageSessionFragment.Companion companion = MessageSessionFragment.companion;
        RuntimeChecks.checkNotNullParameter(messageSessionFragment, "this$0");
        // Returns the fragment's visible user ids for whoever asks this provider.
        return messageSessionFragment.getVisibleUserIds();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.classId) {
            case 4:
                MessageSessionFragment messageSessionFragment = this.fragment;
                MessageSessionFragment.Companion companion = MessageSessionFragment.companion;
                RuntimeChecks.checkNotNullParameter(messageSessionFragment, "this$0");
                RuntimeChecks.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                RuntimeChecks.checkNotNullParameter(view, "v");
                int id = view.getId();
                // helper_cl opens the helper conversation, and event_cl opens the activity centre.
                // Any other id is ignored.
                if (id != R.id.helper_cl) {
                    if (id == R.id.event_cl) {
                        Router2 builder = Router2.Companion.builder("/user/ActivityCenterActivity");
                        Router2.start(builder, messageSessionFragment.requireActivity());
                        return;
                    }
                    return;
                } else if (messageSessionFragment.nestedPage) {
                    messageSessionFragment.showSingleDialog(-1L, null, null, null);
                    return;
                } else {
                    Router2 builder2 = Router2.Companion.builder("/message/MessageActivity");
                    builder2.putInt(1, "page");
                    // -1 is the same user id passed to showSingleDialog above, so both routes open
                    // the same helper conversation.
                    builder2.putLong(-1L, "userId");
                    builder2.context = messageSessionFragment.requireActivity();
                    builder2.navigate(null);
                    return;
                }
            default:
                MessageSessionFragment messageSessionFragment2 = this.fragment;
                MessageSessionFragment.Companion companion2 = MessageSessionFragment.companion;
                RuntimeChecks.checkNotNullParameter(messageSessionFragment2, "this$0");
                RuntimeChecks.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                RuntimeChecks.checkNotNullParameter(view, "v");
                // The cast assumes the main adapter holds SessionEntity rows. Unlike onItemClick,
                // an out-of-range position throws here.
                SessionEntity sessionEntity = (SessionEntity) messageSessionFragment2.getSessionAdapter().getData().get(i);
                // A tap acts only if the session is neither a system nor a stranger message, the
                // tapped view is the avatar and needClickAvatar is set. Anything else is ignored.
                if (!RuntimeChecks.areEqual(sessionEntity.getCommand(), "systemMessage") && !RuntimeChecks.areEqual(sessionEntity.getCommand(), "strangerMessage") && view.getId() == R.id.avatar && messageSessionFragment2.needClickAvatar) {
                    if (messageSessionFragment2.nestedPage) {
                        // On a nested page, an active game or seat mode blocks the tap with a
                        // toast. Game is checked first, so if both are set the game message is
                        // shown. If neither is set, the tap continues below.
                        if (RuntimeChecks.partyPlayGameEnabled) {
                            ToastUtils.show(R.string.party_paly_game_click_avater);
                            return;
                        } else if (RuntimeChecks.partySeatEnabled) {
                            ToastUtils.show(R.string.party_paly_seat_click_avater);
                            return;
                        }
                    }
                    // While a live room is active, the tap opens the session instead of leaving
                    // for a profile. Otherwise, customerService sessions do nothing and every
                    // other session opens the user's profile with page 1.
                    if (LiveRoomState.isRoomActive()) {
                        messageSessionFragment2.onSessionClick(sessionEntity);
                        return;
                    } else if (!RuntimeChecks.areEqual(sessionEntity.getCommand(), "customerService")) {
                        Router2 builder3 = Router2.Companion.builder("/user/UserSpaceActivity");
                        builder3.putInt(1, "page");
                        builder3.putLong(sessionEntity.getOtherId(), "userId");
                        UserBasicVo userBasic = sessionEntity.getUserBasic();
                        // The user object is added only when the session has one. The profile
                        // always gets the other party's id.
                        if (userBasic != null) {
                            builder3.putObject("userBasic", userBasic);
                        }
                        builder3.context = messageSessionFragment2.requireActivity();
                        builder3.navigate(null);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MessageSessionFragment messageSessionFragment = this.fragment;
        MessageSessionFragment.Companion companion = MessageSessionFragment.companion;
        RuntimeChecks.checkNotNullParameter(messageSessionFragment, "this$0");
        RuntimeChecks.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        RuntimeChecks.checkNotNullParameter(view, "view");
        int id = view.getId();
        // Only a long press on helper_cl is handled. Returning false reports any other long press
        // as not consumed.
        if (id != R.id.helper_cl) {
            return false;
        }
        messageSessionFragment.showBubbleMenu(i);
        return true;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.classId) {
            case 2:
                MessageSessionFragment messageSessionFragment = this.fragment;
                MessageSessionFragment.Companion companion = MessageSessionFragment.companion;
                RuntimeChecks.checkNotNullParameter(messageSessionFragment, "this$0");
                RuntimeChecks.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                RuntimeChecks.checkNotNullParameter(view, "<anonymous parameter 1>");
                // getOrNull yields null for a position outside the list, so a stale position is
                // ignored instead of throwing.
                SessionEntity sessionEntity = (SessionEntity) CollectionsKt.getOrNull(messageSessionFragment.getSessionTopAdapter().getData(), i);
                if (sessionEntity != null) {
                    messageSessionFragment.onSessionClick(sessionEntity);
                    return;
                }
                return;
            default:
                MessageSessionFragment messageSessionFragment2 = this.fragment;
                MessageSessionFragment.Companion companion2 = MessageSessionFragment.companion;
                RuntimeChecks.checkNotNullParameter(messageSessionFragment2, "this$0");
                RuntimeChecks.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                RuntimeChecks.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Same guard as the top list, but it reads the main session adapter.
                SessionEntity sessionEntity2 = (SessionEntity) CollectionsKt.getOrNull(messageSessionFragment2.getSessionAdapter().getData(), i);
                if (sessionEntity2 != null) {
                    messageSessionFragment2.onSessionClick(sessionEntity2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MessageSessionFragment messageSessionFragment = this.fragment;
        MessageSessionFragment.Companion companion = MessageSessionFragment.companion;
        RuntimeChecks.checkNotNullParameter(messageSessionFragment, "this$0");
        RuntimeChecks.checkNotNullParameter(refreshLayout, "it");
        MessageSessionViewModel messageSessionViewModel = (MessageSessionViewModel) messageSessionFragment.getViewModel();
        MessageSessionViewModel messageSessionViewModel2 = (MessageSessionViewModel) messageSessionFragment.getViewModel();
        // The page number is increased before the request. For example, currentPage 1 becomes 2
        // and onLoadMore(2) is called. The new value is kept even if that load fails.
        int i = messageSessionViewModel2.currentPage + 1;
        messageSessionViewModel2.currentPage = i;
        messageSessionViewModel.onLoadMore(i);
    }
}
