/*
 * Takes a list of Strings and emits String-Boolean pairs, matching checkAvailableStations.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface CheckAvailableEVStation :
    UseCase<List<String>, Single<List<Pair<String, Boolean>>>>
