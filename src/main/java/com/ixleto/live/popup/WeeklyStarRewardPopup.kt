/*
 * Shows a dialog as wide as the screen, built from a UserPopupNoticeMessage: title, content, a
 * grid of its pics and one or two buttons. showPop builds the XPopup and shows it, after which
 * onCreate binds the inflated layout and fills it. Each button can navigate to its router before
 * dismissing the popup.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.WeekStarAdapter
import com.ixleto.live.databinding.DialogWeeklyStarRewardBinding
import com.ixleto.live.im.sfs.bean.pusher.UserPopupNoticeMessage
import com.ixleto.live.utils.route.RouterUtils
import ui.setOnSingleClick

class WeeklyStarRewardPopup(context: Context, private val data: UserPopupNoticeMessage) : CenterPopupView(context) {
    private lateinit var mBinding: DialogWeeklyStarRewardBinding
    val mAdapter by lazy {
        WeekStarAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_weekly_star_reward
    }

    /**
     * Width and max width both equal the screen width, so the popup spans the whole screen.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        // popupImplView is inflated from getImplLayoutId before onCreate, so binding must happen
        // here.
        mBinding = DialogWeeklyStarRewardBinding.bind(popupImplView)
        mBinding.apply {
            // at most three columns
            val size = if (data.pics.size >= 3) 3 else data.pics.size.coerceAtLeast(1)
            // Examples: five pics give 3 columns, two pics give 2, and no pics give 1, because
            // GridLayoutManager rejects a span count below 1.
            recycler.layoutManager = GridLayoutManager(recycler.context, size, GridLayoutManager.VERTICAL, false)
            recycler.adapter = mAdapter
            titleTv.text = data.title
            contextTv.text = data.content
            // With no cancel data the cancel view keeps its layout visibility; confirm is read
            // without a null check.
            if (data.cancel != null) {
                cancel.visibility = View.VISIBLE
                cancel.text = data.cancel.title
                cancel.setOnSingleClick(500) {
                    // Navigation is skipped for a null or empty router, but dismiss always runs.
                    if (!data.cancel.router.isNullOrEmpty()) {
                        RouterUtils.navigate(null, data.cancel.router)
                    }
                    dismiss()
                }
            }
            ok.text = data.confirm.title
            ok.setOnSingleClick(500) {
                if (!data.confirm.router.isNullOrEmpty()) {
                    RouterUtils.navigate(null, data.confirm.router)
                }
                dismiss()
            }
            // The pics are set last, after the layout manager and adapter are attached.
            mAdapter.setList(data.pics)
        }
    }

    companion object {
        fun showPop(context: Context, data: UserPopupNoticeMessage) {
            // isDestroyOnDismiss means each call creates a fresh popup for its own data.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isClickThrough(true)
                .asCustom(WeeklyStarRewardPopup(context, data)).show()
        }
    }

}
