/*
 * Handles a click on a task entry by action code: 0 and 1 open a tips dialog titled with the task
 * name and showing its explain text, 2 hands the task to the progress view's rewardListener, and
 * any other code hands its rewardExplainType to progressListener.
 */
package com.ixleto.live.widget.task

import android.view.View
import com.ixleto.live.dialog.common.TipsDialog
import com.ixleto.live.resp.back_resp.UserTask

/**
 * 主播任务点击事件监听器
 */
class AnchorTaskClickListener(
    private val progressView: AnchorTaskProgressView,
    private val item: UserTask,
    private val action: Int
) : View.OnClickListener {

    constructor(item: UserTask, progressView: AnchorTaskProgressView, action: Int) :
        this(progressView, item, action)

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // 任务说明
                val explain = item.explain as? String ?: return
                TipsDialog.show(progressView.binding.question.context, item.name, explain)
            }

            1 -> {
                // A null or non-String explain returns early, so no dialog opens.
                val explain = item.explain as? String ?: return
                TipsDialog.show(progressView.binding.question.context, item.name, explain)
            }

            2 -> {
                progressView.rewardListener?.invoke(item)
            }

            else -> {
                progressView.progressListener?.invoke(item.rewardExplainType)
            }
        }
    }
}
