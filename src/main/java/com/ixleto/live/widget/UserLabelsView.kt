/*
 * Lays out a user's label views in a flexbox row that either wraps or stays on one line.
 * updateUser parses the user's JSON label string through a shared ten-minute cache into LabelData.
 * bindLabels then takes the fields configured for the given type code, walks them in configured
 * order, and reuses or creates one child view per field and slot. Reused views live in
 * viewsByType, keyed by field and index, and each child is tagged with its field so that
 * labelInsertIndex can keep new views in order. Optional first and last views come from
 * ViewTransformer callbacks, and a small spacer child is appended after each full bind.
 */
package com.ixleto.live.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.common.cache.CacheBuilder
import com.ixleto.live.R
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.country.CountryRoundView
import com.ixleto.live.widget.country.CountryView
import com.ixleto.live.widget.level.GameLevelBadgeView
import com.ixleto.live.widget.level.GameLevelThumbView
import com.ixleto.live.widget.level.VipLevelThumbView
import com.ixleto.live.widget.tag.FamilyTagView
import app.userprofile.UserProfileFields
import ui.ViewUtils
import java.util.concurrent.TimeUnit

/**
 * Needs a non-null AttributeSet, because the init block reads the styled attributes from it before
 * any layout setup.
 */
class UserLabelsView(context: Context, attrs: AttributeSet) : FlexboxLayout(context, attrs) {

    /**
     * The cache and the parsing sit in the companion, so all instances share parsed labels. The
     * key is the raw label JSON, so identical strings from different users are parsed once.
     */
    companion object {
        /* ── 标签解析结果（缓存）── */
        private val labelCache =
            CacheBuilder.newBuilder().expireAfterWrite(10, TimeUnit.MINUTES).build<String, LabelData>()

        /**
         * Tag value marking the trailing spacer child, so that addSafePaddingView can find it and
         * removeSafePaddingView can recognise it.
         */
        private const val SAFE_TAG = "safe_padding"

        /**
         * Large types get the compact view classes, a square official icon and image URLs without
         * the _big suffix. Membership comes only from UserProfileFields.specialCodes.
         */
        fun isLargeType(type: Int): Boolean = UserProfileFields.specialCodes.contains(type)

        /**
         * Orders names by their position in UserProfileFields.fieldNames; e.g. with fieldNames
         * [vip, level, flag], the set {flag, vip} becomes [vip, flag]. A name missing from
         * fieldNames maps to null, which sortedBy places before all indexed names. A name listed
         * twice keeps its last index.
         */
        private fun sortByOrder(fields: Set<String>): List<String> {
            val orderMap =
                UserProfileFields.fieldNames.withIndex().associateBy({ it.value }) { it.index }
            return fields.sortedBy {
                orderMap[it]
            }
        }

        /**
         * Null or empty input returns EMPTY without touching the cache. Otherwise the string is
         * parsed as a JSON array of strings, and each entry goes through
         * CommonUtils2.parseImageTag, with null results dropped. An empty result is cached as
         * EMPTY as well. Guava computes the value once per key until it expires ten minutes after
         * writing, and it wraps any exception thrown inside the loader.
         */
        fun resolveLabel(label: String?): LabelData {
            if (label.isNullOrEmpty()) return LabelData.EMPTY
            return labelCache.get(label) {
                val prefixes = JsonUtils.fromJson<List<String>>(label)
                    ?.mapNotNull { CommonUtils2.parseImageTag(it) }

                if (prefixes.isNullOrEmpty()) return@get LabelData.EMPTY

                // labelTypes groups the label indexes by each label's type, keeping their order;
                // e.g. types [agency, trader, agency] give {agency=[0, 2], trader=[1]}.
                LabelData(
                    prefixes,
                    prefixes.withIndex()
                        .map { it.value.type to it.index }
                        .groupBy { it.first }
                        .mapValues { it.value.map { v -> v.second } },
                )
            }
        }

        /** 解析后的标签：全部标签及每种类型对应的下标 */
        class LabelData(val labels: List<Label>, val labelTypes: Map<String, List<Int>>) {

            /**
             * Returns the labels of one type in their original order, or an empty list when the
             * type never occurs; with the map above, labelsFor("agency") yields labels 0 and 2.
             */
            fun labelsFor(type: String): List<Label> =
                labelTypes[type]?.map { labels[it] } ?: emptyList()

            companion object {
                // Shared instance for missing, unparsable or fully filtered label strings; every
                // labelsFor call on it returns an empty list.
                val EMPTY = LabelData(listOf(), mapOf())
            }
        }
    }

