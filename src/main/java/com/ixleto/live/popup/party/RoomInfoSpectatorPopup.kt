/*
 * Shows a bottom sheet with a party room's details to a spectator and lets them follow or unfollow
 * the room. Arguments set in show() feed lazy properties that the room-info and follow requests
 * read once the view exists. A successful info reply fills the header views, hands the reply to
 * the info page, and builds the pager from that page plus a member page when the viewer is a
 * member. Later membership changes reported by the info page add or remove that member page. Tab
 * clicks and page swipes both go through updateTabs, so the tab styling follows the pager
 * position.
 */
package com.ixleto.live.popup.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupRoomInfoSpectatorBinding
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.FollowRoomRequest
import com.ixleto.live.translation.R
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment
import com.ixleto.live.ui.party.fragment.roomInfo.SpectatorRoomInfoFragment
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import ui.dp
import ui.setOnSingleClick
import toast.ToastUtils

class RoomInfoSpectatorPopup : BottomDialogFragment() {

    private lateinit var binding: PopupRoomInfoSpectatorBinding

    private var adapter: ViewPagerAdapter? = null
    /**
     * Holds the room's follow state as last known here: it is set from the info reply and after
     * each follow or unfollow request succeeds, and updateFollowState reads it to pick the visible
     * button.
     */
    private var followed = false

    /**
     * With no arguments these give 0 or an empty string. They are read lazily on first use, so the
     * arguments must be set before the view is created, as show() does.
     */
    private val liveId by lazy { arguments?.getLong("liveId") ?: 0 }
    private val userId by lazy { arguments?.getLong("userId") ?: 0 }
    private val roomId by lazy { arguments?.getString("roomId") ?: "" }
    private val vipLevel by lazy { arguments?.getLong("vipLevel") }
    private val roomTheme by lazy { arguments?.getString("roomTheme") ?: "" }

    var avClick: ((Long) -> Unit)? = null
    var followedBack: ((Boolean) -> Unit)? = null

