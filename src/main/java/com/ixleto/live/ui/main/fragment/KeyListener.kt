package com.ixleto.live.ui.main.fragment

import androidx.lifecycle.Observer

/**
 * LiveData observer of the recommend page; the key only tells its registrations apart (0 the
 * appended list, 1 the refreshed list, 2 the playing card's user), and every value goes to block.
 */
class KeyListener<T>(val key: Int, private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
