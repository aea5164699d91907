package com.ixleto.live.viewmodel.party

/**
 * Vertical scroll of the party room pager: [position] is 1 while a drag is under way and 0 once the
 * pager rests on a page; [offset] is the scroll in px (negative towards an earlier page).
 */
data class PartyScrollOffset(val position: Int, val offset: Int)
