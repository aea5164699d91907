/*
 * Adds environment properties to the inherited identifier and device fields, so a concrete
 * subclass supplies all three groups.
 */
package com.ixleto.live.resp.go_resp.device

abstract class AbstractConfigEnvBean : AbstractConfigBean() {

    abstract val languageCountry: String

    abstract val mcc: String?

    abstract val mnc: String?

    abstract val mockLocation: Int

    abstract val networkName: String?

    abstract val simulator: Int

    abstract val tablet: Int

    abstract val timezone: String

    /**
     * Flags such as this one are typed Int rather than Boolean.
     */
    abstract val useDebug: Int

    abstract val useRoot: Int

    abstract val useVpn: Int

    abstract val vpnAddress: String?

}
