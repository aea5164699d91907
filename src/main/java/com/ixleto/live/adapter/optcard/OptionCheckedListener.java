/*
 * Forwards a user's toggle of an option switch to SelectMoreOptionAdapter.switchListener. It
 * passes the card item, the new checked state and the holder's current layout position. Both type
 * branches run the same steps, so type does not change behaviour. Changes made while the button is
 * not pressed, such as setChecked during binding, are dropped.
 */
package com.ixleto.live.adapter.optcard;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleto.live.common.adapter.VBViewHolder;
import com.ixleto.live.resp.bean.UserActionCardItemBean;

import kotlin.jvm.functions.Function3;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SelectMoreOptionAdapter adapter;
    public final UserActionCardItemBean item;
    public final VBViewHolder holder;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0: {
                SelectMoreOptionAdapter optionAdapter = adapter;
                UserActionCardItemBean cardItem = item;
                RecyclerView.ViewHolder viewHolder = holder;
                // Only react to changes made by the user, not programmatic ones
                if (buttonView.isPressed()) {
                    // The listener is read on each change, so one set after binding is used; when
                    // it is null, nothing happens.
                    Function3 listener = optionAdapter.switchListener;
                    if (listener != null) {
                        // The layout position is read when the change happens rather than at bind
                        // time, so a moved row reports where it is now.
                        listener.invoke(cardItem, isChecked, viewHolder.getLayoutPosition());
                    }
                }
                break;
            }
            default: {
                SelectMoreOptionAdapter optionAdapter = adapter;
                UserActionCardItemBean cardItem = item;
                RecyclerView.ViewHolder viewHolder = holder;
                // Same pressed-only filter as the branch above.
                if (buttonView.isPressed()) {
                    Function3 listener = optionAdapter.switchListener;
                    if (listener != null) {
                        listener.invoke(cardItem, isChecked, viewHolder.getLayoutPosition());
                    }
                }
                break;
            }
        }
    }

    public OptionCheckedListener(SelectMoreOptionAdapter adapter, UserActionCardItemBean item, VBViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
