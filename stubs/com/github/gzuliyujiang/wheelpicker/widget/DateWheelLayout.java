// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): year/month/day wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Three NumberPickers (year, month, day) kept inside the range; each change reports the
 * selected date to the listener.
 */
public class DateWheelLayout extends LinearLayout {
    public static final int DATE_MODE_YEAR_MONTH_DAY = 0;
    public static final int DATE_MODE_YEAR_MONTH = 1;
    public static final int DATE_MODE_MONTH_DAY = 2;

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue = DateEntity.target(1900, 1, 1);
    private DateEntity endValue = DateEntity.target(2100, 12, 31);
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        setRange(startValue, endValue, DateEntity.today());
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker reports each value it passes during a fling, so the listener hears
        // intermediate dates, where AndroidPicker reports only where the wheel stops.
        picker.setOnValueChangedListener((p, oldValue, newValue) -> onWheelChanged());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheel.setMinValue(startValue.getYear());
        yearWheel.setMaxValue(endValue.getYear());
        DateEntity value = defaultValue == null ? endValue : defaultValue;
        if (value.toValue() < startValue.toValue()) {
            value = startValue;
        } else if (value.toValue() > endValue.toValue()) {
            value = endValue;
        }
        yearWheel.setValue(value.getYear());
        updateMonthRange();
        setClamped(monthWheel, value.getMonth());
        updateDayRange();
        setClamped(dayWheel, value.getDay());
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == DATE_MODE_MONTH_DAY ? GONE : VISIBLE);
        dayWheel.setVisibility(dateMode == DATE_MODE_YEAR_MONTH ? GONE : VISIBLE);
    }

    public void setSelectedTextBold(boolean bold) {
        for (NumberPicker picker : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            for (int i = 0; i < picker.getChildCount(); i++) {
                if (picker.getChildAt(i) instanceof EditText) {
                    EditText text = (EditText) picker.getChildAt(i);
                    Paint paint = text.getPaint();
                    paint.setFakeBoldText(bold);
                    text.invalidate();
                }
            }
        }
    }

    /** The platform wheels draw no indicator box, so there is no size to set. */
    public void setIndicatorSize(float size) {
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /**
     * Returns a platform NumberPicker, where AndroidPicker returns its own NumberWheelView.
     */
    public NumberPicker getYearWheelView() {
        return yearWheel;
    }

    public NumberPicker getMonthWheelView() {
        return monthWheel;
    }

    public NumberPicker getDayWheelView() {
        return dayWheel;
    }

    /** NumberPicker wraps out-of-range values around; a date must stop at the range's end instead. */
    private static void setClamped(NumberPicker wheel, int value) {
        wheel.setValue(Math.max(wheel.getMinValue(), Math.min(wheel.getMaxValue(), value)));
    }

    private void onWheelChanged() {
        updateMonthRange();
        updateDayRange();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    private void updateMonthRange() {
        int year = yearWheel.getValue();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        int current = monthWheel.getValue();
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(max);
        monthWheel.setMinValue(min);
        setClamped(monthWheel, current);
    }

    private void updateDayRange() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = 1;
        if (year == startValue.getYear() && month == startValue.getMonth()) {
            min = startValue.getDay();
        }
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = Math.min(max, endValue.getDay());
        }
        int current = dayWheel.getValue();
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(max);
        dayWheel.setMinValue(min);
        setClamped(dayWheel, current);
    }
}
