/*
 * Renders a call check result onto either call screen: the secondary constructors take the free
 * badge and top-left list from the regular or game call binding, and updatePayment rebuilds that
 * list from the result's messages, reusing row views cached in itemViews.
 */
package callproxy

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.FragmentCallLiveVideoBinding
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding
import com.ixleto.live.resp.back_resp.CallCheckResp
import com.ixleto.live.utils.image.ImageUtils2
import ui.dp

/**
 * Shows a call heartbeat result (CallCheckResp) on the call screen: the free badge and one
 * icon-and-text row per message in the top-left list, as GameCallVideoFragmentInitObserve5_1 does.
 */
class CallVideoListenerProxy(
    private val context: Context,
    private val callFreeImg: ImageView,
    private val callLeftTopLl: LinearLayout
) {
    constructor(context: Context, binding: FragmentCallLiveVideoBinding) :
            this(context, binding.callFreeImg, binding.callLeftTopLl)

    constructor(context: Context, binding: FragmentGameCallLiveVideoBinding) :
            this(context, binding.callFreeImg, binding.callLeftTopLl)

    // Rows are created once per index and reused on later results
    private val itemViews = ArrayList<LinearLayout>()

    fun updatePayment(resp: CallCheckResp) {
        callFreeImg.visibility = if (resp.free) View.VISIBLE else View.GONE
        // Clearing first keeps rows from piling up; it also detaches cached rows, so adding them
        // again below does not fail for already having a parent.
        callLeftTopLl.removeAllViews()
        resp.messages.forEachIndexed { index, message ->
            val view = itemViews.getOrNull(index) ?: createMessageItem().also { itemViews.add(it) }
            val image = view.getChildAt(0) as ImageView
            Glide.with(image.context).load(ImageUtils2.toFullUrl(message.pic)).into(image)
            (view.getChildAt(1) as TextView).text = message.content
            callLeftTopLl.addView(view)
        }
    }

    private fun createMessageItem(): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Child 0 is the 16dp icon and child 1 the text, matching the indexes read in
        // updatePayment.
        addView(ImageView(context), LinearLayout.LayoutParams(16.dp(), 16.dp()))
        addView(TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 12f
        })
    }
}
