// Stand-in for the Zego MiniGame engine SDK's start-game config (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

import java.util.HashMap;

public class ZegoStartGameConfig {
    public ZegoGameTaxType taxType;
    public int taxRate;
    public long minGameCoin;
    public int timeOut;
    public HashMap<String, Object> customConfig = new HashMap<>();
}
