/*
 * Handles two callbacks from the spectator fragment's views: a tap on a welcome message, and a
 * gift send reported through OnSendFollowerListener. onWelcomeClick sends a welcome speech to the
 * user in the bean when room info exists. It then cancels the live proxy's pending job for that
 * message id, drops the id from the proxy's map and removes the message from the message list.
 * onSendGift hands the gift to the view model and then tells the header.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding;
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean;
import com.ixleto.live.resp.go_resp.SendGiftBean;
import com.ixleto.live.ui.live.proxy.LivePublicProxy;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;
import com.ixleto.live.viewmodel.live.LiveViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.live.listener.OnSendFollowerListener;
import app.live.listener.OnWelcomeClickListener;

import kotlinx.coroutines.Job;

import java.util.concurrent.ConcurrentHashMap;

public final class LiveSpectatorListener implements OnWelcomeClickListener, OnSendFollowerListener {
    public final FragmentLiveSpectatorBinding binding;
    public final LiveSpectatorFragment fragment;

    public LiveSpectatorListener(FragmentLiveSpectatorBinding fragmentLiveSpectatorBinding, LiveSpectatorFragment liveSpectatorFragment) {
        fragment = liveSpectatorFragment;
        binding = fragmentLiveSpectatorBinding;
    }

    @Override // app.live.listener.OnWelcomeClickListener
    public final void onWelcomeClick(String msgId, LiveEnterBean bean) {
        int indexNum = LiveSpectatorFragment.DEFAULT_INDEX;
        LiveSpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentLiveSpectatorBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        if (fragment.liveRoomInfo != null) {
            long liveId = fragment.liveRoomInfo.getLiveId();
            ((LiveVideoViewModel) fragment.getViewModel()).sendWelcomeSpeech(bean.getUserId(), liveId);
        }
        LivePublicProxy liveProxy = fragment.getLiveProxy();
        // getClass() serves only as a null check: a null proxy throws here, before the job map or
        // the message list is touched.
        liveProxy.getClass();
        // Cancel the pending job of this welcome message before removing it
        ConcurrentHashMap<String, Job> concurrentHashMap = liveProxy.welcomeMessageJobs;
        // A message with no pending job is skipped at this step but is still removed below.
        Job job = concurrentHashMap.get(msgId);
        if (job != null) {
            job.cancel(null);
        }
        // The entry is removed whether or not a job existed, so the map holds no entry for this id
        // afterwards.
        concurrentHashMap.remove(msgId);
        binding.vMessage.getMBinding().baseMessage.removeMessage(msgId);
    }

    @Override // app.live.listener.OnSendFollowerListener
    public final void onSendGift(SendGiftBean giftSend) {
        int indexNum = LiveSpectatorFragment.DEFAULT_INDEX;
        LiveSpectatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentLiveSpectatorBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The gift is sent through the view model first, with 3, null and 24 passed as they stand;
        // the header is updated only after that call returns.
        LiveViewModel.sendGiftDefaults((LiveViewModel) fragment.getViewModel(), fragment.requireContext(), giftSend, 3, null, 24);
        binding.vHeader.onGiftSent();
    }
}
