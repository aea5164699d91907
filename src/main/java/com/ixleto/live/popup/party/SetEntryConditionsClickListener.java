/*
 * Click handler for SetEntryConditionsPopup, with action picking the effect: 0 and 1 both close
 * the popup, 2 sets the join condition to 0, and any other value sets it to 1.
 */
package com.ixleto.live.popup.party;

import android.view.View;

public final class SetEntryConditionsClickListener implements View.OnClickListener {
    public final int action;
    public final SetEntryConditionsPopup popup;

    public SetEntryConditionsClickListener(SetEntryConditionsPopup setEntryConditionsPopup, int action) {
        this.action = action;
        this.popup = setEntryConditionsPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.popup.dismiss();
                return;
            case 1:
                this.popup.dismiss();
                return;
            case 2:
                // The field is set before updateCheckedState so the refresh reads the new value.
                this.popup.setJoinCondition(0L);
                this.popup.updateCheckedState();
                return;
            default:
                // Every action above 2 lands here, so each of them maps to join condition 1.
                this.popup.setJoinCondition(1L);
                this.popup.updateCheckedState();
                return;
        }
    }
}
