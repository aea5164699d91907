/*
 * Declares an internal singleton object that currently has no members.
 */
package com.ixleto.live.ui.party.utils

internal object RoomControlProxyCompanion {
}
