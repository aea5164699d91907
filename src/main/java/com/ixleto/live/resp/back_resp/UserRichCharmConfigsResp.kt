/*
 * Pairs the charm and rich configuration lists, both made of UserRichCharmConfigVo.
 */
package com.ixleto.live.resp.back_resp

data class UserRichCharmConfigsResp(
    val charm: List<UserRichCharmConfigVo>,
    val rich: List<UserRichCharmConfigVo>
)
