/*
 * Dispatches a dialog button click to one of four behaviours on a shared BaseWebChromeClient2.
 * Action 0 closes the prompt dialog and passes the pending prompt result to clearResult. Action 1
 * only dismisses the clicked dialog. Action 2 closes the alert dialog and confirms the pending
 * JsResult. Any other code closes the alert dialog and passes the JsResult to clearResult.
 */
package app.web.agent;

import android.content.DialogInterface;
import android.webkit.JsResult;

import androidx.appcompat.app.AlertDialog;

public final class WebDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseWebChromeClient2 controller;

    public WebDialogClickListener(BaseWebChromeClient2 baseWebChromeClient2, int i) {
        this.action = i;
        this.controller = baseWebChromeClient2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                BaseWebChromeClient2 baseWebChromeClient2 = this.controller;
                AlertDialog alertDialog = baseWebChromeClient2.promptDialog;
                // A dialog is dismissed only when it exists and is still showing, so a second
                // click does not dismiss it again.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                BaseWebChromeClient2.clearResult(baseWebChromeClient2.promptResult);
                return;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 2:
                BaseWebChromeClient2 baseWebChromeClient22 = this.controller;
                AlertDialog alertDialog2 = baseWebChromeClient22.alertDialog;
                if (alertDialog2 != null && alertDialog2.isShowing()) {
                    alertDialog2.dismiss();
                }
                JsResult jsResult = baseWebChromeClient22.jsResult;
                // With no pending JsResult, the click just closes the alert.
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            default:
                BaseWebChromeClient2 baseWebChromeClient23 = this.controller;
                AlertDialog alertDialog3 = baseWebChromeClient23.alertDialog;
                if (alertDialog3 != null && alertDialog3.isShowing()) {
                    alertDialog3.dismiss();
                }
                BaseWebChromeClient2.clearResult(baseWebChromeClient23.jsResult);
                return;
        }
    }
}
