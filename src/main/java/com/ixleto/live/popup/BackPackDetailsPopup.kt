/*
 * A bottom popup showing a backpack decoration's description and the date it was obtained.
 * onCreate binds the layout, runs setData(null) and resizes a placeholder whenever its height
 * changes. Callers then pass a UserBackpackDecorationResp to setData. That must come after
 * onCreate, because setData writes through mBinding.
 */
package com.ixleto.live.popup

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupBackpackDetailsBinding
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.translation.R as TranslationR
import ui.dpToPxInt

class BackPackDetailsPopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_backpack_details

    private lateinit var mBinding: PopupBackpackDetailsBinding

    override fun onCreate() {

        mBinding = PopupBackpackDetailsBinding.bind(popupImplView)
        // With null, all three checks in setData fall through, so nothing is written.
        setData(null)

        mBinding.placeHolding.onHeightChange {view, height ->
            val layoutParams = view.layoutParams
            // The placeholder is sized to the reported height (the navigation-bar inset) plus 10 dp.
            layoutParams.height = height + dpToPxInt(10)
            mBinding.placeHolding.layoutParams = layoutParams
        }

    }

    fun setData(mUserBack: UserBackpackDecorationResp?) {

        // A missing or empty description leaves the earlier text in place rather than clearing it.
        if (!TextUtils.isEmpty( mUserBack?.description)){
            mBinding.tvContext.text =  mUserBack?.description
        }

        // A backpackId of -1 shows the not_get_it string and returns before any date is formatted;
        // a null response never matches.
        if(mUserBack?.backpackId == -1L){
            mBinding.tvTime.text = StringUtils.getString(TranslationR.string.not_get_it)
            return
        }

        mUserBack?.createTime?.let {
            // createTime is read as epoch millis and formatted as yyyy-MM-dd in the device time
            // zone; for example, 0 gives 1970-01-01 in UTC. The get_it string is then appended.
            TimeUtils.millis2String(it.toLong(), "yyyy-MM-dd")
                .convertDigits()
                .let {
                    val appLanguage = MultiLanguages.getAppLanguage().language
                    mBinding.tvTime.text =
                        if(appLanguage == "ar" || appLanguage.startsWith("ar_")) {
                            it + StringUtils.getString(TranslationR.string.get_it)
                        }else{
                            it + StringUtils.getString(TranslationR.string.get_it)
                        }
                }
        }


    }


}
