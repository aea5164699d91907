/*
 * Wraps one required url string, so equality compares only that value.
 */
package com.ixleto.live.resp.go_resp

data class UploadPhotoBean(val url:String)
