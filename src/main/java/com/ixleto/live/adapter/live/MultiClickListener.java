/*
 * A single click listener reused for several views, picking its action by type and casting target
 * and argument to what that action needs. Type 0 selects a watch-fee amount in a
 * WatchFeeAmountAdapter. Type 1 forwards a seat tap to the seat view's PartySeatListener. Type 2
 * asks UserSpaceUiChangeProxy to request a photo, and any other type does nothing. The caller must
 * pair each type with matching object types, or the cast throws ClassCastException on click.
 */
package com.ixleto.live.adapter.live;

import android.view.View;

import com.ixleto.live.databinding.ActivitySpaceBinding;
import com.ixleto.live.resp.bean.live.WatchFeeItemBean;
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView;
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatView;
import com.ixleto.live.ui.user_space.proxy.UserSpaceUiChangeProxy;

import seat.SeatBean;

import app.live.listener.PartySeatListener;

import kotlin.jvm.functions.Function2;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 2: {
                // Here position is passed on to the proxy along with the space binding.
                UserSpaceUiChangeProxy.requestSelfPhoto((UserSpaceUiChangeProxy)target, position, (ActivitySpaceBinding)argument);
                break;
            }
            default: {
                // A banner item's click reaches its listener through the library's own
                // BannerAdapter.setOnBannerListener, so there is nothing to forward here.
                break;
            }
            case 0: {
                WatchFeeItemBean item = (WatchFeeItemBean) target;
                WatchFeeAmountAdapter adapter = (WatchFeeAmountAdapter) argument;
                // Example: with 3 selected, tapping the enabled item at 3 does nothing, while
                // tapping the one at 5 selects 5 and calls the listener with (item, 5).
                int clickedPosition = position;
                // Only enabled, not yet selected amounts change the selection
                if (item.isEnabled() && adapter.getSelectedPosition() != clickedPosition) {
                    // The selection is stored before the listener runs, so a listener reading
                    // getSelectedPosition sees the new value.
                    adapter.setSelectedPosition(clickedPosition);
                    Function2 listener = adapter.getSelectListener();
                    if (listener != null) {
                        listener.invoke(item, clickedPosition);
                    }
                }

                break;
            }
            case 1: {
                BaseSeatView seatView = (BaseSeatView) target;
                BaseSeatItemView itemView = (BaseSeatItemView) argument;
                // Seat clicks before the seat view has its listener are ignored.
                PartySeatListener listener = seatView.getMPartySeatListener();
                if (listener != null) {
                    // The seat's data is read at click time, so the listener gets whatever seat
                    // the item view shows at that moment.
                    SeatBean data = itemView.getData();
                    listener.onSeatClick(data);
                }

                break;
            }
        }
    }

    /**
     * Both constructors fill the same fields; they differ only in whether position or argument
     * comes second.
     */
    public MultiClickListener(Object target, int position, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }

    public MultiClickListener(Object target, Object argument, int position, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }
}
