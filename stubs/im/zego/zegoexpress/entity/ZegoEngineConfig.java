// Stand-in for the Zego Express SDK entity ZegoEngineConfig (the SDK is not served): advanced engine settings.
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
