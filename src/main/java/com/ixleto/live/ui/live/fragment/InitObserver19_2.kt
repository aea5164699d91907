/*
 * Passes an updated room variable to the fragment's variableUpdate. An argument that is not a
 * RoomVariable throws ClassCastException.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda
import sfs2x.client.entities.variables.RoomVariable

internal class InitObserver19_2(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        fragment.variableUpdate(p1 as RoomVariable)
    }
}
