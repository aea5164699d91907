/*
 * Holds two required text fields and an optional third defaulting to null.
 */
package com.ixleto.live.resp.back_resp

data class MyBeansSeatTabBean(val contentOne:String, val contentTwo:String,val contentThree: String?=null)