    /**
     * Views kept across binds, keyed by field name and then slot index. Single-view fields use
     * index 0, and image fields use one index per label. It is cleared together with the children
     * when the type changes or a refresh is forced.
     */
    private val viewsByType = mutableMapOf<String, MutableMap<Int, View>>()
    /**
     * Type code of the previous bind. It is null until the first bind, so the first bind never
     * counts as a type change.
     */
    private var lastType: Int? = null
    /**
     * Views returned by the providers. bindLabels keeps the first at child index 0 and appends the
     * last, and labelInsertIndex skips the final child while lastView is set.
     */
    private var firstView: View? = null
    private var lastView: View? = null

    /**
     * Each bind these receive the current first or last view (or null when none exists) and return
     * the view to show. Returning a different instance replaces the old child.
     */
    private var firstViewProvider: ViewTransformer? = null
    private var lastViewProvider: ViewTransformer? = null

    /** 配置：0 为多行换行，1 为单行 */
    private var mode: Int = 0

    /** 标签高度 */
    private var itemHeight = ViewUtils.dpToPx(16)

    /** 列距（水平方向上的 item 间距） */
    private var contentSpace = ViewUtils.dpToPx(2)

    /** 行距（行与行之间的间距） */
    private var bottomContentSpace = ViewUtils.dpToPx(4)

    /**
     * Attribute values override the dp defaults, read as floats and truncated to whole pixels.
     * They must be read before flexWrap and the dividers are set up below, since both depend on
     * them.
     */
    init {
        context.withStyledAttributes(attrs, R.styleable.UserLabelsView) {
            itemHeight =
                getDimension(R.styleable.UserLabelsView_height, itemHeight.toFloat()).toInt()
            contentSpace = getDimension(
                R.styleable.UserLabelsView_horizontal_padding, contentSpace.toFloat()
            ).toInt()
            bottomContentSpace = getDimension(
                R.styleable.UserLabelsView_vertical_padding, bottomContentSpace.toFloat()
            ).toInt()
            mode = getInt(R.styleable.UserLabelsView_mode, mode)
        }
        /* FlexboxLayout 固定——水平优先 */
        setPaddingRelative(
            paddingStart,
            paddingTop,
            paddingEnd + ViewUtils.dpToPx(4),
            paddingBottom
        )
        // Direction is always a row, and the end padding is widened by 4dp once, on top of the
        // padding the layout set. For mode, 0 wraps and any other value gives NOWRAP, but only 1
        // also switches onMeasure to the summed single-line width.
        flexDirection = FlexDirection.ROW
        flexWrap = if (mode == 0) {
            FlexWrap.WRAP
        } else {
            FlexWrap.NOWRAP
        }
        alignItems = AlignItems.CENTER
        // When lines wrap, spare cross-axis space goes between the lines, so the first line sits
        // at the top and the last at the bottom.
        alignContent = AlignContent.SPACE_BETWEEN

        /* 行间距：在 wrap 自己计算并占位（不绘制额外线） */
        if (bottomContentSpace > 0) {
            // The transparent divider acts only as a fixed gap. Its intrinsic height is the space
            // between wrapped lines, and SHOW_DIVIDER_MIDDLE keeps it off the outer edges.
            dividerDrawableHorizontal = ShapeDrawable(RectShape()).apply {
                paint.color = Color.TRANSPARENT
                intrinsicHeight = bottomContentSpace
            }
            showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE
        }
        if (contentSpace > 0) {
            // The vertical divider's intrinsic width likewise sets the gap between neighbouring
            // items on a line.
            dividerDrawableVertical = ShapeDrawable(RectShape()).apply {
                paint.color = Color.TRANSPARENT
                intrinsicWidth = contentSpace
            }
            showDividerVertical = FlexboxLayout.SHOW_DIVIDER_MIDDLE
        }
    }

