/*
 * Each call runs the static updateVariables with this fragment.
 */
package com.ixleto.live.ui.live.fragment

/**
 * Triggers updateVariables on the fragment.
 */
internal class LiveVideoFragmentVariableUpdate(
    private val fragment: LiveVideoFragment
) : () -> Any {
    override fun invoke(): Any {
        LiveVideoFragment.updateVariables(fragment)
        return Unit
    }
}
