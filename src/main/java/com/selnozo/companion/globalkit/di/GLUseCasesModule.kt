/*
 * Binds the GetGLChargingStationsFromHereSdkUseCase, GLPayment, GLPncSetting and GLRfidCards
 * interfaces to their Impl classes in the singleton graph.
 */
package com.selnozo.companion.globalkit.di

import com.selnozo.companion.globalkit.usecases.charging.GetGLChargingStationsFromHereSdkUseCase
import com.selnozo.companion.globalkit.usecases.impl.charging.GetGLChargingStationsFromHereSdkImpl
import com.selnozo.companion.globalkit.usecases.impl.payment.GLPaymentImpl
import com.selnozo.companion.globalkit.usecases.impl.pnc.GLPnCSettingImpl
import com.selnozo.companion.globalkit.usecases.impl.rfid.GLRfidCardsImpl
import com.selnozo.companion.globalkit.usecases.payment.GLPayment
import com.selnozo.companion.globalkit.usecases.pnc.GLPncSetting
import com.selnozo.companion.globalkit.usecases.rfid.GLRfidCards
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands the global-market use-case interfaces their implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class GLUseCasesModule {
    @Binds
    abstract fun bindGetGLChargingStationsFromHereSdk(impl: GetGLChargingStationsFromHereSdkImpl): GetGLChargingStationsFromHereSdkUseCase

    @Binds
    abstract fun bindGLPayment(impl: GLPaymentImpl): GLPayment

    @Binds
    abstract fun bindGLPncSetting(impl: GLPnCSettingImpl): GLPncSetting

    @Binds
    abstract fun bindGLRfidCards(impl: GLRfidCardsImpl): GLRfidCards
}
