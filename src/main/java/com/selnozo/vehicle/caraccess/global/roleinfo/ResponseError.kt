/*
 * Pairs a failed change type with the error that caused it.
 */
package com.selnozo.vehicle.caraccess.global.roleinfo

import com.selnozo.companion.core.base.ViewModelState

data class ResponseError(val typeChangeData: TypeChangeData, val error: ViewModelState.Error?)
