/*
 * A full-height bottom dialog that pages through emoji groups, one InteractionEmojiFragment per
 * group, with a horizontal tab strip that follows the current page. The companion show puts the
 * group list and room id into the arguments bundle, and the lazy properties read them back. The
 * two callbacks are set as plain fields and are not placed in the bundle. createContentView must
 * inflate mBinding before onViewCreated builds the pages, wires the tabs and sizes the bottom
 * spacer.
 */
package com.ixleto.live.popup.party

import com.ixleto.live.resp.back_resp.LiveEmojiVo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.adapter.EmojiTabAdapter
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupInteractionEmojiBinding
import com.ixleto.live.popup.cross_pk.ItemChildClickListener
import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.ui.party.fragment.emoji.InteractionEmojiFragment
import ui.setOnSingleClick

class InteractionEmojiPopup : BottomDialogFragment() {

    companion object {

        fun show(
            context: Fragment,
            emojiList: List<LiveEmojiGroupResp>,
            roomId:String,
            onEmojiSelected: ((LiveEmojiVo) -> Unit)? = null,
            onDismissed: (() -> Unit)? = null
        ) {
            // The popup is shown on the caller fragment's parent manager under a fixed tag.
            val manager = context.parentFragmentManager
            val fragment = InteractionEmojiPopup()
            fragment.arguments = bundleOf("emoji" to emojiList,"roomId" to roomId)
            fragment.onEmojiSelected = onEmojiSelected
            fragment.onDismissed = onDismissed
            fragment.show(manager, "InteractionEmojiPopup")

        }
    }


    /**
     * Set only in createContentView, so every access in onViewCreated relies on that call running
     * first.
     */
    lateinit var mBinding: PopupInteractionEmojiBinding

    var onEmojiSelected: ((LiveEmojiVo) -> Unit)? = null
    var onDismissed: (() -> Unit)? = null
    /**
     * Built on first use in onViewCreated and filled with the same group list that drives the
     * pages, so tab i matches page i.
     */
    private val tabAdapter: EmojiTabAdapter by lazy {
        EmojiTabAdapter().apply {
            setList(emojiList)
        }
    }


    /**
     * With no arguments or no "emoji" entry this is empty, which gives no pages and no tabs.
     */
    private val emojiList by lazy {
        arguments?.getParcelableArrayList("emoji") ?: emptyList<LiveEmojiGroupResp>()
    }
    /**
     * Nullable, and read from outside this class by VipCenterAction.
     */
    val roomId by lazy {
        arguments?.getString("roomId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragments = mutableListOf<InteractionEmojiFragment>()
        emojiList.forEach {
            val bundle = bundleOf(
                "emoji" to it,
            )
            val fragment = InteractionEmojiFragment()
            fragment.arguments = bundle
            // Each page's listener holds both this popup and its own fragment.
            fragment.emojiSelectListener = InteractionEmojiClickListener(this, fragment)

            fragments.add(fragment)
        }
        mBinding.emojiViewPager.let {
            it.adapter = ViewPagerAdapter(
                this,
                fragments,

                )
            // Keeps every page alive. ViewPager2 rejects a limit of 0, so an empty list still
            // gives 1. For example, 4 groups give a limit of 4.
            it.offscreenPageLimit = emojiList.size.coerceAtLeast(1)

        }

        mBinding.tabRecycler.let {
            it.adapter = tabAdapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.itemAnimator = null
        }
        // The page changes only through the callback below, which updates the selected tab.
        tabAdapter.setOnItemClickListener(ItemChildClickListener(this, 3))

        mBinding.emojiViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A swipe to page 2 sets selectedPosition to 2, and the full redraw moves the
                // highlight.
                tabAdapter.selectedPosition = position
                tabAdapter.notifyDataSetChanged()
            }
        })
        // Clicks on the placeholder area dismiss the dialog, with repeat clicks within 500 ms
        // ignored.
        mBinding.viewPleaseHolder.setOnSingleClick(500) {
            dismissDialog(true)
        }


        // Sizes the bottom spacer to the navigation bar height so the content sits above it.
        mBinding.bottomLine.layoutParams = mBinding.bottomLine.layoutParams.apply {
            this.height = ViewUtils.getNavigationBarHeight(requireContext())
        }
    }


    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this).apply {

            transparentStatusBar()
            navigationBarDarkIcon(false)

            init()
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        mBinding = PopupInteractionEmojiBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setupStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentBottomGiftDialog)
    }
}
