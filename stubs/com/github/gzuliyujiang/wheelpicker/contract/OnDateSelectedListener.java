// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): told the date each time a wheel settles.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
