/*
 * A handler that accepts any value and discards it.
 */
package com.ixleto.live.viewmodel.party

object JoinLuckyWheelIgnore : (Any) -> Unit {
    override fun invoke(value: Any) = Unit

}
