/*
 * Parcelable notice title and button text, both nullable; Parcelize generates the parceling code.
 */
package com.ixleto.live.im.sfs.bean.live.payload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoticePayloadBean(
    val title: String? = null,
    val button: String? = null,
) : Parcelable
