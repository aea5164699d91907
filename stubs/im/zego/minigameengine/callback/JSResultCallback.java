// Stand-in for the Zego MiniGame engine SDK's JavaScript result callback (missing from the tree's partial copy of the SDK), written from its callers in the tree.
package im.zego.minigameengine.callback;

public interface JSResultCallback {
    void onResult(String result);
}
