/*
 * Parcelable set of user category flags; only superHost is nullable, and it defaults to null.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCategoryVo(
    val newMale: Boolean,
    val newFemale: Boolean,
    val auditUser: Boolean,
    val safeUser: Boolean,
    val superHost: Boolean? = null
) : Parcelable
