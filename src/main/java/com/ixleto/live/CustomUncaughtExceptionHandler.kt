/*
 * Declares an empty class holding only an empty companion object.
 */
package com.ixleto.live

class CustomUncaughtExceptionHandler {
    companion object
}
