package com.ixleto.live.resp.back_resp

//EVENT的 pk结果
data class PartyPkResultResp(
    var redResult: MutableList<PkResultUserBean>?,
    var blueResult: MutableList<PkResultUserBean>?,
    var pkWinerType: Long?
)
