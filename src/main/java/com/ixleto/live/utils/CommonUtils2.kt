package com.ixleto.live.utils

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.SpanUtils
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.AnimationLayersVo
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.widget.Label
import com.ixleto.live.widget.UserLabelsView
import com.ixleto.live.resp.back_resp.BannerBean
import com.zhpan.bannerview.BannerViewPager
import org.libpag.PAGFile

/**
 * Static-style entry points to the helpers in CommonUtils, under the names callers use.
 */
object CommonUtils2 {

    @JvmStatic
    val instance: CommonUtils2
        get() = this

    /** True only for the flag value 1. */
    @JvmStatic
    fun isEqualToOne(value: Int?): Boolean = CommonUtils.isFlagTrue(value)

    @JvmStatic
    fun isLongEqualToOne(value: Long?): Boolean = CommonUtils.isFlagTrue(value)

    /** True for sex 1 (a man): the screens show the man's variant (wealth level, no call price). */
    @JvmStatic
    fun isValidType(sex: Int?): Boolean = CommonUtils.isFlagTrue(sex)

    @JvmStatic
    fun isPositiveAndZero(a: Int?, b: Int?): Boolean = CommonUtils.isPositiveAndZero(a, b)

    @JvmStatic
    fun hasSexSet(): Boolean = ErrorHandler2.hasSexSet()

    /** A random match starts at once once the sex is set; otherwise the live-start flow asks for it first. */
    fun canStartMatch(): Boolean = hasSexSet()

    @JvmStatic
    fun generateUuidNoDashes(): String = CommonUtils.generateUuidNoDashes()

    @JvmStatic
    fun setCurrencyIcon(
        bonusFlag: Int?,
        imageView: ImageView? = null,
        textView: TextView? = null,
        useGameBeans: Boolean = true
    ) = CommonUtils.setCurrencyIcon(bonusFlag, imageView, textView, useGameBeans)

    @JvmStatic
    fun setupBanner(banner: List<BannerBean>, cl: ConstraintLayout, bannerView: BannerViewPager<*>) =
        CommonUtils.bannerUIState(banner, cl, bannerView)

    @JvmStatic
    fun insertGameItems(data: Map<String, Any>?, random: Boolean, list: List<Any>): MutableList<Any> =
        CommonUtils.insertGameItems(data, random, list)

    @JvmStatic
    fun getGameBeanIcon(type: Int): Int = CommonUtils.getGameBeanIcon(type)

    @JvmStatic
    fun getDirectionalImagePath(imageName: String?): String = CommonUtils.getDirectionalImagePath(imageName)

    @JvmStatic
    fun getDiceResId(number: Int): Int = with(CommonUtils) { number.getDiceResId() }

    /** The value negated in a right-to-left app language. */
    @JvmStatic
    fun applyRtlSign(value: Int): Int = with(CommonUtils) { value.rtlSign }

    @JvmStatic
    fun getLanguageDisplayName(languageCode: String): String = CommonUtils.getLanguageDisplayName(languageCode)

    @JvmStatic
    fun getLanguageLocalName(languageCode: String?): String = CommonUtils.getLanguageLocalName(languageCode)

    @JvmStatic
    fun normalizeLanguageTag(raw: String): String = CommonUtils.normalizeLanguageTag(raw)

    @JvmStatic
    fun toGmailAddress(inputString: String?): String? = CommonUtils.toGmailAddress(inputString)

    @JvmStatic
    fun parseImageTag(url: String): Label? = CommonUtils.parseImageTag(url)

    /** Sizes the view from the width/height in the URL; returns the URL without them. */
    @JvmStatic
    fun applyImageSizeFromUrl(imageView: ImageView, url: String): String = CommonUtils.setImageTagSize(imageView, url)

    /** Triple(URL without size, width, height). */
    @JvmStatic
    fun getUrlSizeTriple(url: String): Triple<String, Int, Int> = CommonUtils.getImageTagSize(url)

    /** A super host notice of event type 1 (the default) is an upgrade; other types are a downgrade. */
    fun isUpgradeState(state: Int): Boolean = state == 1

    @JvmStatic
    fun setPublicScreenLabel(labelsView: UserLabelsView, user: UserBasicVo?) =
        with(CommonUtils) { labelsView.setPublicScreenLabel(user) }

    @JvmStatic
    fun setLuckGiftWinSpan(
        scope: LifecycleCoroutineScope,
        data: InviteGiftPayloadBean,
        item: SendLiveMessage,
        textView: TextView
    ) = CommonUtils.setLuckGiftWinSpan(scope, data, item, textView)

    /** Puts the layer texts and images into the PAG file; game animations are centre-cropped. */
    suspend fun replacePagLayers(context: Context, pagFile: PAGFile, layers: AnimationLayersVo?, isGame: Boolean = false) =
        with(CommonUtils) { context.pagReplace(pagFile, layers, isGame) }

    suspend fun spanTextWithImages(textView: TextView, text: String?): SpanUtils? =
        with(CommonUtils) { textView.spanTextImage(text) }
}
