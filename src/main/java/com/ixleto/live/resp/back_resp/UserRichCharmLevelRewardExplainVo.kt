/*
 * Carries one reward entry as a Parcelable so it can be passed through Android Parcels.
 * writeToParcel and the nested Creator must handle fields in the same order. objectType is
 * preceded by an int flag that marks whether it is null.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserRichCharmLevelRewardExplainVo (
    val content: String,
    val displayUrl: String? = null,
    val effectPhotoUrl: String? = null,
    val ext: String,
    val objectType: Long? = null,
    val photoUrl: String,
    val rewardType: Long,
    val title: String


    ) : Parcelable{
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(content)
            out.writeString(displayUrl)
            out.writeString(effectPhotoUrl)
            out.writeString(ext)
            // A 0 or 1 flag goes before objectType so the reader can restore null; a present value
            // writes 1, then the long.
            if (objectType == null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeLong(objectType)
            }
            out.writeString(photoUrl)
            out.writeLong(rewardType)
            out.writeString(title)
        }

        override fun describeContents(): Int = 0


    class Creator : Parcelable.Creator<UserRichCharmLevelRewardExplainVo>{
        override fun createFromParcel(parcel: Parcel): UserRichCharmLevelRewardExplainVo {
            // Fields are read back in the exact write order. The non-null strings use !!, so a
            // null at those positions throws.
            return UserRichCharmLevelRewardExplainVo(
               content =  parcel.readString()!!,
               displayUrl =  parcel.readString(),
               effectPhotoUrl =  parcel.readString(),
               ext =  parcel.readString()!!,
               objectType = if(parcel.readInt() == 0) null else  parcel.readLong(),
               photoUrl =  parcel.readString()!!,
               rewardType =  parcel.readLong(),
               title =  parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserRichCharmLevelRewardExplainVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserRichCharmLevelRewardExplainVo> = Creator()
    }
}
