/*
 * Download listener with no overrides, so every callback keeps the adapter's default.
 */
package app.web.agent;

import com.download.library.DownloadListenerAdapter;

public final class DefaultDownloadListener extends DownloadListenerAdapter {
  public DefaultDownloadListener() {
  }
}
