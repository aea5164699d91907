/*
 * Holds a single static Gson instance for shared JSON conversion.
 */
package im.zego.minigameengine.json;

import com.google.gson.Gson;

/**
 * Json解析工具类
 *
 */

public final class JsonHelper {

    public static Gson gson = new Gson();
}
