/*
 * Wraps a list of HonorRankResp entries under the single field honor.
 */
package com.ixleto.live.resp.back_resp

data class HonorRankBean(val honor: List<HonorRankResp>)
