/*
 * Shows a bottom-sheet dialog with a ViewPager2 of one to three ExpertRoomContributionMainFragment
 * ranking pages. The pages are picked by the lowest bit of roomRole and by two AccountSession
 * checks. show() packs roomId, anchorId and roomRole into the arguments. onViewCreated builds the
 * pages, hides tabs that have no page, and sends tab clicks and page swipes through one switchTab
 * routine that restyles the tabs and moves the pager. A rank picked on any page goes to
 * onRankSelectedListener and closes the dialog. Any AtUserEvent also closes it.
 */
package com.ixleto.live.popup

import account.AccountSession
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.databinding.PopupExpertRoomContributionListBinding
import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.resp.event.AtUserEvent
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.ui.party.fragment.rank.ExpertRoomContributionMainFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import ui.ViewUtils

/**
 * 专家房贡献榜弹窗
 */
class ExpertRoomContributionListPopup : BottomDialogFragment() {

    /**
     * An absent argument becomes an empty room id.
     */
    private val mRoomId by lazy { arguments?.getString("roomId") ?: "" }
    /**
     * Bundle.getLong returns 0L when the stored value is null, so a null anchorId passed to show()
     * arrives here as 0, not null.
     */
    private val mAnchorId by lazy { arguments?.getLong("anchorId") }
    /**
     * As with anchorId, a null roomRole reads back as 0L, which makes hasRoleFlag() false.
     */
    private val mRoomRole by lazy { arguments?.getLong("roomRole") }

    lateinit var mBinding: PopupExpertRoomContributionListBinding
    /**
     * Set by show(). Every page's rankCallback forwards to it.
     */
    var onRankSelectedListener: ((Rank) -> Unit)? = null

    companion object {
        fun show(context: Context, roomId: String, anchorId: Long? = null, roomRole: Long? = null, onToMessageListener: ((Rank) -> Unit)? = null) {
            // Returns silently, showing nothing, when the context is not a FragmentActivity.
            val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager ?: return
            val dialog = ExpertRoomContributionListPopup().apply {
                arguments = bundleOf("roomId" to roomId, "anchorId" to anchorId, "roomRole" to roomRole)
                onToMessageListener?.let { onRankSelectedListener = it }
            }
            dialog.show(fragmentManager, "ExpertRoomContributionListPopup")
        }
    }

