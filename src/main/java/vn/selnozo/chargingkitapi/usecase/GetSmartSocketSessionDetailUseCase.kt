/*
 * A use case that takes a String input and returns one SmartSocketSessionInfo through an RxJava
 * Single.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single

import vn.selnozo.chargingkitapi.models.SmartSocketSessionInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetSmartSocketSessionDetailUseCase :
    UseCase<String, Single<SmartSocketSessionInfo>>
