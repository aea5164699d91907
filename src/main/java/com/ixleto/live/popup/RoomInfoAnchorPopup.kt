/*
 * Shows the anchor's room sheet, which has four paged tabs: room information, followers, members
 * and management. `show` packs the room's fields into arguments and sets the callbacks before the
 * sheet appears. The lazy fields read those arguments and build each tab's fragment, and they pass
 * the callbacks on to the member and management pages. onViewCreated links tab clicks to
 * ViewPager2 pages and keeps the tab styling in step through a page callback. It also loads the
 * room info over the network and fills the header and the first two tabs from the reply. Renaming
 * goes through RoomInfoAnchorPopupRoomNameCallback, which reads this sheet's binding, viewModel,
 * roomId, roomInfo and onRoomNameChanged, so those members are internal.
 */
package com.ixleto.live.popup

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.adapter.party.RoomNameMessagePopup
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.ViewUtils as CommonViewUtils
import com.ixleto.live.databinding.PopupRoomInfoAnchorBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.PartyRoomInfoResp
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.ui.party.fragment.roomInfo.AnchorRoomInfoFragment
import com.ixleto.live.ui.party.fragment.roomInfo.FollowersCountUpdater
import com.ixleto.live.ui.party.fragment.roomInfo.MemberFragment
import com.ixleto.live.ui.party.fragment.roomInfo.PartyRoomManagementFragment
import com.ixleto.live.ui.party.fragment.roomInfo.RoomInfoFollowMemberFragment
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import ui.ViewUtils
import com.lxj.xpopup.core.PopupInfo

class RoomInfoAnchorPopup : BottomDialogFragment() {

    /**
     * Assigned in createContentView; any read before that throws
     * UninitializedPropertyAccessException. It is internal so the rename callback can update the
     * title.
     */
    internal lateinit var binding: PopupRoomInfoAnchorBinding

    override fun getHeightOffset(): Int = 0

    /**
     * With no arguments this is 0, and Bundle.getLong also gives 0 for a missing key, so 0 means
     * no live id was passed.
     */
    private val liveId: Long by lazy {
        arguments?.getLong("liveId") ?: 0L
    }

    private val userId: Long by lazy {
        arguments?.getLong("userId") ?: 0L
    }
    internal val roomId: String by lazy {
        arguments?.getString("roomId") ?: ""
    }
    /**
     * This is null only when there are no arguments at all, because Bundle.getLong returns 0 for a
     * missing key; the same holds for the Int and Boolean fields below.
     */
    private val vipLevel: Long? by lazy {
        arguments?.getLong("vipLevel")
    }
    private val roomTheme: String by lazy {
        arguments?.getString("roomTheme") ?: ""
    }
    private val liveType: Int? by lazy {
        arguments?.getInt("liveType")
    }
    private val roomType: Int? by lazy {
        arguments?.getInt("roomType")
    }


    private val themeType: Int? by lazy {
        arguments?.getInt("themeType")
    }
    private val locked: Boolean? by lazy {
        arguments?.getBoolean("locked")
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = PopupRoomInfoAnchorBinding.inflate(inflater, container, false)
        return binding.root
    }

    internal val viewModel by viewModels<BaseViewModel>()

    /**
     * This stays null until the load succeeds, or becomes null if the reply is null. The rename
     * callback updates its roomName after a successful rename.
     */
    internal var roomInfo: PartyRoomInfoResp? = null

    /**
     * Each page fragment is lazy, so it is built once per sheet instance, on first use in
     * onViewCreated, after the arguments are in place.
     */
    private val anchorRoomInfoFragment by lazy {
        AnchorRoomInfoFragment().apply {
            arguments = bundleOf(
                "roomId" to roomId
            )
        }
    }


    private val roomInfoFollowMemberFragment by lazy {
        RoomInfoFollowMemberFragment().apply {
            arguments = bundleOf(
                "userId" to userId,
                "roomId" to roomId,
            )
            // Picking a user closes the sheet first, then passes the chosen id to the caller; if
            // onMemberSelected is null, the tap only closes the sheet.
            onUserClick = {
                dismiss()
                onMemberSelected?.invoke(it)
            }
        }
    }

    private val memberFragment by lazy {
        MemberFragment().apply {
            arguments = bundleOf(
                "roomId" to roomId,
                "anchor" to true,
            )
            onUserClick = {
                dismiss()
                onMemberSelected?.invoke(it)
            }
        }
    }

