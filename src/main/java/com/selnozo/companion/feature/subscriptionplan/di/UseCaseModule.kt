/*
 * Binds each subscription use-case interface to its Impl class, so consumers inject the interface
 * and Hilt constructs the implementation. Binds methods are abstract and create nothing
 * themselves, so each Impl must be providable elsewhere in the graph.
 */
package com.selnozo.companion.feature.subscriptionplan.di

import com.selnozo.companion.feature.subscriptionplan.domain.usecase.GetSubscriptionAvailableUseCase
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.GetSubscriptionAvailableUseCaseImpl
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.GetSubscriptionRegisteredUseCase
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.GetSubscriptionRegisteredUseCaseImpl
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.RegisterSubscriptionPlanUseCase
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.RegisterSubscriptionPlanUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class UseCaseModule {

    /**
     * This binding has no scope annotation, so the lifetime of the injected object is whatever
     * scope GetSubscriptionAvailableUseCaseImpl itself declares.
     */
    @Binds
    abstract fun bindGetSubscriptionAvailableUseCase(impl: GetSubscriptionAvailableUseCaseImpl): GetSubscriptionAvailableUseCase

    @Binds
    abstract fun bindGetSubscriptionRegisteredUseCase(impl: GetSubscriptionRegisteredUseCaseImpl): GetSubscriptionRegisteredUseCase

    /**
     * The same delegation rule applies here and to the binding above.
     */
    @Binds
    abstract fun bindRegisterSubscriptionPlanUseCase(impl: RegisterSubscriptionPlanUseCaseImpl): RegisterSubscriptionPlanUseCase
}
