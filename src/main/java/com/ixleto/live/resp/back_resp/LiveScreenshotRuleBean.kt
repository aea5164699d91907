/*
 * Wraps one nullable ScreenshotStrategyVo, so readers must handle its absence.
 */
package com.ixleto.live.resp.back_resp

data class LiveScreenshotRuleBean(val screenshotStrategy: ScreenshotStrategyVo?)
