package com.ixleto.live.resp.go_resp

/**
 * 上传问候 Bean
 * @param photoUrl 图片Url
 * @param content 文本内容
 * @param greetTemplateId 问候模板 ID
 */
data class UploadGreetBean(val photoUrl:String="",
                           val content:String="",
                           val greetTemplateId:Int?=null)
