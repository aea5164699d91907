package com.ixleto.live.popup;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Type 0 toggles the mic, 1 the video, and any other value sets the administrator role for the
 * card's user.
 */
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
                int micTag = SelectMoreCardPopup.tag;
                Intrinsics.checkNotNullParameter(selectMoreCardPopup, "this$0");
                // Only a user press sends a request; setChecked from code also calls this
                // listener, and the pressed check keeps that from sending a request back.
                if (compoundButton.isPressed()) {
                    long userId = selectMoreCardPopup.user.getUserId();
                    SelectMoreCardPopup$initListener$1$1 selectMoreCardPopup$initListener$1$1 = new SelectMoreCardPopup$initListener$1$1(selectMoreCardPopup);
                    // Launched in the view model scope, so the request outlives the popup view but
                    // ends with the view model; the callback receives the result.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(selectMoreCardPopup.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectMoreCardPopup$siteMic$1(selectMoreCardPopup, userId, isChecked, selectMoreCardPopup$initListener$1$1, null));
                    return;
                }
                return;
            case 1:
                int videoTag = SelectMoreCardPopup.tag;
                Intrinsics.checkNotNullParameter(selectMoreCardPopup, "this$0");
                if (compoundButton.isPressed()) {
                    long userId2 = selectMoreCardPopup.user.getUserId();
                    SelectMoreCardPopup$initListener$2$1 selectMoreCardPopup$initListener$2$1 = new SelectMoreCardPopup$initListener$2$1(selectMoreCardPopup);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(selectMoreCardPopup.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectMoreCardPopup$siteVideo$1(selectMoreCardPopup, userId2, isChecked, selectMoreCardPopup$initListener$2$1, null));
                    return;
                }
                return;
            default:
                int adminTag = SelectMoreCardPopup.tag;
                Intrinsics.checkNotNullParameter(selectMoreCardPopup, "this$0");
                if (compoundButton.isPressed()) {
                    // Administrator changes go through the popup method instead of launching
                    // directly here.
                    selectMoreCardPopup.setAdministrator(selectMoreCardPopup.user.getUserId(), isChecked, new SelectMoreCardPopup$initListener$3$1(selectMoreCardPopup));
                    return;
                }
                return;
        }
    }
}
