/*
 * Reacts to a loaded list of user-state messages, using only the first element. When it reports
 * that the currently displayed anchor has a living value of 0, the matching page is removed from
 * the adapter, searching from the current page position onward. After that, currentDisplayUser is
 * cleared and the view model is asked to load more pages for the fragment's anchorId.
 */
package com.ixleto.live.ui.live.fragment;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.im.sfs.bean.pusher.UserState;
import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage;
import com.ixleto.live.ui.live.bean.DragBean;
import com.ixleto.live.ui.live.bean.LiveDisplayUserVo;
import com.ixleto.live.ui.live.bean.LiveSpectatorBean;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LiveStateListener implements com.ixleto.live.manager.ItemsCallback {
    public final LiveSpectatorFragment fragment;

    public LiveStateListener(LiveSpectatorFragment liveSpectatorFragment) {
        this.fragment = liveSpectatorFragment;
    }

    @Override
    public final void onItemsLoaded(List it) {
        int i2 = LiveSpectatorFragment.DEFAULT_INDEX;
        LiveSpectatorFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        UserStateMessage userStateMessage = (UserStateMessage) CollectionsKt.firstOrNull(it);
        UserState state = userStateMessage != null ? userStateMessage.getState() : null;
        LiveDisplayUserVo liveDisplayUserVo = this$0.currentDisplayUser;
        LiveSpectatorBean bean = liveDisplayUserVo != null ? liveDisplayUserVo.getBean() : null;
        Long l2 = bean != null ? bean.getAnchorId() : null;
        // Returns on an empty list, on a first message without state, or when no anchor is
        // displayed.
        if (state == null || l2 == null) {
            return;
        }
        Integer living = state.getLiving();
        // Continues only when living is exactly 0 and the state's user id equals the displayed
        // anchor id. For example, living 1, a null living value or another user's id leaves
        // everything unchanged.
        if (living == null || living.intValue() != 0 || state.getUserId() != l2.longValue()) {
            return;
        }
        LiveDisplayUserVo liveDisplayUserVo2 = this$0.currentDisplayUser;
        if (liveDisplayUserVo2 != null) {
            LiveSpectatorBean bean2 = liveDisplayUserVo2.getBean();
            if (bean2 != null) {
                // The matcher built from the displayed bean decides which DragBean counts as that
                // anchor's page.
                LiveSpectatorFragment$refreshLiveMoreData$1$1 matcher = new LiveSpectatorFragment$refreshLiveMoreData$1$1(bean2);
                // Drop the anchor that stopped living from the pages from the current one on
                int i3 = this$0.pagePosition;
                // The count is read once before the loop. This stays correct only because the loop
                // breaks right after the first removal, so the shifted indexes and the stale count
                // are never used.
                int count = this$0.getAdapter().getCount();
                for (; i3 < count; i3++) {
                    if ((Boolean) matcher.invoke((DragBean) this$0.getAdapter().items.get(i3))) {
                        this$0.getAdapter().items.remove(i3);
                        this$0.getAdapter().notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        // Runs even when no page matched, so the display user is always cleared before more pages
        // are requested with a null second argument.
        this$0.currentDisplayUser = null;
        ((LiveVideoViewModel) this$0.getViewModel()).getLoadMore(this$0.anchorId, null);
    }
}
