/*
 * Stores the weekly star type chosen in the popup back on the fragment.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class WeeklyStarTypeChanged(private val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // toInt keeps only the low 32 bits if a Long is passed.
        val intValue = (value as Number).toInt()
        fragment.weeklyStarType = intValue
    }
}
