package io.grpc

/**
 * The app's emoji text for display (message bubbles, session lines, rules text). The emoji
 * panel puts emoji into the text as Unicode characters, which a TextView draws itself, so the
 * text is shown as it is.
 */
object EmojiText {
    @JvmStatic
    fun format(text: CharSequence): CharSequence = text
}

/** This text with its emoji shown (see [EmojiText.format]). */
fun String.formatEmoj(): CharSequence = EmojiText.format(this)
