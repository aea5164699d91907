/*
 * Loads pages of agency member indicators into agencyUsers through requestLoading, twenty per
 * page. onRefresh resets pageIndex to 0 and onLoadMore takes the page it is given; both then call
 * loadAgencyUsers, which uses the search endpoint when agencyCode is non-empty and the plain list
 * otherwise.
 */
package com.ixleto.live.viewmodel.message

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.AgencyMemberIndicatorResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.widget.refresh.RefreshListener

class FamilyMessageViewModel : BaseViewModel(), RefreshListener {

    val agencyUsers = MutableLiveData<ResultState<ListResp<AgencyMemberIndicatorResp>>>()

    var pageIndex = 0
    val pageSize = 20

    var agencyCode: String? = null

    fun loadAgencyUsers() {
        // Read into a local so the null-or-empty check smart-casts and the request uses that same
        // value.
        val code = agencyCode
        // Search by agency code when one is set, otherwise list all members
        if (!code.isNullOrEmpty()) {
            requestLoading({
                NetworkServices.getUserService2().searchAgencyMemberIndicators(code, pageIndex, pageSize)
            }, agencyUsers)
        } else {
            requestLoading({
                NetworkServices.getUserService2().getAgencyMemberIndicators(pageIndex, pageSize)
            }, agencyUsers)
        }
    }

    override fun onRefresh() {
        pageIndex = 0
        loadAgencyUsers()
    }

    override fun onLoadMore(page: Int) {
        pageIndex = page
        loadAgencyUsers()
    }

}
