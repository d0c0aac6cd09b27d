/*
 * Tells Hilt which concrete class to build whenever one of the payment kit's use case interfaces
 * is injected. Dagger never calls a @Binds method: it reads the parameter type as the
 * implementation and the return type as the interface. Interfaces come from paymentkitapi.usecases
 * and its autopayment subpackage, and implementations come from the matching impl packages. None
 * of the bindings is scoped, so each injection gets a fresh implementation instance unless that
 * class declares a scope itself.
 */
package vn.selnozo.paymentkit.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import vn.selnozo.paymentkitapi.usecases.AutoPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.GetListBankAppUseCase
import vn.selnozo.paymentkitapi.usecases.impl.GetListBankAppUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.GetSotaBillDetailHistoryUseCase
import vn.selnozo.paymentkitapi.usecases.impl.GetSotaBillDetailHistoryUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.GetSummarySotaBillUseCase
import vn.selnozo.paymentkitapi.usecases.impl.GetSummarySotaBillUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.SubscribeSotaPackageUseCase
import vn.selnozo.paymentkitapi.usecases.impl.SubscribeSotaPackageUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.autopayment.CreateUpdateVehicleAutoPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.autopayment.GetVehicleAutoPaymentDetailUseCase
import vn.selnozo.paymentkitapi.usecases.autopayment.GetVehiclesAutoPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.impl.autopayment.CreateUpdateVehicleAutoPaymentUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.impl.autopayment.GetVehicleAutoPaymentDetailUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.impl.autopayment.GetVehiclesAutoPaymentUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.CancelPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.CancelQrPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.DeletePaymentMethods
import vn.selnozo.paymentkitapi.usecases.GenerateOrderId
import vn.selnozo.paymentkitapi.usecases.GetListBank
import vn.selnozo.paymentkitapi.usecases.GetPayCollectStatusUseCase
import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase
import vn.selnozo.paymentkitapi.usecases.GetUserInfo
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase
import vn.selnozo.paymentkitapi.usecases.PayAll
import vn.selnozo.paymentkitapi.usecases.PayNow
import vn.selnozo.paymentkitapi.usecases.PaymentByQrCodeUseCase
import vn.selnozo.paymentkitapi.usecases.SetPrimary
import vn.selnozo.paymentkitapi.usecases.impl.AutoPaymentUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.impl.CancelPaymentImpl
import vn.selnozo.paymentkitapi.usecases.impl.CancelQrPaymentImpl
import vn.selnozo.paymentkitapi.usecases.impl.DeletePaymentMethodsImpl
import vn.selnozo.paymentkitapi.usecases.impl.GenerateOrderIdImpl
import vn.selnozo.paymentkitapi.usecases.impl.GetListBankImpl
import vn.selnozo.paymentkitapi.usecases.impl.GetPayCollectStatusImpl
import vn.selnozo.paymentkitapi.usecases.impl.GetPaymentMethodsImpl
import vn.selnozo.paymentkitapi.usecases.impl.GetSummaryBillUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.impl.GetUserInfoImpl
import vn.selnozo.paymentkitapi.usecases.impl.LockBillUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.impl.PayAllImpl
import vn.selnozo.paymentkitapi.usecases.impl.PayNowImpl
import vn.selnozo.paymentkitapi.usecases.impl.PaymentByQrCodeImpl
import vn.selnozo.paymentkitapi.usecases.impl.SetPrimaryImpl

/**
 * Binds each of the payment kit's use cases to its implementation. Installed in the singleton
 * component, so every binding is app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCasesModule {
    @Binds
    abstract fun bindAutoPaymentUseCase(impl: AutoPaymentUseCaseImpl): AutoPaymentUseCase

    /**
     * The pairing comes from the parameter type, not the name. CancelPaymentImpl and
     * CancelQrPaymentImpl drop the UseCase suffix their interfaces carry, and so do
     * GetPayCollectStatusImpl and PaymentByQrCodeImpl further down.
     */
    @Binds
    abstract fun bindCancelPaymentUseCase(impl: CancelPaymentImpl): CancelPaymentUseCase

    @Binds
    abstract fun bindCancelQrPaymentUseCase(impl: CancelQrPaymentImpl): CancelQrPaymentUseCase

    /**
     * Every interface without a UseCase suffix, from DeletePaymentMethods through SetPrimary, is
     * bound through an internal method. Internal restricts who may call the method in Kotlin; it
     * does not narrow where Hilt injects the bound type.
     */
    @Binds
    internal abstract fun bindDeletePaymentMethods(impl: DeletePaymentMethodsImpl): DeletePaymentMethods

    @Binds
    internal abstract fun bindGenerateOrderId(impl: GenerateOrderIdImpl): GenerateOrderId

    @Binds
    internal abstract fun bindGetListBank(impl: GetListBankImpl): GetListBank

    @Binds
    abstract fun bindGetPayCollectStatusUseCase(impl: GetPayCollectStatusImpl): GetPayCollectStatusUseCase

    @Binds
    internal abstract fun bindGetPaymentMethods(impl: GetPaymentMethodsImpl): GetPaymentMethods

    @Binds
    abstract fun bindGetSummaryBillUseCase(impl: GetSummaryBillUseCaseImpl): GetSummaryBillUseCase

    @Binds
    internal abstract fun bindGetUserInfo(impl: GetUserInfoImpl): GetUserInfo

    @Binds
    abstract fun bindLockBillUseCase(impl: LockBillUseCaseImpl): LockBillUseCase

    @Binds
    internal abstract fun bindPayAll(impl: PayAllImpl): PayAll

    @Binds
    internal abstract fun bindPayNow(impl: PayNowImpl): PayNow

    @Binds
    abstract fun bindPaymentByQrCodeUseCase(impl: PaymentByQrCodeImpl): PaymentByQrCodeUseCase

    @Binds
    internal abstract fun bindSetPrimary(impl: SetPrimaryImpl): SetPrimary

    /**
     * These three vehicle auto-payment bindings come from the autopayment subpackages. They are
     * the only UseCase-suffixed interfaces bound through internal methods.
     */
    @Binds
    internal abstract fun bindCreateUpdateVehicleAutoPaymentUseCase(impl: CreateUpdateVehicleAutoPaymentUseCaseImpl): CreateUpdateVehicleAutoPaymentUseCase

    @Binds
    internal abstract fun bindGetVehicleAutoPaymentDetailUseCase(impl: GetVehicleAutoPaymentDetailUseCaseImpl): GetVehicleAutoPaymentDetailUseCase

    @Binds
    internal abstract fun bindGetVehiclesAutoPaymentUseCase(impl: GetVehiclesAutoPaymentUseCaseImpl): GetVehiclesAutoPaymentUseCase

    /**
     * Adding a use case means adding one line like these. If the parameter type does not implement
     * the return type, the binding is rejected at compile time.
     */
    @Binds
    abstract fun bindGetListBankAppUseCase(impl: GetListBankAppUseCaseImpl): GetListBankAppUseCase

    @Binds
    abstract fun bindGetSotaBillDetailHistoryUseCase(impl: GetSotaBillDetailHistoryUseCaseImpl): GetSotaBillDetailHistoryUseCase

    @Binds
    abstract fun bindGetSummarySotaBillUseCase(impl: GetSummarySotaBillUseCaseImpl): GetSummarySotaBillUseCase

    @Binds
    abstract fun bindSubscribeSotaPackageUseCase(impl: SubscribeSotaPackageUseCaseImpl): SubscribeSotaPackageUseCase
}
