package network

/**
 * Told by a SmartFox connection when the server ends the session for this user (banned, kicked or
 * logged in on another device); [reason] is the text to show, or null.
 */
interface ConnectionListener {
    fun onKick(reason: String?)
}
