/*
 * Groups a sceneType code, an objectId and a screenshotUrl string as one value.
 */
package com.ixleto.live.resp.go_resp

data class ScreenshotLoadBean(
    val sceneType:Int,
    val objectId:Long,
    val screenshotUrl:String
)
