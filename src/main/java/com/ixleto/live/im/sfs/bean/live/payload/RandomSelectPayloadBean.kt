/*
 * Wraps one non-null RandomSelectBean as the payload's single randomSelect field.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class RandomSelectPayloadBean(val randomSelect: RandomSelectBean)
