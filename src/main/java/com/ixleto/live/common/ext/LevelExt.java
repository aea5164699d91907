/*
 * Looks up an id in the map from LevelExtKt.getLevelMap() and returns 0 when the id has no entry.
 */
package com.ixleto.live.common.ext;

public abstract class LevelExt {
    public static final int getLevel(long id) {
        Integer num = LevelExtKt.getLevelMap().get(Long.valueOf(id));
        return num != null ? num.intValue() : 0;
    }
}
