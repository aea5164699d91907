/*
 * Handles downloads started from a web page. onDownloadStart posts a DownloadStarter to the main
 * looper, which registers a ResourceRequest in requests, asks for storage permissions if needed,
 * then calls startDownload. On a mobile-data connection, startDownload hands a type-0
 * MessageHandler to the controller through onTitleChanged and returns, and that handler calls
 * forceDownload later. Otherwise, or once forced, startDownloadIfAbsent either enqueues the
 * request with the page's cookie or reports that a task for the URL already exists. The URL-keyed
 * requests map is the state these steps share, and the activity and controller are held only
 * through weak references.
 */
package app.web.agent;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadImpl;
import com.download.library.DownloadTask;
import com.download.library.ResourceRequest;
import com.just.agentweb.R;

import app.logging.AnalyticsLogger;
import app.util2.AppUtils2;
import app.util2.FileDeleter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class WebDownloadHandler implements DownloadListener {
	/**
	 * Application context, used for the download library and for system services so that neither
	 * keeps hold of the activity.
	 */
	public final Context appContext;
	/**
	 * Static, so every instance posts to the same main-thread handler.
	 */
	public static final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Holds one request per URL. DownloadStarter fills it, and forceDownload and
	 * startDownloadIfAbsent expect the entry to be there.
	 */
	public final ConcurrentHashMap<String, ResourceRequest> requests = new ConcurrentHashMap();
	public final WeakReference<CommonTlsContextBuilder> webViewRef;
	/**
	 * False if the download library could not be created during construction. In that case
	 * onDownloadStart ignores every download for as long as this handler lives.
	 */
	public final boolean downloadEnabled;
	public WeakReference<Activity> activityRef = null;

	public WebDownloadHandler(Activity activity, WebView webView) {
		this.appContext = activity.getApplicationContext();
		this.activityRef = new WeakReference(activity);
		this.webViewRef = new WeakReference(FileDeleter.getController(webView));
		boolean enabled;
		try {
			DownloadImpl.getInstance(this.appContext);
			enabled = true;
		} catch(Throwable e) {
			AnalyticsLogger.isDebug();
			AnalyticsLogger.report();
			enabled = false;
		}
		this.downloadEnabled = enabled;
	}

	public static void enqueue(ResourceRequest request) {
		request.enqueue(new DefaultDownloadListener());
	}

	public final ArrayList<String> collectPermissions() {
		ArrayList<String> permissions = new ArrayList();
		Context activity = (Context) this.activityRef.get();
		String[] storagePermissions = AppUtils2.STORAGE_PERMISSIONS;
		boolean hasPermissions = FileDeleter.hasPermissions(activity, storagePermissions);
		// Returns either every storage permission or none: a single missing permission adds the
		// whole array.
		if (!hasPermissions) {
			permissions.addAll(Arrays.asList(storagePermissions));
		}

		return permissions;
	}

	public final ResourceRequest buildRequest(String agentTitle) {
		ResourceRequest request = DownloadImpl.getInstance(this.appContext).with(agentTitle).setEnableIndicator(true).autoOpenIgnoreMD5();
		return request;
	}

	/**
	 * Needs an entry in requests for the URL, or the get throws. The force flag makes
	 * isForceDownload2 return true, and the download goes straight to startDownloadIfAbsent
	 * without the network check.
	 */
	public final void forceDownload(String url) {
		boolean forceDownloadEnabled = true;
		((ResourceRequest) this.requests.get(url)).setForceDownload(forceDownloadEnabled);
		this.startDownloadIfAbsent(url);
	}

	/**
	 * False when no request is stored for the URL. Otherwise returns the force flag on the
	 * request's task.
	 */
	public final boolean isForceDownload2(String url) {
		ResourceRequest request = (ResourceRequest) this.requests.get(url);
		boolean forceDownload;
		if (request != null) {
			DownloadTask task = request.getDownloadTask();
			forceDownload = task.isForceDownload();
		} else {
			forceDownload = false;
		}

		return forceDownload;
	}

	public final void startDownloadIfAbsent(String url) {
		Context context = this.appContext;

		try {
			DownloadImpl instance = DownloadImpl.getInstance(context);
			instance.exist(url);

			AnalyticsLogger.isDebug();

			instance = DownloadImpl.getInstance(context);
			// Only a URL with no existing task is enqueued, with its Cookie header taken from the
			// cookie stored for that URL.
			boolean exists = instance.exist(url);
			if (!exists) {
				ResourceRequest lastRequest = (ResourceRequest) this.requests.get(url);
				String cookie = CacheDirs.getCookie(url);
				lastRequest.addHeader("Cookie", cookie);
				enqueue(lastRequest);
			} else {
				// For a duplicate URL, the controller, if it is still alive, gets the localized
				// already-exists message through onPreDownload.
				WeakReference<CommonTlsContextBuilder> webView = this.webViewRef;
				if (webView.get() != null) {
					CommonTlsContextBuilder builder = (CommonTlsContextBuilder) webView.get();
					Activity act = (Activity) this.activityRef.get();
					String alert = act.getString(R.string.agentweb_download_task_has_been_exist);
					builder.onPreDownload(alert);
				}
			}
		} catch (Throwable error) {
			// Any Throwable, such as one from a missing request or a cleared activity, is caught
			// and only reported.
			AnalyticsLogger.report();
		}
	}

	public final void startDownload(String url) {
		// A request already marked as forced skips the network check and starts directly.
		boolean alreadyForced = this.isForceDownload2(url);
		if (!alreadyForced) {
			Context context = this.appContext;
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();

			// Codes: 1 Wi-Fi, WiMAX or Ethernet; 2 NR, LTE, eHRPD or HSPA+; 3 UMTS, CDMA, EVDO or
			// HSPA; 4 GPRS, EDGE or 1xRTT; 0 unknown or no network.
			int networkType = 0;
			if (networkInfo != null) {
				switch (networkInfo.getType()) {
					case ConnectivityManager.TYPE_WIFI:
					case ConnectivityManager.TYPE_WIMAX:
					case ConnectivityManager.TYPE_ETHERNET:
						networkType = 1;
						break;
					case ConnectivityManager.TYPE_MOBILE:
						switch (networkInfo.getSubtype()) {
							case TelephonyManager.NETWORK_TYPE_GPRS:
							case TelephonyManager.NETWORK_TYPE_EDGE:
							case TelephonyManager.NETWORK_TYPE_1xRTT:
								networkType = 4;
								break;
							case TelephonyManager.NETWORK_TYPE_UMTS:
							case TelephonyManager.NETWORK_TYPE_CDMA:
							case TelephonyManager.NETWORK_TYPE_EVDO_0:
							case TelephonyManager.NETWORK_TYPE_EVDO_A:
							case TelephonyManager.NETWORK_TYPE_EVDO_B:
							case TelephonyManager.NETWORK_TYPE_HSPA:
							case TelephonyManager.NETWORK_TYPE_HSDPA:
							case TelephonyManager.NETWORK_TYPE_HSUPA:
								networkType = 3;
								break;
							case TelephonyManager.NETWORK_TYPE_LTE:
							case TelephonyManager.NETWORK_TYPE_EHRPD:
							case TelephonyManager.NETWORK_TYPE_HSPAP:
							case TelephonyManager.NETWORK_TYPE_NR:
								networkType = 2;
								break;
							case TelephonyManager.NETWORK_TYPE_UNKNOWN:
							case TelephonyManager.NETWORK_TYPE_GSM:
							default :
							    networkType = 0;
								break;
						}
						break;
					default:
						networkType = 0;
				}
			}

			// True for codes 2 to 4, the mobile-data classes. For example, LTE gives 2 and takes
			// the confirmation path, while Wi-Fi (1) and no network (0) fall through to
			// startDownloadIfAbsent.
			boolean freeNetwork = networkType > 1;
			if (freeNetwork) {
				Reference activity = this.activityRef;
				Activity act = (Activity) activity.get();
				if (act != null) {
					boolean finishing = act.isFinishing();
					if (!finishing) {
						MessageHandler listener = null;
						Reference controllerRef = this.webViewRef;
						CommonTlsContextBuilder builder = (CommonTlsContextBuilder) controllerRef.get();
						if (builder != null) {
							listener = new MessageHandler(0, url, this);
							// Passes the URL and a MessageHandler to the controller. Once a
							// Handler using that callback handles any message, forceDownload runs
							// for this URL.
							builder.onTitleChanged(url, listener);
						}
					}
				}

				// Returns even when the activity or controller is gone, and in that case the
				// download is not started.
				return;
			}
		}

		this.startDownloadIfAbsent(url);
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Posting defers the work to the main looper, where DownloadStarter checks the activity
		// before it touches the request map.
		boolean enabled = this.downloadEnabled;
		if (!enabled) {
			String tag = CacheDirs.TAG;
		} else {
			DownloadStarter downloadStarter = new DownloadStarter(this, url, userAgent, contentDisposition, mimetype, contentLength);
			handler.post(downloadStarter);
		}
	}
}
