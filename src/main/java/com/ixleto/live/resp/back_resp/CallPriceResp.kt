/*
 * Carries call pricing data between Android components by flattening it into a Parcel by hand.
 * writeToParcel writes every field in declaration order, and Creator.createFromParcel reads them
 * back in exactly that order, so the two must change together or later fields read the wrong
 * bytes. Each list is written as its size followed by its elements. Each nullable field gets a
 * leading 0/1 presence flag. Nested objects write themselves and are rebuilt through their own
 * creators.
 */
package com.ixleto.live.resp.back_resp

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CallPriceResp(
    val beans: Long,
    val beansTotal: Long,
    val beansInstruction: List<InstructionVo>,
    val indicator: UserRatingIndicatorVo,
    val level: Long = 0,
    val liveTime: LiveTimeVo,
    val minLevel: Long = 0,
    val maxLevel: Boolean? = null,
    val payBeans: Long,
    val payBeansTotal: Long,
    val price: Long = 0,
    val priceList: List<UserCallPriceBaseVo>? = null,
    val ratingInstruction: List<InstructionVo>,
    val ruleList: List<AppCallPriceBaseVo>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(beans)
        parcel.writeLong(beansTotal)
        // The size comes first so the reader knows how many elements to rebuild; an empty list
        // writes only 0.
        parcel.writeInt(beansInstruction.size)
        for (instruction in beansInstruction) {
            instruction.writeToParcel(parcel, flags)
        }
        // Nested objects append their own fields at this point, and the reader must consume them
        // at the same point.
        indicator.writeToParcel(parcel, flags)
        parcel.writeLong(level)
        liveTime.writeToParcel(parcel, flags)
        parcel.writeLong(minLevel)
        // Presence flag: null writes only 0, while false writes 1 then 0, so null and false stay
        // distinct.
        if (maxLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (maxLevel) 1 else 0)
        }
        parcel.writeLong(payBeans)
        parcel.writeLong(payBeansTotal)
        parcel.writeLong(price)
        // A null list writes only 0, while an empty list writes 1 then 0, which lets the reader
        // tell null from empty.
        if (priceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceList.size)
            for (price in priceList) {
                price.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(ratingInstruction.size)
        for (instruction in ratingInstruction) {
            instruction.writeToParcel(parcel, flags)
        }
        if (ruleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ruleList.size)
            for (rule in ruleList) {
                rule.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallPriceResp> = Creator()
    }

    class Creator : Parcelable.Creator<CallPriceResp> {
        override fun createFromParcel(parcel: Parcel): CallPriceResp {
            val beans = parcel.readLong()
            val beansTotal = parcel.readLong()
            val beansInstructionSize = parcel.readInt()
            // parcelableCreator fetches InstructionVo's creator; each element consumes its bytes
            // before the next is read.
            val beansInstruction = List(beansInstructionSize) { parcelableCreator<InstructionVo>().createFromParcel(parcel) }
            val indicator = parcelableCreator<UserRatingIndicatorVo>().createFromParcel(parcel)
            val level = parcel.readLong()
            val liveTime = parcelableCreator<LiveTimeVo>().createFromParcel(parcel)
            val minLevel = parcel.readLong()
            // Mirrors the writer's presence flag: 0 gives null, otherwise the next int is the
            // boolean.
            val maxLevel = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val payBeans = parcel.readLong()
            val payBeansTotal = parcel.readLong()
            val price = parcel.readLong()
            val priceList = if (parcel.readInt() == 0) {
                null
            } else {
                val priceListSize = parcel.readInt()
                List(priceListSize) { parcelableCreator<UserCallPriceBaseVo>().createFromParcel(parcel) }
            }
            val ratingInstructionSize = parcel.readInt()
            val ratingInstruction = List(ratingInstructionSize) { parcelableCreator<InstructionVo>().createFromParcel(parcel) }
            val ruleList = if (parcel.readInt() == 0) {
                null
            } else {
                val ruleListSize = parcel.readInt()
                List(ruleListSize) { parcelableCreator<AppCallPriceBaseVo>().createFromParcel(parcel) }
            }
            // The lists are copied into ArrayLists, and the nullable lists stay null when their
            // flag was 0.
            return CallPriceResp(beans, beansTotal, ArrayList(beansInstruction), indicator, level, liveTime, minLevel, maxLevel, payBeans, payBeansTotal, price, priceList?.let { ArrayList(it) }, ArrayList(ratingInstruction), ruleList?.let { ArrayList(it) })
        }

        /**
         * Returns an array of nulls, which the framework fills when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<CallPriceResp?> {
            return arrayOfNulls(size)
        }
    }
}
