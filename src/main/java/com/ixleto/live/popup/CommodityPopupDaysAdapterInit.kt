/*
 * Supplies a factory lambda that builds a fresh DaysAdapter each call.
 */
package com.ixleto.live.popup

import com.ixleto.live.adapter.DaysAdapter

internal val CommodityPopupDaysAdapterInit: () -> DaysAdapter = { DaysAdapter() }
