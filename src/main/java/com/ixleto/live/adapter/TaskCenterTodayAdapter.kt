/*
 * Lists today's UserTask entries in a task centre. Each row shows an icon, name, reward icon and
 * amount, an optional explanation dialog, and a status button driven by the first reward. Every
 * item uses the single TaskCenterTodayHolder type. convert fills the views, attaches
 * TaskCenterTodayClickListener instances to the reward, energy and state views, and stores two
 * forwarding callbacks on the holder. Through those callbacks, code holding a holder reaches
 * whatever onEnergyClick and onTaskClick the adapter holds at that moment.
 */
package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterTaskToday1Binding
import com.ixleto.live.dialog.common.TipsDialog
import com.ixleto.live.resp.back_resp.UserTask
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

class TaskCenterTodayAdapter : BaseAdapter<UserTask, BaseViewHolder>(0) {
    /**
     * Both stay null until the owner sets them. While null, the holder's forwarding callback does
     * nothing.
     */
    var onEnergyClick: ((Long) -> Unit)? = null
    var onTaskClick: ((UserTask) -> Unit)? = null

    companion object {}

    /**
     * Every UserTask maps to TaskCenterTodayHolder.viewType, which is 0. The else branch throws
     * for anything else placed in data.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = data[position]
        return when (item) {
            is UserTask -> TaskCenterTodayHolder.viewType
            else -> throw IllegalArgumentException("Unknown item type: $item")
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TaskCenterTodayHolder.viewType -> {
                val binding = AdapterTaskToday1Binding.inflate(inflater, parent, false)
                TaskCenterTodayHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Its callbacks are replaced by convert on every bind, so a recycled holder never keeps a
     * previous row's handlers.
     */
    class TaskCenterTodayHolder(binding: AdapterTaskToday1Binding)
        : BaseBindingViewHolder<AdapterTaskToday1Binding, UserTask>(binding) {
        companion object {
            const val viewType = 0
        }
        @JvmField
        var energyCallback: ((Long) -> Unit)? = null
        @JvmField
        var taskCallback: ((UserTask) -> Unit)? = null
    }

    override fun convert(holder: BaseViewHolder, item: UserTask) {
        val userTask = item
        when (holder) {
            is TaskCenterTodayHolder -> {
                val binding = holder.binding
                Glide.with(binding.iconImg.context)
                    .load(ImageUtils2.toFullUrl(userTask.photoUrl))
                    .into(binding.iconImg)
                binding.titleTv.text = userTask.name
                Glide.with(binding.img.context)
                    .load(ImageUtils2.toFullUrl(userTask.rewardIconUrl))
                    .into(binding.img)
                // Shows the amount with an x prefix, so a rewardAmount of 5 reads x5.
                binding.tvNum.text = "x${userTask.rewardAmount}"
                // An explain that is not a String hides the question icon, just like a null or
                // empty one. The click listener still passes the same content to TipsDialog.
                val content = (userTask.explain as? String?)
                binding.question.isVisible = !content.isNullOrEmpty()
                binding.question.setOnClickListener { TipsDialog.show(it.context, null, content, true) }
                // Only the first reward drives the energy, unit and status views. With no rewards
                // these views are hidden.
                val reward = userTask.rewards.getOrNull(0)
                binding.stateTv.isVisible = reward != null
                binding.state2Tv.isVisible = reward != null
                if (reward != null) {
                    // The energy block appears only when the first reward has an activeValue, and
                    // shows that value as text.
                    reward.activeValue?.let {
                        binding.energyLl.isVisible = true
                        binding.energyTvNum.text = it.toString()
                    } ?: let {
                        binding.energyLl.isVisible = false
                    }
                    binding.state2Tv.text = reward.unit
                    // Status 0 offers going to finish, 1 marks the reward as claimable, and 2
                    // greys both texts as completed. Any other status leaves the text, colours and
                    // background from the row this holder last showed.
                    when(reward.status) {
                        0L -> {
                            binding.stateTv.text = StringUtils.getString(com.ixleto.live.translation.R.string.go_to_finish)
                            binding.stateTv.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e))
                            binding.state2Tv.setTextColor(ColorUtils.getColor(R.color.black))
                            binding.stateTv.setBackgroundResource(R.drawable.r20_shape_aaf000_stork)
                        }
                        1L -> {
                            binding.stateTv.text = StringUtils.getString(com.ixleto.live.translation.R.string.lucky_bag_bar_claimable)
                            binding.stateTv.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e))
                            binding.state2Tv.setTextColor(ColorUtils.getColor(R.color.black))
                            binding.stateTv.setBackgroundResource(R.drawable.r20_back_task)
                        }
                        2L -> {
                            binding.stateTv.text = StringUtils.getString(com.ixleto.live.translation.R.string.task_completed)
                            binding.stateTv.setTextColor(ColorUtils.getColor(R.color.color_000000_30))
                            binding.state2Tv.setTextColor(ColorUtils.getColor(R.color.color_000000_30))
                            binding.stateTv.setBackgroundResource(R.drawable.r20_shape_000000_30_stork)
                        }
                    }
                } else {
                    binding.energyLl.isVisible = false
                }

                // The reward area and the state button use TaskCenterTodayClickListener with the
                // two arguments in opposite order; the energy block explains the reward like the
                // reward area.
                binding.rewardLl.setOnClickListener(TaskCenterTodayClickListener(userTask, holder))
                binding.energyLl.setOnClickListener(TaskCenterTodayClickListener(userTask, holder))
                binding.stateTv.setOnClickListener(TaskCenterTodayClickListener(holder, userTask))

                // The lambdas read onEnergyClick and onTaskClick when they are invoked, not when
                // bound. Handlers set on the adapter after binding therefore still receive the
                // values.
                holder.energyCallback = { value: Long ->
                    onEnergyClick?.invoke(value)
                }
                holder.taskCallback = {
                    onTaskClick?.invoke(it)
                }
            }
        }
    }
}
