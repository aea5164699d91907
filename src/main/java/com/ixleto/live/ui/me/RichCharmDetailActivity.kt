package com.ixleto.live.ui.me

import android.os.Bundle

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityRichCharmDetailBinding
import com.ixleto.live.translation.R
import com.ixleto.live.utils.ColorParser

import account.UserSession


/**
 * Shows the level rules, with a header image chosen from the maxLevel extra, which defaults to 0
 * when absent. The rate text filled into the charm rule depends on whether the session user is a
 * super host.
 */
class RichCharmDetailActivity :
    BaseVbActivity<BaseViewModel, ActivityRichCharmDetailBinding>() {

    private val maxLevel by lazy {
        intent.getLongExtra("maxLevel", 0L)
    }

    override fun TitleBarConfig.buildImmersionBar() {
        view = mBinding.widgetBar
        immersive = false
        statusBarDarkFont = false
        attachImmersionBar {
            transparentStatusBar()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // This uses the same level-to-drawable mapping as the rich and charm screen background, so
        // both screens match for a given maxLevel.
        mBinding.ivBack.setImageResource(ColorParser.getRichCharmBackground(maxLevel))
        if (UserSession.isSuperHost()) {
            mBinding.tvLevelDetailCharm.text =
                StringUtils.getString(R.string.level_detail_rule_1, "3.5Gems=1")
        } else {
            mBinding.tvLevelDetailCharm.text =
                StringUtils.getString(R.string.level_detail_rule_1, "1Beans=1")
        }

    }

}
