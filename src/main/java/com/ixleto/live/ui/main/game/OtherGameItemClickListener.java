/*
 * Drives the two pickers of a game panel from item taps. Kind 0 is the game-type list: a type tap
 * rebuilds the amount grid from that type's prices and moves the type highlight. Any other kind is
 * the amount grid itself, where a tap only moves the amount highlight. Both paths read the
 * fragment's adapters and game response at click time.
 */
package com.ixleto.live.ui.main.game;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.adapter.HomeGameNumAdapter;
import com.ixleto.live.adapter.OtherGameTypeAdapter;
import com.ixleto.live.resp.back_resp.LivePartyGamePriceVo;
import com.ixleto.live.resp.back_resp.PartyGameResp;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 其它游戏item点击监听
 */
public final class OtherGameItemClickListener implements OnItemClickListener {
    public final int kind;
    public final OtherGameFragment fragment;

    public OtherGameItemClickListener(OtherGameFragment otherGameFragment, int i) {
        this.kind = i;
        this.fragment = otherGameFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int index = this.kind;
        OtherGameFragment otherGameFragment = this.fragment;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(otherGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                PartyGameResp partyGameResp = otherGameFragment.getGameResp();
                List<Long> arrayList = null;
                List<LivePartyGamePriceVo> prices = partyGameResp != null ? partyGameResp.getPrices() : null;
                if (prices != null) {
                    // Uses get without a bounds check, so the type list must not have more rows
                    // than the response has price entries.
                    LivePartyGamePriceVo livePartyGamePriceVo = prices.get(position);
                    arrayList = livePartyGamePriceVo != null ? livePartyGamePriceVo.getPrices() : null;
                }
                RecyclerView recyclerView = otherGameFragment.getBinding().numRecycler;
                GridLayoutManager gridLayoutManager = null;
                // Span count is the price count plus one, leaving room for the extra 0L added
                // below. The 1 is vertical orientation, so every amount fits on one row. When no
                // prices exist, the layout manager is cleared.
                if (arrayList != null) {
                    gridLayoutManager = new GridLayoutManager(otherGameFragment.getContext(), arrayList.size() + 1, 1, false);
                }
                recyclerView.setLayoutManager(gridLayoutManager);
                otherGameFragment.getNumAdapter().setList(arrayList);
                // The 0L entry is put in front of the prices, and selection then starts at index
                // 1, the first real price. For example, prices [10, 20, 50] become [0, 10, 20, 50]
                // in four spans with 10 highlighted.
                otherGameFragment.getNumAdapter().addData(0, 0L);
                HomeGameNumAdapter numAdapter = otherGameFragment.getNumAdapter();
                numAdapter.setSelectedCount(1);
                numAdapter.notifyDataSetChanged();
                OtherGameTypeAdapter typeAdapter = otherGameFragment.getTypeAdapter();
                typeAdapter.setSelectedPosition(position);
                typeAdapter.notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(otherGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                HomeGameNumAdapter numAdapter2 = otherGameFragment.getNumAdapter();
                // The tapped position is stored as-is, so it indexes the list that includes the
                // leading 0L entry.
                numAdapter2.setSelectedCount(position);
                numAdapter2.notifyDataSetChanged();
                return;
        }
    }
}
