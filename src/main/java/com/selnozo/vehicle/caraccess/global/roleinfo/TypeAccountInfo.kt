/*
 * Account-info event kinds; dataError is mutable and shared per constant.
 */
package com.selnozo.vehicle.caraccess.global.roleinfo

import com.selnozo.companion.core.base.ViewModelState

enum class TypeAccountInfo(var dataError: ViewModelState.Error? = null) {
    ConsentSecurity,
    BillingAddress,
    ErrorResult
}
