/*
 * Handles two clicks on the live type selection dialog, chosen by the classId fixed at
 * construction: type 0 closes the dialog, and any other type opens the live type help dialog. The
 * help dialog is shown through the host activity's support fragment manager.
 */
package com.ixleto.live.dialog_fragment.live;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;


public final class LiveTypeSelectClickListener implements View.OnClickListener {
    // 0: close the dialog, otherwise show the help dialog
    public final int classId;
    public final LiveTypeSelectDialog target;

    public LiveTypeSelectClickListener(LiveTypeSelectDialog liveTypeSelectDialog, int classId) {
        this.classId = classId;
        this.target = liveTypeSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveTypeSelectDialog liveTypeSelectDialog = this.target;
        switch (this.classId) {
            case 0:
                LiveTypeSelectDialog.Companion companion = LiveTypeSelectDialog.Companion;
                Intrinsics.checkNotNullParameter(liveTypeSelectDialog, "this$0");
                liveTypeSelectDialog.dismiss();
                return;
            default:
                LiveTypeSelectDialog.Companion dialogCompanion = LiveTypeSelectDialog.Companion;
                Intrinsics.checkNotNullParameter(liveTypeSelectDialog, "this$0");
                // getContext is null once the dialog is detached, and the help dialog needs a
                // FragmentActivity; in any other case the click does nothing.
                Context context = liveTypeSelectDialog.getContext();
                if (context != null) {
                    FragmentManager supportFragmentManager = context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
                    if (supportFragmentManager != null) {
                        LiveTypeHelpDialog.Companion.show(supportFragmentManager);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
