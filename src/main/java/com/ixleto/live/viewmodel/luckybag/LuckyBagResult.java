/*
 * Immutable result holder that keeps a lucky bag's id and expiry time together with the API
 * response carrying its detail, so callers receive all three at once.
 */
package com.ixleto.live.viewmodel.luckybag;

import com.ixleto.live.common.network.ApiResponse;
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagDetailResp;

/**
 * 封装红包的结果
 */
public final class LuckyBagResult {

    public final long bagId;
    public final long expireTime;
    public final ApiResponse<LuckyBagDetailResp> response;

    public LuckyBagResult(long bagId, long expireTime, ApiResponse<LuckyBagDetailResp> response) {
        this.bagId = bagId;
        this.expireTime = expireTime;
        this.response = response;
    }
}
