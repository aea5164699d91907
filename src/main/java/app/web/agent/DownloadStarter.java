/*
 * Runs the first step of a web download on the main looper. It registers a request for the URL,
 * then either asks for missing storage permissions or starts the download through
 * WebDownloadHandler. Nothing happens once the activity is gone or finishing.
 */
package app.web.agent;

import android.app.Activity;
import android.os.Build;

import com.download.library.ResourceRequest;
import com.just.agentweb.AgentActionFragment;

import app.callbacks.PageLoadState;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class DownloadStarter implements Runnable {
	public final WebDownloadHandler owner;
	public final String url;

	public DownloadStarter(WebDownloadHandler handler, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		this.owner = handler;
		this.url = url;
	}

	@Override
	public final void run() {
		WebDownloadHandler handler = this.owner;
		Reference ref = handler.activityRef;
		if (ref.get() != null && !((Activity) ref.get()).isFinishing()) {
			String url = this.url;
			ResourceRequest request = handler.buildRequest(url);
			// Replaces any earlier request for the same URL. forceDownload and
			// startDownloadIfAbsent later read this entry.
			handler.requests.put(url, request);
			if (Build.VERSION.SDK_INT >= 23) {
				ArrayList permissions = handler.collectPermissions();
				// When permissions are missing, the download is left to the PageLoadState callback
				// attached to the request, and startDownload is not called here.
				if (!permissions.isEmpty()) {
					String[] permissionArray = (String[]) permissions.toArray(new String[0]);
					KeyListener listener = KeyListener.create(permissionArray);
					PageLoadState state = new PageLoadState(handler, url, 20);
					listener.callback = state;
					AgentActionFragment.l0((Activity) ref.get(), listener);
					return;
				}
			}
			handler.startDownload(url);
		}
	}
}
