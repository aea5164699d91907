/*
 * Wraps AppUtils2.getDecorationNames() in a lambda whose result is typed only as Any?.
 */
package com.ixleto.live.popup

import com.ixleto.live.utils.AppUtils2

internal val CommodityPopupDecorationNamesInit: () -> Any? = { AppUtils2.getDecorationNames() }
