// Stands in for the AutoSize library (me.jessyan.autosize, not served): the adaptation listener.
package me.jessyan.autosize;

import android.app.Activity;

/** Told before and after a screen's density is adapted. */
public interface onAdaptListener {

    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
