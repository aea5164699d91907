/*
 * Bubble-shaped popup anchored to a target view that lists CustomBubbleAttchBean entries and hands
 * the tapped one to a callback. The animator chooses its scroll corner from where the popup sits
 * relative to the target. onCreate styles the bubble, then fills the list. A tap dismisses the
 * popup before the callback runs.
 */
package com.ixleto.live.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.ixleto.live.R
import com.ixleto.live.adapter.CustomBubbleAttachAdapter
import com.ixleto.live.databinding.DialogCustomBubbleAttachBinding
import com.ixleto.live.resp.bean.CustomBubbleAttchBean
import com.ixleto.live.widget.BubbleVerticalAttachPopupView
import ui.dpToPx

class CustomBubbleAttachDialog(
    context: Context, message: List<CustomBubbleAttchBean>,
    listener: (CustomBubbleAttchBean) -> Unit,
) : BubbleVerticalAttachPopupView(context) {

    val messages: List<CustomBubbleAttchBean> = message
    private val listener: (CustomBubbleAttchBean) -> Unit = listener

    /**
     * Above the target the scroll starts from a bottom corner, below it from a top corner, and
     * isShowLeft picks the side; for example, shown above and to the left gives
     * ScrollAlphaFromLeftBottom.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return if (isShowUpToTarget())
            ScrollScaleAnimator(
                popupContentView, animationDuration,
                if (isShowLeft) PopupAnimation.ScrollAlphaFromLeftBottom else PopupAnimation.ScrollAlphaFromRightBottom
            )
        else ScrollScaleAnimator(
            popupContentView, animationDuration,
            if (isShowLeft) PopupAnimation.ScrollAlphaFromLeftTop else PopupAnimation.ScrollAlphaFromRightTop
        )
    }

    companion object

    lateinit var binding: DialogCustomBubbleAttachBinding
    private val mAdapter by lazy { CustomBubbleAttachAdapter() }


    override fun getImplLayoutId(): Int = R.layout.dialog_custom_bubble_attach

    override fun onCreate() {
        binding = DialogCustomBubbleAttachBinding.bind(popupImplView)

        val bg_color = ColorUtils.getColor(R.color.color_ff494949)
        // The bubble gets its colour and an arrow 8 dp wide, 6 dp long and with a 2 dp corner
        // radius, all converted to pixels, with a redraw requested after each change.
        bubbleContainer.setBubbleColor(bg_color)
        bubbleContainer.invalidate()
        bubbleContainer.setLookWidth(dpToPx(8))
        bubbleContainer.invalidate()
        bubbleContainer.setLookLength(dpToPx(6))
        bubbleContainer.invalidate()
        bubbleContainer.setArrowRadius(dpToPx(2))
        bubbleContainer.invalidate()

        val mRecyclerView = binding.customRecycler

        // Without an item animator, row changes are not animated.
        mRecyclerView.itemAnimator = null
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager =
            LinearLayoutManager(mRecyclerView.context)

        mAdapter.setList(messages)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Dismiss is requested first and the chosen item is passed to the callback afterwards.
            dismiss()
            listener(item)
        }
    }
}
