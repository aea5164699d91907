/*
 * Reacts to the user toggling one of three switches in SelectMoreCardPopup: type 0 for the mic, 1
 * for video and any other value for administrator. Each change is sent through the popup's
 * siteMic, siteVideo or administratorUpOrDown. The result handed to the callback is then applied
 * with setMaiUi, setVideoUi or setAdministrator. The mic and video calls target the user shown in
 * the card, read from getInfoOther().
 */
package com.ixleto.live.popup;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMoreCardCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;

    public final SelectMoreCardPopup popup;

    public SelectMoreCardCheckListener(SelectMoreCardPopup selectMoreCardPopup, int type) {
        this.type = type;
        this.popup = selectMoreCardPopup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        SelectMoreCardPopup selectMoreCardPopup = this.popup;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(selectMoreCardPopup, "this$0");
                // isPressed is false when the state is set from code, for example by
                // SelectMoreCardSwitchUpdater calling setChecked. Such changes therefore send no
                // request, and applying a result cannot loop back into another call.
                if (compoundButton.isPressed()) {
                    long userId = selectMoreCardPopup.getInfoOther().getUserId();
                    // The popup runs the request in its view model's scope, so it outlives the
                    // popup view but ends with the view model; the result sets the mic row.
                    selectMoreCardPopup.siteMic(userId, isChecked, result -> {
                        selectMoreCardPopup.setMaiUi(result);
                        return Unit.INSTANCE;
                    });
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(selectMoreCardPopup, "this$0");
                if (compoundButton.isPressed()) {
                    long userId2 = selectMoreCardPopup.getInfoOther().getUserId();
                    // Video follows the same pattern as the mic branch: the new checked state goes
                    // out, and the returned result drives setVideoUi.
                    selectMoreCardPopup.siteVideo(userId2, isChecked, result -> {
                        selectMoreCardPopup.setVideoUi(result);
                        return Unit.INSTANCE;
                    });
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(selectMoreCardPopup, "this$0");
                if (compoundButton.isPressed()) {
                    // Unlike the mic and video calls, the administrator change passes no user id.
                    selectMoreCardPopup.administratorUpOrDown(isChecked, result -> {
                        selectMoreCardPopup.setAdministrator(result);
                        return Unit.INSTANCE;
                    });
                    return;
                }
                return;
        }
    }
}
