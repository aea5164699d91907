/*
 * Parcelable medal record serialized by hand as a fixed sequence of fields, where nullable strings
 * rely on Parcel's own null handling while the nullable createTime and layers are preceded by an
 * int presence flag.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

import com.ixleto.live.im.sfs.bean.live.payload.AnimationLayersVo

data class UserMedalVo(val medalId:Long, val name:String, val description:String,val photoUrl:String,val pagUrl:String? = null,val createTime:Long? = null,val fallbackPhotoUrl:String, val routerTitle:String? = null,val routerUrl:String? = null,val layers: AnimationLayersVo? = null) :Parcelable{
    /**
     * Must read in exactly the write order; the non-null strings are asserted with !!, so a parcel
     * holding null in one of those slots throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()!=0) AnimationLayersVo.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(medalId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(photoUrl)
        parcel.writeString(pagUrl)
        // Flag 0 means absent; otherwise 1 is followed by the long, which the reader consumes only
        // when the flag is non-zero.
        if (createTime==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        parcel.writeString(fallbackPhotoUrl)
        parcel.writeString(routerTitle)
        parcel.writeString(routerUrl)
        // Same flag scheme for layers: the reader tests for non-zero and then hands the parcel to
        // AnimationLayersVo.CREATOR, so that type's write and read must stay in step.
        if (layers == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            layers.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMedalVo> {
        override fun createFromParcel(parcel: Parcel): UserMedalVo {
            return UserMedalVo(parcel)
        }

        override fun newArray(size: Int): Array<UserMedalVo?> {
            return arrayOfNulls(size)
        }
    }

}
