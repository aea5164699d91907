/*
 * Checks connectivity before passing an HTTP request to ConnectionManager. With no active network,
 * or one that isn't connected, the callback gets 7000001 and "no network" and nothing is sent.
 * Otherwise url, method, body and callback are passed on unchanged.
 */
package im.zego.minigameengine.support;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import im.zego.minigameengine.cloudgameimpl.ConnectionManager;
import im.zego.minigameengine.utils.CommonUtils;
import im.zego.minigameengine.utils.ZegoHttpCallback;

final public class NetworkRequester {

    public static void send(String url, String method, String str, ZegoHttpCallback callback) {
        Application application = CommonUtils.getCurrentApplication();
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(application.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (null== networkInfo || !networkInfo.isConnected()) {
            // With a null callback, a missing network is not reported back to the caller.
            if (null != callback) {
                callback.onResponse(7000001, "no network");
            }
            return;
        }

        ConnectionManager.get().sendHttpRequest(url, method, str, callback);
    }
}
