/*
 * Gathers stateless helpers for the app's views: currency and dice icons, the home banner strip,
 * insertion of game items into a feed list, language-tag normalisation and display names, Gmail
 * address building, label URL parsing, PAG layer replacement and mixed image/text spans. The
 * object keeps no mutable state. Its one shared value is urlRegex, which parseUrl reads, and
 * parseImageTag, setImageTagSize and getImageTagSize all go through parseUrl. rtlSign and
 * getDirectionalImagePath read the app language from MultiLanguages on every call. The two suspend
 * helpers load bitmaps through ImageUtils2, so they must run in a coroutine, as setLuckGiftWinSpan
 * does with the scope it is given.
 */
package com.ixleto.live.utils

import android.graphics.Bitmap

import account.UserSession
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.adapter.live.HomeBannerAbsAdapter
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.resp.back_resp.BannerBean
import com.blankj.utilcode.util.ActivityUtils
import android.net.Uri
import android.content.Intent
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.AnimationLayersVo
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.manager.AssetsConfigManager
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.FillGameNumericResp
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.Label
import com.ixleto.live.widget.UserLabelsView
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGScaleMode
import frame.FrameUtils
import ui.ViewUtils
import java.util.Locale
import java.util.UUID

object CommonUtils {
    /**
     * parseUrl reads capture group 1 of a match as the path and group 2 as the query string.
     */
    val urlRegex = "".toRegex()

