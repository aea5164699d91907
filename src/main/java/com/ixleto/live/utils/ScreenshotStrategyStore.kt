/*
 * Stores a screenshot strategy under the given id in the MMKV instance named "temp".
 */
package com.ixleto.live.utils

import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.tencent.mmkv.MMKV

/**
 * 保存截屏策略
 */
internal fun saveScreenshotStrategy(id: String, value: ScreenshotStrategyVo) {
    MMKV.mmkvWithID("temp").encode(id, value)
}
