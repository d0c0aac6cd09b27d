/*
 * Actions the bill list screen sends to its view model; Filter carries the history query.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page

sealed class UiAction {
    data class Filter constructor(
        val billType: List<String>?,
        val vinCode: String?,
        val startDate: Long?,
        val endDate: Long?,
    ) : UiAction()
}
