package gesture

import android.view.GestureDetector
import android.view.MotionEvent
import com.ixleto.live.ui.party.widget.GestureView
import kotlin.math.abs

/**
 * Gesture listener for a GestureView. Mode 6, the one GestureView uses, turns a vertical fling
 * into the view's onUp (finger moving up) or onDown callback; horizontal swipes are left to the
 * view's own touch handling. Other modes do nothing.
 */
class GestureListener(private val view: GestureView, private val mode: Int) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (mode != 6 || e1 == null) {
            return false
        }
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        if (abs(dy) <= abs(dx)) {
            return false
        }
        if (dy < 0) {
            view.onUp()
        } else {
            view.onDown()
        }
        return true
    }
}
