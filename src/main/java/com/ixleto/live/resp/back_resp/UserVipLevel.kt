/*
 * Carries one VIP level record, including its prices, day counts, effect URLs and nested identity
 * and privilege lists, between Android components through a Parcel. writeToParcel writes the
 * fields in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence, so the two methods must always be changed together. Each nested list is written as a
 * count followed by each element's own parcel form, which UserVipIdentity and UserVipPrivilege
 * produce and consume themselves.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserVipLevel(
    val days: Long,               //天数

    val displayEffectUrl: String,
    val expireTime: String? = null,
    val frameEffectUrl: String,
    val identities: List<UserVipIdentity>, //贵族身份列表
    val level: Long,                //贵族等级
    val price: Long,
    val priceDays: Long,
    val privileges: List<UserVipPrivilege>, //贵族特权列表
    val renewalDays: Long,
    val renewalPrice: Long,
    val trialDays: Long,
    val bizType: Long,
    val fallbackMedalUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserVipLevel> {
            override fun createFromParcel(parcel: Parcel): UserVipLevel {
                val days = parcel.readLong()
                // The `!!` makes the non-null string fields fail with a NullPointerException if
                // the parcel holds a null at this position.
                val displayEffectUrl = parcel.readString()!!
                // expireTime is the only nullable field here, so a null written by writeString
                // comes back as null without the `!!` check.
                val expireTime = parcel.readString()
                val frameEffectUrl = parcel.readString()!!
                // Reads the count written before the identities, then builds that many elements
                // from the following parcel data, so a count of 0 yields an empty list.
                val identities = List(parcel.readInt()) {
                    UserVipIdentity.CREATOR.createFromParcel(parcel)
                }
                val level = parcel.readLong()
                val price = parcel.readLong()
                val priceDays = parcel.readLong()
                val privileges = List(parcel.readInt()) {
                    UserVipPrivilege.CREATOR.createFromParcel(parcel)
                }
                val renewalDays = parcel.readLong()
                val renewalPrice = parcel.readLong()
                val trialDays = parcel.readLong()
                val bizType = parcel.readLong()
                val fallbackMedalUrl = parcel.readString()!!
                // Positional arguments, so this order must follow the constructor's parameter
                // order, not the parcel order.
                return UserVipLevel(
                    days, displayEffectUrl, expireTime, frameEffectUrl, identities,
                    level, price, priceDays, privileges, renewalDays,
                    renewalPrice, trialDays, bizType,fallbackMedalUrl
                )
            }

            override fun newArray(size: Int): Array<UserVipLevel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here defines the wire layout that createFromParcel reads back step by step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(days)
        writeString(displayEffectUrl)
        writeString(expireTime)
        writeString(frameEffectUrl)
        // The size goes first so the reader knows how many elements to consume; for two identities
        // the parcel holds 2 followed by two identity records.
        writeInt(identities.size)
        identities.forEach { it.writeToParcel(out, flags) }
        writeLong(level)
        writeLong(price)
        writeLong(priceDays)
        writeInt(privileges.size)
        privileges.forEach { it.writeToParcel(out, flags) }
        writeLong(renewalDays)
        writeLong(renewalPrice)
        writeLong(trialDays)
        writeLong(bizType)
        writeString(fallbackMedalUrl)
    }


}
