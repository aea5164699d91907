/*
 * Hosts a bottom dialog with two paged lucky bag history lists: type 0 on page 0 and type 1 on
 * page 1. The user switches between them by swiping or by tapping the received and send tabs. The
 * tab highlight follows the page through updateTabs, which runs both on page change and on tab
 * click. The binding is created in createContentView and kept in mBinding, which onViewCreated and
 * updateTabs then read.
 */
package com.ixleto.live.ui.luckybag.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.util.applyBottomInset
import com.ixleto.live.databinding.FragmentDialogLuckyBagHistoryBinding
import com.ixleto.live.ui.luckybag.fragment.LuckyBagHistoryFragment
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import ui.setOnSingleClick

class LuckyBagHistoryDialogFragment : BottomDialogFragment() {
    /**
     * Set only in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentDialogLuckyBagHistoryBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val first = LuckyBagHistoryFragment().apply {
            arguments = bundleOf("type" to 0)
        }
        val second = LuckyBagHistoryFragment().apply {
            arguments = bundleOf("type" to 1)
        }
        val fragments = arrayOf(
            first, second
        )

        with(mBinding) {
            // A limit of 2 keeps both history pages created, so switching tabs does not rebuild
            // either list.
            vpPage.offscreenPageLimit = 2
            vpPage.adapter = ViewPagerAdapter(this@LuckyBagHistoryDialogFragment, fragments.asList())

            vpPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page 0 maps to the received tab, and every other position maps to the send
                    // tab.
                    if (position == 0) {
                        updateTabs(defaultTab)
                    } else {
                        updateTabs(defaultTab + 1)
                    }
                }
            })

            tvReceived.setOnSingleClick(500) {
                vpPage.currentItem = 0
                updateTabs(defaultTab)
            }

            tvSend.setOnSingleClick(500) {vpPage.currentItem = 1
                updateTabs(defaultTab + 1)
            }

            bvTitle.setOnLeftClientListener {
                dismissAllowingStateLoss()
            }
            // Marks the received tab before any page callback fires, so the dialog opens with page
            // 0 highlighted.
            updateTabs(defaultTab)

            vBottom.applyBottomInset(null)
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentDialogLuckyBagHistoryBinding.inflate(inflater, parent, false).let {
            mBinding = it
            it.root
        }

    /**
     * Only a position equal to defaultTab (0) selects received; any other value, such as 1 or 5,
     * selects send, so exactly one tab is selected after each call.
     */
    fun updateTabs(position: Int) {
        if (position == defaultTab) {
            mBinding.tvReceived.isSelected = true
            mBinding.tvSend.isSelected = false
        } else {mBinding.tvReceived.isSelected = false
            mBinding.tvSend.isSelected = true
        }
    }

    companion object{
        const val defaultTab = 0
    }
}
