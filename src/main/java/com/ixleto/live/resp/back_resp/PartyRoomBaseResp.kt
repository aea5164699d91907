package com.ixleto.live.resp.back_resp

//房间配置信息
data class PartyRoomBaseResp(
    val displayRoom: PartyRoomVo,//公开厅的房间内容
    val userRoom: PartyRoomVo,//私密厅的房间内容
    val startPersonal: Boolean,//是否升级了個人厅
    val hasMore: Boolean//是否有下一頁
)
