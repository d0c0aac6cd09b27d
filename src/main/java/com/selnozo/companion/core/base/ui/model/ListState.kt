/*
 * Paging state: pageIndex and hasNext are mutable, and pageSize is fixed once the object is built.
 */
package com.selnozo.companion.core.base.ui.model

data class ListState(
    var pageIndex: Int = 0,
    val pageSize: Int = 10,
    var hasNext: Boolean = true
)
