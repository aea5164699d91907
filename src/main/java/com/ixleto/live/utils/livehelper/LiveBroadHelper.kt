/*
 * An empty class whose only member is an empty companion object.
 */
package com.ixleto.live.utils.livehelper

class LiveBroadHelper {
    companion object {}
}
