/*
 * Shows red bag records in a two-page pager, page 0 for sent and page 1 for joined, and keeps the
 * two header tabs in step with the page. Each page is a RedBagRecordFragment whose recordType is
 * its page index plus one, and both get the room id from the launching intent. Swipes reach
 * updateTabSelection through the page callback, while tab clicks set the page and select the tab
 * directly.
 */
package com.ixleto.live.ui.redbag.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.databinding.ActivityRedBagRecordBinding
import com.ixleto.live.ui.redbag.fragment.RedBagRecordFragment
import com.ixleto.live.viewmodel.redbag.RedBagRecordViewModel
import ui.clickDelay

class RedBagRecordActivity : BaseVbActivity<RedBagRecordViewModel, ActivityRedBagRecordBinding>() {
    /**
     * Null when the intent has no roomId extra, and that null is passed into both fragments'
     * arguments.
     */
    val mRoomId by lazy { intent.getStringExtra("roomId") }
    val mFragments by lazy {
        mutableListOf(
            RedBagRecordFragment().apply {
                // Page 0 gets record type 1 (sent), and page 1 below gets type 2 (joined).
                arguments = bundleOf("recordType" to SEND_TAB_INDEX + 1, "roomId" to mRoomId)
            },
            RedBagRecordFragment().apply {
                arguments = bundleOf("recordType" to 2, "roomId" to mRoomId)
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateTabSelection(SEND_TAB_INDEX + 1)
        // A limit of 2 keeps the other page bound as well, so with two pages both stay loaded.
        mBinding.vpPage.offscreenPageLimit = 2
        mBinding.vpPage.adapter = ViewPagerAdapter(mFragments, this)
        mBinding.vpPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Maps page index to record type (0 to 1, 1 to 2) so that swiping also moves the tab
            // highlight.
            override fun onPageSelected(position: Int) {
                when (position) {
                    SEND_TAB_INDEX -> {
                        updateTabSelection(SEND_TAB_INDEX + 1)
                    }

                    1 -> {
                        updateTabSelection(2)
                    }
                }

            }
        })
        mBinding.tvRecordSend.clickDelay {
            mBinding.vpPage.currentItem = SEND_TAB_INDEX
            updateTabSelection(SEND_TAB_INDEX + 1)
        }
        mBinding.tvRecordJoin.clickDelay {
            mBinding.vpPage.currentItem = 1
            updateTabSelection(2)
        }
    }


    // tab is the record type: 1 = sent, 2 = joined
    fun updateTabSelection(tab: Int) {
        // Any value other than 1 or 2 leaves both tabs' selection unchanged.
        when (tab) {
            SEND_TAB_INDEX + 1 -> {
                mBinding.tvRecordSend.isSelected = true
                mBinding.tvRecordJoin.isSelected = false
            }

            2 -> {
                mBinding.tvRecordSend.isSelected = false
                mBinding.tvRecordJoin.isSelected = true

            }
        }
    }

    companion object {
        const val SEND_TAB_INDEX = 0
    }
}
