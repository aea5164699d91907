/*
 * Shows a user's backpack in their space: loadData asks UserSpaceViewModel for the backpack of the
 * user id taken from the arguments, and the observer set up in initView renders each result. A
 * successful result is a pair whose first list is decorations and whose second list is gifts.
 * Decorations fill glCar, followed by one extra buy-or-send cell, and gifts fill glGift, or an
 * empty hint is shown when there are none. Every cell is inflated by createGridItem, which derives
 * its row and column from a running index, and showSection reveals each section's header and grid.
 */
package com.ixleto.live.ui.user_space.fragment

import account.UserSession
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.adapter.user_space.UserSpaceGiftAdapter
import com.ixleto.live.common.ext.getResString
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentSpaceMaterialBinding
import com.ixleto.live.databinding.LayoutUserSpaceGridBinding
import com.ixleto.live.databinding.LayoutUserSpaceItemTitleBinding
import com.ixleto.live.popup.PreviewCommodityPopup
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.main.fragment.ActCenterItemClickListener
import com.ixleto.live.utils.image.loadWithGrayPlaceholder
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.UserSpaceViewModel
import ui.setOnSingleClick

class UserSpaceMaterialFragment : BaseVbFragment<UserSpaceViewModel, FragmentSpaceMaterialBinding>() {

    /**
     * With no arguments or no "userId" entry this is 0L, and that value is both requested from the
     * view model and compared with the session user id further down.
     */
    private val otherUserId by lazy { arguments?.getLong("userId") ?: 0L }
    private val giftAdapter by lazy { UserSpaceGiftAdapter() }

    override fun loadData() {
        mViewModel.getBackpack(otherUserId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.lLiveCar.tvTitle.text = getResString(TranslationR.string.floating_screen)
        mBinding.lLiveCar.ivArrow.visibility = View.GONE
        mBinding.lGift.tvTitle.text = getResString(TranslationR.string.gift)
        mBinding.lGift.ivArrow.visibility = View.GONE
        giftAdapter.setOnItemClickListener(ActCenterItemClickListener(this, 27))

        // Each successful result clears glCar and glGift before appending cells.
        // Every new emission therefore replaces whatever the grids already hold.
        mViewModel.backpack.observe(viewLifecycleOwner) { result ->
            parseState(result, { data ->
                mBinding.lvLoading.switchState(3, null)
                mBinding.glCar.removeAllViews()
                mBinding.glGift.removeAllViews()
                val decorationList = data.first
                val giftList = data.second
                showSection(mBinding.lLiveCar)
                showSection(mBinding.lGift)

                // Counts cells placed in glCar, so after the loop it equals decorationList.size,
                // the slot the trailing cell takes.
                var gridIndex = 0
                decorationList.forEach { decorationResp ->
                    val binding = createGridItem(gridIndex)
                    // The returned pair drives two things: a true first value hides ivIcon, and
                    // the second value becomes the cell caption.
                    val isOverdue = decorationResp.toBackpackExpiredText()
                    val mask = isOverdue.first
                    val desc = isOverdue.second
                    Glide.with(requireContext())
                        .loadWithGrayPlaceholder(decorationResp.displayUrl)
                        .into(binding.ivImg)
                    binding.ivIcon.visibility = if (mask) View.GONE else View.VISIBLE
                    binding.tvText.text = desc
                    binding.root.setOnSingleClick(500) {
                        PreviewCommodityPopup.show(
                            requireContext(),
                            4L,
                            decorationResp.ext ?: decorationResp.displayUrl
                        )
                    }
                    mBinding.glCar.addView(binding.root)
                    ++gridIndex
                }

                // trailing cell that opens the backpack
                val binding = createGridItem(decorationList.size)
                binding.ivIcon.visibility = View.GONE
                binding.tvText.setTextColor(ColorUtils.getColor(R.color.white))
                // The label, image and background depend on whether the viewed user id matches the
                // session's getUserId2 value.
                if (otherUserId == UserSession.getUserId2()) {
                    binding.ivImg.setImageResource(R.drawable.user_space_car_buy)
                    binding.tvText.text = getResString(TranslationR.string.buy)
                    binding.llText.setBackgroundResource(R.drawable.user_space_car_buy_bg)
                } else {
                    binding.ivImg.setImageResource(R.drawable.user_space_car_send)
                    binding.tvText.text = getResString(TranslationR.string.me_send)
                    binding.llText.setBackgroundResource(R.drawable.user_space_car_send_bg)
                }
                binding.root.setOnSingleClick(500) {
                    Router2.builder("/backpack/BackpackActivity")
                        .putInt(1, "index")
                        .putLong(4L, "decorationType")
                        .navigation(requireActivity())
                }
                mBinding.glCar.addView(binding.root)

                // Leaving the success lambda here keeps glGift empty, since it was cleared above,
                // while the decoration grid and its trailing cell are already built.
                if (giftList.isEmpty()) {
                    mBinding.ivGiftEmpty.visibility = View.VISIBLE
                    mBinding.tvGiftEmpty.visibility = View.VISIBLE
                    return@parseState
                }
                // Restarts at 0 because gifts go into a separate grid, but createGridItem still
                // reads the column count from glCar for these cells.
                var giftIndex = 0
                giftList.forEach { giftResp ->
                    val binding = createGridItem(giftIndex)
                    Glide.with(requireContext())
                        .loadWithGrayPlaceholder(giftResp.pic)
                        .into(binding.ivImg)
                    binding.ivIcon.visibility = View.GONE
                    // The count is shown with an "X" prefix, e.g. 3 becomes "X3".
                    binding.tvText.text = "X${giftResp.num}"
                    binding.root.setOnSingleClick(500) {
                        // gift details are only shown in the user's own space
                        if (UserSession.getUser().userId == otherUserId) {
                            Router2.builder("/user/GiftDetailActivity")
                                .putLong(giftResp.giftId, "giftId")
                                .putString("giftPic", giftResp.pic ?: "")
                                .putString("giftName", giftResp.giftName ?: "")
                                .navigation(requireContext())
                        }
                    }
                    mBinding.glGift.addView(binding.root)
                    ++giftIndex
                }
            }, { error ->
                mBinding.lvLoading.switchState(1, error.message)
            })
        }
    }

    private fun showSection(binding: LayoutUserSpaceItemTitleBinding) {
        binding.root.visibility = View.VISIBLE
        // The header is matched by its root view id; the gift grid is revealed through its
        // container clGift, and any other id only shows the header.
        when (binding.root.id) {
            R.id.l_live_car -> mBinding.glCar.visibility = View.VISIBLE
            R.id.l_gift -> mBinding.clGift.visibility = View.VISIBLE
        }
    }

    /**
     * Row is index / columnCount and column is index % columnCount, so index 6 with 4 columns
     * lands at row 1, column 2. The cell width is the screen width split evenly, e.g. 1080 / 4 =
     * 270 pixels. Because the view is inflated without a parent, these layout params are set here
     * before the caller adds it to a grid.
     */
    private fun createGridItem(index: Int): LayoutUserSpaceGridBinding {
        val columnCount = mBinding.glCar.columnCount
        val binding = LayoutUserSpaceGridBinding.inflate(LayoutInflater.from(context))
        val params = GridLayout.LayoutParams().apply {
            rowSpec = GridLayout.spec(index.div(columnCount))
            columnSpec = GridLayout.spec(index.rem(columnCount))
        }
        params.width = ScreenUtils.getScreenWidth() / columnCount
        binding.root.layoutParams = params
        return binding
    }
}
