/*
 * Lets a user look up an inviter by invite code and join that inviter's agency, and lists the
 * agency invitations addressed to the user. initView wires three view-model LiveData streams. A
 * successful inviterState fills the inviter card and stores the code and user id. A successful
 * joinState hides the card and reloads the list. agencyInviteMeListState feeds the adapter. The
 * join button sends the code saved at the last successful lookup, not the field's current text.
 */
package com.ixleto.live.ui.me

import android.os.Bundle
import android.text.InputFilter
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleto.live.adapter.AgencyInviteAdapter
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityAgencyInviteBinding
import com.ixleto.live.translation.R
import com.ixleto.live.ui.main.fragment.ActCenterItemClickListener
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.me.AgencyInviteModel
import frame.toFrameImage
import toast.ToastUtils
import ui.ViewUtils

/**
 * 公会邀请
 */
class AgencyInviteActivity : BaseVbActivity<AgencyInviteModel, ActivityAgencyInviteBinding>() {

    private val mAdapter by lazy { AgencyInviteAdapter() }
    /**
     * Set only when an inviter lookup succeeds, so a join uses the code typed at that moment even
     * if the field was edited afterwards.
     */
    var inviteCode: String? = null
    /**
     * Null until an inviter lookup succeeds; while null, tapping the avatar does nothing.
     */
    private var targetUserId: Long? = null

    override fun TitleBarConfig.buildImmersionBar() {
        titleView = mBinding.bvTitle
        showStatusBar = false
        showNavigationBar = false
        attachImmersionBar { transparentNavigationBar() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            // Appends to the existing filters instead of replacing them, so any filters from the
            // layout stay while typed letters become upper case.
            etInviteCode.filters += arrayOf<InputFilter>(InputFilter.AllCaps())
            inviteRecycler.run {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context)
            }
            // Its result arrives through agencyInviteMeListState, observed below.
            viewModel.fetchAgencyInviteMeList()
            viewModel.joinState.observe(this@AgencyInviteActivity) { resultState ->
                parseState(resultState, { resp ->
                    btnInvite.isEnabled = false
                    // With the button disabled and the card hidden, another successful lookup is
                    // needed before a second join can be sent.
                    clInvite.isInvisible = true
                    // A toast shows when inviteType is null or 1; any other value completes
                    // without a toast.
                    if (null == resp.inviteType) {
                        ToastUtils.show(R.string.you_have_successfully_joined_the_guild)
                    } else {
                        if (1 == resp.inviteType) {
                            ToastUtils.show(R.string.you_have_successfully_joined_the_guild)
                        }
                    }
                    viewModel.fetchAgencyInviteMeList()
                }, {})
            }
            // On failure only the card is hidden; the previously stored inviteCode, targetUserId
            // and button state are kept.
            viewModel.inviterState.observe(this@AgencyInviteActivity) { resultState ->
                parseState(resultState, {
                    targetUserId = it.userId
                    inviteCode = etInviteCode.text.toString()
                    btnInvite.isEnabled = true
                    avFv.setFrameImage(it.avatarFrame.toFrameImage())
                    ivUserHead.loadAvatarThumb(null, it.avatar)
                    ivCountry.setCountry(it.country)
                    tvUserName.text = it.nickname
                    tvLanguage.text = it.language
                    vipView.setLevelWithDefaultSize(it.vipLevel)
                    tvLevel.setLevel(it.sex, it.richs, it.charms)
                    clInvite.isVisible = true
                }, { clInvite.isInvisible = true })
            }
            viewModel.agencyInviteMeListState.observe(this@AgencyInviteActivity) { resultState ->
                parseState(resultState, { data ->
                    llBottomInvite.isVisible = data.isNotEmpty()
                    mAdapter.setList(data)
                })
            }
            etInviteCode.addTextChangedListener(InputTextWatcher(this@AgencyInviteActivity, 15))
            ViewUtils.setOnSingleClick(ivUserHead, 500) {
                targetUserId?.let {
                    // Opens the inviter's user space, passing 11 as "page" and the stored id as
                    // "userId".
                    Router2.builder("/user/UserSpaceActivity").run {
                        putInt(11, "page")
                        putLong(it, "userId")
                        context = this@AgencyInviteActivity
                        navigate(null)
                    }
                }
            }
            ViewUtils.setOnSingleClick(btnInvite, 500) {
                inviteCode?.let { viewModel.joinInviterAgency(it) }
            }
        }
        // Taps on invite list items are handled by ActCenterItemClickListener, built with this
        // activity and 6.
        mAdapter.setOnItemClickListener(ActCenterItemClickListener(this, 6))
    }
}
