package im.zego.minigameengine;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.zego.minigameengine.json.JsonHelper;

import java.util.List;

/**
 * Game metadata mapped from JSON by Gson; the SerializedName keys must match the server field
 * names, or the fields stay null after parsing.
 */
@Keep
public class ZegoGameInfo {

    /**
     * Game ID string.
     */
    @SerializedName("mini_game_id")
    public String gameID;


    /**
     * Game name string.
     */
    @SerializedName("mg_name")
    public String gameName;

    /**
     * Short description of the game string.
     */
    @SerializedName("desc")
    public String gameDesc;



    /**
     * Game icon URL string.
     */
    @SerializedName("thumbnail")
    public String thumbnail;

    /**
     * List of game modes supported by the game.
     */
    @SerializedName("game_mode")
    public List<Integer> gameMode;


    /**
     * Renders the object as JSON through the shared Gson instance, so the output uses the
     * serialized names rather than the Java field names.
     */
    @Override
    public String toString() {
        return JsonHelper.gson.toJson(this);
    }
}
