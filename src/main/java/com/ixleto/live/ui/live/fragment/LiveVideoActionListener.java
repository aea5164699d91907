package com.ixleto.live.ui.live.fragment;

import android.content.Context;

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.popup.cross_pk.CrossPkSettingPopup;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;

import app.live.listener.CrossPkActionListener;

/**
 * Forwards cross-PK UI actions to the LiveVideoViewModel for this fragment.
 */
public final class LiveVideoActionListener implements CrossPkActionListener {
    public final LiveVideoFragment fragment;

    public LiveVideoActionListener(LiveVideoFragment liveVideoFragment) {
        this.fragment = liveVideoFragment;
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onUserClick(UserBasicVo userBasicVo) {
        long userId = userBasicVo.getUserId();
        LiveVideoFragment.showUserCard(this.fragment, userId, null, 4);
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void showCrossPkSetting(int settingType, int settingState, long userId) {
        CrossPkSettingPopup.Companion companion = CrossPkSettingPopup.Companion;
        LiveVideoFragment liveVideoFragment = this.fragment;
        Context requireContext = liveVideoFragment.requireContext();
        companion.show(requireContext, (LiveVideoViewModel) liveVideoFragment.getMViewModel(), userId, settingType, settingState);
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onKickUser(long userId) {
        ((LiveVideoViewModel) this.fragment.getMViewModel()).crossRoomPrepare(userId);
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onMuteUser(long userId) {
        ((LiveVideoViewModel) this.fragment.getMViewModel()).crossRoomToggleMute(userId);
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onUnmuteUser(long userId) {
        ((LiveVideoViewModel) this.fragment.getMViewModel()).getCrossRoomPkResult(userId);
    }

    @Override // app.live.listener.CrossPkActionListener
    public final void onSeatAction(long userId) {
        ((LiveVideoViewModel) this.fragment.getMViewModel()).getCrossRoomPkRank(userId);
    }
}
