/*
 * Shows a bottom sheet where the user sees and changes their spoken language and turns translation
 * on or off. onCreate binds the layout and labels the current language from a list read on the IO
 * dispatcher, with the label written on the main dispatcher. Tapping the selector opens
 * SetLanguagePopup, and the chosen language is sent to the server first. Only after a successful
 * reply are the session, the onLanguageChanged callback and the label updated. Switch changes go
 * straight to onConfirm through TranslationSwitchListener.
 */
package com.ixleto.live.popup

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import account.UserSession
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.NavigationBarUtils
import com.ixleto.live.databinding.PopupSetTranslationBinding
import com.ixleto.live.manager.AssetsConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LanguageResp
import com.ixleto.live.resp.go_resp.InfoModifyBean
import toast.ToastUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.ViewUtils
import com.lxj.xpopup.core.PopupInfo

class SetTranslationPopup(
    activity: FragmentActivity,
    val hideBottom: Boolean,
    val initialChecked: Boolean?,
    val viewModel: BaseViewModel,
    val onLanguageChanged: (String) -> Unit,
    val onConfirm: (Boolean) -> Unit
) : BottomPopupView(activity) {
    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var mBinding:PopupSetTranslationBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_set_translation
    }
  
    override fun onCreate() {
        mBinding = PopupSetTranslationBinding.bind(popupImplView)
        if (hideBottom){
            mBinding.llBottom.visibility = View.GONE
        }
        // The label starts as "English" and is replaced by "language-country" only if an entry's
        // code equals the profile's spokenLanguage; if several entries match, the last one wins.
        var language = "English"
        viewModel.viewModelScope.launch(CoroutineScopeManager.ioDispatcher) {
            val countryList = AssetsConfigManager.readTranslation()
            withContext(CoroutineScopeManager.mainDispatcher) {
                countryList.forEach {
                    if (it.code == UserSession.getUser().profile?.spokenLanguage) {
                        language = (it.language + "-" + it.country)
                    }

                }
                mBinding.ivLanguage.text =language
            }
        }
        // This runs before the background lookup finishes, so it shows the current value, and the
        // coroutine writes the label again once the lookup completes.
        if (!TextUtils.isEmpty(language)){
            mBinding.ivLanguage.text=language
        }
        // A null or false value leaves the switch in the state the layout gives it.
        if (initialChecked==true){
            mBinding.switchBtn.isChecked = true
        }
        // The 500 ms guard stops rapid taps from opening several language popups.
        ViewUtils.setOnSingleClick(mBinding.ivSelect, 500){
            val popupInfo = PopupInfo()
            popupInfo.isMoveUpToKeyboard = false
            // Each tap builds a new SetLanguagePopup, and it is destroyed when dismissed.
            popupInfo.isDestroyOnDismiss = true
            
            val view: BasePopupView = SetLanguagePopup(
                context,
                {
                    // If the selection or its language is null, no request is made.
                    it?.let { resp ->
                        resp.language?.let { language ->
                            viewModel.requestLoading(
                                {
                                    // The server is updated first; if the request fails, onError
                                    // does nothing, so the session, label and callback keep their
                                    // old values.
                                    NetworkServices.getUserService2().modifyUserInfo(
                                        InfoModifyBean(language =  language)
                                    )
                                },
                                onSuccess = {
                                    UserSession.getUser().profile?.spokenLanguage =  language
                                    onLanguageChanged(language)
                                    mBinding.ivLanguage.text = resp.localName
                                    ToastUtils.showToast(
                                        StringUtils.getString(com.ixleto.live.translation.R.string.you_spokenLanguage_save_success)
                                    )
                                },
                                onError = {
                                }
                            )
                        }
                        
                    }
                },
                viewModel,
                true
            )
            view.popupInfo = popupInfo
            view.show()
        }
        // Each toggle reports the switch's new checked state.
        mBinding.switchBtn.setOnCheckedChangeListener(TranslationSwitchListener {
            onConfirm(it)
        })
        
        
        // The spacer's bottom margin is set to the navigation bar height so the sheet's content
        // sits above that bar.
        val height = NavigationBarUtils.getNavigationBarHeight(context)
        val layoutParams = mBinding.viView.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = height
        mBinding.viView.layoutParams = layoutParams
    }
    
}

/**
 * Forwards each checked-state change to the callback as is, ignoring which button sent it.
 */
private class TranslationSwitchListener(
    val onConfirm: (Boolean) -> Unit
):CompoundButton.OnCheckedChangeListener{
    
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onConfirm(isChecked)
    }
    
    
}
