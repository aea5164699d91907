/*
 * Shows the charm rank rule screen under a transparent status bar, filling the rule text with a
 * different ratio argument depending on whether the current session user is a super host.
 */
package com.ixleto.live.ui.main.activity

import account.UserSession
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityRankRuleBinding
import com.ixleto.live.translation.R

class RankRuleActivity : BaseVbActivity<BaseViewModel, ActivityRankRuleBinding>() {
    override fun TitleBarConfig.buildImmersionBar() {
        barView = mBinding.barView
        attachImmersionBar {
            transparentStatusBar()
        }
        fitsWindow = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both branches format the same charm_rank_rule_1 string and differ only in the argument:
        // "3.5Gems=1" for super hosts, "1Beans=1" for everyone else.
        if (UserSession.isSuperHost()) {
            mBinding.tvLevelDetailCharm.text =
                StringUtils.getString(R.string.charm_rank_rule_1, "3.5Gems=1")
        } else {
            mBinding.tvLevelDetailCharm.text =
                StringUtils.getString(R.string.charm_rank_rule_1, "1Beans=1")
        }
    }
}
