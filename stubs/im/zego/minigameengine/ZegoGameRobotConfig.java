// Stand-in for the Zego MiniGame engine SDK's robot config (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public class ZegoGameRobotConfig {
    public String robotName;
    public String robotAvatar;
    public int robotLevel;
    public long minCoin;
    public long maxCoin;
    public int useRobotAfterSeconds;
}
