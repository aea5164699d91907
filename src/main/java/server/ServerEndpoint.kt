package server

/**
 * One SmartFox endpoint for a connector: where to connect (host and port from the server's IM config)
 * and the credentials of its LoginRequest (user name, password and zone).
 */
data class ServerEndpoint(
    val host: String,
    val port: Int,
    val user: String,
    val password: String,
    val zone: String,
)
