// Stand-in for the Zego MiniGame engine SDK's game detail (read with Gson from the raw game info, which it mirrors) (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public class ZegoGameInfoDetail extends ZegoGameInfo {
}
