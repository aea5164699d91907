// Stand-in for the Zego MiniGame engine SDK's game function entry (read with Gson from the game's reply; the app reads no field) (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public class ZegoGameFunction {
}
