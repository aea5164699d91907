/*
 * Chrome client that is bound to an activity and a parent layout. Page loads and pre-download
 * events are passed to FileDeleter.show together with the black colour resource, while JavaScript
 * dialogs and title changes go to BaseWebChromeClient2.
 */
package app.web.agent;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.R;
import com.just.agentweb.WebParentLayout;

import app.util2.FileDeleter;

public final class DefaultWebChromeClient extends BaseWebChromeClient2 {
	public WebParentLayout parentLayout;
	/**
	 * Stays null until bind runs, so onPreDownload and applyStatusColor do nothing before binding.
	 */
	public Activity activity = null;

	public DefaultWebChromeClient() {
	}

	@Override
	public final void bind(WebParentLayout layout, Activity activity) {
		super.bind(layout, activity);
		this.activity = activity;
		this.parentLayout = layout;
		LayoutInflater inflater = LayoutInflater.from(activity);
	}

	@Override
	public final void onTitleChanged(String pageTitle, MessageHandler titleListener) {
		super.onTitleChanged(pageTitle, titleListener);
	}

	 @Override
	public final void onPageLoaded(WebView view, String loadedTitle, String titleFragment) {
		 this.applyStatusColor(view, titleFragment);
	}

	@Override
	public final void onJsAlert(WebView view, String url, String message, JsResult result) {
		super.onJsAlert(view, url, message, result);
	}

	@Override
	public final void onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		super.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public final void onPreDownload(String url) {
		Activity act = this.activity;
		if (act != null && !act.isFinishing()) {
			if (((Activity) act).isDestroyed()) return;

			TextUtils.isEmpty("preDownload");
			// Uses the bound layout's web view and passes the URL where page loads pass the title
			// fragment.
			applyStatusColor(this.parentLayout.getWebView(), url);
		}
	}

	public final void applyStatusColor(WebView view, String fragment) {
		Activity act = this.activity;
		if (act != null && !act.isFinishing()) {
			if (act.isDestroyed()) return;
			// Any failure from the colour lookup or from FileDeleter.show is caught and dropped
			// here.
			try {
				int color = act.getResources().getColor(R.color.black);
				FileDeleter.show(view, fragment, color);
			} catch(Throwable error) {
				String tag = CacheDirs.TAG;
			}
		}
	}
}