    /**
     * EventBus delivers this on the main thread, so dismiss() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAtUserEvent(event: AtUserEvent) {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onViewCreated, so the dialog stops getting events once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here, after createContentView, means an event can't reach the dialog before
        // mBinding is set.
        EventBus.getDefault().register(this)
        val fragmentList = mutableListOf<Fragment>()

        // The order in which pages are added fixes their pager indexes. Without the role flag the
        // order is type 1, type 3, then type 2 if present. With the flag it is type 3, then type 2
        // if present.
        if (!hasRoleFlag()) {
            fragmentList.add(ExpertRoomContributionMainFragment().apply {
                arguments = bundleOf("type" to 1, "roomId" to mRoomId, "roomRole" to mRoomRole)
                // When no listener is set, picking a rank does nothing and the dialog stays open.
                rankCallback = { rank ->
                    onRankSelectedListener?.let { listener ->
                        listener.invoke(rank)
                        this@ExpertRoomContributionListPopup.dismiss()
                    }
                }
            })
        } else {
            // With the role flag there is no type 1 page, so its tab is hidden and the
            // contribution tab is relabelled.
            mBinding.tvCharm.visibility = View.GONE
            mBinding.tvContribution.text = StringUtils.getString(com.ixleto.live.translation.R.string.contribution_list)
        }

        fragmentList.add(ExpertRoomContributionMainFragment().apply {
            arguments = bundleOf("type" to 3, "roomId" to mRoomId, "anchorId" to mAnchorId, "roomRole" to mRoomRole)
            rankCallback = { rank ->
                onRankSelectedListener?.let { listener ->
                    listener.invoke(rank)
                    this@ExpertRoomContributionListPopup.dismiss()
                }
            }
        })

        // The type 2 page exists only when both session checks pass. Otherwise its tab is hidden.
        if (AccountSession.isBanned() && AccountSession.hasHighSafeLevel()) {
            fragmentList.add(ExpertRoomContributionMainFragment().apply {
                arguments = bundleOf("type" to 2, "roomId" to mRoomId, "roomRole" to mRoomRole)
                rankCallback = { rank ->
                    onRankSelectedListener?.let { listener ->
                        listener.invoke(rank)
                        this@ExpertRoomContributionListPopup.dismiss()
                    }
                }
            })
        } else {
            mBinding.tvGame.visibility = View.GONE
        }

        mBinding.vp2.adapter = ViewPagerAdapter(this, fragmentList)
        // Keeps every page attached, so switching tabs does not rebuild the fragments.
        mBinding.vp2.offscreenPageLimit = fragmentList.size

        // Maps a pager index to a tab style using the order set above. For example, with the flag
        // and a game page, index 1 is the game page and gets updateGameTabStyle().
        fun switchTab(position: Int) {
            when (position) {
                0 -> {
                    if (!hasRoleFlag()) {
                        mBinding.ivBack.setImageResource(com.ixleto.live.R.drawable.expert_room_contribution_charm_back)
                        mBinding.tvContribution.setBackgroundResource(0)
                        mBinding.tvGame.setBackgroundResource(0)
                        mBinding.tvCharm.setBackgroundResource(com.ixleto.live.R.drawable.expert_room_title_select_charm_back)
                    } else {
                        updateContributionTabStyle()
                    }
                }
                1 -> {
                    if (!hasRoleFlag()) {
                        updateContributionTabStyle()
                    } else {
                        updateGameTabStyle()
                    }
                }
                2 -> updateGameTabStyle()
            }
            // When the index changes, the pager fires onPageSelected, which calls switchTab again
            // with the same index. That second call sets the same item again, so the loop stops
            // there.
            mBinding.vp2.currentItem = position
        }

        ViewUtils.setOnSingleClick(mBinding.tvCharm, 500) {
            switchTab(0)
        }

        // With the role flag, the contribution page sits at index 0, and the title text is updated
        // too.
        ViewUtils.setOnSingleClick(mBinding.tvContribution, 500) {
            if (!hasRoleFlag()) {
                switchTab(1)
            } else {
                mBinding.tvTitle.text = StringUtils.getString(com.ixleto.live.translation.R.string.contribution_list)
                switchTab(0)
            }
        }

        // The game page is at index 2 without the flag and at index 1 with it.
        ViewUtils.setOnSingleClick(mBinding.tvGame, 500) {
             if (AccountSession.isBanned() && AccountSession.hasHighSafeLevel()) {
                 if (!hasRoleFlag()) {
                     switchTab(2)
                 } else {
                     mBinding.tvTitle.text = StringUtils.getString(com.ixleto.live.translation.R.string.game_rank)
                     switchTab(1)
                 }
             } else {
                 switchTab(1)
             }
        }

        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) { switchTab(position) }
        })

        ViewUtils.setOnSingleClick(mBinding.ivClose, 500) { dismiss() }

        // Picks the help text from the current index and the flag, using the same page order.
        ViewUtils.setOnSingleClick(mBinding.ivQuestion, 500) {
            when (mBinding.vp2.currentItem) {
                0 -> if (!hasRoleFlag()) ToastUtils.show(com.ixleto.live.translation.R.string.expert_contribution_question_charm) else ToastUtils.show(com.ixleto.live.translation.R.string.room_contribution_tips_S_Y)
                1 -> if (!hasRoleFlag()) ToastUtils.show(com.ixleto.live.translation.R.string.expert_contribution_question_rich) else ToastUtils.show(com.ixleto.live.translation.R.string.expert_contribution_question_game)
                2 -> ToastUtils.show(com.ixleto.live.translation.R.string.expert_contribution_question_game)
            }
        }
    }

    /**
     * Returns 0 for the height offset the BottomDialogFragment base asks for.
     */
    override fun getHeightOffset(): Int {
        return 0
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarDarkIcon(false)
            init()
        }
    }

    /**
     * mBinding is assigned only here, so every use of it in onViewCreated depends on this running
     * first.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = PopupExpertRoomContributionListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Tests bit 0 of roomRole. For example, 3 gives true, 2 gives false, and missing arguments
     * give false.
     */
    fun hasRoleFlag(): Boolean {
        val role = mRoomRole ?: return false
        return (role and 1L) == 1L
    }

    /**
     * The flag decides which background set is used. The charm and game tabs are cleared so only
     * the contribution tab is highlighted.
     */
    fun updateContributionTabStyle() {
        if (hasRoleFlag()) {
            mBinding.ivBack.setImageResource(com.ixleto.live.R.drawable.room_contribution_back)
            mBinding.tvContribution.setBackgroundResource(com.ixleto.live.R.drawable.room_contribution_title_select_back)
        } else {
            mBinding.ivBack.setImageResource(com.ixleto.live.R.drawable.expert_room_contribution_back)
            mBinding.tvContribution.setBackgroundResource(com.ixleto.live.R.drawable.expert_room_title_select_back)
        }
        mBinding.tvGame.setBackgroundResource(0)
        mBinding.tvCharm.setBackgroundResource(0)
    }

    /**
     * Highlights only the game tab, whatever the flag.
     */
    fun updateGameTabStyle() {
        mBinding.ivBack.setImageResource(com.ixleto.live.R.drawable.expert_room_contribution_game_back)
        mBinding.tvContribution.setBackgroundResource(0)
        mBinding.tvGame.setBackgroundResource(com.ixleto.live.R.drawable.expert_room_title_select_game_back)
        mBinding.tvCharm.setBackgroundResource(0)
    }
}
