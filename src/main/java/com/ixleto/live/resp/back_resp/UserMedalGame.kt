/*
 * One game's medal group: its medals, its name and two counts.
 */
package com.ixleto.live.resp.back_resp

data class UserMedalGame(val count:Long,val hasCount:Long,val medals:List<UserMedalVo>,val name:String)
