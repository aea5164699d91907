/*
 * Maps the three gift message levels, 1 to 3, to localized description strings and checks whether
 * an int is one of them; the GiftLevel annotation lets lint flag other ints passed to annotated
 * parameters.
 */
package com.ixleto.live.im.sfs.bean.live.enums

import android.content.Context
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import com.ixleto.live.translation.R

object GiftMessageLevelType {

    const val PRIMARY = 1
    const val INTERMEDIATE = 2
    const val ADVANCED = 3

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(PRIMARY, INTERMEDIATE, ADVANCED)
    annotation class GiftLevel

    @StringRes
    fun getLevelDescRes(@GiftLevel level: Int): Int {
        // Any other level, such as 0 or 4, falls back to the primary description instead of
        // failing.
        return when (level) {
            PRIMARY -> R.string.gift_level_primary
            INTERMEDIATE -> R.string.gift_level_intermediate
            ADVANCED -> R.string.gift_level_advanced
            else -> R.string.gift_level_primary
        }
    }

    fun getLevelDesc(context: Context, @GiftLevel level: Int) =
        context.getString(getLevelDescRes(level))

    /**
     * True only for 1, 2 or 3; getLevelDescRes does not call it.
     */
    fun isValid(@GiftLevel level: Int): Boolean {
        return level == PRIMARY
                || level == INTERMEDIATE
                || level == ADVANCED
    }
}
