/*
 * Extension request with the command "heartbeat" and, by default, no parameters; the connector's
 * heartbeat loop sends it.
 */
package com.ixleto.live.im.sfs.bean.request

import com.smartfoxserver.v2.entities.data.ISFSObject
import sfs2x.client.requests.ExtensionRequest

class HeartbeatRequest(
    extCmd: String = "heartbeat",
    params: ISFSObject? = null,
) : ExtensionRequest(extCmd, params)
