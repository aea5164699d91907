package seat

/**
 * One head in the gift panel's recipient row: a seated user and whether the user is selected to
 * receive the gift.
 */
data class SeatHeadBean(
    val seat: SeatBean,
    var isSelected: Boolean,
)
