// Stand-in for the Zego MiniGame engine SDK's game action callback (the app answers a game's action request with it) (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public interface IZegoGameActionCallback {
    void onSuccess();

    void onFail(int result);
}
