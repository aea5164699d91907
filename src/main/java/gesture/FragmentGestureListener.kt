package gesture

import android.view.GestureDetector
import android.view.MotionEvent
import com.ixleto.live.ui.live.fragment.base.GestureFragment
import kotlin.math.abs

/**
 * Turns a horizontal fling on a GestureFragment into its drag callbacks, only while gestureEnabled
 * is set and canSwipe() allows it: a fling to the right clears the room overlay (onDragStart); a
 * fling to the left brings a cleared overlay back (onDragEnd), or else calls onDragCancel. Moves
 * shorter than SWIPE_THRESHOLD or more vertical than horizontal are left to the pager.
 */
class FragmentGestureListener(private val fragment: GestureFragment<*, *>) :
    GestureDetector.SimpleOnGestureListener() {

    private var cleared = false

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null || !fragment.gestureEnabled || !fragment.canSwipe()) {
            return false
        }
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        if (abs(dx) <= abs(dy) || abs(dx) < GestureFragment.SWIPE_THRESHOLD) {
            return false
        }
        if (dx > 0) {
            if (!cleared) {
                cleared = true
                fragment.onDragStart()
            }
        } else if (cleared) {
            cleared = false
            fragment.onDragEnd()
        } else {
            fragment.onDragCancel()
        }
        return true
    }
}
