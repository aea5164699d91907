package network

/**
 * Receives every SmartFox event a connection forwards: [command] is the extension command (or the
 * event type for room events) and [map] the event's arguments, including "clientType".
 */
interface ImMessageListener {
    suspend fun onMessage(command: String, map: Map<String, Any?>)
}
