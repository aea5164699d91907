/*
 * Sends the settings screen's switch changes to the view model's settingModify, which takes a
 * setting id and a value of 1 for on or 0 for off. The type fixed at construction maps a switch to
 * its id: types 0 to 4 send ids 2 to 6, type 5 sends 8, type 6 sends 9, and any other type sends
 * 10. Type 5 asks for the overlay permission before enabling. Type 6 acts only on user presses and
 * puts the switch back at once.
 */
package com.ixleto.live.ui.set;

import android.widget.CompoundButton;

import com.ixleto.live.utils.OverlayPermissionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // Selects the setting switch; most types send their setting id with 1 when on and 0 when off
    public final int type;
    /**
     * Its view model receives each change, and its binding holds the switches that types 5 and 6
     * reset.
     */
    public final SettingActivity activity;

    public SettingSwitchListener(SettingActivity settingActivity, int i) {
        this.type = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            // Type 0 sends id 2, and types 1 to 4 follow the same pattern with the id equal to the
            // type plus 2. For example, type 3 turned off sends settingModify(5, 0).
            case 0: {
                SettingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (z) {
                    activity.getViewModel().settingModify(2, 1);
                    return;
                } else {
                    activity.getViewModel().settingModify(2, 0);
                    return;
                }
            }
            case 1: {
                SettingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (z) {
                    activity.getViewModel().settingModify(3, 1);
                    return;
                } else {
                    activity.getViewModel().settingModify(3, 0);
                    return;
                }
            }
            case 2: {
                SettingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (z) {
                    activity.getViewModel().settingModify(4, 1);
                    return;
                } else {
                    activity.getViewModel().settingModify(4, 0);
                    return;
                }
            }
            case 3: {
                SettingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (z) {
                    activity.getViewModel().settingModify(5, 1);
                    return;
                } else {
                    activity.getViewModel().settingModify(5, 0);
                    return;
                }
            }
            case 4: {
                SettingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (z) {
                    activity.getViewModel().settingModify(6, 1);
                    return;
                } else {
                    activity.getViewModel().settingModify(6, 0);
                    return;
                }
            }
            case 5: {
                SettingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (z) {
                    // Turning this switch on first requests the overlay permission: granted sends
                    // setting 8 = 1, refused turns the switch back off. Turning it off sends 0
                    // straight away.
                    OverlayPermissionUtils.INSTANCE.requestOverlayPermission(activity, true, granted -> {
                        if (granted) {
                            activity.getViewModel().settingModify(8, 1);
                        } else {
                            activity.getBinding().switchMinimizeBtn.setChecked(false);
                        }
                        // The callback is a Kotlin function returning Unit, so it must return
                        // Unit.INSTANCE.
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                } else {
                    activity.getViewModel().settingModify(8, 0);
                    return;
                }
            }
            case 6: {
                SettingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only user presses are handled; the switch is reset and the change is sent to the view model
                if (compoundButton.isPressed()) {
                    // The switch keeps showing its old state while the view model receives the new
                    // value.
                    activity.getBinding().switchInviteBtn.setChecked(!z);
                    if (z) {
                        activity.getViewModel().settingModify(9, 1);
                        return;
                    } else {
                        activity.getViewModel().settingModify(9, 0);
                        return;
                    }
                } else {
                    return;
                }
            }
            // Any type other than 0 to 6 lands here and sends id 10.
            default: {
                SettingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (z) {
                    activity.getViewModel().settingModify(10, 1);
                    return;
                } else {
                    activity.getViewModel().settingModify(10, 0);
                    return;
                }
            }
        }
    }
}
