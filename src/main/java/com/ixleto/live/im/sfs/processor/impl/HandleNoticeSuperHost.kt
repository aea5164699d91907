/*
 * Opens the SuperHostUpgradeActivity route, passing bean.eventType and "state" to putInt; no
 * context or room-state check applies.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.im.sfs.bean.live.payload.NoticeSuperHostPayloadBean
import com.ixleto.live.utils.route.Router2

/**
 * 超级主播升级通知
 */
fun handleNoticeSuperHost(bean: NoticeSuperHostPayloadBean) {
    val builder = Router2.builder("/user/SuperHostUpgradeActivity")
    builder.putInt(bean.eventType, "state")
    builder.navigate(null)
}
