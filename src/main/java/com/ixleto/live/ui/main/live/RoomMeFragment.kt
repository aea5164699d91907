/*
 * Shows the user's own party room card, or a create-room prompt when there is none, plus a banner
 * and a two-page pager of room lists with matching tab labels. Room and banner data arrive through
 * the view model's partyRoom and banner observables, which initView subscribes to once. reloadRoom
 * asks for fresh data on resume, when the fragment is unhidden and on a top refresh. The last room
 * fetched is kept in roomResp so the room card's click can resume that room. Tab labels and pager
 * stay in step because tab clicks move the pager and the page-change callback runs selectTab.
 */
package com.ixleto.live.ui.main.live

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.ixleto.live.R
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentRoomMeBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.PartyRoomBaseResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.me.RoomMeViewModel
import ui.dpToPx
import ui.onClick
import com.ixleto.live.ui.main.listener.RefreshListener
import account.UserSession

class RoomMeFragment : BaseVbFragment<RoomMeViewModel, FragmentRoomMeBinding>(), RefreshListener {

    /**
     * Set only by the partyRoom observer on a non-null success. It stays null until then, and in
     * that case the room card's click passes a null room id.
     */
    var roomResp: PartyRoomBaseResp? = null
    /**
     * Filled in initView with two FriendRoomFragment pages, "nearby" then "joined". A page's index
     * is both its pager position and its tab index.
     */
    val fragments = ArrayList<Fragment>()