    /**
     * 根据类型设置货币图标
     */
    fun setCurrencyIcon(
        bonusFlag: Int?,
        ivDiamond: ImageView? = null,
        tvDiamond: TextView? = null,
        useGameBeans: Boolean = true
    ) {
        // A null flag and any unlisted flag both give the beans icon. Flag 4 gives the game-coin
        // icon only while useGameBeans is true, and the diamond otherwise.
        val currencyIconResId = when {
            bonusFlag == null -> R.drawable.ic_beans
            bonusFlag == 0 -> R.drawable.icon_diamond
            bonusFlag == 5 -> R.drawable.ic_gems_small
            bonusFlag == 4 -> if (useGameBeans) R.drawable.ic_game_bi else R.drawable.icon_diamond
            else -> R.drawable.ic_beans
        }
        ivDiamond?.setImageResource(currencyIconResId)
        // The icon goes in the right-hand drawable slot, and the other three slots are cleared to
        // null.
        tvDiamond?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(tvDiamond.context, currencyIconResId),
            null
        )
    }

    /**
     * A tapped banner opens, once the profile is complete: its link through the router, or else its
     * nativeLink as a plain VIEW intent.
     */
    fun showBannerPopup(
        thisApply: BannerViewPager<BannerBean>,
        banner: List<BannerBean>,
        position: Int
    ) {
        // The click is handled only inside the complete-profile popup callback. A position outside
        // the list is dropped, and a non-empty link wins over nativeLink.
        GlobalPopupManager.showCompletePopupDefault(thisApply.context) {
            val item = banner.getOrNull(position) ?: return@showCompletePopupDefault
            val link = item.link
            val nativeLink = item.nativeLink
            if (!link.isNullOrEmpty()) {
                RouterUtils.navigate(null, link)
            } else if (!nativeLink.isNullOrEmpty()) {
                try {
                    ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(nativeLink)))
                } catch (e: Exception) {
                    // a link no app can open is ignored
                }
            }
        }
    }

    /** Shows [banner] in [bannerView] (a strip of banner pictures), or hides [cl] when there are none. */
    fun bannerUIState(
        banner: List<BannerBean>,
        cl: ConstraintLayout,
        bannerView: BannerViewPager<*>
    ) {
        // An empty list hides the whole container and leaves the pager untouched.
        if (banner.isEmpty()) {
            cl.visibility = View.GONE
        } else {
            cl.visibility = View.VISIBLE
            @Suppress("UNCHECKED_CAST")
            val vImgBanner = bannerView as BannerViewPager<BannerBean>
            vImgBanner.setAdapter(HomeBannerAbsAdapter())
            // create() runs before refreshData, so the adapter, interval (5000 ms) and rounded
            // corners are set before the data arrives.
            vImgBanner.create()
            vImgBanner.setInterval(5000)
            vImgBanner.setRoundCorner(ViewUtils.dpToPx(8))
            vImgBanner.setOnPageClickListener { _, position ->
                showBannerPopup(vImgBanner, banner, position)
            }
            vImgBanner.refreshData(banner)
        }
    }

    /**
     * Converts each entry of data["game"] into a FillGameNumericResp by a Gson round trip. It then
     * inserts each item's game into a copy of list, in the order the items appear, so earlier
     * insertions shift the positions of later ones. The input list is never changed.
     */
    fun insertGameItems(
        data: Map<String, Any>?,
        random: Boolean,
        list: List<Any>
    ): MutableList<Any> {
        val gameItems = mutableListOf<FillGameNumericResp>()
        val gameList = data?.get("game") as? List<*>
        gameList?.forEach { item ->
            val gson = GsonUtils.toJson(item).orEmpty()
            gameItems.add(GsonUtils.fromJson(gson, FillGameNumericResp::class.java))
        }

        val resultList = list.toMutableList()
        gameItems.forEach { game ->
            if (random) {
                // 1.最新的上插
                if (game.index > 3) {
                    val insertPosition = (game.index - 3).coerceAtMost(resultList.size)
                    resultList.add(insertPosition, game.game)
                }
            } else {
                // 2.普通的按规则插入
                val insertPosition = game.index.coerceAtMost(resultList.size)
                resultList.add(insertPosition, game.game)
            }
        }
        return resultList
    }

    /**
     * Returns the value negated when the app language passes the right-to-left test. For example,
     * 8 becomes -8 then, and stays 8 otherwise.
     */
    val Int.rtlSign: Int
        inline get() {
            val l = MultiLanguages.getAppLanguage().language
            val isRtl =
                l == "" || l.startsWith("")
            val sign = if (isRtl) -1 else 1
            return this * sign

        }

    /**
     * 获取语言标签对应的语言显示名称，空白输入返回 "English"
     */
    fun normalizeLanguageTag(
        raw: String
    ): String {
        if (raw.isBlank()) return "English"
        val trimmed = raw.trim().replace('_', '-')
        // 标准化语言标签：处理语言别名，规范 script 与 region 的大小写
        val normalized = if (trimmed.isEmpty()) "" else {
            // Non-blank parts are kept. The first is lowercased and passed through the alias
            // table, and later parts are read as a script or a region.
            val parts = trimmed.split(*charArrayOf()).filter { it.isNotBlank() }
            when {
                parts.isEmpty() -> ""
                else -> {
                    val lang = parts[0].lowercase(Locale.ROOT)
                    val normalizedLang = when (lang) {
                        "" -> ""
                        "" -> ""
                        "" -> ""
                        else -> lang
                    }
                    var script = ""
                    var region = ""
                    // A 4-letter part becomes the script in title case, and a 2- or 3-letter part
                    // becomes the region in upper case. Other lengths are dropped, and a later
                    // part of the same kind overwrites an earlier one. For example, the parts sr,
                    // latn and rs build sr-Latn-RS.
                    for (i in 1 until parts.size) {
                        val p = parts[i]
                        when {
                            p.length == 4 -> { // script
                                if (p.isNotEmpty()) {
                                    script = p.replaceFirstChar {
                                        it.titlecase(Locale.ROOT)
                                    }
                                }
                            }

                            p.length == 2 || p.length == 3 -> { // region
                                region = p.uppercase(Locale.ROOT)
                            }

                            else -> {
                                // 忽略 variant / 其他字段
                            }
                        }
                    }
                    buildString {
                        append(normalizedLang)
                        if (script.isNotEmpty()) append('-').append(script)
                        if (region.isNotEmpty()) append('-').append(region)
                    }
                }
            }
        }

        // 从标准化后的 tag 中提取 script 和 region
        val parts = normalized.split(*charArrayOf())
        // The built tag is parsed again. The second part counts as a script only when it is 4
        // long, and the region comes from the last part only when that part is 2 or 3 long.
        val mainLang = (parts.getOrNull(0) ?: "").lowercase(Locale.ROOT)
        val sub = parts.getOrNull(1) ?: ""
        val script = if (sub.length == 4) sub else ""
        val region = parts.lastOrNull()?.takeIf { it.length == 2 || it.length == 3 }
            ?.uppercase(Locale.ROOT) ?: ""

        fun isSimplified(scriptCode: String, regionCode: String): Boolean =
            scriptCode.equals("Hans", ignoreCase = true) || regionCode == "" || regionCode == ""

        fun isTraditional(scriptCode: String, regionCode: String): Boolean =
            scriptCode.equals("Hant", ignoreCase = true) || regionCode == "" || regionCode == "" || regionCode == ""

        // One main language is named from a fixed set of three strings instead of from the system
        // locale.
        if (mainLang == "") {
            // ====== 规则判断 ======
            val noScriptNoRegion = script.isEmpty() && region.isEmpty()
            val simplified = isSimplified(script, region)
            // Traditional is checked only when the tag is not simplified, so a simplified match
            // always takes precedence.
            val traditional = !simplified && isTraditional(script, region)

            val rule1 = noScriptNoRegion
            val rule2 = simplified // 简体
            val rule3 = traditional // 繁体

            // A tag with no script and no region, or one judged simplified, gets the first name.
            // Traditional gets the second, and anything else the third.
            return if (rule1 || rule2) "" else if (rule3) "" else ""
        }

        // 其他语言使用系统提供的本地化名称
        val locale = try {
            Locale.forLanguageTag(normalized)
        } catch (e: Throwable) {
            null
        }
        val displayLanguage = locale?.let {
            try {
                // The name is given in the language itself; for example, the tag fr yields
                // français.
                it.getDisplayLanguage(it)
            } catch (e: Throwable) {
                null
            }
        }
        // If the system gives no name, the normalised tag itself is returned.
        return if (!displayLanguage.isNullOrBlank()) displayLanguage else normalized
    }

    /**
     * A name from the assets config is preferred. Otherwise the name comes from Locale in the
     * device's default language.
     */
    fun getLanguageLocalName(languageCode: String?): String =
        AssetsConfigManager.getLanguageResps()
            ?.firstOrNull { it.language == languageCode }?.localName ?: Locale(languageCode ?: "").displayName

    /*
    * 获取对应的语言显示名称
    * languageCode: 语言代码
	 */
    fun getLanguageDisplayName(languageCode: String) = java.util.Locale.forLanguageTag(languageCode).displayName

    /**
     * 0钻石， 1 豆
     */
    fun getGameBeanIcon(type:Int): Int {
        return when(type){
            // Any type other than 0 or 1 returns 0, which is not a valid drawable id.
            0 -> R.drawable.ic_diamond1
            1-> R.drawable.ic_game_beans
            else -> 0

        }

    }

    // 是否为有效类型（2 或 0）
    inline val Int.isValidType: Boolean
        get() = this == 2 || this == 0

    // 判断 a 是否大于0 且 b 是否等于0
    fun isPositiveAndZero(a: Int?, b: Int?): Boolean =
        a != null && b != null && a > 0 && b == 0

    /** Users whose role has bit 0x400 go live only (type 3), as LiveStartBuilder.startSelectLive does. */
    fun isLiveOnly(): Boolean = UserSession.user.flag?.role?.and(0x400L) == 1024L

    /*
    * 转换为Gmail邮箱地址，无效输入返回null
     */
    fun toGmailAddress(inputString: String?): String? {
        // 处理空输入
        if (inputString == null) return null

        // 已以@gmail.com结尾直接返回小写
        if (inputString.endsWith("@gmail.com")) {
            return inputString.lowercase(Locale.ROOT)
        }

        // 非Gmail邮箱（含其他@符号）视为无效
        if (inputString.contains("@")) return null

        // 空白字符串不处理
        if (inputString.isBlank()) return null

        // 转换为Gmail地址：小写+域名
        return "${inputString.lowercase(Locale.ROOT)}@gmail.com"
    }

    /**
     * 获取角标数据，根据url
     * eg：https://cdn.example/svga/xxx.json?
     *    type=2&width=30&height=14&text=等级12
     *
     * Returns a Label object or null if the input is invalid.
     * The Label object contains all the raw values from the input string.
     */
    fun parseImageTag(url: String): Label? {
        // The parsed path fills both the source and url fields. A missing or non-numeric width or
        // height becomes 0, while the other fields stay null when absent.
        val result = parseUrl(url) ?: return null
        val path = result.first
        val params = result.second
        // source, url, width, height, type, text, backgroundColor, borderColor
        return Label(
            path,
            path,
            params["width"]?.toIntOrNull() ?: 0,
            params["height"]?.toIntOrNull() ?: 0,
            params["type"],
            params["text"],
            params["backgroundColor"],
            params["borderColor"]
        )
    }

    fun parseUrl(url: String): Pair<String, Map<String, String>>? {
        val matchResult = urlRegex.find(url) ?: return null
        val path = matchResult.groupValues.getOrNull(1) ?: return null
        val parameters = matchResult.groupValues.getOrNull(2) ?: return null
        // Each pair is split on =, and only the first two pieces are kept. A key with no = maps to
        // an empty value, and when a key repeats, the last value wins.
        val params = parameters.split("&").map { it.split("=") }
            .associate { it[0] to (it.getOrNull(1) ?: "") }
        return path to params
    }

    /**
     * 按角标参数（宽高的一半，转为像素）设置图片尺寸，返回图片地址
     */
    fun setImageTagSize(imageView: ImageView, url: String): String {
        // If parsing fails, the view is left untouched and an empty path is returned.
        val result = parseUrl(url) ?: return ""
        val params = result.second
        // The width is halved in dp before conversion to pixels, using integer division. For
        // example, width=30 gives 15 dp, and width=15 gives 7 dp.
        val width = ViewUtils.dpToPxInt((params["width"]?.toIntOrNull() ?: 0) / 2)
        val height = ViewUtils.dpToPxInt((params["height"]?.toIntOrNull() ?: 0) / 2)
        // This replaces the view's layout params with LinearLayout ones, so the view is expected
        // to sit in a LinearLayout.
        imageView.layoutParams = LinearLayout.LayoutParams(width, height).apply {
            marginEnd = ViewUtils.dpToPx(4)
        }
        return result.first
    }

    /**
     * 获取角标的图片地址和宽高（参数值的一半）
     */
    fun getImageTagSize(url: String): Triple<String, Int, Int> {
        val result = parseUrl(url) ?: return Triple("", 0, 0)
        val params = result.second
        // These are the same halved values as in setImageTagSize, but left in dp and not converted
        // to pixels.
        val width = (params["width"]?.toIntOrNull() ?: 0) / 2
        val height = (params["height"]?.toIntOrNull() ?: 0) / 2
        return Triple(result.first, width, height)
    }

    /**
     * A null value counts as false, as does any value other than 1.
     */
    fun isFlagTrue(value: Int?): Boolean = value == 1

    fun isFlagTrue(value: Long?): Boolean = value == 1L

    fun generateUuidNoDashes(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }

    suspend fun Context.pagReplace(
        pagFile: PAGFile,
        layers: AnimationLayersVo?,
        centerCrop: Boolean = false
    ) {
        // Text layers are replaced in place by their index. Image layers are loaded as a plain
        // bitmap only when rounded is exactly false, and as a circle when rounded is null or true.
        if (layers == null) return
        // 替换文字
        layers.text?.takeIf { it.isNotEmpty() }?.forEach { layer ->
            val textData = pagFile.getTextData(layer.index)
            textData.text = layer.value
            pagFile.replaceText(layer.index, textData)
        }
        // 替换图片
        layers.image?.takeIf { it.isNotEmpty() }?.forEach { layer ->
            val bitmap = (if (layer.rounded == false)
                ImageUtils2.loadUrl(this, layer.value, null, null)
            else
                ImageUtils2.loadCircleUrl(this, layer.value, null, null)) as? Bitmap
            // A result that is not a bitmap, or is already recycled, is skipped, so that layer
            // keeps its original image.
            if (bitmap?.isRecycled == false) {
                val pagImage = PAGImage.FromBitmap(bitmap)
                // With centerCrop, the PAG scale mode is set to Zoom; otherwise the image keeps
                // PAGImage's default scale mode.
                if (centerCrop) pagImage.setScaleMode(PAGScaleMode.Zoom)
                pagFile.replaceImage(layer.index, pagImage)
            }
        }
    }

    /**
     * 图片和文字混合显示
     */
    suspend fun TextView.spanTextImage(
        item: String?,
        width: Int? = null,
        height: Int? = null
    ): SpanUtils? {
        // Segments are split on <#>. A segment containing image= is checked first, and every
        // occurrence of the marker is removed before the URL is loaded as a circle bitmap. For
        // example, text=Hi<#>image=u appends the text Hi and then the image from u.
        if (item.isNullOrEmpty()) return null
        // The SpanUtils is returned without create(), so the caller must call create() to put the
        // spans on the view.
        return SpanUtils
            .with(this)
            .apply {
                item.split("<#>").forEach { content ->
                    when {
                        content.contains("image=") -> {
                            val url = content.replace("image=", "")
                            val bitmap = ImageUtils2.loadCircleUrl(context, url, width, height) as? Bitmap
                            if (bitmap?.isRecycled == false)
                                appendImage(bitmap, SpanUtils.ALIGN_CENTER)
                        }

                        content.contains("text=") ->
                            append(content.replace("text=", ""))

                        else -> append(content)
                    }
                }
            }
    }

    /**
     * 设置幸运礼物中奖文本的 Span
     */
    fun setLuckGiftWinSpan(
        lifecycleOwner: LifecycleCoroutineScope,
        data: InviteGiftPayloadBean,
        item: SendLiveMessage,
        viewBinding: TextView
    ) {
        // The message carries no separate win tip: the line is the message content, whose
        // image=/text= parts spanTextImage renders.
        viewBinding.apply {
            // The text is built in the given scope, with images 20 dp wide and their height left
            // null.
            lifecycleOwner.launch {
                spanTextImage(item.content, ViewUtils.dpToPxInt(20))?.create()
            }
            // The view is shown at once, before the coroutine has set its text.
            visibility = View.VISIBLE
        }
    }

    /*
    * 设置公屏用户标签
     */
    fun UserLabelsView.setPublicScreenLabel(
        item: UserBasicVo?,
        isSimpleStyle: Boolean = false,
        side: Int = 1901
    ) {
        // The labels view has one style, so isSimpleStyle changes nothing.
        updateUser(side, item)
    }

    // ======================== 样式相关 ========================

    /**
     * 获取方向性图片路径（根据语言添加后缀）
     *
     * @param imageName 图片名称
     * @return 方向性图片路径
     */
    fun getDirectionalImagePath(imageName: String?): String {
        // An empty name returns an empty string; otherwise the full URL is built before the suffix
        // is chosen.
        if (imageName.isNullOrEmpty()) return ""

        val url = ImageUtils2.toFullUrl(imageName)
        val lastDotIndex = url.lastIndexOf('.')
        // A URL without a dot is returned without any direction suffix.
        if (lastDotIndex == -1) return url

        val nameWithoutExt = url.substring(0, lastDotIndex)
        val extension = url.substring(lastDotIndex)

        val l = MultiLanguages.getAppLanguage().language
        // The suffix goes before the extension. For example, pic.png becomes pic_left.png when the
        // language passes the right-to-left test, and pic_right.png otherwise.
        return when (l == "" || l.startsWith("")) {
            true -> "${nameWithoutExt}_left${extension}"
            false -> "${nameWithoutExt}_right${extension}"
        }
    }

    fun Int.getDiceResId(): Int {
        // Values outside 1 to 6 fall back to the face for 1.
        return when (this) {
            1 -> R.drawable.dice_1
            2 -> R.drawable.dice_2
            3 -> R.drawable.dice_3
            4 -> R.drawable.dice_4
            5 -> R.drawable.dice_5
            6 -> R.drawable.dice_6
            else -> R.drawable.dice_1
        }
    }
}
