package com.ixleto.live.common.util

/**
 * This object as a map of its properties (ObjectMapUtils.objectToMap). The flag has no default, so
 * a plain `pairs.toMap()` in this package still means the standard library's.
 */
fun Any.toMap(setDefaultValue: Boolean): Map<String, Any> =
    ObjectMapUtils.objectToMap(this, setDefaultValue)
