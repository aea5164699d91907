/*
 * Shows a pill with a sex icon and an age number, or hides itself when no birthday is given.
 * setSexAge scales the pill height, the icon and the text by one factor measured against a 16dp
 * baseline. It picks blue or pink styling from the sex value and computes the age in whole years
 * from the birthday, using the cached server time as today. setSexTextSize only overrides the text
 * size, so it must run after setSexAge for its size to last.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.WidgetSexAgeBinding
import com.ixleto.live.utils.CommonUtils2
import ui.ViewUtils
import java.util.Calendar
import java.util.Date

class SexAgeView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        height: Int
    ) : this(context, null)

    /**
     * The two-argument inflate attaches the widget layout directly to this view; as a property
     * initializer it runs right after the super constructor, before any constructor body.
     */
    private val binding = WidgetSexAgeBinding.inflate(LayoutInflater.from(context), this,)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 设置性别和年龄
     * @param height 高度，单位：px
     */
    fun setSexAge(
        sex: Int?,
        height: Int,
        birthday: Long?
    ) {
        if(birthday!=null){
            visibility = VISIBLE
        }else{
            visibility = GONE
            return
        }
        var default = ViewUtils.dpToPx(16)
        // Scale factor relative to 16dp: a height of 24dp gives 1.5, so the icon becomes 12dp
        // square and the age text 13.5sp.
        var giveFont = height.toFloat()/ default
        if (height ==default) {
            giveFont = 1f
        }
        with(ViewUtils2) { binding.spAge.setLayoutHeight(height) }
        with(ViewUtils2) { binding.ivSex.setSize(
            (ViewUtils.dpToPx(8) * giveFont).toInt(),
            (ViewUtils.dpToPx(8) * giveFont).toInt()
        ) }

        binding.tvAge.textSize = giveFont * 9f
        if (CommonUtils2.isValidType(sex)) {
            binding.spAge.shapeDrawableBuilder
                .setSolidColor(0xFF58BAF9.toInt())
                .intoBackground()
            binding.ivSex.setImageResource(R.drawable.ic_man)
        } else {
            binding.spAge.shapeDrawableBuilder
                .setSolidColor(0xFFFF93F1.toInt())
                .intoBackground()
            binding.ivSex.setImageResource(R.drawable.sex_woman)
        }
        val todayDate = Date(CacheUtil.getCurrentServerTime()) // 当前时间
        val birthdayDate = Date(birthday)

        val todayCalendar = Calendar.getInstance()
        todayCalendar.setTime(todayDate)

        val birthdayCalendar = Calendar.getInstance()
        birthdayCalendar.setTime(birthdayDate)


        // Whole years: the year difference drops by one while this year's birthday month and day
        // have not been reached, e.g. born in May and checked in March 24 calendar years later
        // gives 23.
        var age = todayCalendar[Calendar.YEAR] - birthdayCalendar[Calendar.YEAR]
        if (todayCalendar[Calendar.MONTH] < birthdayCalendar[Calendar.MONTH]
            || (todayCalendar[Calendar.MONTH] == birthdayCalendar[Calendar.MONTH]
                    && todayCalendar[Calendar.DAY_OF_MONTH] < birthdayCalendar[Calendar.DAY_OF_MONTH])
        ) {
            age--
        }
        binding.tvAge.text = age.toString()
    }

    fun setSexTextSize(size:Float){
        binding.tvAge.textSize = size
    }
}
