package com.ixleto.live.ui.live.fragment

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.FragmentCallAnswerBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.manager.ImCallMessageHub
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.toUserBasic
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.MessageMorePopup
import com.ixleto.live.popup.WeekStarBlockPopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LiveStartHelper
import com.ixleto.live.utils.OtherUserCache
import com.ixleto.live.utils.image.loadImage
import com.ixleto.live.viewmodel.live.CallAnswerViewModel
import ui.setOnSingleClick
import app.live.listener.BackPressHandler
import app.live.listener.CallActionListener
import toast.ToastUtils

class CallAnswerFragment : BaseVbFragment<CallAnswerViewModel, FragmentCallAnswerBinding>(),
    BackPressHandler {

    val mCallMessage: CallSignalingMessage by lazy {
        arguments?.getParcelable("callMessage")
            ?: throw IllegalArgumentException("callMessage is null")
    }
    var actionListener: CallActionListener? = null
    var otherInfo: InfoOtherResp? = null
    private var callStatus: Int? = null
    override fun initData() {
        mViewModel?.launchAnswerTimeout()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentBar()
            .titleBar(mBinding.rlContent)
            .init()
        ViewUtils.fitStatusBar(mBinding.rlContent, null)
        mViewModel.getInfoTies(mCallMessage.sender)
        mBinding.nickName.text = this.mCallMessage.nickname
        Glide.with(this@CallAnswerFragment)
            .loadImage(mCallMessage.cover ?: mCallMessage.avatar)
            .circleCrop()
            .into(mBinding.userHead)
        mBinding.vUserLabel.updateUser(
            type = 1203,
            basic = mCallMessage.toUserBasic(),
        )
        val b = mCallMessage.callVo?.starCall
        if (b == true) {
            mBinding.starView.visibility = View.VISIBLE
        } else {
            mBinding.starView.visibility = View.GONE
        }

        val e = mCallMessage.earnings
        if (e == null || e != 0L) {
            mBinding.ivFree.visibility = View.GONE
        } else {
            mBinding.ivFree.visibility = View.VISIBLE
        }

        mBinding.pagAnswer.apply {
            setPath("assets://call_answer.pag")
            setRepeatCount(-1)
            setScaleMode(3)
        }.play()
        mViewModel?.timeoutLiveData?.observe(this) {
            mViewModel.callEnd(
                mCallMessage.callId, AccountSession.getUserId2()
            )
        }
        mViewModel.callEndLiveData.observe(this){
            actionListener?.closeCall()
        }
        mViewModel.answerLiveData.observe(this) { state ->
            state.parseState(
                { data ->
                    if (callStatus == 1) {
                        actionListener?.startCall(data)
                    } else {
                        actionListener?.closeCall()
                    }
                }, { error ->
                    if (callStatus == 1) {
                        ToastUtils.show(error.errorMsg)
                    } else {
                        actionListener?.closeCall()
                    }
                })
            callStatus = null
        }
        ImCallMessageHub.withLifecycleOwner(this, { mCallMessage.callId }) {
            observe("callCancel", CallSignalingMessage::class) {
                actionListener?.closeCall()
            }
        }
        mViewModel.infoTiesLiveData.observe(this) { state ->
            state.parseState({
                otherInfo = it
                mBinding.nickName.setNicknameColor(
                    R.color.white,
                    it.decoration?.nicknameColor
                )
                mBinding.ivRealPeople.isVisible = it.coverPhoto?.let{
                    it.status == 1
                } ?: false && !CommonUtils2.isValidType(it.sex)
            }, {
                if (it.errCode == 980003007 || it.errCode == 980003031) {
                    // drop the cached user on these errors
                    OtherUserCache.removeCachedUser(mCallMessage.sender)
                }
            })
        }
        mBinding.llRefuse.setOnSingleClick(500) {
            if (mCallMessage.earnings == null || mCallMessage.earnings != 0L) {
                refuseCall()
            } else {
                WeekStarBlockPopup.showPop(requireContext(), mCallMessage.sender){
                    refuseCall()
                }
            }
        }
        mBinding.llAgree.setOnSingleClick(500) {
            LiveStartHelper.requestVideoPermission(requireContext()){
                if (callStatus == null) {
                    mViewModel.answerCall(1, mCallMessage.callId)
                    callStatus = 1
                }
            }
        }
        mBinding.moreSelect.setOnSingleClick(500) {
            val b = otherInfo?.relation?.blocked
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(MessageMorePopup(requireContext(),b ?: false, {
                    otherInfo?.nickname?.let { nickName ->
                        GlobalPopupManager.showReportDefault(requireContext(),nickName, mViewModel, mCallMessage.sender, mCallMessage.callId)
                    }

                }, {
                    GlobalDialogManager.showBlackIt(requireContext(),mViewModel, b ?: false, mCallMessage.nickname.orEmpty(), mCallMessage.sender) {
                        val b = otherInfo?.relation
                        b?.blocked = it
                    }
                }))
                .show()

        }
    }

    override fun onBackPressed(): Boolean {
        if (isCreated && activity?.isFinishing == false) {
            if (callStatus != null) {
                return true
            }
            refuseCall()
        }
        return true
    }

    private fun refuseCall(){
        if (callStatus == null) {
            mViewModel.answerCall(2, mCallMessage.callId)
            callStatus = 2
        }
    }
}
