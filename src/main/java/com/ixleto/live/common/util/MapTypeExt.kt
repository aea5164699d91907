package com.ixleto.live.common.util

/** This object as a map of its properties (ObjectMapUtils.objectToMap). */
fun Any.toMap(setDefaultValue: Boolean = true): Map<String, Any> =
    ObjectMapUtils.objectToMap(this, setDefaultValue)
