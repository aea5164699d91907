/*
 * A bottom popup that lets the host pick a cross-room PK duration and mode from server-supplied
 * options, then sends the chosen pair as a gameplay change for the room. The companion's show
 * fetches the options through the view model, closes any popup held in popupRef, builds a new one
 * and keeps it weakly. onCreate preselects the entries whose types match the passed modeType and
 * durationType. The two selection fields are then changed by the time picker callback and by
 * adapter clicks, and are read only when the setting button is pressed.
 */
package com.ixleto.live.popup.cross_pk

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.CrossPkThemeAdapter
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupRoomPkSettingBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkModeVo
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkOptionsResp
import com.ixleto.live.resp.back_resp.LivePkBattleDurationVo
import com.ixleto.live.resp.go_resp.CrossRoomModifyRequest
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import toast.ToastUtils
import ui.setOnSingleClick
import java.lang.ref.WeakReference
import com.lxj.xpopup.core.PopupInfo

class CrossPkSettingPopup(
    context: Context,
    private val mViewModel: LiveVideoViewModel,
    private val roomId: Long,
    private val mBean: LiveCrossRoomPkOptionsResp,
    private val modeType: Int,
    private val durationType: Int,
) :
    BottomPopupView(context) {

    private val mAdapter: CrossPkThemeAdapter by lazy { CrossPkThemeAdapter() }
    lateinit var mBinding: PopupRoomPkSettingBinding
    /**
     * Stays null when no duration's type matches durationType, and then the setting button only
     * shows the error toast.
     */
    var mSelectedLivePkBattleDurationVo: LivePkBattleDurationVo? = null
    var mSelectedLiveCrossRoomPkModeVo: LiveCrossRoomPkModeVo? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_pk_setting
    }

    override fun onCreate() {
        mBinding = PopupRoomPkSettingBinding.bind(popupImplView)
        // Resize the bottom view to the reported height
        mBinding.bottom.onHeightChange { v, height ->
            val layoutParams = v.layoutParams
            layoutParams.height = height
            v.layoutParams = layoutParams
        }

        // The Int arguments are widened to Long before comparing, so durationType 2 matches a
        // duration of type 2L; with duplicate types the first one wins.
        mSelectedLivePkBattleDurationVo = mBean.durations.firstOrNull { it.type == durationType.toLong() }
        mSelectedLiveCrossRoomPkModeVo = mBean.modes.firstOrNull { it.type == modeType.toLong() }
        mSelectedLivePkBattleDurationVo?.let {
            mBinding.tvTime.text = it.name
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            mSelectedLiveCrossRoomPkModeVo = mAdapter.data.getOrNull(position)
            mAdapter.selectItem(position)
        }

        mBinding.clTime.setOnSingleClick(500) {
            CrossPkTimePopup.show(context, mBean.durations) {
                // Sets the flag on the duration whose type matches the picked one and clears it on
                // every other, so the shared list reopens in the time popup with a single
                // selection.
                mBean.durations.forEach { duration ->
                    val selected = duration.type == it.type
                    duration.selected = selected
                    if (selected) {
                        mSelectedLivePkBattleDurationVo = duration
                        mBinding.tvTime.text = duration.name
                    }
                }
            }
        }

        mBinding.recyclerView.apply {
            itemAnimator = null
            adapter = mAdapter
            val manager = FlexboxLayoutManager(context)
            manager.flexDirection = FlexDirection.ROW
            // Rows wrap and are packed from the start, so mode chips flow onto new lines as width
            // runs out.
            manager.flexWrap = FlexWrap.WRAP
            manager.justifyContent = JustifyContent.FLEX_START
            layoutManager = manager
        }

        mAdapter.setList(mBean.modes)
        mSelectedLiveCrossRoomPkModeVo?.let {
            // The selection was taken from this same list, so a matching index exists for the
            // adapter to highlight.
            val index = mBean.modes.indexOfFirst { mode -> mode.type == it.type }
            mAdapter.selectItem(index)
        }

        mBinding.tvSetting.setOnSingleClick(500) {
            val selectedLivePkBattleDurationVo = mSelectedLivePkBattleDurationVo
            val selectedLiveCrossRoomPkModeVo = mSelectedLiveCrossRoomPkModeVo
            // Both a duration and a mode are required; either being null stops the request.
            if (selectedLivePkBattleDurationVo == null || selectedLiveCrossRoomPkModeVo == null) {
                ToastUtils.show(StringUtils.getString(TranslationR.string.minute_style_duration_error))
            } else {
                // Success shows a toast and closes the popup; the failure callback is empty, so
                // the popup stays open.
                mViewModel.requestLoading({
                    NetworkServices.getLiveService2().modifyCrossRoomGameplay(
                        CrossRoomModifyRequest(
                            selectedLivePkBattleDurationVo.type.toLong(),
                            roomId,
                            selectedLiveCrossRoomPkModeVo.type.toLong()
                        )
                    )
                }, {
                    ToastUtils.show(StringUtils.getString(TranslationR.string.modified_successfully))
                    dismiss()
                }, {
                })
            }
        }
    }

    companion object {

        /**
         * Weak, so a closed popup can still be collected; popDismiss resets it to null.
         */
        @JvmField var popupRef: WeakReference<BasePopupView>? = null

        fun popDismiss() {
            (popupRef?.get() as CrossPkSettingPopup?)?.dismiss()
            popupRef = null
        }

        fun show(
            context: Context,
            viewModel: LiveVideoViewModel,
            roomId: Long,
            modeType: Int,
            durationType: Int,
        ) {
            // Options are loaded before any popup exists, so the popup always starts from fresh
            // server data.
            viewModel.requestLoading({
                NetworkServices.getLiveService2().getCrossRoomPkOptions()
            }, { bean ->
                popDismiss()
                val view: BasePopupView =
                    CrossPkSettingPopup(context, viewModel, roomId, bean ?: return@requestLoading, modeType, durationType)
                // Destroying on dismiss means each show builds and binds a new view rather than
                // reusing one.
                view.popupInfo = PopupInfo().apply {
                    isMoveUpToKeyboard = false
                    isDestroyOnDismiss = true
                    hasShadowBg = false
                    enableDrag = false
                    xPopupCallback = CrossPkSettingPopupDismissListener()
                }
                view.show()
                // Stored after show, so a later popDismiss or show call closes this instance.
                popupRef = WeakReference(view)
            }, {
            })
        }
    }
}
