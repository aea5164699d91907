/*
 * Drawer entry whose fields all default; equality compares the action lambda's reference.
 */
package com.ixleto.live.resp.bean

data class PartyBannerDrawerItem(
    val iconRes: Int = 0,
    val iconUrl: String? = null,
    val label: String? = null,
    val action: (() -> Unit)? = null,
    val link: String? = null
)
