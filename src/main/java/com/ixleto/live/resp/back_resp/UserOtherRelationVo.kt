/*
 * Passes the viewer's relation to another user through a Parcel as three ints. The fields are var,
 * so a copy can be changed in place after it is read.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 他人关于自己的切身信息
 * - liked: 是否喜欢
 * - followed： 是否关注
 * - blocked：是否屏蔽
 */
data class UserOtherRelationVo(
    var followed: Boolean,
    var liked: Boolean,
    var blocked: Boolean,
) : Parcelable {
    /**
     * Nonzero means true. The three reads follow the write order followed, liked, blocked, so
     * reordering either side would swap the flags, and liked would come back as followed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (followed) 1 else 0)
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (blocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOtherRelationVo> {
        override fun createFromParcel(parcel: Parcel): UserOtherRelationVo {
            return UserOtherRelationVo(parcel)
        }

        override fun newArray(size: Int): Array<UserOtherRelationVo?> {
            return arrayOfNulls(size)
        }
    }
}
