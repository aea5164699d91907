/*
 * Holds one gift's price, images, animation and combo settings and passes it between Android
 * components as a Parcelable. writeToParcel and createFromParcel must write and read the fields in
 * exactly the same order, or every later value is read from the wrong position. The banner list is
 * preceded by its size, and the nullable continuousData and heightWidthRatio are preceded by a 0/1
 * presence flag. The payload JSON string is parsed into payloadBean lazily on first access, and
 * Room ignores that delegate.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.ixleto.live.common.util.JsonUtils
import kotlinx.parcelize.parcelableCreator

/**
 * 礼物类
 */
data class GiftBean(
    //礼物编号
    val id: Long,
    //礼物名称
    val giftName: String,
    //礼物类型
    val type: Int,
    //礼物金币数量
    val coin: Long,
    //礼物图标图片
    val pic: String,
    //礼物动画资源
    val animation: String?,

    //礼物框图片
    val floatPic: String?,

    //礼物连续发送方式
    val continuous: Int,
    //礼物动画类型
    val animationType: Int,
    //礼物横幅
    val banner: List<GiftBannerVo>,
    //礼物来源类型
    val sourceType: Int,

    //礼物特权载荷(JSON字符串)
    val payload: String? = null,

    //礼物连击数据配置
    val continuousData: List<Int>? = null,
    //礼物高宽比
    val heightWidthRatio: Double? = null,
    //送礼音效
    val soundEffect: String? = null,
) : Parcelable {

    //由 payload 解析出的礼物特权
    @delegate:Ignore
    val payloadBean: GiftPrivilegePayloadBean by lazy {
        // A null or empty payload yields a default bean, so payloadBean is never null.
        if (payload.isNullOrEmpty()) {
            GiftPrivilegePayloadBean()
        } else {
            // If parsing returns null, the result also falls back to a default bean instead of
            // failing.
            JsonUtils.fromJson<GiftPrivilegePayloadBean>(payload) ?: GiftPrivilegePayloadBean()
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(giftName)
            writeInt(type)
            writeLong(coin)
            writeString(pic)
            writeString(animation)
            writeString(floatPic)
            writeInt(continuous)
            writeInt(animationType)
            // The count goes first so that createFromParcel can rebuild the list with
            // List(readInt()) and then read exactly that many items.
            writeInt(banner.size)
            banner.forEach {
                it.writeToParcel(out, flags)
            }
            writeInt(sourceType)
            writeString(payload)

            // Flag 0 means null. Flag 1 is followed by the size and then each value, so [3, 5] is
            // written as 1, 2, 3, 5.
            if (continuousData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(continuousData.size)
                continuousData.forEach {
                    writeInt(it)
                }
            }
            // The ratio uses the same 0/1 flag, so a null ratio takes one int and a present one
            // takes an int plus a double.
            if (heightWidthRatio == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(heightWidthRatio)
            }
            writeString(soundEffect)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GiftBean> {
        override fun createFromParcel(parcel: Parcel): GiftBean {
            parcel.run {
                // Named arguments are evaluated in source order, so the reads match the write
                // order in writeToParcel.
                return GiftBean(
                    id = readLong(),
                    giftName = readString().orEmpty(),
                    type = readInt(),
                    coin = readLong(),
                    pic = readString().orEmpty(),
                    animation = readString(),
                    floatPic = readString(),
                    continuous = readInt(),
                    animationType = readInt(),
                    banner = List(readInt()) {
                        // Each banner item is read in turn from the same parcel, which advances
                        // its position.
                        parcelableCreator<GiftBannerVo>().createFromParcel(parcel)
                    },
                    sourceType = readInt(),
                    payload = readString(),
                    continuousData = let {
                        // The flag is always consumed, even for null, so that heightWidthRatio and
                        // soundEffect are read from the correct position.
                        if (readInt() == 0) {
                            return@let null
                        }
                        MutableList(readInt()) {
                            readInt()
                        }
                    },
                    heightWidthRatio = let {
                        if (readInt() == 0) {
                            return@let null
                        }
                        readDouble()
                    },
                    soundEffect = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<GiftBean?> {
            return arrayOfNulls(size)
        }

    }

}
