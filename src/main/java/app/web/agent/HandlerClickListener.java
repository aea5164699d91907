/*
 * Turns a dialog button click into a call on a Handler.Callback, chosen by the action code fixed
 * at construction. Action 0 sends a message whose what is 1, and action 1 sends what -1. Any other
 * code dismisses the dialog first and then sends an empty message.
 */
package app.web.agent;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

public final class HandlerClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Handler.Callback callback;

    public HandlerClickListener(MessageHandler messageHandler, int i) {
        this.action = i;
        this.callback = messageHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                Handler.Callback callback = this.callback;
                // A null callback makes the click a no-op for actions 0 and 1; the default action
                // still dismisses the dialog.
                if (callback != null) {
                    callback.handleMessage(Message.obtain(null, 1));
                    return;
                }
                return;
            case 1:
                Handler.Callback callback2 = this.callback;
                if (callback2 != null) {
                    callback2.handleMessage(Message.obtain(null, -1));
                    return;
                }
                return;
            default:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                Handler.Callback callback3 = this.callback;
                if (callback3 != null) {
                    callback3.handleMessage(Message.obtain());
                    return;
                }
                return;
        }
    }
}
