/*
 * A bottom popup that shows a wrapping grid of languages, lets the user tap one and confirms it
 * with a save button. On creation it shows the user's current language in a label and loads the
 * list on the view model's scope, switching to the main dispatcher before touching views or the
 * adapter. Taps store the chosen index both in the adapter, for highlighting, and in
 * selectedPosition, which the save button reads. With directSelect the item goes straight to
 * onSelected; otherwise its code is sent through modifyUserInfo and onSelected is called from
 * requestLoading's second callback before dismissing.
 */
package com.ixleto.live.popup

import account.UserSession
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.SetLanguageAdapter
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupSetLanguageBinding
import com.ixleto.live.manager.AssetsConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LanguageResp
import com.ixleto.live.resp.go_resp.InfoModifyBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import ui.setOnSingleClick

/**
 * directSelect picks both the list source (translation config or language list) and whether saving
 * skips the server call; onSelected receives the chosen item, or null if no index is set when the
 * callback runs.
 */
class SetLanguagePopup(
    context: Context,
    private val onSelected: (LanguageResp?) -> Unit,
    private val mViewModel: BaseViewModel,
    private val directSelect: Boolean,
) : BottomPopupView(context) {


    private lateinit var mBinding: PopupSetLanguageBinding
    private val mAdapter by lazy { SetLanguageAdapter() }
    /**
     * -1 means nothing chosen yet; save shows a toast and does nothing while it stays -1.
     */
    private var selectedPosition = -1
    /**
     * Holds the language code sent to the server; the directSelect branch uses a local of the same
     * name, so this field is not updated there.
     */
    var selectedLanguage = ""
    override fun getImplLayoutId(): Int {

        return R.layout.popup_set_language
    }

    override fun onCreate() {
        mBinding = PopupSetLanguageBinding.bind(popupImplView)

        // In directSelect mode the coroutine below overwrites this label with the matching
        // spokenLanguage entry, or with the not-set text.
        if (UserSession.getUser().profile?.secondLanguage.isNullOrEmpty()) {
            mBinding.systemLanguage.text = StringUtils.getString(string.not_set)
        } else {
            mBinding.systemLanguage.text =
                UserSession.getUser().profile?.secondLanguage?.let {
                    CommonUtils2.getLanguageLocalName(it)
                }
        }

        // Row direction with wrapping lets items of different widths flow left to right onto new
        // lines.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        mBinding.recycler.adapter = mAdapter
        mBinding.recycler.layoutManager = flexboxLayoutManager

        mAdapter.setOnItemClickListener { _, _, position ->
            val lastPosition = mAdapter.selectedPosition
            // The previous item is un-highlighted first, though notifyDataSetChanged below redraws
            // every row anyway.
            if (lastPosition != -1) {
                mAdapter.selectedPosition = -1
                mAdapter.notifyItemChanged(lastPosition)
            }
            mAdapter.selectedPosition = position
            mAdapter.notifyDataSetChanged()
            selectedPosition = position
        }
        mBinding.saveLanguage.setOnSingleClick(500) {

            if (selectedPosition == -1) {
                ToastUtils.show(context.getString(string.unselected_language))
            } else {
                // Indexes data directly, without the null check used in the server path.
                if (directSelect) {
                    val selectedLanguage = mAdapter.data[selectedPosition]
                    onSelected.invoke(selectedLanguage)
                    dismiss()
                    return@setOnSingleClick
                }
                val languageResp = mAdapter.getItemOrNull(selectedPosition)
                // An item with no language code ends the click silently and leaves the popup open.
                if (languageResp == null || languageResp.language.isEmpty()) {
                    return@setOnSingleClick
                }
                selectedLanguage = languageResp.language
                mViewModel.requestLoading(
                    {
                        NetworkServices.getUserService2()
                            .modifyUserInfo(
                                InfoModifyBean(language = selectedLanguage)
                            )

                    },
                    {
                        // The item reported is looked up by selectedPosition when this callback
                        // runs, so it follows any tap made while the request was pending.
                        val cSelectedPosition = selectedPosition

                        //更新翻译语言
                        if (cSelectedPosition == -1) {
                            onSelected.invoke(null)
                        } else {
                            onSelected.invoke(mAdapter.data[selectedPosition])
                        }
                        dismiss()
                    },
                    {
                    }
                )
            }

        }
        // Each translation config becomes a LanguageResp whose language is the config code and
        // whose localName is "language-country", e.g. a code with language and country shown as
        // "language-country".
        if (directSelect) {
            mViewModel.viewModelScope.launch {
                val data = AssetsConfigManager.readTranslation()

                withContext(CoroutineScopeManager.mainDispatcher) {
                    val spokenLanguage = UserSession.getUser().profile?.spokenLanguage
                    if (!spokenLanguage.isNullOrEmpty()) {
                        // Every matching code rewrites the label; if none matches, the label keeps
                        // the text set earlier in onCreate.
                        data.forEach { config ->
                            if (config.code == spokenLanguage) {
                                mBinding.systemLanguage.text =
                                    config.language + "-" + config.country
                            }
                        }
                    } else {
                        mBinding.systemLanguage.text = StringUtils.getString(string.not_set)
                    }

                    // addData appends, so entries add onto whatever the adapter already holds.
                    data.forEach { config ->
                        mAdapter.addData(
                            LanguageResp(
                                languageName = "",
                                localName = config.language + "-" + config.country,
                                language = config.code
                            )
                        )
                    }
                }
            }
        } else {
            mViewModel.viewModelScope.launch {
                val data = AssetsConfigManager.getLanguageResps()
                withContext(CoroutineScopeManager.mainDispatcher) {
                    // setList replaces the adapter's contents with the loaded list.
                    mAdapter.setList(data)
                }
            }
        }
    }

}
