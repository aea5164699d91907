/*
 * Binds a list of UserTask items into three row layouts chosen by each item's progressType: a
 * plain task row (0), a progress row (1) and an income target row (2). convert dispatches on the
 * holder class built in onCreateDefViewHolder. The first two row kinds forward clicks through
 * per-holder lambda fields to the adapter's onRewardValueClick and onTaskClick. The income target
 * row instead receives three callbacks in its constructor. It also runs a countdown timer stored
 * on its task view, which a full bind replaces, recycling cancels, and payload-only updates leave
 * running.
 */
package com.ixleto.live.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.AdapterIncomeTargetTaskBinding
import com.ixleto.live.databinding.AdapterTaskAnchor1Binding
import com.ixleto.live.databinding.AdapterTaskAnchorProgressBinding
import com.ixleto.live.dialog.common.TipsDialog
import com.ixleto.live.resp.back_resp.UserTask
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import com.ixleto.live.widget.task.IncomeTargetClickListener
import com.ixleto.live.widget.task.IncomeTargetCountdownTimer
import xds.discovery.NumberFormatter
import java.lang.ref.WeakReference

class TaskCenterAnchorAdapter :
    BaseAdapter<UserTask, BaseViewHolder>(0) {
    /**
     * Receives the Long passed to a row holder's onValueChanged; for progress rows that value
     * comes from the progress view's progressListener.
     */
    var onRewardValueClick: ((Long) -> Unit)? = null
    /**
     * Receives the UserTask passed to a row holder's onTaskClick; for progress rows it comes from
     * the progress view's rewardListener.
     */
    var onTaskClick: ((UserTask) -> Unit)? = null
    /**
     * Copied into each income target holder when the holder is created, so reassigning it later
     * does not reach holders that already exist.
     */
    var explainClickListener: ((Int, UserTask) -> Unit)? = null // 说明按钮点击回调
    var inputClickListener: ((Int, UserTask) -> Unit)? = null // 输入按钮点击回调
    var receiveClickListener: ((Int, UserTask) -> Unit)? = null // 领取按钮点击回调
    companion object {}

    /**
     * Maps progressType 0, 1 and 2 directly to the view type of the same number; any other value
     * throws, which stops layout of the whole list.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = data[position] as UserTask
        return when (item.progressType) {
            0L -> 0
            1L -> 1
            2L -> 2 // incometarget-task 类型
            else -> throw IllegalArgumentException("Invalid view type: ${item.progressType}")
        }
    }

    /**
     * Every holder wraps a view binding inflated without attaching to parent, as RecyclerView
     * requires; viewType values match those from getDefItemViewType.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> TaskCenterAnchorViewHolder(
                AdapterTaskAnchor1Binding.inflate(inflater, parent, false)
            )

            1 -> TaskCenterAnchorProgressViewHolder(
                AdapterTaskAnchorProgressBinding.inflate(inflater, parent, false)
            )

            2 -> IncomeTargetTaskViewHolder(
                AdapterIncomeTargetTaskBinding.inflate(inflater, parent, false),
                mExplainClickListener = explainClickListener, // 直接传递说明按钮回调到ViewHolder
                mInputClickListener = inputClickListener, // 直接传递输入按钮回调到ViewHolder
                mReceiveClickListener = receiveClickListener // 直接传递领取按钮回调到ViewHolder
            )

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Chooses the binding logic by the holder's concrete class, so it relies on
     * onCreateDefViewHolder having paired each view type with its holder class.
     */
    override fun convert(holder: BaseViewHolder, item: UserTask) {
        when (holder) {
            is TaskCenterAnchorViewHolder -> {
                // The row at adapter position 0 gets a different background drawable from all
                // later rows; this is decided at bind time.
                holder.binding.bg.setBackgroundResource(
                    if (holder.absoluteAdapterPosition == 0) {
                        R.drawable.rb_12_fff
                    } else {
                        R.drawable.r12_back_ffffff
                    }
                )
                holder.binding.run {
                    Glide.with(iconImg.context).load(ImageUtils2.toFullUrl(item.photoUrl)).into(iconImg)
                    titleTv.text = item.name
                    Glide.with(img.context).load(ImageUtils2.toFullUrl(item.rewardIconUrl)).into(img)
                    tvNum.text = "x${item.rewardAmount}"
                    // The help icon shows only when explain is a non-empty String; null, an empty
                    // string or a non-String value hides it.
                    question.isVisible = !(item.explain as? String).isNullOrEmpty()
                    // Clicking the help icon opens the task's explanation.
                    question.setOnClickListener {
                        TipsDialog.show(question.context, item.name, item.explain as? String)
                    }

                    // Only the first reward drives the state button; with an empty rewards list
                    // the state and unit texts are hidden.
                    val rewards = item.rewards.getOrNull(0)
                    stateTv.isVisible = rewards != null
                    state2Tv.isVisible = rewards != null
                    rewards?.run {
                        state2Tv.text = unit
                        when (status) {
                            0L -> {
                                stateTv.text = StringUtils.getString(TranslationR.string.go_to_finish)
                                stateTv.setTextColor(ColorUtils.getColor(R.color.color_893AFF))
                                state2Tv.setTextColor(ColorUtils.getColor(R.color.black))
                                stateTv.setBackgroundResource(R.drawable.r20_shape_893aff_stork)
                            }

                            1L -> {
                                stateTv.text = StringUtils.getString(TranslationR.string.lucky_bag_bar_claimable)
                                stateTv.setTextColor(ColorUtils.getColor(R.color.white))
                                state2Tv.setTextColor(ColorUtils.getColor(R.color.black))
                                stateTv.setBackgroundResource(R.drawable.shape_task_bg)
                            }

                            2L -> {
                                stateTv.text = StringUtils.getString(TranslationR.string.task_completed)
                                stateTv.setTextColor(ColorUtils.getColor(R.color.color_000000_30))
                                state2Tv.setTextColor(ColorUtils.getColor(R.color.color_000000_30))
                                stateTv.setBackgroundResource(R.drawable.r20_shape_000000_30_stork)
                            }

                            else -> {
                            }
                        }
                    }
                    // The reward area and the state button each get their own listener built from
                    // this item and holder; adapter callbacks reach them through the holder fields
                    // assigned just below.
                    rewardLl.setOnClickListener(TaskCenterAnchorClickListener(item, holder))
                    stateTv.setOnClickListener(
                        TaskCenterAnchorClickListener(
                            holder,
                            item
                        )
                    )
                    // These lambdas read the adapter's properties when invoked, so a callback
                    // assigned to the adapter after binding still takes effect.
                    holder.onValueChanged = {
                        onRewardValueClick?.invoke(it)
                    }
                    holder.onTaskClick = {
                        onTaskClick?.invoke(it)
                    }
                }
            }

            is TaskCenterAnchorProgressViewHolder -> {
                holder.binding.run {
                    prView.setData(item)
                    // The progress view's listeners call the holder fields when they fire, so
                    // assigning those fields a few lines later is enough for them to work.
                    prView.progressListener = {
                        holder.onValueChanged?.invoke(it)
                    }
                    prView.rewardListener = {
                        holder.onTaskClick?.invoke(it)
                    }
                    prView.setBackgroundResource(
                        if (holder.absoluteAdapterPosition == 0) {
                            R.drawable.rb_12_fff
                        } else {
                            R.drawable.r12_back_ffffff
                        }
                    )

                    holder.onValueChanged = {
                        onRewardValueClick?.invoke(it)
                    }
                    holder.onTaskClick = {
                        onTaskClick?.invoke(it)
                    }
                }
            }

            is IncomeTargetTaskViewHolder -> {
                holder.binding.let { binding ->
                    val taskView = binding.llTask
                    val targetTextContent = item.targetText
                    val rewardValueString = item.rewardAmount.toString()
                    val rewardConditionKeyWrapper = item.rewardText // Get TextWrapper object
                    val rewardIconUrl = item.rewardIconUrl

                    val widgetBinding = taskView.binding
                    widgetBinding.tvTitle.text = StringUtils.getString(TranslationR.string.task_income_title)
                    widgetBinding.tvTitle.isSelected = true
                    // rewardAmount goes through its string form into toInt, so a value outside Int
                    // range or not an integer makes toInt throw. The formatted text is then shown
                    // as the reward value.
                    widgetBinding.tvRewardValue.text = NumberFormatter.formatNumber(rewardValueString.toInt())
                    widgetBinding.tvTip.text = targetTextContent ?: ""
                    // With an empty icon URL no load is started, and the image view keeps whatever
                    // it showed before.
                    if (rewardIconUrl.isNotEmpty()) {
                        Glide.with(taskView.context).load(ImageUtils2.toFullUrl(rewardIconUrl))
                            .into(widgetBinding.ivRewardIcon)
                    }

                    // 文本与高亮信息都存在时才设置富文本描述
                    rewardConditionKeyWrapper?.text?.let { text ->
                        rewardConditionKeyWrapper.highlights?.highlight?.let { highlight ->
                            RouterUtils.setColoredHighlights(widgetBinding.tvDescription, text, highlight)
                        }
                    }

                    // The red dot is made visible on every bind, whatever the task's status.
                    widgetBinding.viewRedDot.visibility = View.VISIBLE
                    widgetBinding.clReward.setOnClickListener(IncomeTargetClickListener(taskView, 1))
                    widgetBinding.tvReceive.setOnClickListener(IncomeTargetClickListener(taskView, 2))

                    // 根据任务状态设置礼物图标
                    item.status?.let {
                        // The gift icon is only updated when status is non-null.
                        binding.llTask.setGiftIcon(it.toInt())
                    }

                    // Each listener captures this bind's item, and reads holder.position only when
                    // it fires.
                    binding.llTask.onClaimListener = {
                        holder.mExplainClickListener?.invoke(holder.position, item)
                    }
                    binding.llTask.onReceiveListener = {
                        holder.mInputClickListener?.invoke(holder.position, item)
                    }
                    binding.llTask.onExplainListener = {
                        holder.mReceiveClickListener?.invoke(holder.position, item)
                    }

                    // 计算剩余时间并绑定到incomeTargetTaskView
                    val currentTime = CacheUtil.getCurrentServerTime()
                    // A null endTime skips the whole countdown block, leaving any timer already on
                    // the view as it was.
                    val endTime = item.endTime
                    endTime?.let { end ->
                        val remainingTime = end.toLong() - currentTime
                        // For example, an endTime of 1,000,000 and a server time of 940,000 give
                        // 60,000 remaining units, so with status 0 a new timer starts. Once the
                        // end has passed, or status is not 0, the else branch runs instead.
                        if (remainingTime > 0 && item.status?.toInt() == 0) {
                            // The old timer is cancelled before a new one is created, so each view
                            // has at most one timer ticking.
                            binding.llTask.countDownTimer?.cancel()
                            binding.llTask.countDownTimer = null
                            if (remainingTime > 0) {
                                binding.llTask.setCountdownVisibility(true)
                                // 使用 WeakReference 避免内存泄漏
                                val incomeTargetTaskViewRef = WeakReference(binding.llTask)
                                binding.llTask.countDownTimer =
                                    IncomeTargetCountdownTimer(remainingTime, incomeTargetTaskViewRef, binding.llTask)
                                        .start()
                            } else {
                                binding.llTask.formatCountdown(0)
                                binding.llTask.setCountdownVisibility(false)
                            }
                        } else {
                            // Expired or non-pending tasks stop any running timer and show a
                            // zeroed countdown.
                            binding.llTask.countDownTimer?.cancel()
                            binding.llTask.countDownTimer = null
                            binding.llTask.setCountDownTime("00:00:00")
                        }
                    }
                }
            }
        }
    }

    /**
     * 自定义ViewHolder，持有说明、输入和领取按钮回调
     */
    class IncomeTargetTaskViewHolder(
        binding: AdapterIncomeTargetTaskBinding,
        val mExplainClickListener: ((Int, UserTask) -> Unit)? = null,
        val mInputClickListener: ((Int, UserTask) -> Unit)? = null,
        val mReceiveClickListener: ((Int, UserTask) -> Unit)? = null
    ) : BaseBindingViewHolder<AdapterIncomeTargetTaskBinding, UserTask>(binding)

    /**
     * Holds per-row callback fields that convert reassigns on each bind; they are exposed as plain
     * Java fields.
     */
    class TaskCenterAnchorViewHolder(binding: AdapterTaskAnchor1Binding) :
        BaseBindingViewHolder<AdapterTaskAnchor1Binding, UserTask>(binding) {
        @JvmField
        var onValueChanged: ((Long) -> Unit)? = null
        @JvmField
        var onTaskClick: ((UserTask) -> Unit)? = null

        companion object {
            /**
             * Same value that getDefItemViewType returns for progressType 0.
             */
            const val viewType = 0
        }
    }

    /**
     * Same callback fields as the plain row holder; here the progress view's listeners invoke
     * them.
     */
    class TaskCenterAnchorProgressViewHolder(binding: AdapterTaskAnchorProgressBinding) :
        BaseBindingViewHolder<AdapterTaskAnchorProgressBinding, UserTask>(binding) {
        var onValueChanged: ((Long) -> Unit)? = null
        var onTaskClick: ((UserTask) -> Unit)? = null
    }

    // 回收时取消倒计时
    override fun onViewRecycled(holder: BaseViewHolder) {
        // Cancelling here stops a timer from continuing to update a view that is about to show a
        // different item.
        if (holder is IncomeTargetTaskViewHolder) {
            holder.binding.llTask.countDownTimer?.cancel()
            holder.binding.llTask.countDownTimer = null
        }

        super.onViewRecycled(holder)
    }

    /**
     * Handles partial updates for income target rows, so the target text or gift icon can change
     * without a full rebind or a restarted countdown.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is inspected. Rows of other kinds, and full binds with no
        // payloads, go straight to the base implementation.
        if (holder is IncomeTargetTaskViewHolder && payloads.isNotEmpty()) {
            when {
                // The target-text flag is checked first, so a Bundle carrying both flags updates
                // only the text.
                payloads[0] is Bundle && (payloads[0] as Bundle).getBoolean(
                    "update_target_text",
                    false
                ) -> {
                    // Reads the current item from data at this position rather than from the
                    // payload, so data must already hold the new values.
                    val item = data[position] as UserTask
                    val newTargetText = item.targetText ?: ""
                    holder.binding.llTask.setTargetText(newTargetText)
                }
                // A status update only refreshes the gift icon from the current item, with a null
                // status shown as 0.
                payloads[0] is Bundle && (payloads[0] as Bundle).getBoolean(
                    "update_status",
                    false
                ) -> {
                    val item = data[position] as UserTask
                    // 使用 setGiftIcon 方法更新礼物图标
                    holder.binding.llTask.setGiftIcon(item.status ?: 0)
                    return
                }
                else -> super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
