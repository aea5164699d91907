/*
 * Forwards the checked radio id of the red bag type group to RedBagSetPopup.onRedBagTypeChecked.
 * The popup is passed explicitly because that handler is static.
 */
package com.ixleto.live.popup;

import android.widget.RadioGroup;

public final class RedBagSetCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final RedBagSetPopup popup;

    public RedBagSetCheckListener(RedBagSetPopup redBagSetPopup) {
        this.popup = redBagSetPopup;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RedBagSetPopup.onRedBagTypeChecked(this.popup, checkedId);
    }
}
