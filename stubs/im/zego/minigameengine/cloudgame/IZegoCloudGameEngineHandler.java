// Stand-in for the Zego MiniGame engine SDK's cloud game event handler (missing from the tree's partial copy of the SDK), written from its callers in the tree.
package im.zego.minigameengine.cloudgame;

public interface IZegoCloudGameEngineHandler {
    void onCloudGameError(int errorCode, String message);

    void onCloudGameFirstFrame();
}
