/*
 * Shows a seven-day login reward strip. setData matches each task to the text, box image and
 * status label views for its day, from 1 to 7. It then picks an open or closed box from the task's
 * status, with a different pair of images for day 7.
 */
package com.ixleto.live.widget.task

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetLoginTaskBinding
import com.ixleto.live.resp.back_resp.DailyTaskVo

class LoginTaskView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(
        context, attributeSet
    ) {
    private val binding = WidgetLoginTaskBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.whatBtn.setOnClickListener {
        }
    }

    fun setData(dailyTask: DailyTaskVo) {
        // With no tasks the whole strip is hidden. Otherwise it is shown and filled below.
        visibility = if (dailyTask.tasks.isNotEmpty()) View.VISIBLE else View.GONE
        dailyTask.tasks.forEach { task ->
            val day = task.day
            val rewardTitle = task.rewardTitle
            val status = task.status
            // Days outside 1..7 skip to the next task, because return@forEach acts like continue.
            // Days missing from the list keep whatever the views showed before.
            val tvInfo = when (day) {
                1L -> binding.dayTv1
                2L -> binding.dayTv2
                3L -> binding.dayTv3
                4L -> binding.dayTv4
                5L -> binding.dayTv5
                6L -> binding.dayTv6
                7L -> binding.dayTv7
                else -> return@forEach
            }
            val imgInfo: ImageView = when (day) {
                1L -> binding.dayImg1
                2L -> binding.dayImg2
                3L -> binding.dayImg3
                4L -> binding.dayImg4
                5L -> binding.dayImg5
                6L -> binding.dayImg6
                7L -> binding.dayImg7
                else -> return@forEach
            }
            val tvDay = when (day) {
                1L -> binding.dayStatus1
                2L -> binding.dayStatus2
                3L -> binding.dayStatus3
                4L -> binding.dayStatus4
                5L -> binding.dayStatus5
                6L -> binding.dayStatus6
                7L -> binding.dayStatus7
                else -> return@forEach
            }
            tvInfo.text = rewardTitle
            // Statuses 0 and 1 both show a closed box with the label hidden. Status 2 shows an
            // open box with the label shown. Any other status updates only the reward title.
            when (status) {
                0L, 1L -> {
                    // Day 7 uses the _1 variants of the box images. Days 1 to 6 share the plain
                    // ones.
                    imgInfo.setImageResource(if (day == 7L) R.drawable.task_box_neck_1 else R.drawable.task_box_neck)
                    tvDay.isVisible = false
                }

                2L -> {
                    imgInfo.setImageResource(if (day == 7L) R.drawable.task_box_open_1 else R.drawable.task_box_open)
                    tvDay.isVisible = true
                }
            }
            imgInfo.setOnClickListener {
            }
        }


    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
