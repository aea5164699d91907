/*
 * Handles clicks in the beauty popup's two lists, with type choosing the list. Type 0 is a tab in
 * the title list: the click loads that tab's items into the item adapter, moves the tab highlight,
 * keeps the item index in range and scrolls to it. Any other type is a row in the item list, and
 * the click moves the item highlight. Both paths store the new index on the popup and then call
 * its updateSelection, with true for a tab change and false for an item.
 */
package com.ixleto.live.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.resp.back_resp.BeautyDataItem;
import com.ixleto.live.resp.back_resp.BeautyItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BeautyItemClickListener implements OnItemClickListener {
    public final int type;
    public final BeautyPopup popup;

    public BeautyItemClickListener(BeautyPopup beautyPopup, int type) {
        this.type = type;
        this.popup = beautyPopup;
    }

    @Override 
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final int type = this.type;
        final BeautyPopup popup = this.popup;
        switch (type) {
            case 0: {
                // getOrNull gives null for a position outside the tab data, and the item adapter
                // is then given null.
                BeautyDataItem dataItem = CollectionsKt.getOrNull(popup.getBeautyBean().getItem(), position);
                List<BeautyItem> beautyItems = dataItem != null ? dataItem.getBeautyItem() : null;
                popup.getMAdapter().setList(beautyItems);
                int selected = popup.getMTitleAdapter().getSelectedPosition();
                if (selected != -1) {
                    popup.getMTitleAdapter().setSelectedPosition(-1);
                    popup.getMTitleAdapter().notifyItemChanged(selected);
                }
                popup.getMTitleAdapter().setSelectedPosition(position);
                popup.getMTitleAdapter().notifyDataSetChanged();
                // The item index stays inside the new tab's list, as the popup's own tab listener keeps it.
                if (beautyItems != null && !beautyItems.isEmpty() && position != popup.getSelectedTabIndex()
                        && popup.getSelectedItemIndex() > beautyItems.size() - 1) {
                    // Example: item 5 is selected and the new tab holds 3 items (last index 2), so
                    // the index drops to 0. Clicking the tab that is already open keeps the index.
                    popup.setSelectedItemIndex(0);
                }
                // Stored only after the check above, because that check compares against the
                // previous tab.
                popup.setSelectedTabIndex(position);
                popup.updateSelection(true);
                popup.getMAdapter().setSelectedPosition(popup.getSelectedItemIndex());
                popup.getMAdapter().notifyDataSetChanged();
                popup.getMBinding().recycler.scrollToPosition(popup.getSelectedItemIndex());
                break;
            }
            default: {
                int selected = popup.getMAdapter().getSelectedPosition();
                if (selected != -1) {
                    popup.getMAdapter().setSelectedPosition(-1);
                    popup.getMAdapter().notifyItemChanged(selected);
                }
                popup.getMAdapter().setSelectedPosition(position);
                popup.getMAdapter().notifyDataSetChanged();
                popup.setSelectedItemIndex(position);
                popup.updateSelection(false);
                break;
            }
        }
    }
}
