/*
 * Maps the repository interfaces that callers inject onto the classes that fulfil them. For
 * example, a consumer asking for BanksRepo receives a BanksRepoImpl built through its @Inject
 * constructor. None of these bindings is scoped, so each injection site gets a new instance unless
 * the implementation class declares a scope itself.
 */
package vn.selnozo.paymentkit.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import vn.selnozo.paymentkit.repositories.AutoPaymentRepoImpl
import vn.selnozo.paymentkit.repositories.BanksRepoImpl
import vn.selnozo.paymentkit.repositories.BillingListRepository
import vn.selnozo.paymentkit.repositories.BillingListRepositoryProvider
import vn.selnozo.paymentkit.repositories.BillingRepositoryImpl
import vn.selnozo.paymentkit.repositories.InvoicesRepository
import vn.selnozo.paymentkit.repositories.InvoicesRepositoryProvider
import vn.selnozo.paymentkit.repositories.PaymentMethodRepoImpl
import vn.selnozo.paymentkitapi.repositories.AutoPaymentRepo
import vn.selnozo.paymentkitapi.repositories.BanksRepo
import vn.selnozo.paymentkitapi.repositories.BillingRepository
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo

/**
 * Binds each of the payment kit's repositories to its implementation. Installed in the singleton
 * component, so every binding is app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    /**
     * Four of the bound interfaces (AutoPaymentRepo, BanksRepo, BillingRepository,
     * PaymentMethodRepo) come from the paymentkitapi package. Internal here limits only who can
     * call the method, not where the binding is injected.
     */
    @Binds
    internal abstract fun bindAutoPaymentRepo(impl: AutoPaymentRepoImpl): AutoPaymentRepo

    @Binds
    abstract fun bindBanksRepo(impl: BanksRepoImpl): BanksRepo

    /**
     * BillingListRepository and InvoicesRepository are declared in this module's own repositories
     * package. Their implementations carry a Provider suffix instead of Impl.
     */
    @Binds
    abstract fun bindBillingListRepository(impl: BillingListRepositoryProvider): BillingListRepository

    @Binds
    internal abstract fun bindBillingRepository(impl: BillingRepositoryImpl): BillingRepository

    @Binds
    internal abstract fun bindInvoicesRepository(impl: InvoicesRepositoryProvider): InvoicesRepository

    @Binds
    internal abstract fun bindPaymentMethodRepo(impl: PaymentMethodRepoImpl): PaymentMethodRepo
}
