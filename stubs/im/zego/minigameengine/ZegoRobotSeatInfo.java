// Stand-in for the Zego MiniGame engine SDK's robot seat (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public class ZegoRobotSeatInfo {
    public int seatIndex;
}
