// Stand-in for AgentWeb (com.just.agentweb): the app's hook on a web page's permission request
// (camera, microphone...), asked before the request goes on to the app's chrome client.
package com.just.agentweb;

public interface PermissionInterceptor {
    /**
     * url: the page asking; permissions: the resources it asks for; action: what asks
     * ("onPermissionRequest"). Returns true when the app takes the request over (it is then refused
     * here), false to let it go on.
     */
    boolean intercept(String url, String[] permissions, String action);
}
