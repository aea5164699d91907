package com.ixleto.live.ui.live.activity

/**
 * Hands the spectator fragment its host activity: the drag offset moves the activity's camera
 * preview, and the resume path reads its view model and anchor id.
 */
class SpectatorFragmentCallback(val activity: LiveSpectatorActivity)
