/*
 * Abstract base that exposes an anchor id and a cover URL to subclasses.
 */
package com.ixleto.live.ui.live.bean

abstract class DragBean() {

    abstract val anchorId: Long
    abstract val coverUrl: String
}
