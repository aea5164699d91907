// Stand-in for the Zego MiniGame engine SDK's HTTP response callback (missing from the tree's partial copy of the SDK), written from its callers in the tree.
package im.zego.minigameengine.utils;

public interface ZegoHttpCallback {
    void onResponse(int errorCode, String body);
}
