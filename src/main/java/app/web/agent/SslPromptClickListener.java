/*
 * Handles a dialog button click for one of three actions chosen at construction, and the type of
 * target depends on that action. Action 0 lets the SslErrorHandler target proceed with the load,
 * and action 1 cancels it. Any other code closes the controller's prompt dialog if it is showing
 * and confirms the pending JavaScript prompt with the text typed into the EditText target.
 */
package app.web.agent;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public final class SslPromptClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseWebChromeClient2 controller;
    public final Object target;

    public SslPromptClickListener(BaseWebChromeClient2 baseWebChromeClient2, Object obj, int i) {
        this.action = i;
        this.controller = baseWebChromeClient2;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ((SslErrorHandler) this.target).proceed();
                return;
            case 1:
                ((SslErrorHandler) this.target).cancel();
                return;
            default:
                BaseWebChromeClient2 baseWebChromeClient2 = this.controller;
                AlertDialog alertDialog = baseWebChromeClient2.promptDialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                JsPromptResult jsPromptResult = baseWebChromeClient2.promptResult;
                if (jsPromptResult != null) {
                    // Without a pending prompt result, the typed text is dropped.
                    jsPromptResult.confirm(((EditText) this.target).getText().toString());
                    return;
                }
                return;
        }
    }
}
