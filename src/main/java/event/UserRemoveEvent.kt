package event

/** EventBus event: drop this user from the home lists. */
data class UserRemoveEvent(val userId: Long)
