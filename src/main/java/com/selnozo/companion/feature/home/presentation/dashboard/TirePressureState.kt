/*
 * Holds the four wheels' tire readings and the pressure unit symbol for display, with a factory
 * that copies a use-case response field by field into this state.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import androidx.compose.runtime.Stable
import com.selnozo.companion.feature.home.domain.model.Tire
import com.selnozo.companion.feature.home.domain.usecase.ListenTirePressureUseCase
import com.selnozo.companion.unitconverter.models.Pressure

/**
 * The defaults give four empty Tire values and the Bar symbol, so a usable state exists before any
 * response arrives.
 */
@Stable
data class TirePressureState(
    val frontLeft: Tire = Tire(),
    val frontRight: Tire = Tire(),
    val rearLeft: Tire = Tire(),
    val rearRight: Tire = Tire(),
    val unitSymbol: String = Pressure.Bar.symbolValue
) {

    companion object {
        fun fromResponse(input: ListenTirePressureUseCase.Response): TirePressureState =
            TirePressureState(
                frontLeft = input.frontLeft,
                frontRight = input.frontRight,
                rearLeft = input.rearLeft,
                rearRight = input.rearRight,
                unitSymbol = input.unitSymbol
            )
    }
}
