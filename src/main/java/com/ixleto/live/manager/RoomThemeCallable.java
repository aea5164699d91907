/*
 * Builds a value for a string key in one of two ways chosen by type: type 0 gives a user room
 * theme from the remote config, and any other type gives a resolved user label.
 */
package com.ixleto.live.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixleto.live.resp.back_resp.UserRoomThemeResp;
import com.ixleto.live.widget.UserLabelsView;

import java.util.concurrent.Callable;

public final class RoomThemeCallable implements Callable {
    public final int type;
    public final String key;

    /**
     * The key comes first in the arguments, but the type still decides which branch call() takes.
     */
    public RoomThemeCallable(String key, int type) {
        this.type = type;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.type;
        String str = this.key;
        switch (i) {
            case 0:
                String config = ConfigManager.INSTANCE.getConfig("roomTheme");
                // EMPTY is returned in three cases: the config is missing, the config is not a
                // JSON object, or the key is absent. Example: config {"a":{...}} with key "b"
                // gives EMPTY.
                if (config == null) {
                    return UserRoomThemeResp.Companion.getEMPTY();
                }
                // Malformed JSON makes Gson's parser throw rather than return EMPTY.
                JsonElement jsonElementParseString = JsonParser.parseString(config);
                if (!(jsonElementParseString instanceof JsonObject)) {
                    return UserRoomThemeResp.Companion.getEMPTY();
                }
                JsonElement jsonElement = ((JsonObject) jsonElementParseString).get(str);
                return jsonElement == null ? UserRoomThemeResp.Companion.getEMPTY() : GsonUtils.getGson().fromJson(jsonElement, UserRoomThemeResp.class);
            default:
                // Every type other than 0, not just 1, resolves a label.
                return UserLabelsView.Companion.resolveLabel(str);
        }
    }
}
