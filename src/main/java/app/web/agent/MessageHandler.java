/*
 * Handler callback that forwards its URL to one of two targets, chosen by type.
 */
package app.web.agent;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler implements Handler.Callback {
  public final int type;
  public final Object target;
  public final String url;

  public MessageHandler(int type, String url, Object target) {
    this.type = type;
    this.target = target;
    this.url = url;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    int type = this.type;
    String url = this.url;
    Object target = this.target;
    boolean handled;
    switch(type) {
      // Type 0 forces the stored download for the URL on any message, whatever its what value.
      case 0:
        ((WebDownloadHandler)target).forceDownload(url);
        break;
      // Other types act only on what == 1. Returning true in every case stops the Handler's own
      // handleMessage from running.
      default:
        if (msg.what == 1) {
          CustomHealthCheckBuilder builder = (CustomHealthCheckBuilder)target;
          boolean debug = CustomHealthCheckBuilder.DEBUG;
          builder.handleUrl(url);
        }
    }

    handled = true;
    return handled;
  }
}
