/*
 * Holds two optional lists of Layers, text and image, and flattens them into an Android Parcel so
 * they can be passed between components. writeToParcel writes text first and then image, and
 * createFromParcel reads them back in that same order, so the two methods must change together.
 */
package com.ixleto.live.im.sfs.bean.live.payload

import android.os.Parcel
import android.os.Parcelable

data class AnimationLayersVo(
    val text: List<Layers>? = null,
    val image: List<Layers>? = null,
) : Parcelable {

    /**
     * A null list writes only 0. An empty list writes 1 and then size 0, so it comes back as an
     * empty list rather than null. For a text list of two elements the stream starts 1, 2,
     * followed by each element's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(text.size)
            text.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image.size)
            image.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnimationLayersVo> {
        override fun createFromParcel(parcel: Parcel): AnimationLayersVo {
            // Each list is preceded by a presence flag, then its size and the elements
            val text = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Layers>(size)
                repeat(size) {
                    list.add(Layers.CREATOR.createFromParcel(parcel))
                }
                list
            }
            var image: ArrayList<Layers>? = null
            // Any nonzero flag counts as present, which matches the 1 that writeToParcel writes.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                image = ArrayList(size)
                repeat(size) {
                    image.add(Layers.CREATOR.createFromParcel(parcel))
                }
            }
            return AnimationLayersVo(text, image)
        }

        override fun newArray(size: Int): Array<AnimationLayersVo?> {
            return arrayOfNulls(size)
        }
    }
}
