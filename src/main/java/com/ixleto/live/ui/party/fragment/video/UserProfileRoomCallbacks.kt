/*
 * Builds deferred actions that each call showSelectMoreCard for the given profile, with the fixed
 * index 1, 2 or 3.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.InfoOtherResp

/**
 * Returns a lambda, so nothing runs until the caller invokes it.
 */
internal fun PartyVideoSpectatorFragment.showSelectMoreCard1(resp: InfoOtherResp) = { showSelectMoreCard(resp, 1) }

internal fun PartyVideoSpectatorFragment.showSelectMoreCard2(resp: InfoOtherResp) = { showSelectMoreCard(resp, 2) }

internal fun PartyVideoSpectatorFragment.showSelectMoreCard3(resp: InfoOtherResp) = { showSelectMoreCard(resp, 3) }
