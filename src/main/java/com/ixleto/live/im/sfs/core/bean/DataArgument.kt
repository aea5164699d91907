/*
 * Wraps one server event's command and argument map, exposing its room, user and SFSObject
 * payload; getData parses the payload into a message type and memoizes each result per message id
 * and class.
 */
package com.ixleto.live.im.sfs.core.bean

import com.ixleto.live.common.util.ObjectMapUtils
import com.smartfoxserver.v2.entities.data.SFSObject
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer
import sfs2x.client.entities.SFSRoom
import sfs2x.client.entities.SFSUser
import kotlin.reflect.KClass

class DataArgument(
    val command: String,
    val arguments: Map<String, Any?>
) {
    /**
     * Milliseconds when this wrapper was built, not when the server sent the event.
     */
    val timestamp = System.currentTimeMillis()
    val seqId: Long?
        get() = sfsData?.getLong("seqId")

    val msgId: String?
        get() = sfsData?.getText("msgId")

    val room: SFSRoom?
        get() = arguments["room"] as? SFSRoom

    val user: SFSUser?
        get() = arguments["user"] as? SFSUser

    val sfsData: SFSObject?
        get() = arguments["data"] as? SFSObject
    private val cache = HashMap<String, AbstractMessage>()

    inline fun <reified T : AbstractMessage> getData(): T? {
        return getData(T::class)
    }

    inline fun <reified T : AbstractMessage> getData(noinline block: (SFSObject) -> T?): T? {
        return getData(T::class, block)
    }

    fun <T : AbstractMessage> getData(kClazz: KClass<T>): T? {
        return getData(kClazz) { sfsData ->
            val map = HashMap<String, Any?>()
            DefaultSFSDataSerializer.getInstance().flattenObject(map, sfsData)
            ObjectMapUtils.createInstance(map, kClazz)
        }
    }

    fun <T : AbstractMessage> getData(kClazz: KClass<T>, block: (SFSObject) -> T?): T? {
        val sfsData = sfsData ?: return null
        // A missing payload, or a msgId that is not a String, yields null without calling the
        // parser.
        val msgId = sfsData["msgId"]?.getObject() as? String ?: return null
        // The key joins the id and the class name, so msgId "a1" with class Foo in package p gives
        // "a1p.Foo", letting one payload cache several types.
        val key = "$msgId${kClazz.qualifiedName}"

        return cache.getOrPut(key) {
            // Data that does not parse is not cached.
            block(sfsData) ?: return null
        } as T?
    }
}
