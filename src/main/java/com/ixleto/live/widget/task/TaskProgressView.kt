/*
 * Draws a horizontal chain of progress bars with one TaskNodeView per reward, sized to the
 * container width. A global layout listener, added on attach and removed on detach, records the
 * width and rebuilds when it changes. setData either updates the existing bars in place, when it
 * gets the same task list with the same length, or clears and rebuilds all views. Node views are
 * added in a posted runnable, so nodeHolders fills up only after the current message finishes.
 */
package com.ixleto.live.widget.task

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetTaskProgressBinding
import com.ixleto.live.resp.back_resp.UserProgressReward
import ui.dpToPx

class TaskProgressView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(
        context, attributeSet
    ) {
    val binding = WidgetTaskProgressBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Used as a fixed segment width when there are more than four rewards, so the chain can grow
     * wider than the container.
     */
    private val maxItemWidth = dpToPx(75)
    private var itemWidth = maxItemWidth
    var containerWidth = 0
    /**
     * One holder per reward, in reward order. Holders are added only from the posted runnables in
     * setData.
     */
    private val nodeHolders = ArrayList<TaskViewsBean>()
    private var itemListener: ((Long) -> Unit)? = null
    var rewards: List<UserProgressReward>? = null

    /**
     * This can run on every layout pass, but it acts only when the root width differs from the
     * last one recorded. It then clears the holders so setData cannot take the in-place update
     * path and rebuilds at the new width.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val width = binding.root.width
        if (width != containerWidth) {
            containerWidth = width
            rewards?.let {
                nodeHolders.clear()
                setData(it)
            }
        }
    }

    // 布局宽度确定后再按宽度构建进度条
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * The listener is added on each attach, so it is removed here to keep reattaching from
     * registering it twice.
     */
    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    private fun setDataView(data: List<UserProgressReward>) {
        // Index i of data updates holder i. Rewards without a holder yet, for example before the
        // posted node views are added, are skipped.
        data.forEachIndexed { index, task ->
            val bean = nodeHolders.getOrNull(index) ?: return@forEachIndexed
            bean.mProgressBar?.max = task.total.toInt()
            bean.mProgressBar?.progress = task.value.toInt()
            // Status 0 gets the not-reached anchor image, and 1 or 2 gets the reached one. Other
            // values leave the image as it was.
            when (task.status) {
                0L -> {
                    bean.mImageView?.setImageResource(R.drawable.task_anchor_no)
                }

                1L, 2L -> {
                    bean.mImageView?.setImageResource(R.drawable.task_anchor_ok)
                }
            }
            // A null or empty unit keeps the previous text.
            if (!task.unit.isNullOrEmpty()) {
                bean.mTextView?.text = task.unit
            }
            bean.mTaskNodeView?.setData(task)
        }
    }

    fun setData(rewards: List<UserProgressReward>) {
        // The in-place update path needs a previous list, the same first task id, and one holder
        // per reward. Any other case, including a change in reward count, goes through the full
        // rebuild.
        if (this.rewards != null && rewards.isNotEmpty() && rewards[0].taskId == this.rewards?.get(0)?.taskId && nodeHolders.size == rewards.size) {
            this.rewards = rewards
            return setDataView(rewards)
        }
        this.rewards = rewards
        // Before the first width is known, or for an empty list, the rewards are only stored. The
        // layout listener builds them once the width arrives, and an empty list leaves the current
        // views in place.
        if (containerWidth != 0 && rewards.isNotEmpty()) {
            binding.progressCl.removeAllViews()
            nodeHolders.clear()
            // With up to four rewards the width minus 40dp is split evenly. For example, a 1080px
            // container at density 3 with 3 rewards gives (1080 - 120) / 3 = 320px each.
            itemWidth = if (rewards.size <= 4) {
                (containerWidth - dpToPx(40)) / rewards.size
            } else {
                maxItemWidth
            }
            var lastId = 0
            rewards.forEach { task ->
                val taskViewsBean =TaskViewsBean()

                //进度
                val progressBar1 = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                        id = View.generateViewId()
                    }
                // Each bar is 3dp high and 30dp from the top. The first starts at the parent's
                // start and each later one starts at the end of the one before, which forms the
                // chain.
                progressBar1.layoutParams = ConstraintLayout.LayoutParams(itemWidth, dpToPx(3)).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    if (lastId == 0) {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    } else {
                        startToEnd = lastId
                    }
                    topMargin = dpToPx(30)
                }
                // mutate() gives each bar its own copy of the drawable state, so the bars'
                // progress levels do not affect one another.
                progressBar1.progressDrawable = ContextCompat.getDrawable(
                    progressBar1.context,
                    R.drawable.task_progress_bar2
                )?.mutate()
                taskViewsBean.mProgressBar = progressBar1
                binding.progressCl.addView(progressBar1)
                // A bar that is already laid out gets its max and progress right away. Otherwise
                // ProgressRewardLayoutListener is attached with the bar and its reward.
                if (ViewCompat.isLaidOut(progressBar1) && !progressBar1.isLayoutRequested) {
                    progressBar1.max = task.total.toInt()
                    progressBar1.progress = task.value.toInt()
                } else {
                    progressBar1.addOnLayoutChangeListener(ProgressRewardLayoutListener(progressBar1, task))
                }
                lastId = progressBar1.id
                // Nodes are created after the current message, so nodeHolders.size matches the
                // reward count only after all posted runnables have run.
                binding.scrollView.post {
                    val nodeView = TaskNodeView(context, null).apply {
                        id = View.generateViewId()
                        setData(task)
                        setOnClickListener { itemListener?.invoke(task.taskId) }
                    }
                    // Each node is top-aligned with the container, and its end edge lines up with
                    // its bar's end, so the reward sits at the end of its segment. A node tap
                    // reports the reward's taskId to itemListener.
                    nodeView.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = progressBar1.id
                    }
                    taskViewsBean.mTaskNodeView = nodeView
                    binding.progressCl.addView(nodeView)
                    nodeHolders.add(taskViewsBean)
                }

            }
        }
    }

    fun setItemListener(itemListener: ((Long) -> Unit)?) {
        this.itemListener = itemListener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
