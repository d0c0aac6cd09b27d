/*
 * Exposes the three remote API interfaces, each created by Retrofit from the Retrofit instance
 * that Hilt resolves in the singleton graph.
 */
package vn.selnozo.paymentkit.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import vn.selnozo.paymentkit.datasources.remote.BillingApi
import vn.selnozo.paymentkit.datasources.remote.InvoiceApi
import vn.selnozo.paymentkit.datasources.remote.PaymentApi

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Nothing here is scoped, so each injection calls retrofit.create again and gets a new proxy.
     */
    @Provides
    fun provideBillingApi(retrofit: Retrofit): BillingApi = retrofit.create(BillingApi::class.java)

    @Provides
    fun provideInvoiceApi(retrofit: Retrofit): InvoiceApi = retrofit.create(InvoiceApi::class.java)

    @Provides
    fun providePaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)
}
