/*
 * Exception that carries an integer error code and JSON extra data along with its message.
 */
package com.ixleto.live.utils.zego.core

import org.json.JSONObject

class ZegoException(val errorCode: Int, val extData: JSONObject, message: String) : Exception(message) {
}
