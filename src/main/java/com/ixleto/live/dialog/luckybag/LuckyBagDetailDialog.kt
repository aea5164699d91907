/*
 * Shows a full-screen centred popup with a lucky bag's details: the creator's avatar and frame, a
 * received/total count, and every receiver in a list. onCreate binds the inflated popup view,
 * fills the adapter from the response, and then sets the personal panel to one of three states:
 * the viewer created the bag, the viewer received from it, or the viewer missed it. In the missed
 * state, an opt-in link sends a settings change through the passed view model. A one-shot bomb
 * animation can play over the panel.
 */
package com.ixleto.live.dialog.luckybag

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.luckybag.LuckyBagDetailAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.DialogLuckyBagDetailBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagDetailResp
import com.ixleto.live.resp.go_resp.SettingModifyBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.widget.refresh.EmptyView
import account.UserSession
import frame.FrameUtils
import ui.setOnSingleClick
import toast.ToastUtils
import org.libpag.PAGImageView

class LuckyBagDetailDialog(
    context: Context,
    private val resp: LuckyBagDetailResp,
    private val viewModel: BaseViewModel,
    private val playBomb: Boolean
) : CenterPopupView(context) {


    /**
     * Assigned at the start of onCreate, so any access before onCreate throws; the click and
     * animation callbacks read it only after that assignment.
     */
    lateinit var mBinding: DialogLuckyBagDetailBinding

    private val mAdapter by lazy {
        LuckyBagDetailAdapter()
    }

    /**
     * Built once on first use and handed to the adapter as its empty view, so it shows when the
     * receives list is empty.
     */
    private val emptyView by lazy {
        EmptyView(context, null).apply {
            update(R.drawable.lucky_bag_not_hava_data, StringUtils.getString(string.no_hava_data))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lucky_bag_detail
    }

    /**
     * Both limits are the full screen size, so the popup is never capped below the screen in
     * either direction.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        val binding = DialogLuckyBagDetailBinding.bind(this.popupImplView)
        this.mBinding = binding

        val resp = resp
        // 初始化 RV
        binding.rvDetail.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // A bag with 10 shares of which 3 are taken shows "3/10".
        binding.tvCount.text = "${resp.receiveCount}/${resp.amount}"
        // 头像 与 生成人
        binding.avHead.loadAvatar(resp.userBasic.userId, resp.userBasic.avatar)
        binding.avFv.setFrameImage(FrameUtils.getFrameImage(resp.userBasic.avatarFrame))
        mAdapter.setEmptyView(emptyView)

        // 加载所有人
        mAdapter.addData(resp.receives)

        // 找到自己
        if (resp.userBasic.userId != UserSession.userId) {
            // 不是自己的查看是否有自己
            val mine = resp.receives.indexOfFirst { it.userBasic.userId == UserSession.userId }
            // indexOfFirst gives -1 when no receive record matches the session user, so the viewer
            // missed this bag; the coin icon and amount are hidden.
            if (mine == -1) {
                with(binding) {
                    tvReceiveDetail.text = StringUtils.getString(string.all_lucky_bag_not_hava)
                    ivReceiveDiamond.visibility = GONE
                    tvReceiveNum.visibility = GONE


                    // The opt-in link appears only when CommonUtils2.isEqualToOne does not accept
                    // the cached luckyBagNotice setting.
                    if (!CommonUtils2.isEqualToOne(UserSession.getUser().setting?.luckyBagNotice)) {
                        tvOpenNotice.text =
                            StringUtils.getString(string.lucky_bag_open_switch)
                        tvOpenNotice.visibility = VISIBLE
                        tvOpenNotice.setOnSingleClick(500) {
                            // Sends SettingModifyBean(6, 1). On success it hides the link and
                            // writes 1 into the cached session setting, so the next dialog opened
                            // in this session skips the link without fetching again.
                            viewModel.request({
                                NetworkServices.getUserService2().modifySettings(SettingModifyBean(6, 1))
                            }, {
                                mBinding.tvOpenNotice.visibility = GONE
                                UserSession.getUser().setting?.luckyBagNotice = 1
                                ToastUtils.show(
                                    StringUtils.getString(
                                        string.lucky_bag_notice_open
                                    )
                                )
                            })
                        }
                    }
                }
            } else {
                // mine is a valid index here, so this lookup finds the viewer's own receive
                // record.
                val mineItem = resp.receives.getOrNull(mine) ?: return
                with(binding) {
                    tvReceiveNum.text = mineItem.coins.toString()
                    // A bomb record swaps the panel background and shows the bomb message instead
                    // of the congratulation text.
                    if (CommonUtils2.isEqualToOne(mineItem.bombStatus)) {
                        ivDetailBack.setImageResource(R.drawable.lucky_bag_detail_bomb_icon)
                        tvReceiveDetail.text = "${StringUtils.getString(string.unexpected)}\n${
                            StringUtils.getString(string.your_receive_bomb)
                        }"
                    } else {
                        tvReceiveDetail.text =
                            StringUtils.getString(string.congratulations_receiving_it)
                    }
                    // The animation needs all three: the caller asked for it, the viewer's own
                    // record is a bomb, and the response is marked received.
                    if (playBomb && CommonUtils2.isEqualToOne(mineItem.bombStatus) && resp.received) {
                        bombPag.setPath("assets://lucky_bag_bomb.pag")
                        bombPag.visibility = VISIBLE
                        // One repeat only; onAnimationEnd then hides the view so it stops covering
                        // the panel.
                        bombPag.setRepeatCount(1)
                        bombPag.addListener(object : PAGImageView.PAGImageViewListener {
                            override fun onAnimationStart(view: PAGImageView?) {}
                            override fun onAnimationEnd(view: PAGImageView?) {
                                mBinding.bombPag.visibility =
                                    GONE
                            }

                            override fun onAnimationCancel(view: PAGImageView?) {}
                            override fun onAnimationRepeat(view: PAGImageView?) {}
                            override fun onAnimationUpdate(view: PAGImageView?) {}
                        })
                        bombPag.play()
                    }
                }
            }
        } else {
            // The creator's own view drops the personal panel, because a creator has no receive
            // result to show.
            mBinding.consDetailCenter.visibility = GONE
        }

        // Both the close icon and the outer container dismiss the popup.
        mBinding.ivLuckyClose.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.consCenterAll.setOnSingleClick(500) {
            dismiss()
        }

    }
}
