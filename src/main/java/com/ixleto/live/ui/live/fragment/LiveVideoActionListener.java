/*
 * Routes cross-room PK events to a LiveVideoFragment: a click on another user opens a profile
 * popup, a settings click opens the PK settings popup, and the ready, mic, punishment and rank
 * actions pass the user ID to the fragment's view model.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.popup.cross_pk.CrossPkSettingPopup;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;

import app.live.listener.CrossPkActionListener;

public final class LiveVideoActionListener implements CrossPkActionListener {
    public final LiveVideoFragment fragment;

    public LiveVideoActionListener(LiveVideoFragment liveVideoFragment) {
        this.fragment = liveVideoFragment;
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onOtherUserClick(UserBasicVo userBasicVo) {
        // Only the user ID is taken from the UserBasicVo; it is passed to the fragment's profile
        // popup along with true and null.
        long userId = userBasicVo.getUserId();
        this.fragment.showUserProfilePopup(userId, true, null);
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onSettingsModeClick(int settingType, int settingState, Object source) {
        CrossPkSettingPopup.Companion companion = CrossPkSettingPopup.Companion;
        LiveVideoFragment liveVideoFragment = this.fragment;
        Context requireContext = liveVideoFragment.requireContext();
        // The popup gets the view model and the current live ID, plus the setting type and state
        // passed through unchanged.
        companion.show(requireContext, liveVideoFragment.getMViewModel(), liveVideoFragment.getMLiveInfo().getLiveId(), settingType, settingState);
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onReadyClick(long userId) {
        // These four handlers fetch the view model at call time and pass the user ID straight
        // through, with no checks here.
        this.fragment.getMViewModel().crossRoomPrepare(userId);
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onMicClick(long userId) {
        this.fragment.getMViewModel().crossRoomToggleMute(userId);
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onPkPunishment(long userId) {
        this.fragment.getMViewModel().getCrossRoomPkResult(userId);
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onBottomClick(long userId) {
        this.fragment.getMViewModel().getCrossRoomPkRank(userId);
    }
}
