/*
 * Holds a live notice message as an immutable Parcelable value. Seven fields are required and
 * router, payload and ext may be null. Equality and hashing cover all ten fields. writeToParcel
 * and CREATOR must keep the same field order, because a Parcel has no field names and is read back
 * purely by position.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.im.sfs.core.bean.AbstractMessage

data class SendLiveNoticeMessage(
    override val msgId: String,
    val liveId: Long,
    val titleImage: String,
    val title: String,
    val content: String,
    val type: Long,
    val button: String,
    val router: String? = null,
    val payload: String? = null,
    val ext: String? = null
) : AbstractMessage, Parcelable {
    /**
     * All ten fields must match, with nullable fields equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendLiveNoticeMessage) return false

        if (msgId != other.msgId) return false
        if (liveId != other.liveId) return false
        if (titleImage != other.titleImage) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (type != other.type) return false
        if (button != other.button) return false
        if (router != other.router) return false
        if (payload != other.payload) return false
        if (ext != other.ext) return false

        return true
    }

    /**
     * Mixes all ten fields with multiplier 31, counting a null router, payload or ext as 0, so
     * equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = msgId.hashCode()
        result = 31 * result + liveId.hashCode()
        result = 31 * result + titleImage.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + (router?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so the optional router, payload and ext need no special marker;
     * their order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgId)
        parcel.writeLong(liveId)
        parcel.writeString(titleImage)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeLong(type)
        parcel.writeString(button)
        parcel.writeString(router)
        parcel.writeString(payload)
        parcel.writeString(ext)
    }

    companion object CREATOR : Parcelable.Creator<SendLiveNoticeMessage> {
        override fun createFromParcel(parcel: Parcel): SendLiveNoticeMessage {
            // Reads back in write order. The !! on the five required strings throws if the Parcel
            // holds null there. The last three reads stay nullable to match the optional fields.
            return SendLiveNoticeMessage(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * array unparceling.
         */
        override fun newArray(size: Int): Array<SendLiveNoticeMessage?> {
            return arrayOfNulls(size)
        }
    }
}
