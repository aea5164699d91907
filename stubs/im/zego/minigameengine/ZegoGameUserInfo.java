// Stand-in for the Zego MiniGame engine SDK's user info (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public class ZegoGameUserInfo {
    public String userID;
    public String userName;
    public String avatar;

    public ZegoGameUserInfo(String userID, String userName, String avatar) {
        this.userID = userID;
        this.userName = userName;
        this.avatar = avatar;
    }
}
