/*
 * Shows a backpack screen of four swipeable pages, each a BackpackDetailsFragment told its kind by
 * a "type" argument, with four text tabs kept in step with the pager. Tab taps and swipes both end
 * in updateTabs, which restyles the tabs and hides the title's right button on the fourth page.
 * The right button opens a BackpackDetailPopup whose selected id is handed to the fragment on the
 * current page.
 */
package com.ixleto.live.ui.backpack

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.ixleto.live.R
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.ActivityBackpackDetailsBinding
import com.ixleto.live.popup.BackpackDetailPopup
import com.ixleto.live.ui.backpack.fragment.BackpackDetailsFragment
import ui.setOnSingleClick

class BackpackDetailsActivity : BaseVbActivity<BaseViewModel, ActivityBackpackDetailsBinding>() {
    companion object {
        const val DEFAULT_PAGE = 0

        /**
         * Branches on the pager's current page, so indexes 0 to 2 must follow the order the
         * fragments are added in initView. The popup gets that same index, and its callback
         * forwards the chosen id to that page's fragment. Page 3 has no branch, so a click there
         * does nothing.
         */
        fun onRightClick(activity: BackpackDetailsActivity) {
            when (activity.mBinding.viewpager2.currentItem) {
                0 -> {
                    //装扮
                    XPopup.Builder(activity).hasShadowBg(true).isCenterHorizontal(true).asCustom(
                        BackpackDetailPopup(
                            activity,
                            0,
                        ) {
                            activity.dressFragment.onSelectedIdChanged(it)
                        }
                    ).show()
                }

                1 -> {
                    //道具
                    XPopup.Builder(activity).hasShadowBg(true).isCenterHorizontal(true).asCustom(
                        BackpackDetailPopup(
                            activity,
                            1,
                        ) {
                            activity.propFragment.onSelectedIdChanged(it)
                        }
                    ).show()
                }

                2 -> {
                    //礼物
                    XPopup.Builder(activity).hasShadowBg(true).isCenterHorizontal(true).asCustom(
                        BackpackDetailPopup(
                            activity,
                            2,
                        ) {
                            activity.giftsFragment.onSelectedIdChanged(it)
                        }
                    ).show()
                }
            }
        }
    }

    /**
     * Type values do not follow page order: page 0 is type 1, page 1 is type 3, page 2 is type 2
     * and page 3 is type 4, so changing either mapping needs the other checked.
     */
    private val dressFragment by lazy {
        BackpackDetailsFragment().apply {
            arguments = bundleOf(
                "type" to 1
            )
        }
    }
    private val propFragment by lazy {
        BackpackDetailsFragment().apply {
            arguments = bundleOf(
                "type" to 3
            )
        }
    }
    private val giftsFragment by lazy {
        BackpackDetailsFragment().apply {
            arguments = bundleOf(
                "type" to 2
            )
        }
    }
    private val numberFragment by lazy {
        BackpackDetailsFragment().apply {
            arguments = bundleOf(
                "type" to 4
            )
        }
    }

    /**
     * Its order sets each fragment's page index, which the tab clicks, updateTabs and onRightClick
     * all rely on.
     */
    private val fragments = arrayListOf<BackpackDetailsFragment>()

    override fun initView(savedInstanceState: Bundle?) {
        fragments.add(dressFragment)
        fragments.add(propFragment)
        fragments.add(giftsFragment)
        fragments.add(numberFragment)

        mBinding.viewpager2.adapter = ViewPagerAdapter(fragments, this)
        // A limit equal to the page count keeps every page within reach of the current one alive
        // off screen, so all four fragments stay created while the user switches tabs.
        mBinding.viewpager2.offscreenPageLimit = fragments.size

        // Setting currentItem to the page already shown does not fire onPageSelected, so this
        // direct call keeps the tabs styled in that case; otherwise updateTabs runs twice for one
        // tap.
        mBinding.tvDress.setOnSingleClick {
            mBinding.viewpager2.currentItem = 0
            updateTabs(0)
        }
        mBinding.tvProp.setOnSingleClick {
            mBinding.viewpager2.currentItem = 1
            updateTabs(1)
        }
        mBinding.tvGifts.setOnSingleClick {
            mBinding.viewpager2.currentItem = 2
            updateTabs(2)
        }
        mBinding.tvNumber.setOnSingleClick {
            mBinding.viewpager2.currentItem = 3
            updateTabs(3)
        }
        mBinding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }
        })

        mBinding.bvTitle.setOnRightClientListener {
            onRightClick(this)
        }
    }

    /**
     * Index i in this list must match page i of the pager. A selectedPosition outside 0 to 3
     * leaves every tab unselected and the right button shown.
     */
    private fun updateTabs(selectedPosition: Int) {
        // 动态管理选中状态
        val tabs = listOf(
            mBinding.tvDress,
            mBinding.tvProp,
            mBinding.tvGifts,
            mBinding.tvNumber
        )

        tabs.forEachIndexed { index, textView ->
            textView.setBackgroundResource(
                if (index == selectedPosition) R.drawable.friend_ship_tab_select_back
                else R.drawable.friend_ship_tab_not_select_back
            )
        }

        // The right button is hidden on page 3 because onRightClick has no popup for that page.
        if (selectedPosition == 3) {//我的靓号页面
            mBinding.bvTitle.setRightVisible(false)
        } else {
            mBinding.bvTitle.setRightVisible(true)
        }

    }

}
