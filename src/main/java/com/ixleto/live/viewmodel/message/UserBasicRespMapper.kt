package com.ixleto.live.viewmodel.message

/**
 * Converts a numeric user id to its string form.
 */
internal object UserBasicRespMapper : Function1<Any?, Any?> {
    override operator fun invoke(obj: Any?): Any? {
        // Accepts any Number, so an Int or Long id both give the same digits; a null or non-number
        // input throws.
        return (obj as Number).toLong().toString()
    }
}
