/*
 * Shows a user's number in one of two rows: a plain row (userLl, tvUid, ivCopy) or a perk row
 * (beautifulNumberLl, idText, imgCopy and an optional medal in idFl). setId and bindUserBasic pick
 * the row and hand off to setDef or showPerkNumber. Each of those hides the other row and rewrites
 * numberText, which the tap handler set up in init copies.
 */
package com.ixleto.live.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.WidgetIdBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.ImageUrlUtils
import com.ixleto.live.widget.bubble.DownloadFileUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scope.ViewScopes
import toast.ToastUtils
import ui.ViewUtils

class IdView @JvmOverloads constructor(
    context:Context,
    attrs: AttributeSet?,
): FrameLayout(context, attrs) {
    private val binding:WidgetIdBinding = WidgetIdBinding.inflate(LayoutInflater.from(context), this)
    /**
     * This is copied on tap. It stays empty until a bind runs, and in the perk row without a medal
     * it holds the formatted ID string.
     */
    private var numberText: String = ""
    var showCopy = true
        set(value) {
            field = value
            binding.imgCopy.visibility = if(value) VISIBLE else GONE
            binding.ivCopy.visibility = if(value) VISIBLE else GONE
        }
    /**
     * bindUserBasic also reads this flag to decide whether the plain user number may stand in for
     * a missing vanity number.
     */
    var showNumber = true
        set(value) {
            field = value
            binding.idText.visibility = if(value) VISIBLE else GONE
            binding.tvUid.visibility = if(value) VISIBLE else GONE
        }

    /**
     * Only bindUserBasic reads this flag. When neither a vanity color nor a number is found, false
     * hides the whole view instead of calling setDef.
     */
    var showNormalNumber = true

    /**
     * Zero means the attribute was not set, so setDef falls back to color_2e2e2e and icon_copy.
     */
    @ColorInt
    private val defaultTextColor:Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IdView,0, 0)
        showCopy = typedArray.getBoolean(R.styleable.IdView_showCopy, true)
        showNumber = typedArray.getBoolean(R.styleable.IdView_showNumber, true)
        showNormalNumber = typedArray.getBoolean(R.styleable.IdView_showNormalNumber, true)
        defaultTextColor = typedArray.getColor(R.styleable.IdView_defaultTextColor, 0)
        typedArray.recycle()
        binding.imgCopy.visibility = if(showCopy) VISIBLE else GONE
        binding.ivCopy.visibility = if(showCopy) VISIBLE else GONE
        binding.idText.visibility = if(showNumber) VISIBLE else GONE
        binding.tvUid.visibility = if(showNumber) VISIBLE else GONE
        ViewUtils.setOnSingleClick(binding.root, 500) {
            ClipboardUtils.copyText(numberText)
            ToastUtils.show(StringUtils.getString(string.copy_success))
        }
    }

    constructor(context:Context) : this(context = context, attrs = null)

    /**
     * tvUid shows the number through the string.id format, while numberText keeps the bare digits
     * for copying.
     */
    private fun setDef(number: Long){
        binding.beautifulNumberLl.isVisible = false
        binding.userLl.isVisible = true
        numberText = number.toString()
        binding.tvUid.text = StringUtils.getString(string.id, number.toString())
        val color = if (defaultTextColor != 0) defaultTextColor else ColorUtils.getColor(R.color.color_2e2e2e)
        binding.tvUid.setTextColor(color)
        binding.ivCopy.setColorFilter(color)
        if (defaultTextColor == 0) {
            binding.ivCopy.setImageResource(R.drawable.icon_copy)
        } else {
            binding.ivCopy.setImageResource(R.drawable.icon_copy_gray)
        }
     }
    
    /**
     * A perk with either a vanity number or a vanity color goes to the perk row, even when the
     * other field is null.
     */
    fun setId(infoOtherResp: InfoOtherResp) {
        if (infoOtherResp.perk?.vanityNumberColor!=null || infoOtherResp.perk?.vanityNumber!=null){
            showPerkNumber(infoOtherResp.userNumber,infoOtherResp.perk?.vanityNumber, infoOtherResp.perk?.numberMedal,infoOtherResp.perk?.vanityNumberColor)
        }else{
            setDef(infoOtherResp.userNumber)
        }
    }

    fun setId(user: UserResp) {
        val perk = user.perk
        if (perk?.vanityNumberColor != null || perk?.vanityNumber != null){
            showPerkNumber(user.userNumber?:0,perk?.vanityNumber, perk?.numberMedal,perk?.vanityNumberColor)
        }else{
            setDef(user.userNumber?:0)
        }
    }

    /**
     * The medal shows only when both vanityNumber and numberMedal are present. A .pag value is
     * played as an animation once a coroutine resolves its local path, and any other value is
     * loaded through Glide as an image URL.
     */
    fun showPerkNumber(
        userNumber: Long,
        vanityNumber: Long?,
        numberMedal: String?,
        vanityNumberColor: String?
    ) {
        binding.beautifulNumberLl.isVisible = true
        binding.userLl.isVisible = false
        numberText =  vanityNumber?.toString() ?: userNumber.toString()
        if (vanityNumber != null && numberMedal != null) {
            binding.idFl.isVisible = true
            if (numberMedal.endsWith(".pag")){
                binding.pagId.isVisible = true
                binding.imgId.isVisible = false
                ViewScopes.of(this).launch {
                    val pagPath = DownloadFileUtil.getPagPath(numberMedal)
                    // Without a local path the pag view stays visible, but nothing is played.
                    if (pagPath == null) return@launch
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        PagPlayHelper.play(binding.pagId, pagPath, -1)
                    }
                }
            }else{
                binding.pagId.isVisible = false
                binding.imgId.isVisible = true
                Glide.with(context).load(ImageUrlUtils.toFullUrl(numberMedal)).into(binding.imgId)
            }
        }else{
            binding.idFl.isVisible = false
            // Without a medal, the number is wrapped in the string.id format for both the label
            // and the copied text.
            numberText = StringUtils.getString(string.id, numberText)
        }
        binding.idText.text = numberText
        // A missing vanity color falls back to the fixed literal. Color.parseColor throws
        // IllegalArgumentException for a string that is neither #RRGGBB or #AARRGGBB nor a known
        // color name.
        val hex = vanityNumberColor ?: "#0EE600"
        val color = Color.parseColor(hex)
        binding.idText.setTextColor(color)
        binding.imgCopy.setColorFilter(color)
    }

    companion object {
        /**
         * Java兼容：使用默认参数binding
         * if (index == 0) {
         *     IdView.bindUserBasicDefault(idView, userBasicVo);
         * } else {
         *     idView.bindUserBasic(userBasicVo, idViewSize);
         * }
         */
        @JvmStatic
        @JvmOverloads
        fun bindUserBasicDefault(
            view: IdView,
            vo: UserBasicVo
        ) {
            view.bindUserBasic(vo, ViewUtils.dpToPx(16))
        }
    }

    fun bindUserBasic(
        userBasicVo: UserBasicVo,
        iconHight: Int
    ){
        // The scale is measured against a 16 dp baseline. If 16 dp is 48 px and iconHight is 72,
        // percent is 1.5, so idFl becomes 81 px square and both texts become 18 sp.
        val percent = if(iconHight == ViewUtils.dpToPx(16)) 1f else iconHight.toFloat()/ViewUtils.dpToPx(16).toFloat()
        with(ViewUtils2) { binding.idFl.setSize((ViewUtils.dpToPx(18) * percent).toInt(), (ViewUtils.dpToPx(18) * percent).toInt()) }
        with(ViewUtils2) { binding.ivCopy.setSize(iconHight, iconHight) }
        with(ViewUtils2) { binding.imgCopy.setSize(iconHight, iconHight) }
        binding.tvUid.textSize = 12 * percent
        binding.idText.textSize = 12 * percent

        // With showNumber true or any vanity number, this is vanityNumber, possibly null;
        // otherwise the user number is used only when a medal exists. For example, showNumber
        // false, no vanity number, a medal and userNumber 1234 give 1234.
        val number: Long? = if(showNumber || userBasicVo.vanityNumber != null) {
            userBasicVo.vanityNumber
        }else{
            if(userBasicVo.numberMedal!= null) userBasicVo.userNumber else null
        }

        // No color and no number leaves nothing for the perk row, so showNormalNumber decides
        // between the plain row and hiding the view.
        if (userBasicVo.vanityNumberColor == null && number == null){
            if(showNormalNumber){
                visibility = VISIBLE
                setDef(userBasicVo.userNumber)
            }else{
                visibility = GONE
            }
        }else{
            visibility = VISIBLE
            showPerkNumber(userBasicVo.userNumber, number,  userBasicVo.numberMedal, userBasicVo.vanityNumberColor)
        }
    }

    /**
     * Passing null lets each TextView derive the face from the style constant alone, such as
     * Typeface.BOLD, so any custom font family is dropped.
     */
    fun setIdTextTypeface(typeface: Int) {
        binding.idText.setTypeface(null, typeface)
        binding.tvUid.setTypeface(null, typeface)
    }
}
