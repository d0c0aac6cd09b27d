/*
 * Offers the bill detail screen's single navigation action, an argument-free jump using the
 * popToBillsOverdue action id.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.global.R

internal class GLBillDetailFragmentDirections private constructor() {
    companion object {
        fun actionPopToBillsOverdue() : NavDirections = ActionOnlyNavDirections(R.id.popToBillsOverdue)
    }
}
