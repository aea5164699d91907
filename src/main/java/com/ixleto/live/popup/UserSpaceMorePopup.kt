/*
 * Shows a bottom sheet of actions for a user-space screen and reports the chosen one to the caller
 * through onAction. onCreate reads "blocked" and "followed" from args to adjust labels and
 * visibility. Then it wires each button to invoke onAction with a code (1, 2 or 3) and dismiss.
 * Cancel dismisses without calling back.
 */
package com.ixleto.live.popup

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupUserSpaceMoreBinding
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.user_space.UserSpaceActivity
import ui.ViewUtils

class UserSpaceMorePopup(
    context: UserSpaceActivity,
    private val args: LinkedHashMap<String, out Any?>,
    private val onAction: (Int) -> Unit,
) : BottomPopupView(context) {

    private lateinit var mBinding: PopupUserSpaceMoreBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_user_space_more
    }

    override fun onCreate() {
        mBinding = PopupUserSpaceMoreBinding.bind(popupImplView)

        // A missing or null value keeps the layout's default label; a non-Boolean value makes the
        // cast throw.
        if (args["blocked"] as Boolean? == true) {
            mBinding.moveBlackList.text =
                StringUtils.getString(TranslationR.string.move_out_black_list)
        }

        // Only an explicit false hides the follow row and its divider; true, null or a missing key
        // shows them.
        when (args["followed"] as Boolean?) {
            false -> {
                mBinding.cancelFollower.text =
                    StringUtils.getString(TranslationR.string.cliek_follower)
                mBinding.cancelFollower.visibility = View.GONE
                mBinding.followerLine.visibility = View.GONE
            }

            else -> {
                mBinding.cancelFollower.visibility = View.VISIBLE
                mBinding.followerLine.visibility = View.VISIBLE
            }
        }

        // onAction runs before dismiss, so the caller's handler executes while the sheet is still
        // showing.
        ViewUtils.setOnSingleClick(mBinding.report, 500) {
            onAction.invoke(1)
            dismiss()
        }

        ViewUtils.setOnSingleClick(mBinding.moveBlackList, 500) {
            onAction.invoke(2)
            dismiss()
        }

        ViewUtils.setOnSingleClick(mBinding.cancelFollower, 500) {
            onAction.invoke(3)
            dismiss()
        }

        // Cancel closes the sheet without invoking onAction, so the caller receives no code.
        ViewUtils.setOnSingleClick(mBinding.cancel, 500) {
            dismiss()
        }
    }
}
