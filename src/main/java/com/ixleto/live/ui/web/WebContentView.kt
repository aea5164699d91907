/*
 * Inflates the web widget layout once and exposes its root frame and web view.
 */
package com.ixleto.live.ui.web

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.ixleto.live.R

class WebContentView(context: Context) {


    val mContentLayout: FrameLayout
    val webView: WebView



    init {
        // Inflated without a parent; a root that is not a FrameLayout makes the cast throw.
        val view: View = LayoutInflater.from(context).inflate(R.layout.widget_web, null)
        mContentLayout = view as FrameLayout
        webView = mContentLayout.findViewById(R.id.web_view)
    }


}
