package com.ixleto.live.popup.party;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * One class serves two lists; action 0 routes to the price list, and any other value routes to the
 * option list.
 */
public final class ModifyPriceItemClickListener implements OnItemClickListener {
    public final int action;
    public final ModifyPricePopup popup;

    public ModifyPriceItemClickListener(ModifyPricePopup modifyPricePopup, int action) {
        this.action = action;
        this.popup = modifyPricePopup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any action other than 0 falls through to the option handler, not only 1.
        switch (this.action) {
            case 0:
                ModifyPricePopup.onPriceItemClick(this.popup, adapter, view, position);
                return;
            default:
                ModifyPricePopup.onOptionItemClick(this.popup, adapter, view, position);
                return;
        }
    }
}
