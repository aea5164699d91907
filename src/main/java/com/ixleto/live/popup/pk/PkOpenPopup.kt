/*
 * Shows a bottom sheet where a party anchor picks a team PK theme and duration, then submits them.
 * The companion show fetches the room's themes and closes any earlier popup kept in the shared
 * slot. It then builds and shows a new one. onCreate preselects the entries the server marked,
 * wires the theme grid, duration picker and open button, and starts a guide sequence after a short
 * delay. Submitting asks for confirmation, then posts the setting through the view model and
 * closes on success.
 */
package com.ixleto.live.popup.pk

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.setOnSingleClick
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.TeamPkThemeAdapter
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupPkOpenBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.resp.back_resp.LivePartyPkThemeResp
import com.ixleto.live.resp.back_resp.PartyPKMinutesResp
import com.ixleto.live.resp.back_resp.PartyPkThemeResp
import com.ixleto.live.resp.go_resp.PartyPkSettingBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.GuideUtils
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import toast.ToastUtils
import com.lxj.xpopup.core.PopupInfo

class PkOpenPopup(
    private val mContext: Context,
    private val mLivePartyPkThemeResp: LivePartyPkThemeResp,
    private val partyId: Long,
    private val mViewModel: PartyAnchorModel,
) : BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.popup_pk_open
    private lateinit var mBinding: PopupPkOpenBinding

    private val mAdapter: TeamPkThemeAdapter by lazy { TeamPkThemeAdapter() }
    private var selectedTheme: PartyPkThemeResp? = null
    private var selectedMinutes: PartyPKMinutesResp? = null

    override fun onCreate() {
        mBinding = PopupPkOpenBinding.bind(popupImplView)
        // Whenever onHeightChange reports a height, it is written back into the bottom view's own
        // layout params.
        mBinding.bottom.onHeightChange { v, height ->
            val layoutParams = v.layoutParams
            layoutParams.height = height
            v.layoutParams = layoutParams
        }
        // The preselection comes from the server's selected flags. If no entry is flagged, the
        // field stays null, and Open shows the error toast until the user picks one. themeVos may
        // be null; minutesVos is read directly.
        selectedTheme = mLivePartyPkThemeResp.themeVos?.firstOrNull { it.selected }
        selectedMinutes = mLivePartyPkThemeResp.minutesVos.firstOrNull { it.selected }
        loadThemeImage()
        selectedMinutes?.let {
            mBinding.tvTime.text = StringUtils.getString(string.pk_minute, it.minutes)
        }
        val language = MultiLanguages.getAppLanguage().language
        // The language matches both a bare "ar" and tags starting "ar_". In either case the arrow
        // is mirrored horizontally for right-to-left layout.
        if (language == "ar" || language.startsWith("ar_")) {
            mBinding.ivArrow.scaleX = -1f
        }

        // The selected field is taken with getOrNull, so a stale position gives null rather than
        // throwing. Every item's flag is rewritten, so only the clicked one stays marked.
        mAdapter.setOnItemClickListener { _, _, position ->
            selectedTheme = mAdapter.data.getOrNull(position)
            mAdapter.data.forEachIndexed { index, item -> item.selected = index == position }
            // A full refresh is needed because the item that lost its selection can be anywhere in
            // the list.
            mAdapter.notifyDataSetChanged()
            loadThemeImage()
        }

        mBinding.clTime.setOnSingleClick(500) {
            PkTimePopup.show(
                context, mLivePartyPkThemeResp.minutesVos
            ) {
                // The duration popup returns the chosen entry; the one with its minutes is marked
                // selected and all others cleared, so at most one stays selected. If no entry
                // matches, all are cleared but selectedMinutes keeps its old value.
                mLivePartyPkThemeResp.minutesVos.forEach { pkMinute ->
                    if (pkMinute.minutes == it.minutes) {
                        pkMinute.selected = true
                        selectedMinutes = pkMinute
                        mBinding.tvTime.text =
                            StringUtils.getString(string.pk_minute, pkMinute.minutes)
                    } else {
                        pkMinute.selected = false
                    }

                }
            }
        }
        mBinding.btnWhat.setOnSingleClick(500) {
            RouterUtils.openWebActivity(ImageUtils2.toFullUrl("static/app/index.html#/actCache/teamBattleDetails"))
        }


        mBinding.tvOpen.setOnSingleClick(500) {
            savePartyPkSetting()
        }

        // 绑定适配器和布局管理器
        mBinding.recyclerView.apply {
            // With no item animator, the full refresh on each theme click redraws the cells
            // without change animations.
            itemAnimator = null
            adapter = mAdapter
            // Themes are laid out five per row, for example twelve themes fill three rows.
            layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        }

        // 初始化数据
        mAdapter.setList(mLivePartyPkThemeResp.themeVos)
        // The guide starts 300 ms later. animateOnLayout checks isDismiss, so it does nothing if
        // the popup was closed in the meantime.
        mBinding.root.postDelayed({ animateOnLayout() }, 300)
    }

    /**
     * Loads the selected theme's template into the preview. When no theme is selected, nothing is
     * loaded and the previous image stays.
     */
    private fun loadThemeImage() {
        selectedTheme?.let {
            Glide.with(context).load(ImageUtils2.toFullUrl(it.theme.template)).into(mBinding.ivLayout)
        }
    }

    private fun savePartyPkSetting() {
        // Both choices must be set before the confirm dialog opens. The request reads them again
        // only when the user confirms.
        if (selectedTheme != null && selectedMinutes != null) {
            PublicHorizontalTipsPopup.show(
                context,
                null,
                title = StringUtils.getString(string.prompt),
                message = StringUtils.getString(string.team_pk_room_open_tips),
                rightMessage = StringUtils.getString(string.are_you_sure),
                leftMessage = StringUtils.getString(string.cancel),
                rightCallback = {
                    mViewModel.requestLoading(requestBlock = {
                        NetworkServices.getLiveService2().updatePartyPkSetting(
                            PartyPkSettingBean(
                                partyId,
                                selectedMinutes!!.minutes,
                                selectedTheme!!.theme.theme.toLong()
                            )
                        )
                    }, onSuccess = {
                        ToastUtils.show(StringUtils.getString(string.successfully_opened))
                        dismiss()
                    }, onError = {
                    })
                }
            )
        } else {
            // This toast is the only feedback when either choice is missing. A failed request
            // after confirming has an empty handler, so the popup stays open.
            ToastUtils.show(StringUtils.getString(string.minute_style_duration_error))
        }
    }


    private fun animateOnLayout() {
        if (!isDismiss()) {
            // The guide chain shows step 4 over the whole sheet, then step 5 on the Open button.
            // The final callback submits exactly as tapping Open does.
            GuideUtils.showPkGuide4(mContext, mBinding.root) {
                GuideUtils.pkShowGuide5(mContext, mBinding.tvOpen) {
                    savePartyPkSetting()
                }
            }
        }
    }

    companion object {
        /**
         * This static slot holds the popup most recently opened through show. popDismiss closes it
         * and clears it, so a new show never leaves an older one open.
         */
        var mPopupView: PkOpenPopup? = null

        fun popDismiss() {
            mPopupView?.dismiss()
            mPopupView = null
        }

        fun show(context: Context, roomId: Long, viewModel: PartyAnchorModel) {
            // A null response returns early and nothing is shown. Errors are also ignored, so a
            // failed fetch shows nothing.
            viewModel.requestLoading(requestBlock = {
                NetworkServices.getLiveService2().getPartyPkTheme(roomId)
            }, onSuccess = { resp: LivePartyPkThemeResp? ->
                val liveResp = resp ?: return@requestLoading
                popDismiss()
                mPopupView = PkOpenPopup(context, liveResp, roomId, viewModel)
                val options = PopupInfo().apply {
                    isMoveUpToKeyboard = false
                    // The view is destroyed on dismiss, so each show call builds a fresh popup
                    // from the newly fetched data.
                    isDestroyOnDismiss = true
                    hasShadowBg = false
                    enableDrag = false
                    xPopupCallback = PkOpenDismissCallback()
                }
                mPopupView!!.apply {
                    popupInfo = options
                    show()
                }
            }, onError = {
            })

        }
    }
}
