/*
 * Carries a user's personal extension data (landing page, permission flags and several URLs) and
 * flattens it into an Android Parcel. writeToParcel and createFromParcel must visit the nine
 * fields in the same order with the same encoding, since a Parcel holds no field names. The
 * landing page and the nullable Booleans are each preceded by an int presence flag, while strings
 * use the Parcel's own null handling.
 */
package com.ixleto.live.common.resp

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 用户个人扩展
 */
data class UserSelfExtVo(
    /** 落地页信息 */
    val landingPage: AppLandingPageVo? = null,
    /** 是否允许提现 */
    val allowWithdraw: Boolean? = null,
    /** 代理中心链接 */
    val agencyUrl: String? = null,
    val traderUrl: String? = null,
    val traderSellUrl: String? = null,

    val isNewInvite :Boolean ? = null,    //是否是新邀请好友页面
    val myBeansUrl: String? = null,
    val taskUrl: String? = null,
    val allowSendSelfGift :Boolean ? = null   //是否允许送自己礼物
):Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<UserSelfExtVo> {
        override fun createFromParcel(parcel: Parcel): UserSelfExtVo {
            // Reads in write order: a flag of 0 gives null, otherwise the next int is true when
            // nonzero, so allowWithdraw=false arrives as 1,0 and null as a lone 0.
            return UserSelfExtVo(
                if (parcel.readInt() == 0) null else parcelableCreator<AppLandingPageVo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<UserSelfExtVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (landingPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The landing page is written inline after its flag, and the reader consumes these
            // bytes through AppLandingPageVo's creator.
            landingPage.writeToParcel(dest, flags)
        }
        if (allowWithdraw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowWithdraw) 1 else 0)
        }
        dest.writeString(agencyUrl)
        dest.writeString(traderUrl)
        dest.writeString(traderSellUrl)
        if (isNewInvite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewInvite) 1 else 0)
        }
        dest.writeString(myBeansUrl)
        dest.writeString(taskUrl)
        if (allowSendSelfGift == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowSendSelfGift) 1 else 0)
        }

    }
}
