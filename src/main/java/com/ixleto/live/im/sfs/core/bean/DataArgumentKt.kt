/*
 * Gives a room's id from its numeric "userId" variable; it is null if the room, the variable or
 * the number is absent.
 */
@file:JvmName("DataArgumentKt")

package com.ixleto.live.im.sfs.core.bean

import sfs2x.client.entities.SFSRoom

inline val SFSRoom?.roomId: Long?
    get() = (this?.getVariable("userId")?.value as? Number)?.toLong()
inline val DataArgument.roomId: Long?
    get() = room.roomId
