/*
 * Bottom sheet wrapping a date wheel that returns year, month and day as strings. onCreate picks
 * the initial date, limits the wheel to a span that ends 18 years before today, and seeds year,
 * month and day from that initial date. The wheel listener overwrites those fields on each change,
 * and the confirm button hands their current values to onDateSelected before dismissing.
 */
package com.ixleto.live.popup

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.common.R
import com.ixleto.live.common.databinding.PopupDataSelectBinding
import com.ixleto.live.common.ext.StringExt
import ui.setOnSingleClick
import java.util.Calendar

/**
 * 日期选择弹窗
 *
 * @param initialMillis 初始日期（毫秒）；为 null 时默认选中 18 年前的今天
 * @param onDateSelected 确认后回调 (year, month, day)，月、日补零为 2 位字符串
 */
class DataSelectPopup(
    context: Context,
    private val onDateSelected: (String, String, String) -> Unit,
    private val initialMillis: Long?
) : BottomPopupView(context) {
    private lateinit var mBinding: PopupDataSelectBinding
    /**
     * Cached selection, kept as strings, with month and day zero-padded to two digits.
     */
    private var year = ""
    private var month = ""
    private var day = ""

    override fun getImplLayoutId() = R.layout.popup_data_select

    override fun onCreate() {
        mBinding = PopupDataSelectBinding.bind(getPopupImplView())
        mBinding.dataSelect.setSelectedTextBold(true)
        val calendar = Calendar.getInstance()
        val nowYear = calendar.get(Calendar.YEAR)
        val nowMonth = calendar.get(Calendar.MONTH) + 1
        val nowDay = calendar.get(Calendar.DATE)
        val selectedDate = if (initialMillis == null) {
            DateEntity.target(nowYear - 18, nowMonth, nowDay)
        } else {
            // Formats the millis as year-month-day, passes the result through
            // StringExt.convertDigits, then splits on '-' into three numeric parts.
            val birthday = TimeUtils.millis2String(initialMillis, "yyyy-MM-dd")
                ?.let { StringExt.convertDigits(it).split("-") }
            if (birthday != null) {
                DateEntity.target(
                    birthday[0].toInt() - 0, birthday[1].toInt() - 0, birthday[2].toInt() - 0
                )
            } else {
                DateEntity.target(nowYear - 18, nowMonth, nowDay)
            }
        }
        // The earliest selectable year is 100 years before the latest. For example, if the current
        // year is Y, the range runs from January 1 of Y-118 to today's month and day in Y-18.
        val startData = DateEntity.target(nowYear - 18 - 100, 1, 1)
        val endDate = DateEntity.target(nowYear - 18, nowMonth, nowDay)

        // Defaults to selectedDate, so confirming without scrolling returns the date shown
        // initially.
        year = selectedDate.year.toString()
        // Padding example: month 3 becomes "03", while month 11 stays "11".
        month = if (selectedDate.month < 10) "0${selectedDate.month}" else selectedDate.month.toString()
        day = if (selectedDate.day < 10) "0${selectedDate.day}" else selectedDate.day.toString()
        mBinding.dataSelect.setRange(startData, endDate, selectedDate)
        mBinding.dataSelect.setDateMode(DEFAULT_MODE)
        mBinding.dataSelect.setIndicatorSize(0f)
        // Uses the same padding as the defaults, so confirming sends the same format whether or
        // not the wheel moved.
        mBinding.dataSelect.setOnDateSelectedListener { selectedYear, selectedMonth, selectedDay ->
            year = selectedYear.toString()
            month = if (selectedMonth < 10) "0$selectedMonth" else selectedMonth.toString()
            day = if (selectedDay < 10) "0$selectedDay" else selectedDay.toString()
        }

        // Back closes the popup without calling onDateSelected.
        mBinding.icBack.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.selectData.setOnSingleClick(500) {
            onDateSelected.invoke(year, month, day)
            dismiss()
        }
    }

    companion object {
        private const val DEFAULT_MODE = 0
    }
}
