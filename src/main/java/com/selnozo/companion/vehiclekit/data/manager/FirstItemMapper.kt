/*
 * Returns the first time in the list; an empty list throws NoSuchElementException.
 */
package com.selnozo.companion.vehiclekit.data.manager

import io.reactivex.rxjava3.functions.Function

internal object FirstItemMapper : Function<List<Long>, Long> {
    override fun apply(times: List<Long>) = times.first()
}
