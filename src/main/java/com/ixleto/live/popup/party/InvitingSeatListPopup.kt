/*
 * A bottom popup that lists users who can be invited to a seat in the given room. onCreate binds
 * the list and then calls getData, which loads the users through the view model and drops the
 * signed-in user. Tapping a row's click_rl view opens InvitingSeatPopup, whose action calls
 * partyInviteSite with this popup's seat index, the tapped user's id and the room id.
 */
package com.ixleto.live.popup.party

import account.UserSession
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.party.InvitingSeatAdapter
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.PopupInvitingSeatListBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.cross_pk.ItemChildClickListener
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import com.lxj.xpopup.core.PopupInfo

class InvitingSeatListPopup(
    context: Context,
    private val seatIndex: Int?,
    private val viewModel: PartyAnchorModel,
    private val roomId: Long,
) : BottomPopupView(context) {

    private val adapter by lazy {
        InvitingSeatAdapter()
    }
    private val layoutManager by lazy {
        LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false,
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_inviting_seat_list
    }

    // Sets up the list and loads the users that can be invited.
    override fun onCreate() {
        val binding = PopupInvitingSeatListBinding.bind(popupImplView)
        binding.recycler.apply {
            adapter = this@InvitingSeatListPopup.adapter
            layoutManager = this@InvitingSeatListPopup.layoutManager
        }
        // Shown when the adapter has no rows, including when the request returns nobody.
        adapter.setEmptyView(R.layout.widget_inviting_empty)
        adapter.setOnItemChildClickListener(ItemChildClickListener(this, 4))
        getData()
    }

    /**
     * addData appends, so each call adds its results to the rows already listed.
     */
    fun getData() {
        viewModel.request({
            NetworkServices.getLiveService2().getInviteSiteUsers(roomId)
        }, {
            // A null result lists nobody.
            it.orEmpty().filter {
                // Removes the signed-in user from the list of people who can be invited.
                it.userId != UserSession.getUserId2()
            }.let (adapter::addData)
        }, {
            ErrorHandler2.showErrorMessage(it, "it")
        })
    }

    // Opens the invite confirmation for the tapped user.
    fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        if (view.id == R.id.click_rl) {
            // Reads the row from this class's typed adapter, not the untyped parameter, using the
            // tapped index.
            val userId = this.adapter.data[i].userId
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = true
            // The confirmation popup is destroyed when dismissed, so each tap builds a new one.
            popupInfo.isDestroyOnDismiss = true
            val popup = InvitingSeatPopup(context) {
                viewModel.partyInviteSite(seatIndex, userId, roomId)
            }
            popup.popupInfo = popupInfo
            popup.show()
        }
    }
}
