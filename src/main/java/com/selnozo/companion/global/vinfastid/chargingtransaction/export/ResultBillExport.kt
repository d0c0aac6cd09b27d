/*
 * Carries whether a bill export succeeded, and its error if it failed.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.export

import com.selnozo.companion.core.base.ViewModelState

data class ResultBillExport(
    val success: Boolean,
    val error: ViewModelState.Error? = null
)