    /* 在末尾添加“右侧留白视图” */
    private fun addSafePaddingView() {
        // Returns early if a spacer already exists, so repeated binds keep only one. The spacer is
        // 2dp wide and zero tall, so it adds end room without changing the line height.
        if (findViewWithTag<View?>(SAFE_TAG) != null) return
        View(context).apply {
            layoutParams = FlexboxLayout.LayoutParams(ViewUtils.dpToPx(2), 0)
            tag = SAFE_TAG
            visibility = VISIBLE
        }.also { addView(it) }
    }

    /** 移除末尾的“右侧留白视图” */
    private fun removeSafePaddingView() {
        // Only the last child is checked, which is why bindLabels calls this before anything is
        // added behind the spacer. On an empty layout getChildAt returns null and nothing happens.
        getChildAt(childCount - 1)?.also {
            if (it.tag == SAFE_TAG) {
                removeView(it)
            }
        }
    }


    /** 测量 */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The flexbox pass always runs first. For mode 1 its size is then replaced by the sum of
        // all visible children's widths, so the width spec's limit is not applied.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mode == 1) {
            var totalWidth = 0
            var maxHeight = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != GONE) {
                    // With UNSPECIFIED parent specs, wrap-content children take their natural
                    // size, while fixed layout sizes still come through as exact specs.
                    measureChild(
                        child,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )

                    totalWidth += child.measuredWidth
                    maxHeight = maxOf(maxHeight, child.measuredHeight)
                }
            }

            // 加上 padding 和间距
            totalWidth += paddingStart + paddingEnd + (childCount - 1) * contentSpace
            // Height is the tallest visible child plus the vertical padding.
            val measuredHeight = maxHeight + paddingTop + paddingBottom

            setMeasuredDimension(totalWidth, measuredHeight)
        }
    }

    /**
     * Installs callback as the first-view provider, replacing one set through
     * setOnFirstViewListener, and binds at once with level and richType 0. version is passed on as
     * the type code, so it selects the fields shown.
     */
    fun bindWithFactory(
        version: Int,
        userModel: UserBasicVo?,
        callback: (View?) -> View,
    ) {
        firstViewProvider = ViewTransformer { callback(it) }
        updateUser(version, userModel, 0, 0)
    }

    /**
     * Takes effect on the next bind; the current first view stays in place until then.
     */
    fun setOnFirstViewListener(l: ViewTransformer) {
        firstViewProvider = l
    }

    fun setOnLastViewListener(l: ViewTransformer) {
        lastViewProvider = l
    }


    /* ──────────────────────────────────────────────
     * 排序 Label、加载图片并尽量复用 View
     * ───────────────────────────────────────────── */
    private fun bindLabels(
        type: Int,
        labels: LabelData,
        userBasicVo: UserBasicVo?,
        level: Int?,
        richType: Int?,
        forceRefresh: Boolean
    ) {
        // The spacer comes off first so that lastView really is the final child while labels are
        // inserted. The early return below does not put it back.
        removeSafePaddingView()
        /* 1 类型变化或刷新 → 清空旧 View */
        if ((lastType != null && lastType != type) || forceRefresh) {
            // Clearing the children and the cache together keeps viewsByType, firstView and
            // lastView consistent. Both providers are then called with null and build fresh views.
            removeAllViews()
            viewsByType.clear()
            firstView = null
            lastView = null
        }

        /* 2 根据当前 type 确定展示字段 */
        val fields = UserProfileFields.getFieldsByCode()[type] as Set<String>?
        if (userBasicVo == null || fields.isNullOrEmpty()) {
            // With no user, or no fields for this type, the children are hidden rather than
            // removed, so a later bind of the same type can reuse them. lastType is still updated,
            // so a later, different type clears them.
            repeat(childCount) { getChildAt(it).visibility = GONE }
            lastType = type
            return
        }
        // Reverses the hiding done by the empty path, since the providers may hand back the same
        // instances.
        firstView?.visibility = VISIBLE
        lastView?.visibility = VISIBLE

        firstViewProvider?.also {
            val currentFirstView = firstView
            if (currentFirstView != null) {
                // Providers run on every bind. A result equal to the current view leaves it where
                // it is, and any other result is swapped in at index 0.
                val newFirstView = it.transform(currentFirstView)
                /* 3 位置变动时重新插入 */
                if (currentFirstView != newFirstView) {
                    removeView(currentFirstView)
                    addView(newFirstView, 0)
                    firstView = newFirstView
                }
            } else {
                val newFirstView = it.transform(null)
                addView(newFirstView, 0)
                firstView = newFirstView
            }
        }
        lastViewProvider?.also {
            val currentLastView = lastView
            if (currentLastView != null) {
                val newEndView = it.transform(currentLastView)
                /* 4 位置变动时重新插入 */
                if (currentLastView != newEndView) {
                    removeView(currentLastView)
                    addView(newEndView)
                    lastView = newEndView
                }
            } else {
                // On the first bind, or after a clear, the provider gets null and its view is
                // appended after all children; later labels are inserted before it by
                // labelInsertIndex.
                val newEndView = it.transform(null)
                addView(newEndView)
                lastView = newEndView
            }
        }
        /* 3 遍历字段（按配置顺序排序） */
        sortByOrder(fields).forEach { field ->
            when (field) {

                /* ===== 支持的字段 ===== */
                "language", "agency", "charms", "family", "number",
                "customerService", "trader", "Official", "superHost", "vip",
                "flag", "host", "level", "richs", "provinceBD", "country",
                "gameLevel", "birthday", "countryBD", "ageGender", "newUser" -> {
                    // Outer-list fields without a branch here (agency, customerService, trader,
                    // superHost, provinceBD, birthday, countryBD, newUser) fall to the else branch
                    // and render as image labels of that type. Names not in the outer list are
                    // skipped.
                    when (field) {
                        "number" -> {
                            val idView =
                                resolveView<IdView>(field, 0, { IdView(context) }) {
                                    showCopy = false
                                    showNormalNumber = false
                                    if (UserProfileFields.getLimitedCodes()
                                            .contains(type)
                                    ) {
                                        showNumber = false
                                    }
                                }
                            idView.bindUserBasic(userBasicVo, itemHeight)
                            // lastType still holds the previous type here, because it is updated
                            // only at the end. When it differs, the children were cleared above,
                            // so this IdView was just created, and showNumber is set to true for
                            // any type not in the limited codes.
                            if (lastType != null && lastType != type) {
                                idView.showNumber =
                                    !UserProfileFields.getLimitedCodes().contains(type)
                            }
                        }

                        "language" -> {
                            val idView =
                                resolveView<LanguageView>(field, 0, { LanguageView(context) })

                            idView.bindLanguage(itemHeight, userBasicVo.secondLanguage)
                        }

                        "charms" -> {
                            // The class is fixed at creation: LevelSimpleView for large types,
                            // LevelView otherwise. resolveView only checks for ConstraintLayout,
                            // so a reused view keeps its class; because a type change clears all
                            // children first, that class matches the current type. richs, level,
                            // gameLevel and vip follow the same pattern.
                            val charmsView =
                                resolveView<ConstraintLayout>(field, 0, {
                                    if (isLargeType(type)) {
                                        LevelSimpleView(context)
                                    } else {
                                        LevelView(context)
                                    }
                                })
                            if (charmsView is LevelSimpleView) {
                                charmsView.showCharmLevel(itemHeight, userBasicVo.charms)
                            } else if (charmsView is LevelView) {
                                charmsView.setCharmLevel(userBasicVo.charms, size = itemHeight)
                            }
                        }

                        "family" -> {
                            // Only the first label of type family is used. Without one, the view
                            // stays in the layout but is hidden, and updateTag receives null.
                            val familyLabel = labels.labelsFor(field).firstOrNull()
                            val familyView =
                                resolveView<FamilyTagView>(field, 0, { FamilyTagView(context) }) {
                                    layoutParams =
                                        (layoutParams as FlexboxLayout.LayoutParams).also {
                                            it.height = itemHeight
                                        }
                                }
                            // Family visibility is decided again on every bind.
                            familyView.visibility = if (familyLabel != null) VISIBLE else GONE
                            familyView.updateTag(familyLabel, itemHeight)
                        }

                        "flag" -> {
                            val isLargeType = isLargeType(type)
                            // The square size is set once at creation, to itemHeight on both
                            // sides. setCountry also runs when the flag is hidden, including with
                            // a null country.
                            val countryValue = userBasicVo.country
                            val flagView =
                                resolveView<CountryRoundView>(field, 0, { CountryRoundView(context) }) {
                                    layoutParams =
                                        (layoutParams as FlexboxLayout.LayoutParams).also {
                                            it.width = itemHeight
                                            it.height = itemHeight
                                        }
                                }
                            // The flag is shown only for large types with a known country.
                            flagView.visibility =
                                if (countryValue == null || !isLargeType) GONE else VISIBLE
                            flagView.setCountry(countryValue)
                        }

                        "host" -> {
                            // The anchor level applies when CommonUtils2.isValidType rejects the
                            // sex value and a level is present. Unlike resolveView, a missing host
                            // view is built only when it will be shown, so a user without it adds
                            // no hidden child.
                            val isAnchorFlag = !CommonUtils2.isValidType(userBasicVo.sex)
                                    && userBasicVo.level != null
                            val views = viewsByType[field]
                            // A view of another class stored at slot 0 is dropped from both the
                            // cache and the layout before deciding whether to build a new one.
                            var hostView = views?.get(0) as? AnchorLevelView
                            if (hostView == null) {
                                views?.remove(0)?.also { removeView(it) }
                                if (isAnchorFlag) {
                                    hostView = AnchorLevelView(context)
                                    addView(hostView, labelInsertIndex(field))
                                    viewsByType.computeIfAbsent(field) { HashMap() }[0] = hostView
                                }
                            }
                            if (hostView != null) {
                                hostView.setTag(R.id.tag_label_type, field)
                                if (isAnchorFlag) hostView.setLevelIcon(
                                    itemHeight, userBasicVo.level ?: 0L
                                )
                                // An existing host view is hidden rather than removed when the
                                // flag is false, so its slot is kept for later binds.
                                hostView.visibility = if (isAnchorFlag) View.VISIBLE else View.GONE
                            }
                        }

                        "richs" -> {
                            val richsView =
                                resolveView<ConstraintLayout>(field, 0, {
                                    if (isLargeType(type)) {
                                        LevelSimpleView(context)
                                    } else {
                                        LevelView(context)
                                    }
                                })

                            if (richsView is LevelSimpleView) {
                                richsView.showWealthLevel(itemHeight, userBasicVo.richs)
                            } else if (richsView is LevelView) {
                                richsView.setWealthLevel(userBasicVo.richs, size = itemHeight)
                            }
                        }

                        "ageGender" -> {
                            val ageGenderView =
                                resolveView<SexAgeView>(field, 0, { SexAgeView(context) })

                            ageGenderView.setSexAge(userBasicVo.sex, itemHeight, userBasicVo.birthday)
                        }

                        "level" -> {
                            // Unlike charms and richs, this view gets sex, wealth and charm values
                            // together.
                            val levelView =
                                resolveView<ConstraintLayout>(field, 0, {
                                    if (isLargeType(type)) {
                                        LevelSimpleView(context)
                                    } else {
                                        LevelView(context)
                                    }
                                })
                            if (levelView is LevelSimpleView) {
                                levelView.bindLevel(
                                    userBasicVo.sex, itemHeight, userBasicVo.richs, userBasicVo.charms
                                )
                            } else if (levelView is LevelView) {
                                levelView.setLevel(
                                    userBasicVo.sex, userBasicVo.richs, userBasicVo.charms,
                                    size = itemHeight
                                )
                            }
                        }

                        "vip" -> {
                            // RelativeLayout is the base class accepted for reuse, so the instance
                            // is checked by class before it is updated.
                            val vipView = resolveView<RelativeLayout>(field, 0, {
                                if (isLargeType(type)) {
                                    VipLevelThumbView(context)
                                } else VipLevelView(context)
                            })
                            if (vipView is VipLevelView) {
                                vipView.setLevel(itemHeight, userBasicVo.vipLevel)
                            } else if (vipView is VipLevelThumbView) {
                                vipView.updateLevel(itemHeight, userBasicVo.vipLevel)
                            }
                        }

                        "Official" -> {
                            // Only an official value of exactly 1 shows the icon; any other value,
                            // null included, hides it.
                            showOfficial(type, field, userBasicVo.official == 1)
                        }

                        "gameLevel" -> {
                            // level and richType come from updateUser, which defaults both to 0. A
                            // null level skips the update, and the view is hidden when either
                            // value is null, so a level with a null richType is updated but not
                            // shown.
                            val gameLevelView =
                                resolveView<ConstraintLayout>(field, 0, {
                                    if (isLargeType(type)) {
                                        GameLevelThumbView(context)
                                    } else {
                                        GameLevelBadgeView(context)
                                    }
                                })
                            if (level != null) {
                                if (gameLevelView is GameLevelThumbView) {
                                    gameLevelView.updateThumb(level, itemHeight, richType)
                                } else if (gameLevelView is GameLevelBadgeView) {
                                    gameLevelView.updateBadge(level, itemHeight, richType)
                                }
                            }
                            gameLevelView.visibility =
                                if (level == null || richType == null) GONE else VISIBLE
                        }

                        "country" -> {
                            val countryView =
                                resolveView<CountryView>(field, 0, { CountryView(context) })
                            // Hidden for a null country, yet setCountry still runs and receives
                            // that null.
                            countryView.visibility =
                                if (userBasicVo.country == null) GONE else VISIBLE

                            countryView.setCountry(itemHeight, userBasicVo.country)
                        }

                        else -> {
                            // Draws every parsed label whose type equals the field name, one
                            // ImageView per label.
                            renderImages(field, type, labels.labelsFor(field))
                        }
                    }
                }

                /* ===== 未识别字段跳过 ===== */
                else -> {
                }
            }
        }
        // Recorded only now, so the type-change checks above compared against the previous bind.
        // The spacer then goes after lastView.
        lastType = type
        addSafePaddingView()
    }

    /** 官方标签：图标尺寸随大小类型变化 */
    private fun showOfficial(type: Int, field: String, isOfficial: Boolean) {
        val isLarge = isLargeType(type)
        val iconRes = if (isLarge) {
            R.drawable.ic_label_official_round_thumb
        } else {
            R.drawable.ic_label_official_round_big
        }
        // Large types use a square icon with ratio 1. Others use one 3.5 times the item height,
        // e.g. 16dp high gives 56dp wide. The size is set only at creation, and a type change
        // clears the children, so the size matches the current type.
        val ratio = if (isLarge) 1.0f else 3.5f
        val width = (itemHeight * ratio).toInt()
        val officialView = resolveView<ImageView>(field, 0, {
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = FlexboxLayout.LayoutParams(width, itemHeight)
            }
        })
        officialView.setImageResource(iconRes)
        // The icon is reset on every bind, then hidden unless official; resolveView has already
        // made it visible.
        officialView.visibility = if (isOfficial) VISIBLE else GONE
    }

    private fun renderImages(
        field: String, type: Int, imageList: List<Label>
    ) {
        // Read before resolveView can add entries. For a field rendered before, this is the same
        // map that resolveView fills; on a first render it is null, and the hiding step below does
        // nothing.
        val views = viewsByType[field]
        val isLarge = isLargeType(type)
        /* 1 逐个更新 ImageView */
        imageList.forEachIndexed { idx, item ->
            val imageView = resolveView<ImageView>(field, idx, {
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                }
            })

            /* 1.1 构造完整 URL */
            val fullUrl = ImageUtils2.toFullUrl(
                if (isLarge) item.url.replace("_big.png", ".png")
                else if (item.url.endsWith("_big.png")) item.url
                else item.url.replace(".png", "_big.png")
            )

            /* 1.2 统一宽高 */
            val targetW = if (isLarge || item.height == 0) itemHeight else item.width * itemHeight / item.height
            // Large types strip _big.png and others add it unless already present; e.g. a/b.png
            // becomes a/b_big.png for a normal type. The width keeps the label's aspect at
            // itemHeight: a 50×20 label at 16 px gives 50 × 16 / 20 = 40. Large types and
            // zero-height labels get a square.
            val targetH = itemHeight

            // The comparison uses the last measured size, so a view that has not been measured yet
            // reports 0 and gets its params written.
            if (imageView.measuredWidth != targetW || imageView.measuredHeight != targetH) {
                imageView.layoutParams = imageView.layoutParams.apply {
                    width = targetW
                    height = targetH
                }
            }

            /* 1.3 加载 */
            Glide.with(imageView.context).load(fullUrl)
                .override(targetW, targetH)
                .dontAnimate()
                .centerCrop()
                .into(imageView)

            imageView.visibility = VISIBLE
        }

        /* 2 隐藏多余的 View */
        repeat((views?.size ?: 0) - imageList.size) {
            // Slots past the current list are hidden, not removed; e.g. 3 cached views and 1 label
            // hide slots 1 and 2, and a missing index is skipped by the null check.
            views?.get(it + imageList.size)?.visibility = GONE
        }
    }

    /** 复用指定字段和位置的 View；不存在或类型不符时新建并按字段顺序插入 */
    private inline fun <reified T : View> resolveView(
        type: String,
        index: Int,
        create: () -> T,
        onCreated: T.() -> Unit = {},
    ): T {
        val views = viewsByType[type]
        // The check uses the reified T, so a caller asking for a base class such as
        // ConstraintLayout accepts any subclass created by an earlier bind. Otherwise any old view
        // in that slot is dropped from both the cache and the layout.
        val view = views?.get(index) as? T ?: run {
            views?.remove(index)?.also { removeView(it) }
            val created = create()
            addView(created, labelInsertIndex(type))
            // onCreated runs only for a freshly created view, and after addView. Callers that cast
            // layoutParams to FlexboxLayout.LayoutParams rely on the parent having assigned them
            // already. Visibility set here is overridden below, where every resolved view is made visible.
            created.onCreated()
            viewsByType.computeIfAbsent(type) { HashMap() }[index] = created
            created
        }
        // The field tag is written on every resolve; labelInsertIndex reads it to place later
        // insertions.
        view.setTag(R.id.tag_label_type, type)
        view.visibility = VISIBLE
        return view
    }

    /** 从末尾向前找到第一个顺序不大于当前字段的标签，插在它后面（跳过末尾的 lastView） */
    private fun labelInsertIndex(type: String): Int {
        // Scanning starts before the final child when lastView is set, so inserts land before it.
        // An untagged child stops the scan and the new view goes right after it. Tagged children
        // with an unknown or later order are passed over. E.g. with [first, vip(1), flag(5),
        // last], inserting level(3) skips flag, stops at vip and returns 2. A field with no order
        // skips every tagged child.
        for (i in (if (lastView != null) childCount - 1 else childCount) - 1 downTo 0) {
            val childType = getChildAt(i).getTag(R.id.tag_label_type) as? String
            if (childType != null) {
                val childOrder = UserProfileFields.fieldIndexes[childType] as Int?
                val currentOrder = UserProfileFields.fieldIndexes[type] as Int?
                if (childOrder == null || currentOrder == null || currentOrder < childOrder) {
                    continue
                }
            }
            return i + 1
        }
        // If nothing stops the scan, the view becomes child 0, ahead of every existing child.
        return 0
    }

    /**
     * Defaults type to -1 and both level and richType to 0. The label is parsed or taken from the
     * cache before binding, and a null user binds EMPTY labels, which hides the children and
     * records the type.
     */
    fun updateUser(
        type: Int = -1,
        basic: UserBasicVo?,
        level: Int? = 0,
        richType: Int? = 0,
        forceRefresh: Boolean = false,
    ) {
        bindLabels(type, resolveLabel(basic?.label), basic, level, richType, forceRefresh)
    }
}
