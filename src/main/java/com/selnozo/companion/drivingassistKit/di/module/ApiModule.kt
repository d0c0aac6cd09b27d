/*
 * Supplies DrivingAssistApi to the app-wide Hilt component by letting the injected Retrofit
 * generate the interface, so the base URL and call adapters come from that Retrofit.
 */
package com.selnozo.companion.drivingassistKit.di.module

import com.selnozo.companion.drivingassistKit.domain.api.DrivingAssistApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

/**
 * Hilt module that provides network API interfaces for driving assist.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Provides
    fun provideDrivingAssistApi(retrofit: Retrofit): DrivingAssistApi = retrofit.create(DrivingAssistApi::class.java)
}
