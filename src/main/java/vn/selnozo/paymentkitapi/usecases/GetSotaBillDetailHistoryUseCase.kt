/*
 * Use case that maps a String key to a Single emitting one SotaBillDetail.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.SotaBillDetail
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface GetSotaBillDetailHistoryUseCase : UseCase<String, Single<SotaBillDetail>>
