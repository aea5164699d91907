/*
 * Dismisses a cancelled JavaScript dialog, then cancels the matching pending result held by
 * BaseWebChromeClient2.
 */
package app.web.agent;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
  public final int type;
  public final BaseWebChromeClient2 parent;

  public CancelListener(BaseWebChromeClient2 parent, int type) {
    this.type = type;
    this.parent = parent;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    int type = this.type;
    BaseWebChromeClient2 client = this.parent;
    // Type 0 cancels the alert result, and every other code cancels the prompt result.
    switch(type) {
      case 0:
        dialog.dismiss();
        BaseWebChromeClient2.cancelResult(client.alertResult);
        break;
      case 1:
      default:
        dialog.dismiss();
        BaseWebChromeClient2.cancelResult(client.promptResult);
    }

  }
}
