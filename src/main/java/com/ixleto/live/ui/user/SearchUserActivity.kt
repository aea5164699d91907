/*
 * Shows a search screen with two result pages in a ViewPager2: users at index 0 and rooms at index
 * 1. The search button reads the key and, if it is numeric, asks the view model to search both
 * users and rooms by that id. Each result LiveData is routed to the fragment at its matching
 * index. Tab highlighting is kept in step through selectTab, from both tab clicks and page swipes.
 * The observers are registered before the fragments list is filled, and any result delivered while
 * the list is still empty is skipped by getOrNull.
 */
package com.ixleto.live.ui.user

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.common.util.getStatusBarHeight
import com.ixleto.live.common.util.setMarginsWithDefaults
import com.ixleto.live.databinding.ActivitySearchUserBinding
import com.ixleto.live.translation.R
import com.ixleto.live.viewmodel.SearchUserViewModel
import ui.setOnSingleClick
import toast.ToastUtils

class SearchUserActivity : BaseVbActivity<SearchUserViewModel, ActivitySearchUserBinding>() {

    private val fragments: ArrayList<Fragment> = arrayListOf()

    companion object {
        // Tab 0 highlights the user tab; any other value, including 1, highlights the room tab, so
        // the two are never selected together.
        fun selectTab(activity: SearchUserActivity, tab: Int) {
            if (tab == 0) {
                activity.mBinding.tvUser.isSelected = true
                activity.mBinding.tvRoom.isSelected = false
            } else {
                activity.mBinding.tvUser.isSelected = false
                activity.mBinding.tvRoom.isSelected = true
            }
        }
    }

    override fun TitleBarConfig.buildImmersionBar() {
        titleView = mBinding.consTitle
        fitsStatusBar = true
        statusBarDarkFont = true
        attachImmersionBar {
            transparentStatusBar()
        }
        // Offsets the pager top by the status bar height, so with the transparent status bar the
        // pages start below it.
        mBinding.vpList.setMarginsWithDefaults(
            top = getStatusBarHeight(this@SearchUserActivity)
        )
    }

    override fun initData(bundle: Bundle?) {
        mBinding.tvUser.setOnSingleClick(500) {
            selectTab(this, 0)
            mBinding.vpList.currentItem = 0
        }
        mBinding.tvRoom.setOnSingleClick(500) {
            selectTab(this, 1)
            mBinding.vpList.currentItem = 1
        }
        mBinding.vpList.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the highlight matched when the page changes by swiping rather than by tapping
            // a tab.
            override fun onPageSelected(position: Int) {
                selectTab(this@SearchUserActivity, position)
            }
        })
        mBinding.ivBack.setOnSingleClick(500) {
            finish()
        }
        mBinding.etSearch.addTextChangedListener(
            InputTextWatcher(
                this,
                20
            )
        )
        mBinding.ivClear.setOnSingleClick(500) {
            mBinding.ivClear.visibility = View.GONE
            mBinding.etSearch.setText("")
        }
        mBinding.tvSearch.setOnSingleClick(500) {
            val key = mBinding.etSearch.text.toString()
            // Only numeric keys go on: "abc" gives null and nothing happens, while "123" starts
            // both searches with id 123.
            val userId = key.toLongOrNull()
            userId?.let {
                if (key.length > 0) {
                    viewModel.searchOtherUser(userId)
                    viewModel.searchRoom(userId)
                } else {
                    ToastUtils.showRes(R.string.please_input_context)
                }
            }
        }
        viewModel.roomResult.observe(this) { resultState ->
            (fragments.getOrNull(1) as? SearchUserFragment)?.let { fragment ->
                parseState(resultState, {
                    fragment.showList(it)
                }, {
                    // The error toast appears only when the room page is visible, but the room
                    // list is cleared either way.
                    if (mBinding.vpList.currentItem == 1) ToastUtils.show(it.errorMsg)
                    fragment.showList(emptyList())
                })
            }
        }

        viewModel.userResult.observe(this) { resultState ->
            (fragments.getOrNull(0) as? SearchUserFragment)?.let { fragment ->
                parseState(resultState, {
                    // The user page uses showListOrEmpty, while the room page uses showList.
                    fragment.showListOrEmpty(it)
                }, {
                    if (mBinding.vpList.currentItem == 0) ToastUtils.show(it.errorMsg)
                    fragment.showListOrEmpty(emptyList())
                })
            }
        }
        KeyboardUtils.showSoftInput(mBinding.etSearch)
        // The "type" arguments 0 and 1 match the pager indexes that the observers look up.
        fragments += SearchUserFragment().apply {
            arguments = bundleOf("type" to 0)
        }
        fragments += SearchUserFragment().apply {
            arguments = bundleOf("type" to 1)
        }
        mBinding.vpList.adapter = ViewPagerAdapter(fragments, this)
        mBinding.tvSearch.alpha = 0.5f
        // A limit of 2 keeps both pages created, so the room fragment exists to take results even
        // before it is opened.
        mBinding.vpList.offscreenPageLimit = 2
    }
}
