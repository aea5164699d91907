/*
 * Declares the base app and OS properties that both config beans in this hierarchy inherit.
 */
package com.ixleto.live.resp.go_resp.device

abstract class AbstractDeviceBean {

    abstract val appType: Int

    abstract val appVersion: String

    abstract val buildVersion: Int

    abstract val language: String

    abstract val osModel: String

    abstract val osVersion: String

    abstract val platformType: Int

    abstract val variantType: Int

}
