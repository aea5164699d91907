/*
 * Handles taps in ModifyPricePopup's two lists, with action choosing which one: 0 is the price
 * list and any other value is the title list. The selected indexes are kept on the popup and
 * copied to each adapter's selected position before that adapter redraws.
 */
package com.ixleto.live.popup.party;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public final class ModifyPriceItemClickListener implements OnItemClickListener {
    public final int action;
    public final ModifyPricePopup popup;

    public ModifyPriceItemClickListener(ModifyPricePopup modifyPricePopup, int action) {
        this.action = action;
        this.popup = modifyPricePopup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.action) {
            // Only the price highlight moves; the title and its price list stay as they are.
            case 0:
                this.popup.setSelectedPriceIndex(position);
                this.popup.getMAdapter().setSelectedPosition(this.popup.getSelectedPriceIndex());
                this.popup.getMAdapter().notifyDataSetChanged();
                return;
            default:
                // Switching title replaces the price list with that title's prices and resets the
                // price selection to the first entry. For example, tapping title 2 loads
                // getPrices().get(2).getPrices() and highlights index 0.
                this.popup.setSelectedTitleIndex(position);
                this.popup.getMTitleAdapter().setSelectedPosition(this.popup.getSelectedTitleIndex());
                this.popup.getMTitleAdapter().notifyDataSetChanged();
                this.popup.getMAdapter().getData().clear();
                this.popup.getMAdapter().notifyDataSetChanged();
                this.popup.setSelectedPriceIndex(0);
                List<Long> prices = this.popup.getPartyGameResp().getPrices().get(this.popup.getSelectedTitleIndex()).getPrices();
                // When prices is null, the price list stays empty while the selected price index
                // is still 0.
                if (prices != null) {
                    this.popup.getMAdapter().addData(prices);
                    this.popup.getMAdapter().setSelectedPosition(this.popup.getSelectedPriceIndex());
                    this.popup.getMAdapter().notifyDataSetChanged();
                }
                return;
        }
    }
}
