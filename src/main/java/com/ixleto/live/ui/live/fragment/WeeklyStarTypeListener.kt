/*
 * Stores each type value it receives as the fragment's weeklyStarType.
 */
package com.ixleto.live.ui.live.fragment

internal class WeeklyStarTypeListener(private val fragment: GameCallVideoFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.weeklyStarType = value
    }
}
