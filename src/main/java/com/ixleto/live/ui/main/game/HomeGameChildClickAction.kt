/*
 * Carries out the tap on one child view of a home game list row. It picks the action by the view's
 * id and reads the row at the stored position only for the two large-image views.
 */
package com.ixleto.live.ui.main.game

import android.view.View
import com.ixleto.live.R
import com.ixleto.live.resp.bean.HomeGameTitleBigBean
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LiveStartBuilder

internal class HomeGameChildClickAction(
    private val adapter: View,
    private val view: HomeGameFragment,
    private val data: Int
) : () -> Unit {
    override fun invoke() {
        // A view id not listed here does nothing.
        when (adapter.id) {
            //随机匹配
            R.id.cons_video -> {
                // When matching is not allowed, the user goes through the LiveStartBuilder
                // start-live flow instead of startMatch.
                if (CommonUtils2.canStartMatch()) {
                    view.viewModel.startMatch()
                } else {
                    val activity = view.requireActivity()
                    val context = view.requireContext()
                    LiveStartBuilder(activity, context).startLive(view.viewModel, 1)
                }
            }

            //组队匹配
            R.id.cons_party -> {
                view.viewModel.matchJoinParty()
            }

            //大图
            R.id.iv_big_game_one -> {
                (view.adapter.getItemOrNull(data) as? HomeGameTitleBigBean)?.partyGameOne?.let {
                    view.showPartyMatchDialog(it)
                }
            }
            //大图
            R.id.iv_big_game_two -> {
                (view.adapter.getItemOrNull(data) as? HomeGameTitleBigBean)?.partyGameTwo?.let {
                    view.showPartyMatchDialog(it)
                }
            }

        }
    }

}
