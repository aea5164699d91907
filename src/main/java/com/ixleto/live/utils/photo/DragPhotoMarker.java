/*
 * Empty interface declaring no members, usable only as a type marker.
 */
package com.ixleto.live.utils.photo;

public interface DragPhotoMarker {
}
