package com.ixleto.live.common.ext;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

public abstract class LevelExt {
    public static final Lazy levelMap = LazyKt.lazy(LevelExtKt$levelMap$2.INSTANCE);

    /**
     * Ids not present in levelMap give level 0 instead of null.
     */
    public static final int getLevel(long id) {
        Integer num = (Integer) ((Map) levelMap.getValue()).get(Long.valueOf(id));
        return num != null ? num.intValue() : 0;
    }
}
