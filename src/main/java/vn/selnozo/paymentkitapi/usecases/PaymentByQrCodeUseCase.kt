/*
 * Use case that pays by QR code for one or more bills and returns a Single of
 * PaymentByQrCodeModel.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.PaymentByQrCodeModel
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface PaymentByQrCodeUseCase : UseCase<PaymentByQrCodeUseCase.Param, Single<PaymentByQrCodeModel>> {

    /**
     * voucherAppliedInfo is an untyped list that may be null, and amount is a Double.
     */
    data class Param(
        val billIds: List<String>,
        val amount: Double,
        val voucherAppliedInfo: List<*>?,
    )

}
