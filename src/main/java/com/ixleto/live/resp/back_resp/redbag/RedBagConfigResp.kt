/*
 * Wraps the red bag settings as a map from Int keys to default configurations.
 */
package com.ixleto.live.resp.back_resp.redbag

data class RedBagConfigResp(
    val config: Map<Int, RedBagDefaultConfig> //红包配置
)
