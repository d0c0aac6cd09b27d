/*
 * Binds five use-case interfaces from the core package to implementation classes in this kit, so
 * code that knows only the core interfaces gets these classes when injected. The module is
 * abstract because @Binds methods have no body: Dagger generates the alias, and each Impl must
 * itself be injectable.
 */
package com.selnozo.companion.authenticationkit.di.modules

import com.selnozo.companion.authenticationkit.domain.usecase.CheckGSMUseCaseImpl
import com.selnozo.companion.authenticationkit.domain.usecase.GetConsentUseCaseImpl
import com.selnozo.companion.authenticationkit.domain.usecase.UpdateConfirmVehicleConsentUseCaseImpl
import com.selnozo.companion.authenticationkit.domain.usecase.UpdateVehicleBatteryCareConsentUseCaseImpl
import com.selnozo.companion.authenticationkit.domain.usecase.UpdateVehicleSafetyDrivingConsentUseCaseImpl
import com.selnozo.companion.core.usecase.CheckGSMUseCase
import com.selnozo.companion.core.usecase.GetConsentUseCase
import com.selnozo.companion.core.usecase.UpdateConfirmVehicleConsentUseCase
import com.selnozo.companion.core.usecase.UpdateVehicleBatteryCareConsentUseCase
import com.selnozo.companion.core.usecase.UpdateVehicleSafetyDrivingConsentUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands the core use-case interfaces their implementations from this kit.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModule {
    @Binds
    abstract fun bindCheckGSMUseCase(impl: CheckGSMUseCaseImpl): CheckGSMUseCase

    @Binds
    abstract fun bindGetConsentUseCase(impl: GetConsentUseCaseImpl): GetConsentUseCase

    @Binds
    abstract fun bindUpdateConfirmVehicleConsentUseCase(impl: UpdateConfirmVehicleConsentUseCaseImpl): UpdateConfirmVehicleConsentUseCase

    @Binds
    abstract fun bindUpdateVehicleBatteryCareConsentUseCase(impl: UpdateVehicleBatteryCareConsentUseCaseImpl): UpdateVehicleBatteryCareConsentUseCase

    @Binds
    abstract fun bindUpdateVehicleSafetyDrivingConsentUseCase(impl: UpdateVehicleSafetyDrivingConsentUseCaseImpl): UpdateVehicleSafetyDrivingConsentUseCase
}
