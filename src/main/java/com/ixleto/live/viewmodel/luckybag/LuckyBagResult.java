package com.ixleto.live.viewmodel.luckybag;

import com.ixleto.live.common.network.ApiResponse;

/**
 * 封装红包的结果
 */
public final class LuckyBagResult {

    /**
     * Holds the bag id and expiry together with the raw API response, so callers keep the context
     * of the request.
     */
    public final long bagId;
    public final long expireTime;
    public final ApiResponse response;

    public LuckyBagResult(long bagId, long expireTime, ApiResponse response) {
        this.bagId = bagId;
        this.expireTime = expireTime;
        this.response = response;
    }
}
