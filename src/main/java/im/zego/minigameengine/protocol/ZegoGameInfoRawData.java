/*
 * Holds the game description parsed from the game-info reply: the fields of ZegoGameInfo plus
 * design size, frame rate, bitrate range, coin and player options, cloud type and archive
 * location, each mapped from its JSON key. spin_multiple defaults to 1 and zip_url and
 * game_version to empty strings when the reply omits them.
 */
package im.zego.minigameengine.protocol;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import im.zego.minigameengine.ZegoGameInfo;
import im.zego.minigameengine.ZegoGameInfoDetail;
import im.zego.minigameengine.json.JsonHelper;

import java.util.List;

@Keep
public class ZegoGameInfoRawData extends ZegoGameInfo {
    @SerializedName("design_width")
    public int designWidth;
    @SerializedName("design_height")
    public int designHeight;
    @SerializedName("safe_height")
    public int safeHeight;
    @SerializedName("fps")
    public int fps;
    @SerializedName("game_orientation")
    public int gameOrientation;
    @SerializedName("max_bitrate")
    public int maxBitrate;
    @SerializedName("min_bitrate")
    public int minBitrate;
    @SerializedName("mg_url")
    public String gameUrl;
    @SerializedName("spin")
    public List<Long> coin;
    @SerializedName("spin_multiple")
    public int minCoinMultiples = 1;
    @SerializedName("player")
    public List<Integer> playerNum;
    @SerializedName("venue_level")
    public List<Integer> sceneMode;
    @SerializedName("CloudType")
    public int cloudType;
    @SerializedName("zip_url")
    public String localFileUrl = "";
    @SerializedName("game_version")
    public String localFileVersion = "";


    /**
     * Converts by JSON round trip: this object, inherited fields included, is written out and read
     * back as ZegoGameInfoDetail, so only keys that class declares carry over and the result
     * shares no objects with this one.
     */
    public ZegoGameInfoDetail toZegoMiniGameInfoDetail() {
        Gson gson = JsonHelper.gson;
        return gson.fromJson(gson.toJson(this), ZegoGameInfoDetail.class);
    }

}
