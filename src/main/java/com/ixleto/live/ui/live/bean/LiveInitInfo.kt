/*
 * Bundles a room's info, its user count and an optional screenshot strategy, and writes its own
 * Parcelable form so it can pass through a Parcel. writeToParcel and createFromParcel must keep
 * the same order: room info, count, a presence flag, then the strategy if present.
 */
package com.ixleto.live.ui.live.bean

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import kotlinx.parcelize.parcelableCreator

// 房间初始化信息
data class LiveInitInfo(
    val info: LiveRoomInfo,
    val userCount: Int,
    val screenshotStrategy: ScreenshotStrategyVo? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        info.writeToParcel(out, flags)
        out.writeInt(userCount)
        // The 0/1 marker shows the reader whether a strategy follows. With null, the parcel holds
        // info, count and 0, and nothing after.
        if (screenshotStrategy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            screenshotStrategy.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveInitInfo> = object : Parcelable.Creator<LiveInitInfo> {
            override fun newArray(size: Int): Array<LiveInitInfo?> = arrayOfNulls(size)

            // Reads the fields in write order, so a flag of 0 gives a null screenshotStrategy.
            override fun createFromParcel(input: Parcel): LiveInitInfo {
                return LiveInitInfo(
                    parcelableCreator<LiveRoomInfo>().createFromParcel(input),
                    input.readInt(),
                    if (input.readInt() == 0) null else parcelableCreator<ScreenshotStrategyVo>().createFromParcel(
                        input
                    )
                )
            }
        }
    }
}
