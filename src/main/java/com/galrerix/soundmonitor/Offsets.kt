/*
 * Returns a copy the size of the receiver, adding offsets[i] wherever offsets has an entry.
 */
package com.galrerix.soundmonitor

fun DoubleArray.applyOffsets(offsets: DoubleArray?): DoubleArray {
    return DoubleArray(size) { i ->
        if (offsets != null && i < offsets.size) this[i] + offsets[i] else this[i]
    }
}
