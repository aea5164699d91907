package chatconfig

/**
 * Chat time rows: a row hides its time when the next message came less than this many ms later.
 */
object MessageTimeConfig {
    /** Five minutes. */
    const val TIMESTAMP_UPDATE_FREQUENCY: Long = 5 * 60 * 1000L
}
