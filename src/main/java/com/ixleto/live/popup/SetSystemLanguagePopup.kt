/*
 * Lets the user pick an app language from a bottom sheet and saves it to the profile on the
 * server. When the code maps to a known locale, it also switches the app to that locale and
 * relaunches. onCreate shows the profile's current language, fills the list from
 * AssetsConfigManager on an IO dispatcher, and records taps in selectedIndex. The save button then
 * runs these steps in order: modifyUserInfo with the chosen code, getUserInfo to refresh the
 * cached session, dismiss, set the locale, and relaunch. The steps share their state through
 * selectedIndex and selectedLanguage.
 */
package com.ixleto.live.popup

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import account.UserSession
import ui.setOnSingleClickListener
import com.ixleto.live.adapter.SetLanguageAdapter
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupSetLanguageBinding
import com.ixleto.live.manager.AssetsConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.InfoModifyBean
import com.ixleto.live.ui.set.SettingActivity
import com.ixleto.live.utils.CommonUtils2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

class SetSystemLanguagePopup(context: SettingActivity, private val viewModel: BaseViewModel) :
    BottomPopupView(context) {
    private val mAdapter by lazy { SetLanguageAdapter() }
    /**
     * Position of the tapped row in mAdapter.data. It is -1 until the first tap, and the save
     * button refuses to act while it stays -1.
     */
    private var selectedIndex: Int = -1
    /**
     * Language code of the row being saved. It is copied at save time so the success callbacks
     * match it against the code sent to the server.
     */
    private var selectedLanguage: String = ""
    private val binding: PopupSetLanguageBinding by lazy {
        PopupSetLanguageBinding.bind(
            popupImplView
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_set_language
    }

    override fun onCreate() {
        // A missing profile and an empty appLanguage both show the not-set text; otherwise the
        // stored tag is shown after normalizeLanguageTag.
        val user = UserSession.getUser().profile
        if (user?.appLanguage.isNullOrEmpty()) {
            binding.systemLanguage.setText(StringUtils.getString(com.ixleto.live.translation.R.string.not_set))
        } else {
            binding.systemLanguage.setText(
                UserSession.getUser().profile?.appLanguage?.let {
                    CommonUtils2.normalizeLanguageTag(it)
                }
            )
        }
        // Rows flow left to right and wrap onto new lines, so language chips fill the width
        // instead of taking one line each.
        val mFlexboxLayoutManager = FlexboxLayoutManager(context)
        mFlexboxLayoutManager.flexDirection = FlexDirection.ROW
        mFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mFlexboxLayoutManager.flexWrap = FlexWrap.WRAP
        binding.recycler.adapter = mAdapter
        binding.recycler.layoutManager = mFlexboxLayoutManager
        // The previous row is cleared and redrawn first, then the tapped row is marked;
        // selectedIndex mirrors selectedPosition for use by the save button.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val oldSelectedPosition: Int = mAdapter.selectedPosition

            if (oldSelectedPosition != RecyclerView.NO_POSITION) {
                mAdapter.selectedPosition = RecyclerView.NO_POSITION
                mAdapter.notifyItemChanged(oldSelectedPosition)
            }

            mAdapter.selectedPosition = position
            mAdapter.notifyDataSetChanged()
            selectedIndex = position
        }
        binding.saveLanguage.setOnSingleClickListener(500) {
            // With no row tapped yet, only a toast is shown and no request is made.
            if (selectedIndex == -1) {
                ToastUtils.show(context.getString(com.ixleto.live.translation.R.string.unselected_language))
            } else {
                // selectedIndex indexes the current adapter data, which is set once from
                // AssetsConfigManager.
                selectedLanguage = mAdapter.data[selectedIndex].language

                // requestLoading sends the new code. Only its success callback fetches the user
                // again and saves it to UserSession, so the cached profile carries the new
                // appLanguage before any relaunch.
                viewModel.requestLoading({
                    NetworkServices.userService2.modifyUserInfo(InfoModifyBean(appLanguage = selectedLanguage))
                }, {
                    viewModel.request({
                        NetworkServices.userService2.getUserInfo()
                    }, {
                        UserSession.saveUser(it)
                        dismiss()
                        // Each listed code maps to one LocaleContract locale, and the Boolean from
                        // setAppLanguage becomes the relaunch flag. For example, "ja" sets the
                        // Japanese locale, while an unlisted code such as "fr" yields false, which
                        // leaves the server value changed but the running app in its old language.
                        val sucess = when (selectedLanguage) {
                            "zh-CN" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getSimplifiedChineseLocale()
                                )
                            }

                            "zh-TW" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getTraditionalChineseLocale()
                                )
                            }

                            "en" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getEnglishLocale()
                                )
                            }

                            "ja" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getJapaneseLocale()
                                )
                            }

                            "ko" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getKoreanLocale()
                                )
                            }

                            "ar" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getArabicLocale()
                                )
                            }

                            "es" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getSpainLocale()
                                )
                            }

                            "hi" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getHindiLocale()
                                )
                            }

                            "id" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getIndonesiaLocale()
                                )
                            }

                            "ms" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getMalayLocale()
                                )
                            }

                            "pt" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getPortugalLocale()
                                )
                            }

                            "vi" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getVietnameseLocale()
                                )
                            }

                            "tr" -> {
                                MultiLanguages.setAppLanguage(
                                    context,
                                    LocaleContract.getTurkishLocale()
                                )
                            }

                            else -> {
                                false
                            }
                        }

                        // Relaunch happens only when setAppLanguage returned true, after the popup
                        // was dismissed and the refreshed user was saved.
                        if (sucess) {
                            AppUtils.relaunchApp()
                        }

                    })
                }, {
                })
            }
        }
        // The language list is read on the IO dispatcher and handed to the adapter on the main
        // dispatcher, since setList touches the RecyclerView. Until it arrives the list is empty
        // and no row can be tapped.
        viewModel.viewModelScope.launch(CoroutineScopeManager.ioDispatcher) {
            val systemLanguage = AssetsConfigManager.getSystemLanguage()
            withContext(CoroutineScopeManager.mainDispatcher) {
                mAdapter.setList(systemLanguage)
            }
        }
    }
}