    /**
     * One instance serves as page 0 for the popup's lifetime. It is first created inside the info
     * reply callback, so its callbacks are wired before it is shown.
     */
    private val spectatorFragment by lazy {
        SpectatorRoomInfoFragment().apply {
            arguments = bundleOf("userId" to userId, "roomId" to roomId)
            // Closes the sheet first, then reports this popup's own userId to the caller.
            onClose = {
                dismiss()
                avClick?.invoke(userId)
            }
            // Runs only after the adapter exists. If the info reply has not arrived yet, adapter
            // is null and only the tab visibility changes.
            onMembershipChanged = { isMember ->
                if (isMember) {
                    this@RoomInfoSpectatorPopup.binding.memberLl.visibility = View.VISIBLE
                    adapter?.let { a ->
                        val f = createMemberFragment()
                        // Appended at the end, so the member page lands at index 1, which matches
                        // the memberLl tab and updateTabs(1).
                        a.fragments.add(f)
                        // ViewPagerAdapter keeps an id list (itemIds) alongside the fragment list; both must
                        // grow and shrink together so positions and ids stay aligned.
                        a.itemIds.add(f.hashCode().toLong())
                        a.notifyDataSetChanged()
                    }
                } else {
                    // INVISIBLE rather than GONE, so the tab hides but keeps its space in the
                    // layout.
                    this@RoomInfoSpectatorPopup.binding.memberLl.visibility = View.INVISIBLE
                    adapter?.let { a ->
                        // The member page is always the last one
                        val last = a.itemCount - 1
                        a.fragments.removeAt(last)
                        a.itemIds.removeAt(last)
                        a.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private val viewModel by viewModels<BaseViewModel>()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PopupRoomInfoSpectatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request runs once per view creation. The loading widget stays visible and the main
        // content stays hidden until the success callback swaps them.
        viewModel.requestLoading({
            NetworkServices.getLiveService2().getPartyRoomInfo(liveId)
        }, { resp ->
            // A reply without a body is handled like a failed one.
            resp ?: return@requestLoading
            spectatorFragment.bindRoomInfo(resp)
            binding.mainLl.visibility = View.VISIBLE
            binding.widgetLoading.visibility = View.GONE

            val url = ImageUtils2.toFullUrl(resp.cover)
            Glide.with(requireContext()).load(url).let { ImageLoader.applyRoundedCorners(it, 6.dp) }
                .into(binding.roomImg)
            binding.roomName.text = resp.roomName
            binding.roomId.text = StringUtils.getString(R.string.id, resp.roomNumber)
            binding.followersNumber.text =
                StringUtils.getString(R.string.followers_people) + ":" + resp.follower
            binding.memberNumber.text = getString(R.string.member) + ":" + resp.member
            binding.roomFrame.setRoomFrame(resp.roomFrame)

            // The reply's follow flag decides whether the follow or the unfollow button is shown
            // first.
            followed = resp.followed
            updateFollowState()

            // A member reply gives [info, member], two pages. A non-member reply gives one page
            // and leaves memberLl at its layout visibility.
            val fragmentList = buildList<Fragment> {
                add(spectatorFragment)
                if (resp.isMember) {
                    binding.memberLl.visibility = View.VISIBLE
                    add(createMemberFragment())
                }
            }
            // Stored so the membership callback can later append or remove pages on this same
            // adapter.
            adapter = ViewPagerAdapter(this, fragmentList).also {
                binding.viewpager2.adapter = it
                binding.viewpager2.currentItem = 0
            }
        }, {})

        // followOk is the visible button only while followed, so a click here unfollows. Repeat
        // clicks within 500 ms are ignored.
        binding.followOk.setOnSingleClick(500) {
            viewModel.requestLoading({
                NetworkServices.getLiveService2().unfollowRoom(userId, roomId)
            }, {
                ToastUtils.show(R.string.cancel_follower)
                followed = false
                followedBack?.invoke(false)
                updateFollowState()
            }, {})
        }

        // pagView shows only while not followed. On success the state flips to followed and the
        // caller is told through followedBack.
        binding.pagView.setOnSingleClick(500) {
            viewModel.requestLoading({
                NetworkServices.getLiveService2().followRoom(FollowRoomRequest(userId, roomId))
            }, {
                ToastUtils.show(R.string.follower_succeed)
                followed = true
                followedBack?.invoke(true)
                updateFollowState()
            }, {})
        }

        // The tab style is set directly, and onPageSelected then applies the same position again
        // once the pager moves.
        binding.informationLl.setOnSingleClick(500) {
            updateTabs(0)
            binding.viewpager2.currentItem = 0
        }
        binding.memberLl.setOnSingleClick(500) {
            updateTabs(1)
            binding.viewpager2.currentItem = 1
        }
        // Keeps the tab underline and text colours in step when the user swipes between pages.
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }
        })

        val homeSkinIconUrl = ConfigManager.preConfig
        val userSkinIconUrl = ConfigManager.getRoomTheme(roomTheme)
        // The theme styling applies only when the config has a theme for roomTheme. In that case
        // the default background is cleared and the themed back view is shown.
        if (userSkinIconUrl != null) {
            binding.consCenter.setBackgroundResource(0)
            binding.ivRoomInfoBack.isVisible = true
            binding.ivRoomInfoBack.shapeDrawableBuilder.apply {
                val listStartColor = userSkinIconUrl.listStartColor?.toColorInt()
                val listEndColor = userSkinIconUrl.listEndColor?.toColorInt()
                // The gradient is set only when both colours are present. Otherwise the builder
                // keeps its current fill.
                if (listStartColor != null && listEndColor != null) {
                    setSolidGradientColors(listStartColor, listEndColor)
                }
            }.intoBackground()
            Glide.with(requireContext()).load(ImageUtils2.toFullUrl(userSkinIconUrl.listIcon))
                .into(binding.ivSkinIcon)
            // listAlpha is a percentage. For example, a missing value gives 30, so the alpha is
            // 0.3.
            binding.ivSkinIcon.alpha = (userSkinIconUrl.listAlpha ?: 30) / 100f
        }
        // Sizes the bottom spacer to the navigation bar height, so the content sits above the
        // system navigation.
        val layoutParams = binding.bottom.layoutParams
        layoutParams.height = ViewUtils.getNavigationBarHeight(requireContext())
        binding.bottom.layoutParams = layoutParams
    }

    /**
     * Exactly one of the two buttons is visible at any time.
     */
    private fun updateFollowState() {
        if (followed) {
            binding.pagView.visibility = View.GONE
            binding.followOk.visibility = View.VISIBLE
        } else {
            binding.pagView.visibility = View.VISIBLE
            binding.followOk.visibility = View.GONE
            // Sets the follow button's animation to a bundled asset each time the not-followed
            // state is shown.
            binding.pagView.setPathType("assets://live_add_followe.pag")
        }
    }

    /**
     * Creates a new instance on each call, used both for the first page build and for later
     * membership changes. A user click closes the sheet, then passes the clicked id to avClick.
     */
    private fun createMemberFragment(): MemberFragment = MemberFragment().apply {
        arguments = bundleOf("roomId" to roomId)
        onUserClick = { id ->
            dismiss(); avClick?.invoke(id)
        }
    }

    companion object {
        /**
         * The popup is shown on the passed fragment's parentFragmentManager under a fixed tag. The
         * callbacks are plain fields, so they are not kept in the arguments bundle.
         */
        fun show(
            context: Fragment,
            liveId: Long,
            userId: Long,
            roomId: String,
            vipLevel: Long? = null,
            roomTheme: String? = null,
            avClick: ((Long) -> Unit)?,
            followedBack: ((Boolean) -> Unit)?
        ) {
            val fragmentManager = context.parentFragmentManager
            RoomInfoSpectatorPopup().apply {
                arguments = bundleOf(
                    "liveId" to liveId, "userId" to userId, "roomId" to roomId,
                    "vipLevel" to vipLevel, "roomTheme" to roomTheme
                )
                this.avClick = avClick
                this.followedBack = followedBack
            }.show(fragmentManager, "RoomInfoSpectatorPopup")
        }
    }

    /**
     * Only positions 0 and 1 are handled, and any other position leaves the styling unchanged. The
     * active tab gets white text and a visible underline, while the other tab gets the dimmer
     * colour and a hidden line.
     */
    private fun updateTabs(position: Int) {
        when (position) {
            0 -> {
                binding.informationLine.visibility = View.VISIBLE
                binding.memberLine.visibility = View.GONE
                binding.textInformation.setTextColor(ColorUtils.getColor(com.ixleto.live.R.color.white))
                binding.textMember.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
            }

            1 -> {
                binding.informationLine.visibility = View.GONE
                binding.memberLine.visibility = View.VISIBLE
                binding.textInformation.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
                binding.textMember.setTextColor(ColorUtils.getColor(com.ixleto.live.R.color.white))
            }
        }
    }
}
