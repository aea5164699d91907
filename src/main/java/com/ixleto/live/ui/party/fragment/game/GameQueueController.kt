package com.ixleto.live.ui.party.fragment.game

/**
 * The party game room that hosts a game fragment ([GamePlayFragment], [BaiShunGamePlayFragment]):
 * told when the local player's game starts and stops, when the player joins or leaves the game
 * seats, and how much height the game view leaves for the message list.
 */
interface GameQueueController {
    /** The local player's game is running: the room makes way for the game (gift panel hidden). */
    fun onStartGame()

    /** The game ended or went back to waiting: the room view is restored. */
    fun onStopGame()

    /** The local user joined (true) or left (false) the game seats. */
    fun setOnMicStatus(isOnMic: Boolean)

    /** Height in px left for the message list under the game view. */
    fun updateMessageHeight(messageHeight: Int)
}
