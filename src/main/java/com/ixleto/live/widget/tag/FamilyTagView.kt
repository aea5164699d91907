/*
 * Shows a label as an icon followed by its name inside a rounded pill, and hides itself when there
 * is no label or text. The caller passes a label and a target height to updateTag. updateTag
 * scales the icon to that height and keeps its aspect ratio. It loads the icon from the label's
 * url through Glide, or uses a local drawable when there is no url. It then builds the background
 * from the label's colours, sets the font size from the height, and sizes the pill from its
 * measured contents, capped at maxWidth.
 */
package com.ixleto.live.widget.tag

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.databinding.WidgetFamilyTagBinding
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.Label
import ui.ViewUtils

class FamilyTagView : ConstraintLayout {

    /**
     * Initialised before the init block runs, so the name and icon views exist before any later
     * code touches them.
     */
    private val binding = WidgetFamilyTagBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Cap in pixels on the pill's total width; when the computed width is larger, updateTag clamps
     * it and scrolls the name as a marquee.
     */
    private val maxWidth = ViewUtils.dpToPx(71)
    private val cornerRadius = ViewUtils.dpToPx(8)
    private val strokeWidth = ViewUtils.dpToPx(1)

    init {
        layoutDirection = LAYOUT_DIRECTION_LTR
        // Default background; updateTag sets the same resource again when neither label colour
        // parses.
        setBackgroundResource(R.drawable.bg_family_tag)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    companion object {
        /**
         * 解析颜色
         */
        fun parseColor(colorString: String?): Int? {
            // Returns null for null or blank input and for any string Color.parseColor rejects, so
            // callers treat a bad colour as absent.
            return try {
                if (colorString.isNullOrBlank()) null else Color.parseColor(colorString)
            } catch (e: Exception) {
                LogExt.logError("FamilyTagView", "parseColor fail: $colorString", e)
                null
            }
        }
    }

    fun updateTag(label: Label?, targetHeight: Int) {
        val text = label?.text
        // Returning early leaves the previous icon, background and width in place; they only apply
        // again once the view is visible.
        if (label == null || text.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.name.text = text

        val url = label.url
        // Integer division scaled to targetHeight, e.g. a 60x30 label at height 20 gives 40; a
        // label height of 0 gives a width of 0.
        val iconWidth = if (label.height != 0) label.width * targetHeight / label.height else 0
        if (url.isNotEmpty()) {
            Glide.with(context).load(ImageUtils2.toFullUrl(url))
                .override(iconWidth, targetHeight)
                .into(binding.icon)
        } else {
            val lp = binding.icon.layoutParams
            // Layout params change only when both sizes are positive; otherwise the icon keeps
            // whatever size it already had.
            if (iconWidth > 0 && targetHeight > 0) {
                lp.width = iconWidth
                lp.height = targetHeight
                binding.icon.layoutParams = lp
            }
            binding.icon.setImageResource(R.drawable.ic_family_f)
        }

        val point = Point(iconWidth, targetHeight)
        val bgColor = parseColor(label.backgroundColor)
        val stColor = parseColor(label.borderColor)

        // If only one colour parses, the other becomes transparent: a border colour alone gives a
        // transparent fill with a 1dp border.
        if (bgColor != null || stColor != null) {
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = this@FamilyTagView.cornerRadius.toFloat()
                setColor(bgColor ?: Color.TRANSPARENT)
                setStroke(strokeWidth, stColor ?: Color.TRANSPARENT)
            }
            binding.root.background = drawable
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_family_tag)
        }

        // 动态字号
        val textSize = binding.name.run {
            // Available text height is the target height minus the name's vertical padding; 20px
            // with 2px top and bottom gives 16, so the font becomes 11.2px.
            targetHeight - paddingTop - paddingBottom
        }
        if (textSize > 0) {
            // 取可用高度的 70%，并限制在 10px ~ 100px 之间
            val finalTextSize = (textSize * 0.7f).coerceIn(10f, 100f)
            binding.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalTextSize)
        }

        // 总宽度 = 图标宽 + 文字宽 + 各边距 + 根布局左右内边距
        val textWidth = binding.name.paint.measureText(text)
        // Uses the computed icon width in point.x rather than the icon's laid-out width, so this
        // sum is right even before the Glide load finishes.
        val result = point.x + binding.icon.layoutParams.run {
            (if (this is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(this) else 0) + binding.name.run {
                (layoutParams.run {
                    (if (this is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(this) else 0)
                } + layoutParams.run {
                    (if (this is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(this) else 0)
                }) + binding.root.paddingStart
            }
        } + binding.root.paddingEnd + textWidth
        // Falls back to wrap-content params when the root has none yet.
        val layoutParams = binding.root.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (result > this.maxWidth) {
            layoutParams.width = this.maxWidth
            // Marquee only scrolls while the TextView is selected, which is why isSelected is set
            // here and cleared in the else branch.
            binding.name.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.name.isSelected = true
        } else {
            // The fractional part is dropped, so a sum of 60.8 gives a width of 60px.
            layoutParams.width = result.toInt()
            binding.name.ellipsize = null
            binding.name.isSelected = false
        }
        binding.root.layoutParams = layoutParams
    }
}
