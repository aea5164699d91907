/*
 * Shows a user's nameplate wall as a two-column grid and, only when the viewer owns the wall, a
 * horizontal row of worn slots. At start it asks the view model for the wall of the user id taken
 * from the intent. The wall result fills the grid, the header avatar, frame and nickname, a count
 * line, and the slot row. Tapping an item's use control wears it in the first empty slot or takes
 * it off. The use and unuse results then patch both adapters in place.
 */
package com.ixleto.live.ui.user_space

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.UserNameplateSelectAdapter
import com.ixleto.live.adapter.UserNameplateWallAdapter
import com.ixleto.live.common.ext.getResString
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.common.util.setStatusBarHeight
import com.ixleto.live.databinding.ActivityUserNameplateBinding
import com.ixleto.live.dialog.NameplateDetailDialog
import com.ixleto.live.dialog.NameplatePreviewDialog
import com.ixleto.live.resp.back_resp.UserBadgeResp
import com.ixleto.live.resp.back_resp.toUserBadgeVo
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.viewmodel.UserNameplateViewModel
import account.UserSession
import ui.setOnSingleClick
import extras.getExtraOrDefault
import frame.FrameUtils
import io.grpc.internal.LastClickTime
import toast.ToastUtils

class UserNameplateActivity : BaseVbActivity<UserNameplateViewModel,ActivityUserNameplateBinding>(){
    /**
     * Falls back to 0L when the extra is absent; every owner check compares this against
     * UserSession.getUserId().
     */
    private val mUserId by lazy { intent.getExtraOrDefault("userId", 0L) }
    private val mAdapter: UserNameplateWallAdapter by lazy { UserNameplateWallAdapter(lifecycleScope, mUserId) }
    private val mSelectAdapter: UserNameplateSelectAdapter by lazy { UserNameplateSelectAdapter(lifecycleScope) }

