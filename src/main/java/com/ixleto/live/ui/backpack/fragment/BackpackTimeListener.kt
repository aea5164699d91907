package com.ixleto.live.ui.backpack.fragment

/**
 * Host of the backpack page (BackpackActivity): opens the mall on the commodity tab of the given
 * type.
 */
interface BackpackTimeListener {
    fun showShoppingItem(id: Long)
}
