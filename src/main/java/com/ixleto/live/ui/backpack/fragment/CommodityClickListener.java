/*
 * Handles item taps and scrolling for the commodity list in CommodityFragment. A tap moves the
 * adapter's highlighted row and, if the tapped position holds an item, asks the shopping host to
 * preview it. While the fragment is on its home view, any vertical scroll hides the host's popup.
 */
package com.ixleto.live.ui.backpack.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.adapter.backpack.CommodityAdapter;
import com.ixleto.live.resp.back_resp.PayerShopResp;


public final class CommodityClickListener implements NestedScrollView.OnScrollChangeListener, OnItemClickListener {
    /**
     * Both callbacks read this fragment's adapter and host; the adapter must be set before the
     * first tap, or the check below throws.
     */
    public final /* synthetic */ CommodityFragment fragment;

    public CommodityClickListener(CommodityFragment commodityFragment) {
        this.fragment = commodityFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CommodityFragment commodityFragment = this.fragment;
        Intrinsics.checkNotNullParameter(commodityFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        CommodityAdapter commodityAdapter = commodityFragment.mAdapter;
        // mAdapter is a late-initialized property, so reading it before assignment throws instead
        // of returning null.
        if (commodityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Redraws the previously selected row and then the new one, so the highlight moves in a
        // single step.
        commodityAdapter.notifyItemChanged(commodityAdapter.selectedPosition);
        commodityAdapter.selectedPosition = position;
        commodityAdapter.notifyItemChanged(position);
        CommodityAdapter commodityAdapter2 = commodityFragment.mAdapter;
        if (commodityAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // getItemOrNull returns null for a position outside the data, so the highlight can still
        // move while no preview is shown.
        PayerShopResp payerShopResp = commodityAdapter2.getItemOrNull(position);
        if (payerShopResp != null) {
            ShoppingHost shoppingHost = commodityFragment.getParentCallback();
            if (shoppingHost != null) {
                shoppingHost.showPreview(payerShopResp);
            }
        }
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CommodityFragment commodityFragment = this.fragment;
        Intrinsics.checkNotNullParameter(commodityFragment, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        // Horizontal-only scrolls leave scrollY unchanged and are ignored, as is all scrolling
        // when the fragment is not on its home view.
        if (!commodityFragment.isHome() || scrollY == oldScrollY) {
            return;
        }
        ShoppingHost shoppingHost = commodityFragment.getParentCallback();
        if (shoppingHost != null) {
            shoppingHost.setPopupVisible(false);
        }
    }
}