    override fun TitleBarConfig.buildImmersionBar() {
        titleView = mBinding.bvView
        showStatusBar = false
        showNavigationBar = false
        attachImmersionBar {
            transparentNavigationBar()
            return@attachImmersionBar this
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.spMargin.setStatusBarHeight(null)
        mBinding.apply {
            rvNameplate.adapter = mAdapter
            // With no animator, the notifyItemChanged calls made after use or unuse redraw the
            // cell without the default change animation.
            rvNameplate.itemAnimator = null
            rvNameplate.layoutManager = GridLayoutManager(this@UserNameplateActivity, 2, GridLayoutManager.VERTICAL, false)

            rvSelect.adapter = mSelectAdapter
            rvSelect.itemAnimator = null
            rvSelect.layoutManager = LinearLayoutManager(this@UserNameplateActivity, LinearLayoutManager.HORIZONTAL, false)

            // Visitors never get slot data, so the slot area is hidden for them.
            if(mUserId != UserSession.getUserId()){
                clCenter.visibility = View.GONE
            }
        }

        // Requested once per initView; the observers below render whatever arrives.
        mViewModel.getBadgeWall(mUserId)

        mBinding.ivWhat.setOnSingleClick(500) {
            NameplateDetailDialog.show(this)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            // LastClickTime.millis holds the time of the last accepted click
            val currentTime = System.currentTimeMillis()
            // A child click is handled only if more than 500 ms have passed since the last
            // accepted one, shared through LastClickTime.millis.
            if (currentTime - LastClickTime.millis > 500) {
                val  item = mAdapter.getItemOrNull(position)
                if (item != null) {
                    when(view.id){
                        R.id.piv_view -> {
                            NameplatePreviewDialog.show(this, item.toUserBadgeVo())
                        }

                        R.id.tv_use -> {
                            // For a visitor a tap on the use control does nothing.
                            if (mUserId == UserSession.getUserId()) {
                                // A slot of -1 marks a badge that is not worn.
                                if (item.slot == -1) {
                                    // Finds the first empty position in the slot row, for example
                                    // index 1 in [a, null, c].
                                    val index = mSelectAdapter.data.indexOfFirst { it == null }
                                    if (index != -1) {
                                        // Slots are 1-based and row positions 0-based, so index 1
                                        // becomes slot 2.
                                        mViewModel.badgeUse(index + 1, item.badgeId)
                                    } else {
                                        // No null left in the row means every slot is taken.
                                        ToastUtils.showToast(getResString(TranslationR.string.toast_use_failed_exceed_max))
                                    }
                                } else {
                                    mViewModel.badgeUnUse(item.slot, item.badgeId)
                                }
                            }
                        }
                    }
                }

                // Stamped after any handled tap, even when the position held no item.
                LastClickTime.millis = currentTime
            }
        }

        mViewModel.badgeWallResult.observe(this) { resultState ->
            parseState(resultState, { data ->
                mAdapter.setList(data.badgeList)
                mBinding.afvFrame.setFrameImage(FrameUtils.getFrameImage(data.userInfo.avatarFrame))
                mBinding.avHead.loadAvatar(data.userInfo.userId, data.userInfo.avatar)
                mBinding.tvNickName.text = data.userInfo.nickname
                mBinding.tvNickName.setNicknameColor(R.color.white, data.userInfo.nicknameColor)

                // The count is the full wall size, worn or not.
                val txt = StringUtils.getString(TranslationR.string.tag_have_nameplate_num, data.badgeList.size.toString())
                val span = SpannableString(txt).apply {
                    val cha = data.badgeList.size.toString()
                    // Colors the first place where the count's digits occur, such as "12" in a
                    // line reading "12 owned".
                    val start = txt.indexOf(cha)
                    val end = start + cha.length
                    this.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.userNameplateWallHaveNumTextColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                mBinding.tvNameplateNum.text = span

                if(mUserId == UserSession.getUserId()){
                    // The select row only ever gets its data when the viewer owns this wall; for
                    // anyone else it stays empty and its container is hidden.
                    // The select row holds each worn badge at its slot and null in the empty ones,
                    // so empty slots can be found by searching for null. Worn badges beyond three
                    // are kept, not trimmed.
                    val selectList = MutableList<UserBadgeResp?>(3) { null }
                    // Slots 1 to 3 fill their fixed position; any other slot value is appended, so
                    // slots 2 and 5 give [null, b2, null, b5].
                    data.badgeList.filter { it.slot != -1 }.forEach { badge ->
                        if (badge.slot in 1..3) selectList[badge.slot - 1] = badge else selectList.add(badge)
                    }
                    mSelectAdapter.setList(selectList)
                }
            })
        }

        mViewModel.badgeUnuseResult.observe(this) { result ->
            val (badgeId, slot) = result
            val deleteIndex = badgeId

            // Clears the first slot-row position holding the returned badge id and leaves a null,
            // so that slot can be found as empty again.
            val removeIndex = mSelectAdapter.data.indexOfFirst { it?.badgeId == deleteIndex }
            if (removeIndex != -1) {
                mSelectAdapter.setData(removeIndex, null)
            }

            val wallIndex = mAdapter.data.indexOfFirst { it.badgeId == deleteIndex }
            if (wallIndex != -1) {
                // Resetting the slot to -1 lets the next tap on this cell wear the badge instead
                // of removing it.
                mAdapter.getItem(wallIndex).slot = -1
                mAdapter.notifyItemChanged(wallIndex)
            }
        }

        mViewModel.badgeUseResult.observe(this) { result ->
            val (badgeId, slot) = result
            val useIndex = badgeId
            val updateIndex = slot
            // If the returned badge is not on the wall, neither adapter changes.
            val wallIndex = mAdapter.data.indexOfFirst { it.badgeId == useIndex }
            if (wallIndex != -1) {
                val data = mAdapter.getItem(wallIndex)
                data.slot = updateIndex
                mAdapter.notifyItemChanged(wallIndex)

                // Places the wall item itself at position slot - 1 of the slot row, so both
                // adapters hold the same item object.
                mSelectAdapter.setData(updateIndex - 1, data)
            }
        }
    }
}
