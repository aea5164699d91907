/*
 * Horizontal strip showing an anchor's contribution ranking, fetched through a view model that the
 * host supplies. The caller sets viewModel and anchorId, then calls refreshRank. The request fills
 * the adapter, and updateEmptyState hides the whole widget whenever the list is empty. Tapping a
 * row opens a message screen for that ranked user. Tapping the title opens the full contribution
 * list for anchorId.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleto.live.adapter.ContributorsAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.WidgetContributorsViewBinding
import com.ixleto.live.net.ApiService
import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.utils.route.RouteBuilder
import ui.clickThrottle

class ContributorsView : LinearLayout {


    /**
     * Must be set before refreshRank; while it is null the request call is skipped and the list
     * stays as it was.
     */
    var viewModel: BaseViewModel? = null
    private val binding = WidgetContributorsViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Read both when the request is made and when the title is tapped, so assign it before
     * refreshRank; it stays 0 until assigned.
     */
    var anchorId: Long = 0

    private val mAdapter by lazy {
        ContributorsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val content = getItem(position) as Rank
                RouteBuilder.getInstance()
                    .apply {
                        path = "/message/MessageActivity"
                        withInt(11, "page")
                        withString("nickname", content.user.nickname)
                        withString("avatar", content.user.avatar)
                        // The avatar frame and chat bubble are added only when non-null, so the
                        // target screen sees them as absent rather than null.
                        content.user.avatarFrame?.let {
                            withString("avatarFrame", it)
                        }
                        content.user.chatBubble?.let {
                            withString("chatBubble", it)
                        }
                        withLong(content.user.userId, "userId")
                    }
                    .context(this@ContributorsView.context)
                    .navigate()
            }
        }
    }

    init {
        binding.contributorsRecycler.adapter = mAdapter
        binding.contributorsRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.contributorsTitle.clickThrottle(500) {
            RouteBuilder.builder("/me/ContributionListActivity")
                .withLong(anchorId, "anchorId")
                .context(context)
                .navigate()
        }
        // The adapter starts empty, so the widget starts GONE until a load returns rows.
        updateEmptyState()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private fun getRankUser() {
        viewModel?.request({ ApiService.instant().getContributionRank(anchorId) }, {
            mAdapter.setList(it)
            mAdapter.notifyDataSetChanged()
            updateEmptyState()
        }, {
            updateEmptyState()
        })
    }

    fun updateEmptyState() {
        if (mAdapter.data.isEmpty()) {
            this.visibility = View.GONE
            binding.nodatatipsTv.visibility = View.VISIBLE
        } else {
            this.visibility = View.VISIBLE
            binding.nodatatipsTv.visibility = View.GONE
        }
    }

    fun refreshRank() {
        getRankUser()
    }

}
