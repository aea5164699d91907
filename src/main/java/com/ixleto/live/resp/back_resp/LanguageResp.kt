/*
 * Carries three language strings, each defaulting to empty, that can be passed through an Android
 * Parcel.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class LanguageResp(
    val languageName: String = "",
    val localName: String = "",
    val language: String = ""
):Parcelable{
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(languageName)
        dest.writeString(localName)
        dest.writeString(language)
    }
    companion object CREATOR : Parcelable.Creator<LanguageResp> {
        override fun createFromParcel(inParcel: Parcel): LanguageResp {
            // Reads the strings in the order writeToParcel writes them, and a null read throws.
            return LanguageResp(inParcel.readString()!!,inParcel.readString()!!,inParcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LanguageResp?> {
            return arrayOfNulls(size)
        }
    }

}
