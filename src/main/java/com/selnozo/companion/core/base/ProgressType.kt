/*
 * Lists the progress indicators a task can request. Each kind has a fixed uuid from 0 to 6, and
 * some also carry a target view id or a millisecond value.
 */
package com.selnozo.companion.core.base

sealed class ProgressType(
    val uuid: Int
) {
    object NoProgress : ProgressType(0)
    object ProgressDialog : ProgressType(1)
    object SwipeRefresh : ProgressType(2)
    data class TransitionButton(val buttonId: Int) : ProgressType(3)
    data class ShimmerView(val viewId: Int) : ProgressType(4)
    data class ProgressDialogWithTimeout constructor(val millisecond: Long?) : ProgressType(5)
    object NoProgressWithError : ProgressType(6)
}
