// Stand-in for the Zego MiniGame engine SDK's common result callback (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public interface IZegoCommonCallback<T> {
    void onResult(int errorCode, T result);
}