    override fun refreshFromTop() {
        // Acts only once isCreated is true, since the body reads mBinding.
        if (isCreated) {
            reloadRoom()
            // getOrNull returns null instead of throwing when the list is shorter than the pager
            // position. Only the page on screen is refreshed, and only if it implements
            // RefreshListener.
            val currentFragment = fragments.getOrNull(mBinding.vpList.currentItem)
            if (currentFragment is RefreshListener) {
                currentFragment.refreshFromTop()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        selectTab(DEFAULT_TAB)

        viewModel.partyRoom.observe(this) { resultState ->
            mBinding.llTitle.visibility = View.VISIBLE
            mBinding.llDetailTitle.visibility = View.VISIBLE
            resultState.parseState(onSuccess = { resp ->
                resp ?: return@parseState
                roomResp = resp
                if (resp.hasMore) {
                    // This is the only place llRoom changes, so a later response with hasMore
                    // false leaves it visible.
                    mBinding.llRoom.visibility = View.VISIBLE
                }
                if (resp.displayRoom.roomId.isNullOrEmpty().not()) {
                    // A non-empty roomId means the user has a room, so the card is shown and the
                    // create prompt hidden. A null or empty roomId shows the prompt instead.
                    mBinding.layoutRoom.root.visibility = View.VISIBLE
                    mBinding.layoutNull.root.visibility = View.GONE

                    // The cover is center-cropped and then given 8dp rounded corners. The state
                    // background below is only rounded.
                    Glide.with(requireContext())
                        .load(ImageUtils2.toFullUrl(resp.displayRoom.roomCover))
                        .transform(CenterCrop(), RoundedCorners(dpToPx(8)))
                        .into(mBinding.layoutRoom.ivUserCover)

                    Glide.with(requireContext())
                        .load(ImageUtils2.toFullUrl(resp.displayRoom.stateBackground))
                        .transform(RoundedCorners(dpToPx(8)))
                        .into(mBinding.layoutRoom.ivRoomTypeCover)

                    mBinding.layoutRoom.tvNickName.text = resp.displayRoom.roomName
                    // The label is filled from the logged-in user in UserSession, not from the
                    // room response.
                    mBinding.layoutRoom.vUserLabel.updateUser(1311, UserSession.user.toUserBasicVo())
                    mBinding.layoutRoom.roomFrame.setRoomFrame(resp.displayRoom.roomFrame)
                    mBinding.layoutRoom.tvUserNum.text = resp.displayRoom.joinUser.toString()
                    // A null welcome speech becomes a single space.
                    mBinding.layoutRoom.tvUserDetail.text = resp.displayRoom.welcomeSpeech ?: " "
                    mBinding.layoutRoom.mavAvatar.setAvatars(resp.displayRoom.siteUsers)
                } else {
                    mBinding.layoutRoom.root.visibility = View.GONE
                    mBinding.layoutNull.root.visibility = View.VISIBLE
                }

            })
        }
        viewModel.banner.observe(this) { resultState ->
            resultState.parseState(onSuccess = { resp ->
                resp ?: return@parseState
                CommonUtils2.setupBanner(resp.banner, mBinding.rankCl, mBinding.homeAbsBanner)
            })
        }

        mBinding.tvRecent.onClick(500) {
            // Tapping a tab moves the pager and marks the tab. onPageSelected then calls selectTab
            // again with the same index, which reapplies the same state.
            mBinding.vpList.currentItem = 0
            selectTab(0)
        }
        mBinding.tvJoined.onClick(500) {
            mBinding.vpList.currentItem = 1
            selectTab(1)
        }
        // Keeps the tab highlight in step when the user swipes the pager.
        mBinding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })

        mBinding.layoutRoom.consRoom.onClick(500) {
            // Resumes the room using the session user's liveType and the roomId from the last
            // fetched response.
            LiveStartBuilder(
                this@RoomMeFragment,
                requireContext()
            ).recoverLive(viewModel, UserSession.user.live?.liveType, roomResp?.displayRoom?.roomId)
        }

        mBinding.layoutNull.consCreate.onClick(500) {
            GlobalPopupManager.showCompletePopupDefault(requireContext()) {
                // Opens the cover setup screen only from the popup's callback.
                Router2.start(
                    Router2.builder("/set/SetPartyCoverActivity"),
                    requireActivity()
                )
            }
        }
        mBinding.tvMorvRoom.onClick(500) {
            Router2.start(
                Router2.builder("/user/MyRoomListActivity"), requireContext()
            )
        }

        fragments.add(FriendRoomFragment().apply {
            arguments = bundleOf("type" to "nearby")
        })
        fragments.add(FriendRoomFragment().apply {
            arguments = bundleOf("type" to "joined")
        })
        mBinding.vpList.adapter = ViewPagerAdapter(this, fragments)
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // recreate them.
        mBinding.vpList.offscreenPageLimit = fragments.size
        mBinding.llDetailTitle.visibility = View.INVISIBLE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing a fragment does not run onResume, so data is reloaded here when the
        // fragment becomes visible.
        if (hidden.not()) reloadRoom()
    }

    override fun onResume() {
        super.onResume()
        reloadRoom()
    }

    fun selectTab(position: Int) {
        // Positions other than 0 and 1 change nothing.
        when (position) {
            0 -> {
                mBinding.tvJoined.isSelected = false
                mBinding.tvRecent.isSelected = true
                mBinding.tvRecent.setBackgroundResource(R.drawable.friend_ship_tab_select_back)
                mBinding.tvJoined.setBackgroundResource(R.drawable.friend_ship_tab_not_select_back)
            }

            1 -> {
                mBinding.tvJoined.isSelected = true
                mBinding.tvRecent.isSelected = false
                mBinding.tvJoined.setBackgroundResource(R.drawable.friend_ship_tab_select_back)
                mBinding.tvRecent.setBackgroundResource(R.drawable.friend_ship_tab_not_select_back)
            }
        }
    }

    fun reloadRoom() {
        // Both requests go out together, and their results are handled by the observers registered
        // in initView.
        viewModel.loadPartyRoom()
        viewModel.loadBanner()
    }

    companion object {
        /**
         * Matches the pager's starting item 0, so the highlighted tab agrees with the first page
         * shown.
         */
        private const val DEFAULT_TAB = 0
    }
}
