/*
 * Provides a single static entry, assistActivity, which builds an instance for the given activity
 * through the private constructor.
 */
package com.ixleto.live.common.util

import androidx.appcompat.app.AppCompatActivity

class AndroidBug5497Workaround private constructor(activity: AppCompatActivity) {

    companion object {
        fun assistActivity(activity: AppCompatActivity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
