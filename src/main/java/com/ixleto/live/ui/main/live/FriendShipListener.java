/*
 * Routes the friendship screen's list callbacks back into its FriendShipFragment. Pull-to-refresh
 * and load-more fetch chat-party pages for the region selected in the region adapter. Row taps
 * open a user, a room slot or a game, and taps on the region list switch region and start a
 * refresh. The action value fixed at construction decides which of two click behaviours
 * onItemClick runs. Paging state is the view model's pageIndex, which onRefresh resets and
 * onLoadMore advances; the region choice is the region adapter's selectedIndex, which a region tap
 * writes and both loaders read.
 */
package com.ixleto.live.ui.main.live;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.adapter.home.FriendShipRegionAdapter;
import com.ixleto.live.databinding.FragmentFriendShipBinding;
import com.ixleto.live.manager.ItemsProvider;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.resp.back_resp.GameVo;
import com.ixleto.live.resp.back_resp.RegionResp;
import com.ixleto.live.resp.bean.FriendTopBean;
import com.ixleto.live.ui.game.GameUtils;
import com.ixleto.live.viewmodel.home.FriendShipViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.CollectionsKt;


public final class FriendShipListener
        implements OnRefreshListener, OnLoadMoreListener, ItemsProvider, OnItemClickListener, OnItemChildClickListener
{
    /**
     * Picks the onItemClick branch: 3 handles taps on rows of the fragment's room adapter, and
     * every other value handles taps on the region adapter. The other callbacks ignore it.
     */
    public final int action;
    /**
     * Every callback works through this fragment's adapters, binding or view model rather than
     * keeping its own state.
     */
    public final FriendShipFragment fragment;

    public FriendShipListener(FriendShipFragment friendShipFragment, int action) {
        this.action = action;
        this.fragment = friendShipFragment;
    }

    /**
     * Hands the fragment's visible user ids to the ItemsProvider consumer as returned, with no
     * filtering.
     */
    @Override
    public final List getItems() {
        FriendShipFragment friendShipFragment = this.fragment;
        int stable = FriendShipFragment.$stable;
        // Throws if the fragment reference is null, before any other work is done.
        Intrinsics.checkNotNullParameter(friendShipFragment, "this$0");
        return friendShipFragment.getVisibleUserIds();
    }

    /**
     * Handles taps on child views inside a room-adapter row. A DisplayUserBean row opens that
     * user, and a FriendTopBean row opens the room slot that matches the tapped view id.
     * getItemOrNull yields null for an out-of-range position, so such a tap does nothing.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DisplayUserBean entity = null;
        FriendTopBean friendTopBean = null;
        FriendShipFragment friendShipFragment = this.fragment;
        int stable = FriendShipFragment.$stable;
        Intrinsics.checkNotNullParameter(friendShipFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");

        Object object = friendShipFragment.getRoomAdapter().getItemOrNull(position);
        if (object instanceof DisplayUserBean) {
            entity = (DisplayUserBean)object;
        }
        if (entity != null) {
            friendShipFragment.onItemClick(entity);
        }
        // Looks up the same position again; a row that is not a FriendTopBean leaves friendTopBean
        // null, so the id checks below do nothing for it.
        if ((object = friendShipFragment.getRoomAdapter().getItemOrNull(position)) instanceof FriendTopBean) {
            friendTopBean = (FriendTopBean)object;
        }
        // Example: a tap on the cons_room_2 view of a FriendTopBean row opens getTwoUserRoom(),
        // while a tap on any other child id opens nothing.
        int viewId = view.getId();
        if (viewId == R.id.cons_room_1) {
            if (friendTopBean != null) {
                friendShipFragment.onItemClick(friendTopBean.getOneUserRoom());
                return;
            }
        } else if (viewId == R.id.cons_room_2) {
            if (friendTopBean != null) {
                friendShipFragment.onItemClick(friendTopBean.getTwoUserRoom());
                return;
            }
        } else if (viewId == R.id.cons_room_3 && friendTopBean != null) {
            friendShipFragment.onItemClick(friendTopBean.getThreeUserRoom());
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (action) {
            // Room-list rows: a DisplayUserBean opens that user and a GameVo opens its game
            // through GameUtils. Other item types and out-of-range positions are ignored.
            case 3: {
                FriendShipFragment friendShipFragment = this.fragment;
                int stable = FriendShipFragment.$stable;
                Intrinsics.checkNotNullParameter(friendShipFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                Object object = friendShipFragment.getRoomAdapter().getItemOrNull(position);
                DisplayUserBean entity = null;
                if (object instanceof DisplayUserBean) {
                    entity = (DisplayUserBean)object;
                }
                if (entity != null) {
                    friendShipFragment.onItemClick(entity);
                }
                object = friendShipFragment.getRoomAdapter().getItemOrNull(position);
                GameVo gameVo = null;
                if (object instanceof GameVo) {
                    gameVo = (GameVo)object;
                }
                if (gameVo != null) {
                    GameUtils gameUtils = GameUtils.INSTANCE;
                    // requireContext throws if the fragment is not attached to a context, so this
                    // path relies on taps arriving only while it is attached.
                    Context requireContext = friendShipFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    GameUtils.openGame(requireContext, gameVo);
                }
                return;
            }
            // Region-list taps: choosing a region reloads the party list for it.
            default: {
                FriendShipFragment fragment = this.fragment;
                int stable = FriendShipFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Drops region taps while the party list is already refreshing, so the selection
                // cannot change under a load that is in flight.
                if (((FragmentFriendShipBinding) fragment.getBinding()).partyRecycler.isRefreshing()) {
                    return;
                }
                // Only a FriendShipRegionAdapter source counts; a tap coming from any other
                // adapter ends here with no effect.
                FriendShipRegionAdapter regionAdapter = baseQuickAdapter instanceof FriendShipRegionAdapter ? (FriendShipRegionAdapter)baseQuickAdapter : null;
                // Scrolls to the top and starts the refresh, then stores the tapped index.
                // onRefresh reads selectedIndex to choose the region. notifyDataSetChanged rebinds
                // every region item against the new selectedIndex.
                if (regionAdapter != null) {
                    ((FragmentFriendShipBinding) fragment.getBinding()).partyRecycler.getRecycler().scrollToPosition(0);
                    ((FragmentFriendShipBinding) fragment.getBinding()).partyRecycler.autoRefresh();
                    regionAdapter.selectedIndex = position;
                    regionAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    /**
     * Loads the next page for the selected region, read from the region adapter's data at
     * selectedIndex. getOrNull gives null when the index falls outside the list, and that null
     * region is passed on as is. pageIndex is incremented before the call, so from 0 the request
     * is for page 1 and the view model keeps 1.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        FriendShipFragment fragmentFriendShip = this.fragment;
        int stable = FriendShipFragment.$stable;
        Intrinsics.checkNotNullParameter(fragmentFriendShip, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        FriendShipViewModel friendShipViewModel = (FriendShipViewModel) fragmentFriendShip.getViewModel();
        FriendShipRegionAdapter adapter = fragmentFriendShip.getRegionAdapter().adapter;
        List<RegionResp> partyList = adapter.getData();
        RegionResp node = (RegionResp) CollectionsKt.getOrNull(partyList, adapter.selectedIndex);
        Integer integer = node != null ? node.getRegion() : null;
        friendShipViewModel.getChatPartyData(++friendShipViewModel.pageIndex, integer);
    }

    /**
     * Restarts paging: pageIndex goes back to 0 and page 0 is requested for the selected region,
     * found the same way as in onLoadMore. A following load-more then asks for page 1.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        FriendShipFragment fragment = this.fragment;
        int stable = FriendShipFragment.$stable;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        FriendShipViewModel friendShipViewModel = (FriendShipViewModel) fragment.getViewModel();
        FriendShipRegionAdapter adapter = fragment.getRegionAdapter().adapter;
        List<RegionResp> list = adapter.getData();
        RegionResp entity = (RegionResp) CollectionsKt.getOrNull(list, adapter.selectedIndex);
        Integer region = entity != null ? entity.getRegion() : null;
        friendShipViewModel.pageIndex = 0;
        friendShipViewModel.getChatPartyData(0, region);
    }
}
