/*
 * Shows one anchor task as a card with a title image, name, reward icon and count, a milestone bar
 * and one status button. setData does all the work in one pass. It wires the click callbacks,
 * loads images through Glide, passes the reward milestones to the inner TaskProgressView, and
 * picks the button style from the milestone statuses. Callers set progressListener and
 * rewardListener to get milestone taps and reward or status taps.
 */
package com.ixleto.live.widget.task

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.WidgetAnchorTaskProgressBinding
import com.ixleto.live.resp.back_resp.UserTask
import com.ixleto.live.translation.R
import com.ixleto.live.utils.image.toFullUrl

class AnchorTaskProgressView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(
        context, attributeSet
    ) {
    /**
     * The layout is inflated with this view as its parent, so its children sit directly inside
     * this RelativeLayout.
     */
    val binding = WidgetAnchorTaskProgressBinding.inflate(LayoutInflater.from(context), this)

    var progressListener: ((Long) -> Unit)? = null
    var rewardListener: ((UserTask) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    fun setData(item: UserTask) {
        binding.question.setOnClickListener(AnchorTaskClickListener(this, item, 0))
        // Milestone taps from the inner progress view come in as a task id and go straight to
        // progressListener, if one is set.
        binding.tpView.setItemListener {
            progressListener?.invoke(it)
        }

        // A second listener on question replaces the first one, so only one explanation tip opens
        // per click.
        binding.question.setOnClickListener(AnchorTaskClickListener(this, item, 1))
        // Both the status button and the reward area give the whole task to rewardListener, so the
        // two behave the same.
        binding.tvStatus.setOnClickListener {
            rewardListener?.invoke(item)
        }

        binding.rewardLl.setOnClickListener {
            rewardListener?.invoke(item)
        }


        // Relative URLs are made full with toFullUrl before Glide loads them, for both the title
        // image and the reward icon.
        Glide.with(context).load(item.photoUrl.toFullUrl()).into(binding.titleImg)
        binding.titleTv.text = item.name

        Glide.with(binding.img.context).load(item.rewardIconUrl.toFullUrl()).into(binding.img)
        // A reward amount of 5 shows as "x5".
        binding.tvNum.text = "x" + item.rewardAmount

        // If explain is not a String, the safe cast gives null, so the help icon is hidden just as
        // it is for an empty text.
        val explain = item.explain as? String
        binding.question.isVisible = !explain.isNullOrEmpty()

        binding.tpView.setData(item.rewards)

        val missionNestStatus = item.rewards
        // The branches are checked in order, so a claimable milestone wins over an unfinished one.
        // For statuses [2, 1, 0] the first branch matches and the button reads claimable.
        when {
            // Status 1 means at least one milestone reward can be claimed now. The button gets
            // white text on the task background.
            missionNestStatus.any { it.status == 1L } -> {
                val title = StringUtils.getString(R.string.lucky_bag_bar_claimable)
                val textColor = ColorUtils.getColor(com.ixleto.live.R.color.white)
                val backgroundRes = com.ixleto.live.R.drawable.shape_task_bg
                binding.tvStatus.text = title
                binding.tvStatus.setTextColor(textColor)
                binding.tvStatus.setBackgroundResource(backgroundRes)
            }

            // If nothing is claimable but a milestone still has status 0, the button asks the user
            // to go and finish it, in purple outline style.
            missionNestStatus.any { it.status == 0L } -> {
                val title = StringUtils.getString(R.string.go_to_finish)
                val textColor = ColorUtils.getColor(com.ixleto.live.R.color.color_893AFF)
                val backgroundRes = com.ixleto.live.R.drawable.r20_shape_893aff_stork
                binding.tvStatus.text = title
                binding.tvStatus.setTextColor(textColor)
                binding.tvStatus.setBackgroundResource(backgroundRes)
            }

            else -> {
                // This is reached when every milestone has a status other than 0 or 1, and also
                // when the list is empty. The button then shows completed in faded black.
                val title = StringUtils.getString(R.string.task_completed)
                val textColor = ColorUtils.getColor(com.ixleto.live.R.color.color_000000_30)
                val backgroundRes = com.ixleto.live.R.drawable.r20_shape_000000_30_stork
                binding.tvStatus.text = title
                binding.tvStatus.setTextColor(textColor)
                binding.tvStatus.setBackgroundResource(backgroundRes)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