    /**
     * The liveType and locked values may be null when the sheet had no arguments; bundleOf then
     * stores null under those keys.
     */
    private val managementFragment by lazy {
        PartyRoomManagementFragment().apply {
            arguments = bundleOf(
                "roomId" to roomId,
                "userId" to userId,
                "liveId" to liveId,
                "liveType" to liveType,
                "anchor" to true,
                "locked" to locked,
            )
            // Closing the management page closes the whole sheet (the sheet's own dismiss: the
            // fragment's dismiss runs this callback).
            dismissCallback = {
                this@RoomInfoAnchorPopup.dismiss()
            }
            // These callbacks are read only when this lazy block runs in onViewCreated, so `show`
            // must assign them before the view is created, and it does.
            this.onResultCallback = onLiveStateChanged
            this.onCallback = onRoomTypeChanged
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list order fixes the page indices: 0 info, 1 followers, 2 members, 3 management. The
        // tab click handlers and updateTabLines depend on these numbers.
        val list = arrayListOf(
            anchorRoomInfoFragment,
            roomInfoFollowMemberFragment,
            memberFragment,
            managementFragment,
        )

        binding.viewpager2.adapter = ViewPagerAdapter(this, list)

        binding.viewpager2.currentItem = 0

        // Clicks on the sheet's background that no child view handles send the pager back to the
        // info page.
        binding.root.setOnClickListener {
            binding.viewpager2.currentItem = 0
        }
        binding.informationLl.setOnClickListener {
            binding.viewpager2.currentItem = 0
        }
        binding.followersLl.setOnClickListener {
            binding.viewpager2.currentItem = 1
        }
        binding.memberLl.setOnClickListener {
            binding.viewpager2.currentItem = 2
        }
        binding.managementLl.setOnClickListener {
            binding.viewpager2.currentItem = 3
        }

        // The tab lines and colours change only through this callback, so they stay correct
        // whether the page changes by a tab click or a swipe.
        binding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabLines(position)
            }
        })

        binding.nameFbl.setOnClickListener {
            // The popup closes on an outside touch and is destroyed on dismiss, so each tap builds
            // a new one. It receives the current name, which is null before the load succeeds.
            RoomNameMessagePopup(requireContext(), roomInfo?.roomName, RoomInfoAnchorPopupRoomNameCallback(this)).apply {
                popupInfo = PopupInfo().apply { isDismissOnTouchOutside = true; isDestroyOnDismiss = true }
            }.show()
        }

        ViewUtils.setOnSingleClick(binding.roomImg, 500) {
            SetRoomCoverPopup.show(requireContext(), viewModel, roomId, 1)
        }

        ViewUtils.setOnSingleClick(binding.ivChangeTheme, 500) {
            RoomThemeChangePopup.show(requireContext(), liveId, roomId, roomType, themeType)
            // Opening the theme popup closes this sheet; opening the cover popup above leaves it
            // open.
            dismiss()
        }
        // The first lambda performs the request, the second handles success, and
        // RoomInfoAnchorPopupLoadError handles failure.
        viewModel.requestLoading(
            {
                NetworkServices.getLiveService2()
                    .getPartyRoomInfo(liveId)
            },
            {
                // roomInfo is set before the null check, so a null reply clears it, and the
                // loading view stays visible while the main content stays hidden.
                roomInfo = it
                it ?: return@requestLoading
                binding.widgetLoading.visibility = View.GONE
                binding.mainLl.visibility = View.VISIBLE
                ImageLoader.applyRoundedCorners(
                    Glide.with(requireContext())
                        .load(ImageUtils2.toFullUrl(it.cover)),
                    ViewUtils.dpToPx(6)
                ).into(binding.roomImg)
                binding.roomName.text = it.roomName
                // The header shows roomNumber, not the roomId that was passed in the arguments.
                binding.roomId.text =
                    StringUtils.getString(TranslationR.string.id, it.roomNumber)
                // For example, a follower count of 12 gives the translated label followed by
                // ":12"; the member count uses the same format.
                binding.followersNumber.text =
                    getString(TranslationR.string.followers_people) + ":" + it.follower
                binding.memberNumber.text =
                    getString(TranslationR.string.member) + ":" + it.member

                anchorRoomInfoFragment.bindRoomInfo(it)


                // The count is stored on the follower page whether or not that page has a view
                // yet.
                roomInfoFollowMemberFragment.followerCount = it.follower
                // Update the count right away if the view exists, otherwise queue it
                if (roomInfoFollowMemberFragment.isViewCreated) {
                    // This uses the same label and ":count" format as the header's
                    // followersNumber.
                    roomInfoFollowMemberFragment.getBinding().followersCount.text =
                        StringUtils.getString(TranslationR.string.followers_people) + ":" + it.follower
                } else {
                    // A FollowersCountUpdater that holds the page and the count is added to the
                    // page's pendingActions list.
                    roomInfoFollowMemberFragment.pendingActions.add(
                        FollowersCountUpdater(
                            roomInfoFollowMemberFragment,
                            it.follower
                        )
                    )
                }


                binding.roomFrame.setRoomFrame(it.roomFrame)


            }, RoomInfoAnchorPopupLoadError
        )


        val preConfig = ConfigManager.preConfig
        // If no theme matches roomTheme, this block is skipped and the centre keeps its layout
        // background; if one matches, that background is cleared and a gradient image is shown
        // instead.
        ConfigManager.getRoomTheme(roomTheme)?.let {
            binding.consCenter.setBackgroundResource(0)
            binding.ivRoomInfoBack.visibility =
                View.VISIBLE
            binding.ivRoomInfoBack.shapeDrawableBuilder.setSolidGradientColors(
                Color.parseColor(it.listStartColor),
                Color.parseColor(it.listEndColor)
            ).intoBackground()

            Glide.with(requireContext()).load(ImageUtils2.toFullUrl(it.listIcon))
                .into(binding.ivSkinIcon)
            // listAlpha is read as a percentage, so 60 gives 0.6; a null value gives 0.3.
            binding.ivSkinIcon.alpha = it.listAlpha?.let { x -> x / 100f } ?: 0.3f

        }

        CommonViewUtils.applyNavigationBarInsetIfNeeded(binding.bottom, null)
    }


    /**
     * The selected tab gets a visible underline and white text, and the other three get no
     * underline and color_80ffffff text. Any position outside 0–3 changes nothing.
     */
    private fun updateTabLines(position: Int) {
        when (position) {
            0 -> {
                binding.informationLine.visibility =
                    android.view.View.VISIBLE
                binding.followersLine.visibility =
                    android.view.View.GONE
                binding.memberLine.visibility =
                    android.view.View.GONE
                binding.managementLine.visibility =
                    android.view.View.GONE

                binding.textInformation.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.R.color.white)
                )
                binding.textFollowers.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
                binding.textMember.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
                binding.textManagement.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
            }

            1 -> {
                binding.informationLine.visibility =
                    android.view.View.GONE
                binding.followersLine.visibility =
                    android.view.View.VISIBLE
                binding.memberLine.visibility =
                    android.view.View.GONE
                binding.managementLine.visibility =
                    android.view.View.GONE

                binding.textInformation.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
                binding.textFollowers.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.R.color.white)
                )
                binding.textMember.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
                binding.textManagement.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
            }

            2 -> {
                binding.informationLine.visibility =
                    android.view.View.GONE
                binding.followersLine.visibility =
                    android.view.View.GONE
                binding.memberLine.visibility =
                    android.view.View.VISIBLE
                binding.managementLine.visibility =
                    android.view.View.GONE

                binding.textInformation.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
                binding.textFollowers.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
                binding.textMember.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.R.color.white)
                )
                binding.textManagement.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
            }

            3 -> {
                binding.informationLine.visibility =
                    android.view.View.GONE
                binding.followersLine.visibility =
                    android.view.View.GONE
                binding.memberLine.visibility =
                    android.view.View.GONE
                binding.managementLine.visibility =
                    android.view.View.VISIBLE

                binding.textInformation.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
                binding.textFollowers.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
                binding.textMember.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.color_80ffffff)
                )
                binding.textManagement.setTextColor(
                    ColorUtils.getColor(com.ixleto.live.common.R.color.white)
                )
            }
        }
    }


    /**
     * These callbacks are plain fields, set only by `show`.
     */
    private var onMemberSelected: ((Long) -> Unit)? = null

    /**
     * This is internal so RoomInfoAnchorPopupRoomNameCallback can call it after a successful
     * rename.
     */
    internal var onRoomNameChanged: ((String) -> Unit)? = null

    /**
     * This is handed to the management page as its onResultCallback.
     */
    private var onLiveStateChanged: ((Any?) -> Unit)? = null

    /**
     * This is handed to the management page as its onCallback.
     */
    private var onRoomTypeChanged: ((Any?) -> Unit)? = null

    companion object {
        /**
         * The sheet is shown on the given fragment's parentFragmentManager under the tag
         * "RoomInfoAnchorPopup". liveInfo.theme is stored under the key "themeType".
         */
        fun show(
            context: Fragment,
            liveInfo: LiveRoomInfo,
            liveType: Int,
            onMemberSelected: ((Long) -> Unit)?,
            onRoomNameChanged: ((String) -> Unit)?,
            onLiveStateChanged: ((Any?) -> Unit)? = null,
            onRoomTypeChanged: ((Any?) -> Unit)? = null,
        ) {
            RoomInfoAnchorPopup().apply {
                arguments = bundleOf(
                    "liveType" to liveType,
                    "liveId" to liveInfo.liveId,
                    "userId" to liveInfo.userId,
                    "roomId" to liveInfo.roomId,
                    "vipLevel" to liveInfo.vipLevel,
                    "roomTheme" to liveInfo.roomTheme,
                    "roomType" to liveInfo.roomType,
                    "themeType" to liveInfo.theme,
                    "locked" to liveInfo.locked
                )
            }.apply {
                // The callbacks are assigned before show(), so they are in place when
                // onViewCreated builds the management page.
                this.onMemberSelected = onMemberSelected
                this.onRoomNameChanged = onRoomNameChanged
                this.onLiveStateChanged = onLiveStateChanged
                this.onRoomTypeChanged = onRoomTypeChanged
            }.show(context.parentFragmentManager, "RoomInfoAnchorPopup")
        }
    }

}
