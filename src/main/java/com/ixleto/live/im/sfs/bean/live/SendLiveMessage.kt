/*
 * Holds a message sent in a live room as a Parcelable value, so it can be written into an Android
 * Parcel and rebuilt from one. Defaults of -1 and empty strings fill any field the caller leaves
 * out. Equality and hashing cover only the eight constructor properties, so the three transient
 * rendering caches never affect them. createPromptMessage copies a message with its type replaced.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.ixleto.live.im.sfs.core.bean.AbstractMessage

data class SendLiveMessage(
    override val msgId: String = "",
    val businessType: Int = -1,
    val businessId: Long = -1,
    val type: Int = -1,
    val content: String = "",
    var payload: Any? = null, // 结构内容
    val ext: Any? = null, // 扩展内容
    val timestamp: Long = -1
) : AbstractMessage, Parcelable {
    /**
     * Compares only the eight constructor properties, so two messages whose lastStyle, span1 or
     * span2 differ are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendLiveMessage) return false

        if (msgId != other.msgId) return false
        if (businessType != other.businessType) return false
        if (businessId != other.businessId) return false
        if (type != other.type) return false
        if (content != other.content) return false
        if (payload != other.payload) return false
        if (ext != other.ext) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Folds the same eight properties with multiplier 31 to stay consistent with equals; a null
     * payload or ext adds 0.
     */
    override fun hashCode(): Int {
        var result = msgId.hashCode()
        result = 31 * result + businessType
        result = 31 * result + businessId.hashCode()
        result = 31 * result + type
        result = 31 * result + content.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one order must be
     * mirrored in the other. The !! on the strings holds because msgId and content are non-null
     * when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readValue(SendLiveMessage::class.java.classLoader),
        parcel.readValue(SendLiveMessage::class.java.classLoader),
        parcel.readLong()
    ) {
    }

    /**
     * writeValue throws at runtime if payload or ext is a type Parcel cannot write, such as an
     * object that is neither Parcelable nor Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgId)
        parcel.writeInt(businessType)
        parcel.writeLong(businessId)
        parcel.writeInt(type)
        parcel.writeString(content)
        parcel.writeValue(payload)
        parcel.writeValue(ext)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendLiveMessage> {
        override fun createFromParcel(parcel: Parcel): SendLiveMessage {
            return SendLiveMessage(parcel)
        }

        override fun newArray(size: Int): Array<SendLiveMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These three caches are not written to the Parcel, so a message rebuilt from a Parcel has
     * them null and must recompute them.
     */
    @Transient
    var lastStyle: Int? = null
    @Transient
    var span1: SpannableStringBuilder? = null
    @Transient
    var span2: SpannableStringBuilder? = null
}

/**
 * Copies the eight constructor fields with type forced to 2; the copy shares the same payload and
 * ext references and starts with empty caches.
 */
fun SendLiveMessage.createPromptMessage(): SendLiveMessage {
    return SendLiveMessage(
        msgId, businessType, businessId, 2, content, payload, ext, timestamp
    )
}
