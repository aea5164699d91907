/*
 * Assembles the view tree around a web view: a white parent layout holding the web view or its
 * content container, a stub for an error view, and optionally a top progress indicator. The
 * six-argument constructor enables the indicator with a chosen color and height; the four-argument
 * one leaves it out. createLayout reuses a web view already held by the content view or by this
 * entity, or creates one, and records which case happened in webStatus.
 */
package app.web.agent;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWebView;
import com.just.agentweb.BaseIndicatorView;
import com.just.agentweb.LollipopFixedWebView;
import com.just.agentweb.R;
import com.just.agentweb.WebIndicator;
import com.just.agentweb.WebParentLayout;
import com.ixleto.live.ui.web.WebContentView;

public final class WebEntity implements Marker {
    public final Activity activity;
    public final ViewGroup container;
    public final boolean useIndicator;
    public final int unsetValue;

    public ViewGroup.LayoutParams layoutParams;
    public int indicatorHeight;
    public int indicatorColor = -1;

    public boolean pending;

    public FrameLayout frameLayout;
    public BaseIndicatorView indicator;

    public int webStatus = 1;

    public final WebContentView webContainer;
    public WebView webView;

    public WebEntity(Activity activity, ViewGroup container, ViewGroup.LayoutParams params, int indicatorColor, int indicatorHeight, WebContentView webContainer) {
        this.layoutParams = null;
        this.activity = activity;
        this.container = container;
        this.useIndicator = true;
        this.layoutParams = params;
        this.unsetValue = -1;
        this.indicatorColor = indicatorColor;
        this.indicatorHeight = indicatorHeight;
        this.webView = null;
        this.webContainer = webContainer;

    }

    public WebEntity(Activity activity, ViewGroup container, ViewGroup.LayoutParams params, WebContentView webContainer) {
        this.layoutParams = null;
        this.activity = activity;
        this.container = container;
        this.useIndicator = false;
        this.layoutParams = params;
        this.unsetValue = -1;
        this.webView = null;
        this.webContainer = webContainer;
    }

    /**
     * Children are added in this order: web group, error ViewStub, then indicator. In a
     * FrameLayout later children draw on top, so the indicator sits above the page.
     */
    public WebParentLayout createLayout() {
        FrameLayout.LayoutParams lp;
        WebParentLayout webParentLayout = new WebParentLayout(this.activity);
        webParentLayout.setId(R.id.web_parent_layout_id);
        webParentLayout.setBackgroundColor(Color.WHITE);

        // webStatus: 1 = newly created web view, 3 = existing web view, 2 = AgentWebView
        ViewGroup webGroup;
        // With no content view, a stored web view is reused; otherwise a LollipopFixedWebView is
        // created. The web view itself becomes the group placed in the layout.
        if (webContainer == null) {
            WebView webView = this.webView;
            if(webView!=null){
                webStatus=3;
            }else{
                String tag = CacheDirs.TAG;
                webView = new LollipopFixedWebView(activity);
                webStatus=1;
            }
            this.webView = webView;
            webGroup = webView;
        } else {
            // With a content view, its container is the group. The content view's own web view is
            // reused if it has one. Only when it has none is a stored or new web view added to
            // that container, filling both axes.
            WebView webView = webContainer.webView;
            webGroup = webContainer.container;
            if (webView == null) {
                webView = this.webView;
                if(webView!=null){
                    webStatus=3;
                }else{
                    String tag = CacheDirs.TAG;
                    webView = new LollipopFixedWebView(activity);
                    webStatus=1;
                }
                webGroup.addView(webView, -1,-1);
                String tag = CacheDirs.TAG;
            }else{
                webStatus=3;
            }
            this.webView = webView;
        }
        webParentLayout.addView(webGroup, new FrameLayout.LayoutParams(-1, -1));



        // Whichever branch ran, this.webView now refers to the view in use. It is handed to the
        // parent layout only if the layout holds none.
        WebView webView = this.webView;
        if (webParentLayout.webView == null) {
            webParentLayout.webView = webView;
        }

        boolean isAdded = webView instanceof AgentWebView;
        String tag = CacheDirs.TAG;
        // An AgentWebView overrides any earlier status with 2, even when that view was reused.
        if (isAdded) {
            webStatus= 2;
        }

        ViewStub viewStub = new ViewStub(this.activity);
        viewStub.setId(R.id.mainframe_error_viewsub_id);
        FrameLayout.LayoutParams viewsubLp = new FrameLayout.LayoutParams(-1, -1);
        webParentLayout.addView(viewStub, viewsubLp);
        // Entities built with the four-argument constructor stop here, without an indicator.
        if (!this.useIndicator) {
            return webParentLayout;
        }

        WebIndicator webIndicator = new WebIndicator(this.activity);
        int i = this.indicatorHeight;
        // A custom height is given in dp and converted to pixels with rounding, e.g. 3 dp at
        // density 2.0 gives (int) 6.5 = 6 px, with wrap-content width. Otherwise the bar spans the
        // full width at the indicator's default height.
        if (i > 0) {
            float f = this.activity.getResources().getDisplayMetrics().density;
            lp = new FrameLayout.LayoutParams(-2, (int) ((((float) i) * f) + 0.5f));
        } else {
            lp = new FrameLayout.LayoutParams(-1, webIndicator.defaultHeight);
        }

        int i2 = this.indicatorColor;
        // -1 means no custom color, so the indicator keeps its own.
        if (i2 != -1) {
            webIndicator.setColor(i2);
        }

        // 48 is Gravity.TOP, which pins the bar to the top edge of the layout.
        lp.gravity = 48;
        webParentLayout.addView(webIndicator, lp);
        // The indicator starts hidden (GONE) and is kept in the indicator field.
        webIndicator.setVisibility(View.GONE);
        this.indicator = webIndicator;

        return webParentLayout;
    }


}
