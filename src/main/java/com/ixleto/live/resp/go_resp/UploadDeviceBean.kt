package com.ixleto.live.resp.go_resp

/**
 * 设备上传 Bean
 */
data class UploadDeviceBean(val uniqueId:String,
                            val adid:String,
                            val gpsAdid:String?=null,
                            val androidId:String?=null,
                            val appType:Int,
                            val variantType:Int,
                            val platformType:Int)
