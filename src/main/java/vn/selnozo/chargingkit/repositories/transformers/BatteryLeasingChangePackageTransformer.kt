/*
 * Turns the free and the paid change-package use-case parameters into the same request body,
 * copying only the order id.
 */
package vn.selnozo.chargingkit.repositories.transformers

import vn.selnozo.chargingkit.repositories.request.BatteryLeasingChangePackageRequest
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackageFreeUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackagePaidUseCase

internal fun BatteryLeasingChangePackageFreeUseCase.Param.toFreeChangePackageRequest() =
    BatteryLeasingChangePackageRequest(orderId = orderId)

/**
 * Gives the same request as the free variant; only the parameter type differs.
 */
internal fun BatteryLeasingChangePackagePaidUseCase.Param.toPaidChangePackageRequest() =
    BatteryLeasingChangePackageRequest(orderId = orderId)
