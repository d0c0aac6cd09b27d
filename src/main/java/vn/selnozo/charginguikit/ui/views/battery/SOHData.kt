/*
 * Sealed result that is Empty, or Success with start, end, values and an optional percent.
 */
package vn.selnozo.charginguikit.ui.views.battery

sealed interface SOHData {
    object Empty : SOHData
    data class Success(
        val start: String,
        val end: String,
        val values: List<Float>,
        val percent: Float?
    ) : SOHData
}
