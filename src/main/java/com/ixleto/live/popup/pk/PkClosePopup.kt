/*
 * Shows a bottom popup where the party anchor can change the PK duration or end the PK. The
 * companion `show` fetches the party's theme list and current setting, and opens the popup only
 * when both results are present. `onCreate` finds the list entries that match the current setting
 * and marks them selected. It then wires two click handlers: picking a new duration saves it at
 * once together with the matched theme, and the close button ends the PK. Both handlers require a
 * matched theme and matched minutes; otherwise they only show an error toast.
 */
package com.ixleto.live.popup.pk

import android.content.Context
import ui.onSingleClick
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LivePartyPkSettingResp
import com.ixleto.live.resp.back_resp.LivePartyPkThemeResp
import com.ixleto.live.resp.go_resp.PartyPkEndBean
import com.ixleto.live.resp.go_resp.PartyPkSettingBean
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import toast.ToastUtils

class PkClosePopup(
    mContext: Context,
    val pkThemeResp: LivePartyPkThemeResp,
    val pkSettingResp: LivePartyPkSettingResp,
    val partyId: Long,
    val mViewModel: PartyAnchorModel
) :
    BottomPopupView(mContext) {

    /**
     * Bound in onCreate, so reading it earlier throws because it is lateinit.
     */
    private lateinit var mBinding: com.ixleto.live.databinding.PopupPkCloseBinding

    override fun getImplLayoutId(): Int = R.layout.popup_pk_close


    /**
     * Stays null when no theme entry equals the server setting, and that blocks both click
     * handlers.
     */
    var selectedTheme: com.ixleto.live.resp.back_resp.PartyPkThemeResp? = null
    var selectedMinutes: com.ixleto.live.resp.back_resp.PartyPKMinutesResp? = null

    override fun onCreate() {
        mBinding = com.ixleto.live.databinding.PopupPkCloseBinding.bind(popupImplView)
        // Copies each reported height onto the bottom view's layout params, fixing the view at
        // that height.
        mBinding.bottom.onHeightChange { v, height ->
            val layoutParams = v.layoutParams
            layoutParams.height = height
            v.layoutParams = layoutParams
        }
        // The setting's theme is converted with toInt to compare against each entry's theme
        // number; a null setting theme matches nothing.
        selectedTheme = pkThemeResp.themeVos?.firstOrNull { it.theme.theme == pkSettingResp.theme?.toInt() }
        selectedMinutes = pkThemeResp.minutesVos.firstOrNull { it.minutes == pkSettingResp.pkMinutes }
        // Every entry's flag is rewritten, so only entries equal to the current setting appear
        // selected in the picker.
        pkThemeResp.minutesVos.forEach { item ->
            item.selected = item.minutes == pkSettingResp.pkMinutes
        }
        pkThemeResp.themeVos?.forEach { item ->
            item.selected = item.theme.theme == pkSettingResp.theme?.toInt()
        }
        // When no minutes entry matches, tvTime keeps its layout text.
        selectedMinutes?.let {
            mBinding.tvTime.text = StringUtils.getString(TranslationR.string.pk_minute, it.minutes)
        }

        mBinding.clTime.onSingleClick(500) {
            // The picked entry is matched back to the list by its minutes value, which moves the
            // selection flag and updates the label.
            PkTimePopup.show(context, pkThemeResp.minutesVos) {
                pkThemeResp.minutesVos.forEach { item ->
                    val selected = item.minutes == it.minutes
                    item.selected = selected
                    if (selected) {
                        selectedMinutes = item
                        mBinding.tvTime.text = StringUtils.getString(TranslationR.string.pk_minute, item.minutes)
                    }
                }
                // The selection and label have already changed before this check; the request
                // pairs the new minutes with the unchanged selected theme.
                if (selectedTheme != null && selectedMinutes != null) {
                    mViewModel.requestLoading({
                        NetworkServices.getLiveService2().updatePartyPkSetting(
                            PartyPkSettingBean(
                                partyId,
                                selectedMinutes!!.minutes,
                                selectedTheme!!.theme.theme.toLong()
                            )
                        )
                    }, {
                        // The popup stays open after a successful save; only the close path
                        // dismisses it.
                        ToastUtils.show(StringUtils.getString(TranslationR.string.modified_successfully))
                    }, {
                    })
                } else {
                    ToastUtils.show(StringUtils.getString(TranslationR.string.minute_style_duration_error))
                }
            }
        }


        mBinding.tvClose.onSingleClick(500) {
            // This check uses the same condition as the save path, although the end request itself
            // carries only partyId.
            if (selectedTheme != null && selectedMinutes != null) {
                mViewModel.requestLoading({
                    NetworkServices.getLiveService2().endPartyPk(PartyPkEndBean(partyId))
                }, {
                    ToastUtils.show(StringUtils.getString(TranslationR.string.close_successfully))
                    dismiss()
                }, {
                })
            } else {
                ToastUtils.show(StringUtils.getString(TranslationR.string.minute_style_duration_error))
            }
        }

    }

    companion object {
        fun show(context: Context, partyId: Long, viewModel: PartyAnchorModel) {
            // Both requests run inside one loading call, the setting request after the theme
            // request, so a single loading state covers them.
            viewModel.requestLoading({
                val themeResp = NetworkServices.getLiveService2().getPartyPkTheme(partyId)
                val settingResp = NetworkServices.getLiveService2().getPartyPkSetting(partyId)
                // Both results are handed on together, with the theme response's code and timestamp
                ApiResponse(
                    themeResp.code,
                    themeResp.timestamp,
                    result = Pair(
                        themeResp.result,
                        settingResp.result
                    )
                )
            }, {
                // If either result is null, no popup appears, and the empty error callback adds
                // nothing.
                if (it?.first != null && it.second != null)
                    // The popup is not dismissed by touches outside it and is destroyed on
                    // dismiss, so each call builds a new popup.
                    XPopup.Builder(context)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .isDarkTheme(false)
                        .asCustom(
                            PkClosePopup(
                                context,
                                it.first!!,
                                it.second!!,
                                partyId,
                                viewModel
                            )
                        )
                        .show()
            }, {
            })
        }
    }
}
