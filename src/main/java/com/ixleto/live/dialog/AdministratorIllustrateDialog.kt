/*
 * Shows a bottom sheet that explains the administrator limit, putting the room's maximum count
 * into a localized text and keeping a divider line sized from a height callback.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.DialogAdministratorIllustrateBinding
import com.ixleto.live.translation.R.string

class AdministratorIllustrateDialog(private val maxCount:Long, context: Context) :
    BottomPopupView(context) {

    /**
     * Set in onCreate from the already inflated popup view; reading it before then throws.
     */
    private lateinit var mBinding: DialogAdministratorIllustrateBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_administrator_illustrate
    }

    override fun onCreate() {
        mBinding = DialogAdministratorIllustrateBinding.bind(popupImplView)

        // The limit is formatted into the string resource as text, so a maxCount of 5 becomes "5"
        // in the message.
        mBinding.tvAdministratorNum.text = StringUtils.getString(string.administrator_num_detail,maxCount.toString())

        // Resize the line view to the height reported by the callback
        mBinding.vLine.onHeightChange { view, size ->
            val imLayoutParams = view.layoutParams
            imLayoutParams.height = size
            mBinding.vLine.layoutParams = imLayoutParams
        }

    }



}
