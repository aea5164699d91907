package com.ixleto.live.ui.party.utils

/**
 * Phase of a random-select (lucky seat) run, worked out from the payload's start time:
 * [Selecting] while the pointer moves, [Waiting] while the chosen seat stays shown, [Idle] after.
 */
abstract class RandomSelectState
