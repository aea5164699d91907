/*
 * Builds the profile tab of a user's space: section titles, a follow button that plays a PAG
 * animation, editing a remark, entering a party room, and arrows that open other screens. Results
 * come back to it in two ways. Observers of the view model's follow result and remark LiveData are
 * set up in initView, and the host calls bindInfo, bindParty and updateFollowVisibility directly.
 * Work that touches views goes through pendingAction, which queues it in onCreatedActions until
 * isCreated is set. The shared info field is read by the party entry and the remark popup, and it
 * is replaced with a copy whenever the remark changes.
 */
package com.ixleto.live.ui.user_space.fragment

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import ui.setOnSingleClick
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.ixleto.live.R
import com.ixleto.live.adapter.user_space.UserSpaceLabelAdapter
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentSpaceProfileBinding
import com.ixleto.live.popup.RemarkPopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.UserOtherRemarkVo
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.OtherUserCache
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.UserSpaceViewModel
import org.libpag.PAGImageView
import toast.ToastUtils

class UserSpaceProfileFragment : BaseVbFragment<UserSpaceViewModel, FragmentSpaceProfileBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // 只有自己才刷新贡献值排行榜
        if(mOtherId == UserSession.getUserId()) {
            mBinding.contributorsView.init(mOtherId, mViewModel) {
                setSectionVisible(mBinding.lContribution, View.VISIBLE)
            }
        }

        // 关注
        mBinding.adFollow.apply {
            setPathType("assets://live_add_followe_alpha.pag")
            addListener(object : PAGImageView.PAGImageViewListener {
                override fun onAnimationStart(view: PAGImageView?) {}

                override fun onAnimationEnd(view: PAGImageView?) {
                    // When the follow animation ends, the button is hidden. Here true means
                    // followed, which maps to INVISIBLE.
                    updateFollowVisibility(true)
                }

                override fun onAnimationCancel(view: PAGImageView?) {}

                override fun onAnimationRepeat(view: PAGImageView?) {}

                override fun onAnimationUpdate(view: PAGImageView?) {}
            })
            setRepeatCount(1)
        }
        mBinding.lAbout.tvTitle.text = StringExt.getResString(string.signature)
        mBinding.lParty.tvTitle.text = StringExt.getResString(string.room_string)
        mBinding.lContribution.tvTitle.text = StringExt.getResString(string.supporter)
        mBinding.lContribution.ivArrow.visibility = View.VISIBLE
        mBinding.lHonor.tvTitle.text = StringExt.getResString(string.medal)
        mBinding.lHonor.ivArrow.visibility = View.VISIBLE
        mBinding.lLevel.tvTitle.text = StringExt.getResString(string.level)
        mBinding.lLabel.tvTitle.text = StringExt.getResString(string.impression)

        mBinding.lRemark.tvTitle.text = StringExt.getResString(string.remark)

        mBinding.lNameplate.tvTitle.text = StringExt.getResString(string.nameplate)
        mBinding.lNameplate.ivArrow.visibility = View.VISIBLE

        // On success the stored relation is marked followed and the animation plays; the end
        // listener then hides the button. The failure handler is empty.
        mViewModel.followerResult.observe(this) {
            parseState(it, {
                info?.relation?.followed = true
                mBinding.adFollow.play()
                ToastUtils.show(string.follower_succeed)
            }) {}
        }

        mViewModel.remark.observe(this) {
            // An empty remark only restores the placeholder text and leaves info as it is.
            if(it.isEmpty()) {
                mBinding.selectRemark.text = getString(string.add_a_remark)
            } else {
                mBinding.selectRemark.text = it
                info?.let { info ->
                    val newInfo = info.copy(
                        remark = UserOtherRemarkVo(
                            remark = it
                        )
                    )
                    // The updated copy goes to the host callback when one is set; otherwise it is
                    // written to OtherUserCache.
                    if(activityHost != null) {
                        activityHost?.invoke(newInfo)
                    } else {
                        OtherUserCache.cacheOtherUser(newInfo, false)
                    }

                    // Replacing info means the next popup opens with the new remark as its
                    // starting text.
                    this.info = newInfo
                }
            }
        }

        // 点击关注
        mBinding.adFollow.setOnSingleClick {
            mViewModel.addFollower(mOtherId)
        }

        mBinding.lHonor.ivArrow.setOnSingleClick {
            Router2.builder("/honor/HonorActivity")
                .putLong(mOtherId, "userId")
                .navigation(context)
        }

        mBinding.lContribution.ivArrow.setOnSingleClick {
            Router2.builder("/me/ContributionListActivity").putLong(mOtherId, "anchorId").navigation(context)
        }

        mBinding.lNameplate.ivArrow.setOnSingleClick {
            Router2.builder("/user/UserNameplateActivity").putLong(mOtherId, "userId").navigation(context)
        }

        mBinding.llCharm.setOnSingleClick {
            // Both wealth and charm open the same screen, only on your own space: charm uses page
            // 1 and rich uses page 0.
            if(isSelf()) {
                Router2.builder("/me/RichCharmActivity")
                    .putInt(1, "page")
                    .navigation(requireContext())
            }
        }

        mBinding.tvPartyEnter.setOnSingleClick {
            // Does nothing until info has been set, since openRoom needs the full profile.
            info?.let {
                LiveRoomUtils.openRoom(
                    activity = requireContext(),
                    info = it
                )
            }
        }

        mBinding.llRich.setOnSingleClick {
            if(isSelf()) {
                Router2.builder("/me/RichCharmActivity")
                    .putInt(0, "page")
                    .navigation(requireContext())
            }
        }

        mBinding.lParty.ivArrow.setOnSingleClick {
            Router2.builder("/user/MyRoomListActivity")
                .putLong(mOtherId, "otherUserId")
                .navigation(requireContext())
        }

        mBinding.selectRemark.setOnSingleClick {
            // The popup starts with the current remark, or an empty string when there is none.
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(RemarkPopup(requireContext(), info?.remark?.remark ?: "") { isEdit, remark ->
                    info?.let {
                        // Uses the userId from info, not mOtherId, so the remark needs info to be
                        // set.
                        val remarkUserId = it.userId
                        // The popup's isEdit flag picks between updating a remark (putRemark) and
                        // creating one (addRemark).
                        if(isEdit) {
                            // 编辑备注
                            mViewModel.putRemark(remarkUserId, remark)
                        } else {
                            // 新增备注
                            mViewModel.addRemark(remarkUserId, remark)
                        }
                    }
                })
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the contributors list each time the fragment becomes visible again.
        mBinding.contributorsView.refresh()
    }

    val mOtherId by lazy {
        // If there are no arguments or the key is missing, this gives 0L, which does not match a
        // real session id.
        arguments?.getLong("userId") ?: 0L
    }

    /**
     * Set by the host to receive the profile after a remark change; while null, updates go to the
     * cache instead.
     */
    var activityHost: ((InfoOtherResp) -> Unit)? = null

    companion object {

        /**
         * Compares the viewed id with the logged-in user's id.
         */
        fun UserSpaceProfileFragment.isSelf(): Boolean {
            return mOtherId == UserSession.getUserId()
        }

        /**
         * Writes views directly rather than through pendingAction, so it needs the binding to
         * exist. It does not store info into the info field.
         */
        fun UserSpaceProfileFragment.bindInfo(info: InfoOtherResp) {
            mBinding.charmDetail.visibility = View.GONE
            mBinding.richDetail.visibility = View.GONE

            // The remark text is replaced only when it is non-empty, so the placeholder stays for
            // a null or empty remark.
            if(info.remark != null) {
                info.remark?.remark?.let {
                    if(it.isNotEmpty()) {
                        mBinding.selectRemark.text = info.remark?.remark
                    }
                }
            }

            setSectionVisible(mBinding.lContribution, View.GONE)
        }
    }

    var info: InfoOtherResp? = null

    val mLabelAdapter by lazy {
        UserSpaceLabelAdapter()
    }

    /**
     * Sets the header and its matching content view to the same visibility, choosing the content
     * view by the header root's id. An unknown id changes only the header.
     */
    fun setSectionVisible(binding: ViewBinding, visible: Int) {
        binding.root.visibility = visible
        when(binding.root.id) {
            R.id.l_about -> {
                mBinding.aboutMeText.visibility = visible
            }
            R.id.l_party -> {
                mBinding.clParty.visibility = visible
            }
            R.id.l_contribution -> {
                mBinding.contributorsView.visibility = visible
            }
            R.id.l_honor -> {
                mBinding.honorView.visibility = visible
            }
            R.id.l_level -> {
                mBinding.llLevel.visibility = visible
            }
            R.id.l_label -> {
                mBinding.labelRecycler.visibility = visible
            }
            R.id.l_remark -> {
                mBinding.selectRemark.visibility = visible
            }
            R.id.l_nameplate -> {
                mBinding.widgetNameplate.visibility = visible
            }
        }
    }

    // 视图未就绪时先缓存，就绪后再执行
    private fun pendingAction(action: () -> Unit) {
        // Runs now if the view is created; otherwise the action is kept until creation.
        if(isCreated) {
            action()
        } else {
            onCreatedActions.add(action)
        }
    }

    fun updateFollowVisibility(visible: Boolean) {
        pendingAction {
            mBinding.adFollow.visibility = if(visible) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * On your own space the party section is not touched at all.
     */
    fun bindParty(info: InfoOtherResp? = null, anchorBack: String? = null) {
        if(mOtherId == UserSession.getUserId()) {
            return
        }

        pendingAction {

            // An info passed in takes priority over the stored info.
            val temp = info ?: this.info
            // Checks bit 0x80 of role. For example, role 0x81 masks to 0x80, so hasGuild is true,
            // while 0x01 gives false. A missing flag counts as 0.
            val hasGuild = ((temp?.flag?.role ?: 0L) and 0x80L) == 0x80L
            mBinding.let {
                // Hides all four party views before picking a branch, so repeated calls leave no
                // views from an earlier state.
                it.ivPartyBack.visibility = View.GONE
                it.tvPartyEnter.visibility = View.GONE
                it.ivPartyEmpty.visibility = View.GONE
                it.tvPartyEmpty.visibility = View.GONE

                // A null anchorBack means no room image: the empty icon, text and grey background
                // are shown instead.
                if(anchorBack == null) {
                    // 没有主播
                    setSectionVisible(it.lParty, View.VISIBLE)
                    it.lParty.ivArrow.visibility = View.VISIBLE
                    it.ivPartyEmpty.visibility = View.VISIBLE
                    it.tvPartyEmpty.visibility = View.VISIBLE
                    it.clParty.setBackgroundResource(R.drawable.r8_back_f8f9fa)
                } else {
                    // 有主播
                    setSectionVisible(it.lParty, View.VISIBLE)
                    it.ivPartyBack.visibility = View.VISIBLE
                    it.tvPartyEnter.visibility = View.VISIBLE
                    it.clParty.setBackgroundResource(0)
                    // A relative path is turned into a full URL before Glide loads it.
                    Glide.with(this).load(anchorBack.toFullUrl()).into(it.ivPartyBack)
                }
                // Runs after both branches, so the arrow set in the empty branch is overridden by
                // the guild check.
                it.lParty.ivArrow.visibility = if(hasGuild) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // 超管日常的需要隐藏房间
                if(UserSession.isSuperHost()) {
                    setSectionVisible(it.lParty, View.GONE)
                }
            }
        }
    }
}
