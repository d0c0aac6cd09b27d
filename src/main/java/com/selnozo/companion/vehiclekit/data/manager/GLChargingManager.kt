/*
 * Holds charging-session state. An inner combiner pairs the charging state with the battery
 * percent and caches that pair, and an inner consumer turns a current session's start time into
 * elapsed time pushed to a replaying relay.
 */
package com.selnozo.companion.vehiclekit.data.manager

import javax.inject.Inject
import javax.inject.Singleton

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.BuildConfigManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingCurrentSessionModel
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingCurrentSessionUseCase

@Singleton
class GLChargingManager @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val getChargingCurrentSessionUseCase: GLGetChargingCurrentSessionUseCase,
    private val buildConfigManager: BuildConfigManager
) : IGLChargingManager {

    /**
     * Starts at 0 so subscribers get a duration before any session arrives.
     */
    private val chargingDurationRelay = BehaviorRelay.createDefault(0L)

    private var chargingStartTime: Long = 0

    private var lastChargingState: Pair<Validity<*>, Validity<*>>? = null

    private val disposables = CompositeDisposable()

    private inner class ChargingStateCombiner :
            BiFunction<Validity<*>, Validity<*>, Pair<Validity<*>, Validity<*>>> {
        override fun apply(
                chargingState: Validity<*>,
                percentBattery: Validity<*>
        ): Pair<Validity<*>, Validity<*>> {
            Timber.d(
                    "GLcharging chargingState $chargingState percentBattery $percentBattery"
            )
            // Caches the pair as a side effect each time the combiner runs.
            lastChargingState = Pair(chargingState, percentBattery)
            return Pair(chargingState, percentBattery)
        }
    }

    private inner class ChargingSessionConsumer : Consumer<GLChargingCurrentSessionModel> {
        override fun accept(t: GLChargingCurrentSessionModel) {
            t.apply {
                Timber.d(
                        "glcharging log: current session startTime $startTime"
                )
                // A null start time becomes 0.
                chargingStartTime = startTime ?: 0

                // With no start time the relay keeps its previous duration. With startTime 1000
                // and the clock at 61000 it emits 60000, in milliseconds when startTime uses the
                // same epoch-millisecond clock.
                if (chargingStartTime > 0) {
                    val chargingDuration = System.currentTimeMillis() - chargingStartTime
                    chargingDurationRelay.accept(chargingDuration)
                }
            }
        }
    }
}
