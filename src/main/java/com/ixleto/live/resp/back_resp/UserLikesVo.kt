/*
 * Parcelable record of a user's basic data plus a creation time, written and read by hand rather
 * than generated.
 */
package com.ixleto.live.resp.back_resp

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class UserLikesVo(val userBasic: UserBasicVo, val createTime: Long) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: the user block first, then the long, so
     * reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        userBasic = parcelableCreator<UserBasicVo>().createFromParcel(parcel),
        createTime = parcel.readLong()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userBasic.writeToParcel(parcel, flags)
        parcel.writeLong(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLikesVo> {
        override fun createFromParcel(parcel: Parcel): UserLikesVo {
            return UserLikesVo(parcel)
        }

        override fun newArray(size: Int): Array<UserLikesVo?> {
            return arrayOfNulls(size)
        }
    }
}
