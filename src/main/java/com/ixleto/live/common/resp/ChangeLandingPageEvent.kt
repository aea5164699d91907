package com.ixleto.live.common.resp

//更改首页布局事件
data class ChangeLandingPageEvent(val changePages: Set<Int>)
