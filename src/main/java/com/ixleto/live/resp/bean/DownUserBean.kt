/*
 * Bundles a user id and a received message with a callback.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.im.sfs.bean.chat.ReceiveSingleMessage

data class DownUserBean(val userId: Long, val message: ReceiveSingleMessage, val back: (Any?) -> Any?)
