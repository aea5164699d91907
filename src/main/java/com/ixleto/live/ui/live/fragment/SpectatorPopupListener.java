/*
 * A single object that serves three listener roles for the spectator fragment. Cross-PK actions
 * open a user profile or ask the view model for PK rank and result data. The gift panel callbacks
 * are accepted but do nothing. The popup lifecycle callbacks only validate their argument, except
 * dismissal, which clears the fragment's drawerOpened flag.
 */
package com.ixleto.live.ui.live.fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.live.listener.CrossPkActionListener;
import listener.TriggerGiftPanelListener;
import popup.PopupCallback;

public final class SpectatorPopupListener implements CrossPkActionListener, TriggerGiftPanelListener, PopupCallback {
    public final LiveSpectatorFragment fragment;

    public SpectatorPopupListener(LiveSpectatorFragment liveSpectatorFragment) {
        this.fragment = liveSpectatorFragment;
    }

    @Override
    public void onUserClick(final UserBasicVo userBasicVo) {
        // Calling getUserId on a null user throws NullPointerException, so this callback needs a
        // non-null user.
        long userId = userBasicVo.getUserId();
        int i = LiveSpectatorFragment.defaultIndex;
        // This path always passes true as the second argument.
        this.fragment.showUserProfilePopup(userId, true);
    }

    @Override
    public void onPkRankRequested(long id) {
        ((LiveVideoViewModel) this.fragment.getViewModel()).getCrossRoomPkRank(id);
    }

    @Override
    public void onPkResultRequested(long id) {
        ((LiveVideoViewModel) this.fragment.getViewModel()).getCrossRoomPkResult(id);
    }

    /**
     * The gift panel events are ignored, so registering this object as a gift listener has no
     * effect on the fragment.
     */
    @Override
    public void onGiftPanelClosed(long id) {
    }

    @Override
    public void onGiftSelected(long id) {
    }

    @Override
    public void onGiftCountChanged(int count, int position, long id) {
    }

    @Override
    public void onPopupDrag(BasePopupView basePopupView) {
        // Each popup callback here throws NullPointerException on a null popup view before doing
        // anything else.
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
    }

    @Override
    public void onPopupScrolled(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
    }

    @Override
    public boolean onPopupBackPressed(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
        // Always returns false, whichever popup is passed.
        return false;
    }

    @Override
    public void onPopupAttached(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
    }

    @Override
    public void onPopupCreated(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
    }

    @Override
    public void onPopupDestroyed(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
    }

    @Override
    public void onPopupDetached(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
    }

    @Override
    public void onPopupDismissed(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
        // Dismissal is the only popup callback that changes fragment state, so drawerOpened is
        // reset however the popup was closed, as long as this object is registered on it.
        this.fragment.drawerOpened = false;
    }

    @Override
    public void onPopupShowing(BasePopupView basePopupView) {
        Intrinsics.checkNotNullParameter(basePopupView, "popupView");
    }
}
