package listener

/**
 * The music popup as its main page sees it: open the add-music page, close the popup or the
 * input, and the action that asks for a seat.
 */
interface MusicMainListener {
    val upSeat: (() -> Unit)?

    fun showAddMusic()

    fun dismissPopup(animation: Boolean)

    fun dismissInput()
}
