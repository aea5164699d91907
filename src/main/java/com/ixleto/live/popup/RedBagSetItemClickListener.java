/*
 * Routes item taps from three adapter lists in RedBagSetPopup to the matching static handler: type
 * 0 for amount, 1 for number and any other value for time. The adapter, view and position pass
 * through unchanged, so each handler decides what the position means in its own list.
 */
package com.ixleto.live.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class RedBagSetItemClickListener implements OnItemClickListener {

    public final int type;

    public final RedBagSetPopup popup;

    public RedBagSetItemClickListener(RedBagSetPopup redBagSetPopup, int type) {
        this.type = type;
        this.popup = redBagSetPopup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.type) {
            case 0:
                RedBagSetPopup.onAmountItemClick(this.popup, adapter, view, position);
                return;
            case 1:
                RedBagSetPopup.onNumberItemClick(this.popup, adapter, view, position);
                return;
            default:
                RedBagSetPopup.onTimeItemClick(this.popup, adapter, view, position);
                return;
        }
    }
}
