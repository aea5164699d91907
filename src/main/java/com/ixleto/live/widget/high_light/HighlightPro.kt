/*
 * Companion factory functions create a HighlightPro from whichever host is at hand: an Activity, a
 * Fragment or a FrameLayout container, one overload each.
 */
package com.ixleto.live.widget.high_light

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class HighlightPro {

    companion object {

        fun with(activity: Activity): HighlightPro {
            return HighlightPro(activity)
        }

        fun with(fragment: Fragment): HighlightPro {
            return HighlightPro(fragment)
        }

        fun with(container: FrameLayout): HighlightPro {
            return HighlightPro(container)
        }
    }
}
