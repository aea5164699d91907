/*
 * Shows a centered popup listing the rewards of an active task. show() sets dismissal on back
 * press and outside touch, plus destroy-on-dismiss, before showing the popup. onCreate then binds
 * the layout, chooses the weekly or daily text formatted with activeTask.value, and fills a grid
 * with the reward items.
 */
package com.ixleto.live.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.R
import com.ixleto.live.adapter.LoginRewardAdapter
import com.ixleto.live.databinding.DialogRewardActiveBinding
import com.ixleto.live.resp.back_resp.ActiveTask
import com.ixleto.live.translation.R as TranslationR

class ActiveRewardDialog(context: Context, private val weekly: Boolean,val activeTask:ActiveTask) : CenterPopupView(context) {
    companion object {
        fun show(context: Context, weekly: Boolean, activeTask:ActiveTask) {
            val popupInfo = PopupInfo()
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isDismissOnTouchOutside = true
            // Because the popup is destroyed on dismiss, each call to show() builds a fresh dialog
            // instead of reusing an old one.
            popupInfo.isDestroyOnDismiss = true
            val view: BasePopupView = ActiveRewardDialog(context,weekly,activeTask)
            view.popupInfo = popupInfo
            view.show()
        }
    }

    private val mAdapter by lazy { LoginRewardAdapter() }

    lateinit var mBinding: DialogRewardActiveBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_active
    }

    override fun onCreate() {
        mBinding = DialogRewardActiveBinding.bind(popupImplView)
        mBinding.tvTitle.text = StringUtils.getString(TranslationR.string.active_rewards)
        if (weekly){
            mBinding.tvContent.text = StringUtils.getString(TranslationR.string.active_rewards_week,activeTask.value)
        }else{
            mBinding.tvContent.text = StringUtils.getString(TranslationR.string.active_rewards_day,activeTask.value)
        }
        // At most three columns
        val count = if (activeTask.rewards.size > 3){
            3
        }else{
            // An empty list still gets one column, since GridLayoutManager rejects a span count
            // below 1; for example, 2 rewards give 2 columns and 0 rewards give 1.
            activeTask.rewards.size.coerceAtLeast(1)
        }
        mBinding.recyclerLogin.apply {
            layoutManager = GridLayoutManager(context,count)
            adapter = mAdapter
            // With no item animator, changes to the list appear without animation.
            itemAnimator = null
        }
        mAdapter.setList(activeTask.rewards)
    }
}
