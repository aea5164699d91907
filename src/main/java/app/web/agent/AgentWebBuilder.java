/*
 * Holds the settings for building an agent-backed web view as public mutable fields: host
 * activity, container and layout, progress indicator look, security mode, content listener,
 * page-opening mode and client handlers. The constructor stores only the activity and moves state
 * from -1 to 0; every other field keeps its declared default.
 */
package app.web.agent;

import android.app.Activity;
import android.view.ViewGroup;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.ixleto.live.ui.web.WebContentView;

public final class AgentWebBuilder {
    public final Activity activity;
    public boolean indicatorEnabled = true;

    public int layoutMode;

    public ViewGroup container;


    public int fallbackMode;

    public ViewGroup.LayoutParams layoutParams = null;
    public int indicatorColor = -1;

    public int indicatorHeight = -1;

    public AgentWeb.SecurityType securityType = AgentWeb.SecurityType.DEFAULT_CHECK;

    public WebContentView webEventListener = null;

    public DefaultWebClient.OpenOtherPageWays openOtherPageWays = null;
    public boolean securityCheckEnabled = true;

    public WebViewClientHandler webViewClientHandler;
    public BaseWebChromeClient webClientFactory;
    public BaseWebViewClient webCreator;


    public int state = -1;

    public AgentWebBuilder(Activity activity) {
        this.activity = activity;
        this.state = 0;
    }
}
