package com.ixleto.live.ui.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.ixleto.live.utils.ImageCropUtils;
import com.ixleto.live.utils.MediaResultListener;

import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

public final class ActivityWebChromeClient extends WebChromeClient {
    public final AbstractWebActivity activity;

    public ActivityWebChromeClient(AbstractWebActivity abstractWebActivity) {
        this.activity = abstractWebActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        // Clears the right menu while a new page starts loading
        if (newProgress <= 20) {
            AbstractWebActivity abstractWebActivity = this.activity;
            abstractWebActivity.getRightMenuIcon().setImageResource(0);
            abstractWebActivity.getRightMenuIcon2().setImageResource(0);
            abstractWebActivity.getRightMenuView().setVisibility(8);
            abstractWebActivity.getRightMenuView2().setVisibility(8);
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        AbstractWebActivity abstractWebActivity = this.activity;
        String str = abstractWebActivity.mTitle;
        if (str.length() == 0) {
            abstractWebActivity.getTitleView().setText(title);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback callBack, WebChromeClient.FileChooserParams fileChooserParams) {
        String[] mimeTypes;
        String str;
        if (fileChooserParams != null && callBack != null) {
            Intent createIntent = fileChooserParams.createIntent();
            if (createIntent != null) {
                mimeTypes = createIntent.getStringArrayExtra("android.intent.extra.MIME_TYPES");
            } else {
                mimeTypes = null;
            }
            if (mimeTypes == null) {
                callBack.onReceiveValue(null);
                return true;
            }
            AbstractWebActivity activity = this.activity;
            str = (String) ArraysKt.getOrNull(mimeTypes, 0);
            if (str == null) {
                return true;
            }
            if (StringsKt.contains(str, "image/*", false)) {
                AbstractWebActivity$mWebChromeClient$1$onShowFileChooser$1$1 imageResultCallback = new AbstractWebActivity$mWebChromeClient$1$onShowFileChooser$1$1(callBack);
                ImageCropUtils.openPictureCrop(0.0f, 0.0f, 120, activity, new AbstractWebActivity$mWebChromeClient$1$onShowFileChooser$1$2(callBack), imageResultCallback);
                return true;
            }
            if (StringsKt.contains(str, "video/*", false)) {
                AbstractWebActivity$mWebChromeClient$1$onShowFileChooser$1$3 videoResultCallback = new AbstractWebActivity$mWebChromeClient$1$onShowFileChooser$1$3(callBack);
                AbstractWebActivity$mWebChromeClient$1$onShowFileChooser$1$4 videoCancelCallback = new AbstractWebActivity$mWebChromeClient$1$onShowFileChooser$1$4(callBack);
                PictureSelector.create((Context) activity).openCamera(SelectMimeType.ofVideo()).forResult(new MediaResultListener(videoResultCallback, videoCancelCallback, 6));
                return true;
            }
            callBack.onReceiveValue(null);
            return true;
        }
        return false;
    }
}
