/*
 * Holds one user's PK result (seat, user id, PK value and an optional profile) and implements
 * Parcelable by hand, so it can be written to a Parcel and rebuilt from one.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class PkResultUserBean (
    var site: Int,// 麦位
    var userId: Long,
    var pkValue: Long,// pk 值
    var userBasicVo: UserBasicVo?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(site)
        out.writeLong(userId)
        out.writeLong(pkValue)
        // A null user is written as null and read back as null.
        out.writeParcelable(userBasicVo, flags)
    }

    companion object CREATOR : Parcelable.Creator<PkResultUserBean> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, int then two longs then
         * the profile, which needs UserBasicVo's class loader to be rebuilt.
         */
        override fun createFromParcel(parcel: Parcel): PkResultUserBean {
            return PkResultUserBean(
                parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readParcelable(UserBasicVo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PkResultUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
