/*
 * Callback through which the search screen hands back the selected location.
 */
package com.selnozo.companion.map.search

internal interface SearchLocationDelegate {
    fun onLocationSelected(responseSearchPayload: ResponseSearchPayload)
}
