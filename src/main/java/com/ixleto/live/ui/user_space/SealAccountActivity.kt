/*
 * Shows the id from the launching intent in the uid string and closes the screen when back is
 * tapped. Taps less than 500 ms apart are ignored.
 */
package com.ixleto.live.ui.user_space

import android.os.Bundle
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.databinding.ActivitySealAccountBinding
import com.ixleto.live.translation.R
import com.ixleto.live.viewmodel.UserSpaceViewModel
import ui.setOnSingleClick

class SealAccountActivity : BaseVbActivity<UserSpaceViewModel, ActivitySealAccountBinding>() {

    /**
     * Falls back to 0L when the intent has no "userId" extra.
     */
    private val userId by lazy { intent.getLongExtra("userId", 0L) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvId.text = getString(R.string.uid, userId.toString())
        mBinding.ivBack.setOnSingleClick(500) {
            finish()
        }
    }
}
