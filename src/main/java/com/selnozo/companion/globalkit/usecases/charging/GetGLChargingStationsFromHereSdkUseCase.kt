/*
 * Sets the station lookup contract: a pair of doubles goes in, and a Single emitting a list of
 * charging stations comes out.
 */
package com.selnozo.companion.globalkit.usecases.charging

import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import com.selnozo.companion.globalkit.usecases.base.UseCase
import io.reactivex.rxjava3.core.Single

interface GetGLChargingStationsFromHereSdkUseCase : UseCase<Pair<Double, Double>, Single<List<GLChargingStation>>>
