package com.ixleto.live.resp.back_resp

/*************************************** 贡献榜 ********************************************/

data class UserContributionRank(
    val income: Long,
    val coinType: Int? = null,
    var ranks: MutableList<Rank>
)
