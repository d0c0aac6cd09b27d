/*
 * Holds chart list data plus mutable position and tab state; a shared default instance is built
 * lazily on first access.
 */
package com.selnozo.companion.vehiclekit.domain.response

class ChartResponse(
    val listModel: List<Any?> = arrayListOf(),
    val preModel: List<Any?> = arrayListOf(),
    var position: Int = 0,
    var tab: Int = 0,
    var changeTab: Boolean = false
) {
    companion object {
        private val defaultLazy = lazy { ChartResponse() }
        val default: ChartResponse by defaultLazy
    }
}
