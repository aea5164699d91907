/*
 * Applies a known on/off state to one row of SelectMoreCardPopup: type 0 for the mic, 1 for ban
 * message, 2 for video and any other value for administrator. In the first three rows, the icon
 * and label are drawn at full opacity when enabled and at 0.4 when not. The administrator row
 * instead switches its label text. Every type ends by setting its switch's checked state, so the
 * switch and its label agree.
 */
package com.ixleto.live.popup;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.translation.R;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMoreCardSwitchUpdater implements Runnable {

    public final int type;

    /**
     * The state to display, fixed at construction, so a task posted now shows the same value
     * whenever it runs.
     */
    public final boolean enabled;

    public final SelectMoreCardPopup popup;

    public SelectMoreCardSwitchUpdater(boolean enabled, SelectMoreCardPopup selectMoreCardPopup, int type) {
        this.type = type;
        this.enabled = enabled;
        this.popup = selectMoreCardPopup;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean enabled = this.enabled;
        SelectMoreCardPopup selectMoreCardPopup = this.popup;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(selectMoreCardPopup, "this$0");
                if (enabled) {
                    selectMoreCardPopup.getMBinding().ivMike.setAlpha(1.0f);
                    selectMoreCardPopup.getMBinding().tvMike.setAlpha(1.0f);
                } else {
                    selectMoreCardPopup.getMBinding().ivMike.setAlpha(0.4f);
                    selectMoreCardPopup.getMBinding().tvMike.setAlpha(0.4f);
                }
                // setChecked from code still fires any attached OnCheckedChangeListener. A
                // listener that tests isPressed, as SelectMoreCardCheckListener does, treats this
                // as no user action.
                selectMoreCardPopup.getMBinding().mikeSwitchBtn.setChecked(enabled);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(selectMoreCardPopup, "this$0");
                if (enabled) {
                    selectMoreCardPopup.getMBinding().ivBanMessage.setAlpha(1.0f);
                    selectMoreCardPopup.getMBinding().tvBanMessage.setAlpha(1.0f);
                } else {
                    selectMoreCardPopup.getMBinding().ivBanMessage.setAlpha(0.4f);
                    selectMoreCardPopup.getMBinding().tvBanMessage.setAlpha(0.4f);
                }
                // Same pattern for the ban-message row: opacity 1.0 or 0.4, then a matching switch
                // state.
                selectMoreCardPopup.getMBinding().banMessageSwitchBtn.setChecked(enabled);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(selectMoreCardPopup, "this$0");
                if (enabled) {
                    selectMoreCardPopup.getMBinding().ivVideo.setAlpha(1.0f);
                    selectMoreCardPopup.getMBinding().tvVideo.setAlpha(1.0f);
                } else {
                    selectMoreCardPopup.getMBinding().ivVideo.setAlpha(0.4f);
                    selectMoreCardPopup.getMBinding().tvVideo.setAlpha(0.4f);
                }
                // Same pattern for the video row, keeping the icon, label and switch in step.
                selectMoreCardPopup.getMBinding().videoSwitchBtn.setChecked(enabled);
                return;
            default:
                Intrinsics.checkNotNullParameter(selectMoreCardPopup, "this$0");
                if (enabled) {
                    // The enabled state shows the set_as_administrator_remove string, and the
                    // disabled state shows set_as_administrator.
                    selectMoreCardPopup.getMBinding().tvAdministrator.setText(StringUtils.getString(R.string.set_as_administrator_remove));
                } else {
                    selectMoreCardPopup.getMBinding().tvAdministrator.setText(StringUtils.getString(R.string.set_as_administrator));
                }
                // The switch is set after the text, so both reflect the same enabled value.
                selectMoreCardPopup.getMBinding().setAdministratorSwitchBtn.setChecked(enabled);
                return;
        }
    }
}
