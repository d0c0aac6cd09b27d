/*
 * Holds optional filter criteria: a vin code and a date range.
 */
package vn.selnozo.paymentkitui.model

import java.util.Date

data class DataFilter(
    val vinCode: String?,
    val startDate: Date?,
    val endDate: Date?
)
