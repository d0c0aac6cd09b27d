/*
 * Takes a String and emits one ProblemReport, or an error through the Single.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ProblemReport
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetReportDetail :
    UseCase<String, Single<ProblemReport>>
