/*
 * A bottom dialog shows two LuckyBagMessageFragment pages in a ViewPager2, with a two-tab bar
 * whose selected state follows both tab clicks and page swipes. The liveId and objectId arguments
 * are read lazily and copied into each page's bundle along with type 0 or 1. A send button opens
 * LuckyBagSendDialog, which shares this dialog's LuckyBagViewModel. mBinding is assigned only in
 * onCreateView, so the binding is available from onViewCreated onward.
 */
package com.ixleto.live.ui.luckybag.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.FragmentDialogLuckyBagMessageBinding
import com.ixleto.live.dialog.luckybag.LuckyBagSendDialog
import com.ixleto.live.ui.luckybag.fragment.LuckyBagMessageFragment
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.viewmodel.luckybag.LuckyBagViewModel
import ui.setOnSingleClick

class LuckyBagMessageDialogFragment : BottomDialogFragment() {

    private val viewModel: LuckyBagViewModel by viewModels()
    private lateinit var mBinding: FragmentDialogLuckyBagMessageBinding
    /**
     * getLong returns -1 when the key is absent, and takeIf turns that into null; missing
     * arguments also give null.
     */
    private val mLiveId: Long? by lazy { arguments?.getLong("liveId", -1)?.takeIf { it != -1L } }
    /**
     * There is no default here, so a missing key yields 0L rather than null when arguments exist.
     */
    private val mObjectId: Long? by lazy { arguments?.getLong("objectId") }

    companion object {
        const val DEFAULT_TAB = 0
    }


    /**
     * Because this list is lazy, each dialog instance builds the two pages once, from the id
     * values read at first access.
     */
    private val mFragments: List<LuckyBagMessageFragment> by lazy {
        listOf(
            LuckyBagMessageFragment().apply {
                arguments = bundleOf("liveId" to mLiveId, "objectId" to mObjectId, "type" to 0)
            },
            LuckyBagMessageFragment().apply {
                arguments = bundleOf("liveId" to mLiveId, "objectId" to mObjectId, "type" to 1)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDialogLuckyBagMessageBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With only two pages, a limit of 2 keeps both page views created.
        mBinding.vpPage.offscreenPageLimit = 2
        mBinding.vpPage.adapter = ViewPagerAdapter(this, mFragments)
        mBinding.vpPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions other than 0 and 1 leave the tab bar unchanged.
                when (position) {
                    0 -> selectTab(DEFAULT_TAB)
                    1 -> selectTab(1)
                }
            }
        })
        // The bottom spacer takes the height reported by the helper
        ViewUtils.applyNavigationBarInset(mBinding.vBottomLine) { v: View, h: Int ->
            v.updateLayoutParams {
                height = h
            }
        }
        mBinding.bvTitle.setOnLeftClientListener {
            dismissAllowingStateLoss()
        }
        // the title's right icons open the description (0) and the history (1)
        mBinding.bvTitle.setOnRightClientListener(LuckyBagDialogClickListener(this, 0))
        mBinding.bvTitle.setOnRight2ClientListener(LuckyBagDialogClickListener(this, 1))

        mBinding.llBtn.setOnSingleClick(500) {
            // The popup receives the same viewModel instance and both ids, so mLiveId may be null
            // here.
            PopupCallStarter.showPopup(
                LuckyBagSendDialog(requireContext(), viewModel, mLiveId, mObjectId),
                { isDestroyOnDismiss(true) },
                lifecycle
            )
        }

        mBinding.tvBarAll.setOnSingleClick(500) {
            // Setting currentItem to the page already shown does not fire onPageSelected, so the
            // direct selectTab call keeps the bar correct in that case.
            mBinding.vpPage.currentItem = 0
            selectTab(DEFAULT_TAB)
        }

        mBinding.tvBarClaimable.setOnSingleClick(500) {
            mBinding.vpPage.currentItem = 1
            selectTab(1)
        }
        // This sets the tab bar's first state before any page callback has run.
        selectTab(DEFAULT_TAB)
        viewModel.startObserveState()
    }

    /**
     * Selects exactly one tab and deselects the other; any index other than 0 or 1 does nothing.
     */
    private fun selectTab(index: Int) {
        when (index) {
            0 -> {
                mBinding.tvBarAll.isSelected = true
                mBinding.tvBarClaimable.isSelected = false
            }

            1 -> {
                mBinding.tvBarAll.isSelected = false
                mBinding.tvBarClaimable.isSelected = true
            }
        }
    }
}
