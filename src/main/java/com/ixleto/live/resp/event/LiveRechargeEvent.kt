/*
 * Plain class whose nullable isShowRecharge defaults to null, giving three states: true, false or
 * unset.
 */
package com.ixleto.live.resp.event

class LiveRechargeEvent(val isShowRecharge: Boolean? = null)
