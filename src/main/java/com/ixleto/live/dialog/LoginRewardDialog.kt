/*
 * Shows a centered popup that lists a daily task's login rewards in a grid, with optional reward
 * text above it. The companion show builds a PopupInfo that dismisses on back press or outside
 * touch and destroys the view on dismiss, then displays the dialog. The popup library then
 * inflates the layout from getImplLayoutId and calls onCreate, which binds that view and fills the
 * grid from dailyTask.rewards.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.R.layout
import com.ixleto.live.adapter.LoginRewardAdapter
import com.ixleto.live.databinding.DialogRewardDialogBinding
import com.ixleto.live.resp.back_resp.DailyTask
import com.ixleto.live.translation.R.string

class LoginRewardDialog(context: Context, private val dailyTask: DailyTask) : CenterPopupView(context) {

    companion object {

        fun show(context: Context, dailyTask: DailyTask) {
            val info = PopupInfo().apply {
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = true
                isDestroyOnDismiss = true
            }

            LoginRewardDialog(context, dailyTask).apply {
                popupInfo = info
            }.show()

        }
    }

    private lateinit var binding: DialogRewardDialogBinding

    override fun getImplLayoutId(): Int {
        return layout.dialog_reward_dialog
    }

    private val mAdapter by lazy { LoginRewardAdapter() }

    override fun onCreate() {
        // The binding can only be made here, because the impl view exists only after the popup has
        // inflated the layout id.
        binding = DialogRewardDialogBinding.bind(getPopupImplView())
        // With empty rewardText, tvContent keeps whatever visibility the layout gives it; only
        // non-empty text makes it visible.
        if (dailyTask.rewardText.isNotEmpty()) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text=dailyTask.rewardText
        }
        binding.tvTitle.text=StringUtils.getString(string.login_award)
        // Caps the grid at three columns; fewer rewards use one column each, so two rewards give a
        // two-column row. An empty reward list still gets one column.
        val size = if (dailyTask.rewards.size > 3) {
            3
        } else {
            maxOf(dailyTask.rewards.size, 1)
        }
        binding.recyclerLogin.apply {
            layoutManager = GridLayoutManager(context, size)
            adapter = mAdapter
            // Clearing the item animator turns off the RecyclerView's change animations for the
            // reward cells.
            itemAnimator = null
        }
        // The rewards go to the adapter only after the grid layout manager and adapter are
        // attached.
        mAdapter.setList(dailyTask.rewards)

    }

}
