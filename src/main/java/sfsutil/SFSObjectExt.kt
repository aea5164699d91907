package sfsutil

import com.ixleto.live.common.util.JsonUtils
import com.smartfoxserver.v2.entities.data.ISFSObject
import com.smartfoxserver.v2.entities.data.SFSObject

/**
 * Converts a message bean (or a map or list of values) to an SFSObject through its JSON form. An
 * ISFSObject is returned as it is.
 */
fun Any.toSFSObject(): ISFSObject {
    if (this is ISFSObject) return this
    val type: Class<*> = when (this) {
        is Map<*, *> -> Map::class.java
        is List<*> -> List::class.java
        else -> javaClass
    }
    @Suppress("UNCHECKED_CAST")
    val json = JsonUtils.moshi.adapter(type as Class<Any>).toJson(this)
    return SFSObject.newFromJsonData(json)
}

/**
 * Reads the SFSObject back into a bean of type [T] through its JSON form.
 */
inline fun <reified T> ISFSObject.toObject(): T {
    return JsonUtils.moshi.adapter(T::class.java).fromJson(toJson()) as T
}
