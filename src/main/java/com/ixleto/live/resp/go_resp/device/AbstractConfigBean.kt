/*
 * Adds required identifier properties to the inherited device fields; concrete subclasses supply
 * every value.
 */
package com.ixleto.live.resp.go_resp.device

abstract class AbstractConfigBean : AbstractDeviceBean() {

    abstract val deviceId: String

    abstract val gaid: String?

    abstract val uniqueId: String?

    abstract val uuid: String

    abstract val widevineId: String?

}
