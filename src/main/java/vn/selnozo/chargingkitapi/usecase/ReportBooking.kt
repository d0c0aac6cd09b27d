/*
 * Use-case contract that takes a ReportBooking.Param and returns a Completable.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface ReportBooking : UseCase<ReportBooking.Param, Completable> {
    /**
     * content and filesPath are nullable, so only idBooking and reasonType must always be given.
     */
    data class Param(
        val idBooking: String,
        val reasonType: String,
        val content: String?,
        val filesPath: List<String>?
    )
}
