package com.ixleto.live.common.util

/**
 * This object as a map of its properties (ObjectMapUtils.objectToMap). The flag has no default, so
 * a plain `pairs.toMap()` in this package still means the standard library's.
 */
fun Any.toMap(setDefaultValue: Boolean): Map<String, Any> =
    ObjectMapUtils.objectToMap(this, setDefaultValue)

/** This JSON text read as a [T] with the shared Moshi instance (JsonUtils.fromJson). */
inline fun <reified T> String.toType(): T? = JsonUtils.fromJson<T>(this)
