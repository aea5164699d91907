/*
 * Turns a tap on a recharge price list into a purchase. It looks up the tapped position in one of
 * RechargeFragment's two adapters and passes that item to purchasePriceItem. The type given at
 * construction decides which adapter is read.
 */
package com.ixleto.live.ui.recharge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeItemClickListener implements OnItemClickListener {
    // 0 reads the item from the first-recharge adapter, anything else from the regular recharge adapter
    public final int type;
    /**
     * Owns both adapters and carries out the purchase. It must be non-null, or every click throws.
     */
    public final RechargeFragment fragment;

    public RechargeItemClickListener(RechargeFragment rechargeFragment, int i) {
        this.type = i;
        this.fragment = rechargeFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.type) {
            case 0: {
                RechargeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The click's adapter and view are only null-checked. The item comes from the
                // fragment's own adapter, not from the adapter argument, so the listener must be
                // attached to the list that this adapter backs.
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                fragment.purchasePriceItem(fragment.getMAdapterFirst().getItem(i));
                return;
            }
            default: {
                RechargeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                fragment.purchasePriceItem(fragment.getMAdapter().getItem(i));
                return;
            }
        }
    }
}
