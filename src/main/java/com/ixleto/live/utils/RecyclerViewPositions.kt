package com.ixleto.live.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter position of the first row on screen; null without a linear (or grid) layout manager or
 * while nothing is laid out.
 */
fun RecyclerView.getFirstVisiblePosition(): Int? {
    val manager = layoutManager as? LinearLayoutManager ?: return null
    return manager.findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
}
