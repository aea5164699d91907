/*
 * Drives paged loading for a spectator pager through PartySpectatorModel. The constructor
 * subscribes to the model's load-more LiveData for the owner's lifecycle, and results reach
 * AutoGetRoomProxyStateCallback with this proxy. loadRoom stores the room id and requests a batch
 * with no delay. loadNextPage then asks again for the same room, with a delay from
 * UserSession.computeBackoffDelay that takes a page counter rising on each call. The static
 * initPartySpectatorBean builds the fragment-and-data slot for one pager entry.
 */
package com.ixleto.live.ui.party.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import account.UserSession;

import android.os.Bundle;

import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment;
import com.ixleto.live.ui.party.fragment.main.spectator.PartyAudioSpectatorFragment;
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment;
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment;
import com.ixleto.live.utils.CommonUtils2;

import callback.PartyFragmentCallback;

import com.ixleto.live.adapter.party.SpectatorFragmentAdapter;
import com.ixleto.live.ui.live.widget.PartyEditView;
import com.ixleto.live.ui.party.activity.PartyActivityChangeObserver;
import com.ixleto.live.viewmodel.party.PartySpectatorModel;
import com.ixleto.live.viewmodel.party.PartyViewModel;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AutoGetRoomProxy {
    public final PartyEditView editView;
    public final SpectatorFragmentAdapter adapter;
    public final PartySpectatorModel spectatorModel;
    public final LifecycleOwner owner;
    public final PartyFragmentCallback listener;
    public final Function1 roomCallback;
    /**
     * Passed unchanged as the second argument of every getLoadMore call.
     */
    public final int spectatorIndex;
    /**
     * Null until loadRoom runs, and loadNextPage does nothing while it is null.
     */
    public Long roomId;
    /**
     * Starts at 1 and is never reset by loadRoom, so calling loadRoom again keeps the count
     * reached for the earlier room.
     */
    public int pageIndex;

    public AutoGetRoomProxy(int i, PartyViewModel partyViewModel, PartyEditView partyEditView, ViewPager2 viewPager2, SpectatorFragmentAdapter spectatorFragmentAdapter, PartySpectatorModel partySpectatorModel, LifecycleOwner lifecycleOwner, PartyFragmentCallback partyFragmentCallback, Function1 valueCallback2) {
        Intrinsics.checkNotNullParameter(partyViewModel, "mPartyViewModel");
        Intrinsics.checkNotNullParameter(partyEditView, "mEditView");
        Intrinsics.checkNotNullParameter(viewPager2, "mViewpage2");
        Intrinsics.checkNotNullParameter(spectatorFragmentAdapter, "mAdapter");
        Intrinsics.checkNotNullParameter(partySpectatorModel, "mPartySpectatorModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "mOwner");
        Intrinsics.checkNotNullParameter(partyFragmentCallback, "mOnSpectatorFragmentListener");
        this.spectatorIndex = i;
        this.editView = partyEditView;
        this.adapter = spectatorFragmentAdapter;
        this.spectatorModel = partySpectatorModel;
        this.owner = lifecycleOwner;
        this.listener = partyFragmentCallback;
        this.roomCallback = valueCallback2;
        LiveData liveData = partySpectatorModel.getLoadMoreObserver();
        PartyActivityChangeObserver observer = new PartyActivityChangeObserver(23, new AutoGetRoomProxyStateCallback(this));
        // LiveData.observe ties the subscription to the owner, so it is dropped when that
        // lifecycle is destroyed.
        liveData.observe(lifecycleOwner, observer);
        pageIndex = 1;
    }

    public final void loadRoom(long id) {
        roomId = id;
        // Passes a null delay, unlike loadNextPage, which always passes a computed one.
        spectatorModel.getLoadMore(id, spectatorIndex, null);
    }

    public final void loadNextPage() {
        Number current = roomId;
        if (current != null) {
            long id = current.longValue();
            // Post-increment: the first call passes page 1 to computeBackoffDelay and leaves
            // pageIndex at 2, and the next call passes 2.
            int page = pageIndex;
            pageIndex = page + 1;
            Long delay = UserSession.computeBackoffDelay(page, 0L, 30);
            spectatorModel.getLoadMore(id, spectatorIndex, delay);
        }
    }

    /**
     * Builds one pager slot: live type 4 audio, 6 video, 5 game spectator fragment (any other type
     * throws), with a fresh dash-free page id; without a roomId the user id is the room id.
     */
    public static PartySlot initPartySpectatorBean(int liveType, long userId, PartyEditView editView, DisplayUserBean liveData, PartyFragmentCallback listener, Boolean isMatchCome, Boolean soundStatus, String roomId) {
        BasePartySpectatorFragment<?, ?> fragment;
        if (liveType == 4) fragment = new PartyAudioSpectatorFragment();
        else if (liveType == 6) fragment = new PartyVideoSpectatorFragment();
        else if (liveType == 5) fragment = new PartyGameSpectatorFragment();
        else throw new IllegalStateException("No mLiveType");
        Bundle args = new Bundle();
        // The user id goes to the fragment under the anchorId key.
        args.putLong("anchorId", userId);
        args.putSerializable("isMatchCome", isMatchCome);
        args.putSerializable("soundStatus", soundStatus);
        // A new id is made on each call, so two slots built for the same user still get different
        // page ids.
        args.putString("fragmentPageId", CommonUtils2.generateUuidNoDashes());
        fragment.setArguments(args);
        fragment.setRoomListener(listener);
        fragment.setEditView(editView);
        // Null when no DisplayUserBean is passed in.
        Integer type = liveData != null ? liveData.getRoomType() : null;
        return new PartySlot(userId, liveType, type, fragment, liveData, roomId != null ? roomId : String.valueOf(userId));
    }
}
