/*
 * No-op callback, used where a popup needs an action but nothing must happen, as in
 * ShowMagicLampPopup.
 */
package com.ixleto.live.ui.live.fragment

internal val EmptyAction: () -> Unit = { }
