/*
 * Parses a serialized nine-patch chunk into x and y div arrays, a color array and a padding rect.
 * The bytes are read in native order: a flag byte, three count bytes, two skipped ints, four
 * padding ints, one more skipped int, then the x divs, y divs and colors. It returns null for null
 * input or a zero flag byte, and it throws when either div count is zero or odd.
 */
package com.ixleto.live.widget.bubble

import android.graphics.Rect
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class NinePatchChunk {

    val padding = Rect()
    var xDivs: IntArray? = null
    var yDivs: IntArray? = null
    var colors: IntArray? = null

    companion object {
        private fun checkDivCount(length: Int) {
            // Divs come in start/end pairs, so a count of 3 fails because 3 and 1 is 1, while 4
            // passes.
            if (length == 0 || (length and 0x01) != 0) {
                throw RuntimeException("invalid nine-patch: $length")
            }
        }


        /**
         * Each call moves the buffer on by data.size ints, so the order of calls decides which
         * values fill which array.
         */
        private fun readIntArray(data: IntArray, buffer: ByteBuffer) {
            for (i in data.indices) {
                data[i] = buffer.int
            }
        }

        fun deserialize(data: ByteArray?): NinePatchChunk? {
            if (data == null) {
                return null
            }
            val byteBuffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder())
            // A zero first byte means the chunk is not serialized, and no further bytes are read.
            val wasDeserialized = byteBuffer.get().toInt() != 0
            if (!wasDeserialized) {
                return null
            }
            val chunk = NinePatchChunk().apply {
                xDivs = IntArray(byteBuffer.get().toInt())
                yDivs = IntArray(byteBuffer.get().toInt())
                colors = IntArray(byteBuffer.get().toInt())
            }
            // Colors are not checked, so a color count of zero or an odd color count is allowed.
            chunk.xDivs?.let { checkDivCount(it.size) }
            chunk.yDivs?.let { checkDivCount(it.size) }
            // These two ints come before the padding and are read only to move the buffer past
            // them.
            byteBuffer.int
            byteBuffer.int
            chunk.padding.left = byteBuffer.int
            chunk.padding.right = byteBuffer.int
            chunk.padding.top = byteBuffer.int
            chunk.padding.bottom = byteBuffer.int
            byteBuffer.int
            // The buffer must still hold xDivs, yDivs and colors ints in that order.
            chunk.xDivs?.let { readIntArray(it, byteBuffer) }
            chunk.yDivs?.let { readIntArray(it, byteBuffer) }
            chunk.colors?.let { readIntArray(it, byteBuffer) }
            return chunk
        }
    }
}
