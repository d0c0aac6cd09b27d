/*
 * Builds HomePreloadViewModel for Dagger from fourteen providers. Thirteen use cases go to the
 * constructor, and an error manager is set afterwards through BaseViewModel_MembersInjector. get
 * creates the view model with newInstance, injects the error manager, and only then returns it, so
 * an instance is complete only after both steps. create and the constructor store the providers
 * and fetch nothing. Code that calls newInstance directly gets a view model without the error
 * manager and must inject that member itself.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.feature.home.domain.usecase.CancelPaymentUseCase;
import com.selnozo.companion.feature.home.domain.usecase.CheckUserFirstTimeLoginUseCase;
import com.selnozo.companion.feature.home.domain.usecase.EncryptAndStoreServerTokenUseCase;
import com.selnozo.companion.feature.home.domain.usecase.GetChargingCreditInfoUseCase;
import com.selnozo.companion.feature.home.domain.usecase.GetConsentStatusUseCase;
import com.selnozo.companion.feature.home.domain.usecase.GetCurrentUserUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenLocationSharingOffUseCase;
import com.selnozo.companion.feature.home.domain.usecase.PutDeviceTokenUseCase;
import com.selnozo.companion.feature.home.domain.usecase.TriggerDeleteFotaSchedulerUseCase;
import com.selnozo.companion.feature.home.domain.usecase.TriggerGetVehicleListUseCase;
import com.selnozo.companion.feature.home.domain.usecase.TriggerUnreadMessageUseCase;
import com.selnozo.companion.feature.home.domain.usecase.TriggerVehicleAlertUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.ListenVehicleListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomePreloadViewModel_Factory implements Factory<HomePreloadViewModel> {
    // Each provider in this class is asked for exactly one instance per call to get.
    private final Provider<TriggerVehicleAlertUseCase> triggerVehicleAlertUseCaseProvider;

    private final Provider<TriggerDeleteFotaSchedulerUseCase> triggerDeleteFotaSchedulerUseCaseProvider;

    private final Provider<TriggerUnreadMessageUseCase> triggerUnreadMessageUseCaseProvider;

    private final Provider<ListenLocationSharingOffUseCase> listenLocationSharingOffUseCaseProvider;

    private final Provider<ListenVehicleListUseCase> listenVehicleListUseCaseProvider;

    private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    private final Provider<GetConsentStatusUseCase> getConsentStatusUseCaseProvider;

    private final Provider<GetChargingCreditInfoUseCase> getChargingCreditInfoUseCaseProvider;

    private final Provider<PutDeviceTokenUseCase> putDeviceTokenUseCaseProvider;

    private final Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider;

    private final Provider<CheckUserFirstTimeLoginUseCase> checkUserFirstTimeLoginUseCaseProvider;

    private final Provider<EncryptAndStoreServerTokenUseCase> encryptAndStoreServerTokenUseCaseProvider;

    private final Provider<TriggerGetVehicleListUseCase> triggerGetVehicleListUseCaseProvider;

    // Not a constructor dependency: this provider is used only for member injection after the view
    // model has been built.
    private final Provider<IErrorManager> errorManagerProvider;

    // The first thirteen parameters, in this order, feed the view model constructor. The error
    // manager provider comes last and is kept apart from them. Storing the providers calls none of
    // them.
    public HomePreloadViewModel_Factory(
            Provider<TriggerVehicleAlertUseCase> triggerVehicleAlertUseCaseProvider,
            Provider<TriggerDeleteFotaSchedulerUseCase> triggerDeleteFotaSchedulerUseCaseProvider,
            Provider<TriggerUnreadMessageUseCase> triggerUnreadMessageUseCaseProvider,
            Provider<ListenLocationSharingOffUseCase> listenLocationSharingOffUseCaseProvider,
            Provider<ListenVehicleListUseCase> listenVehicleListUseCaseProvider,
            Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
            Provider<GetConsentStatusUseCase> getConsentStatusUseCaseProvider,
            Provider<GetChargingCreditInfoUseCase> getChargingCreditInfoUseCaseProvider,
            Provider<PutDeviceTokenUseCase> putDeviceTokenUseCaseProvider,
            Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider,
            Provider<CheckUserFirstTimeLoginUseCase> checkUserFirstTimeLoginUseCaseProvider,
            Provider<EncryptAndStoreServerTokenUseCase> encryptAndStoreServerTokenUseCaseProvider,
            Provider<TriggerGetVehicleListUseCase> triggerGetVehicleListUseCaseProvider,
            Provider<IErrorManager> errorManagerProvider) {
        this.triggerVehicleAlertUseCaseProvider = triggerVehicleAlertUseCaseProvider;
        this.triggerDeleteFotaSchedulerUseCaseProvider = triggerDeleteFotaSchedulerUseCaseProvider;
        this.triggerUnreadMessageUseCaseProvider = triggerUnreadMessageUseCaseProvider;
        this.listenLocationSharingOffUseCaseProvider = listenLocationSharingOffUseCaseProvider;
        this.listenVehicleListUseCaseProvider = listenVehicleListUseCaseProvider;
        this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
        this.getConsentStatusUseCaseProvider = getConsentStatusUseCaseProvider;
        this.getChargingCreditInfoUseCaseProvider = getChargingCreditInfoUseCaseProvider;
        this.putDeviceTokenUseCaseProvider = putDeviceTokenUseCaseProvider;
        this.cancelPaymentUseCaseProvider = cancelPaymentUseCaseProvider;
        this.checkUserFirstTimeLoginUseCaseProvider = checkUserFirstTimeLoginUseCaseProvider;
        this.encryptAndStoreServerTokenUseCaseProvider = encryptAndStoreServerTokenUseCaseProvider;
        this.triggerGetVehicleListUseCaseProvider = triggerGetVehicleListUseCaseProvider;
        this.errorManagerProvider = errorManagerProvider;
    }

    @Override
    public HomePreloadViewModel get() {
        // All thirteen providers are resolved left to right, in field order, before the
        // constructor runs. If one throws, the providers after it are not called and no instance
        // exists; for example, a failure in the sixth, getCurrentUserUseCaseProvider, leaves the
        // last seven uncalled and the error manager never fetched.
        HomePreloadViewModel instance = newInstance(triggerVehicleAlertUseCaseProvider.get(), triggerDeleteFotaSchedulerUseCaseProvider.get(), triggerUnreadMessageUseCaseProvider.get(), listenLocationSharingOffUseCaseProvider.get(), listenVehicleListUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getConsentStatusUseCaseProvider.get(), getChargingCreditInfoUseCaseProvider.get(), putDeviceTokenUseCaseProvider.get(), cancelPaymentUseCaseProvider.get(), checkUserFirstTimeLoginUseCaseProvider.get(), encryptAndStoreServerTokenUseCaseProvider.get(), triggerGetVehicleListUseCaseProvider.get());
        // This runs after the constructor returns, so the HomePreloadViewModel constructor
        // executes before the error manager has been assigned. The error manager provider is
        // called only once construction has succeeded.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        // Returned only after the error manager is set, so every instance that get hands out has
        // that member.
        return instance;
    }

  // Takes the same fourteen providers as the constructor, in the same order.
  public static HomePreloadViewModel_Factory create(Provider<TriggerVehicleAlertUseCase> triggerVehicleAlertUseCaseProvider, Provider<TriggerDeleteFotaSchedulerUseCase> triggerDeleteFotaSchedulerUseCaseProvider, Provider<TriggerUnreadMessageUseCase> triggerUnreadMessageUseCaseProvider, Provider<ListenLocationSharingOffUseCase> listenLocationSharingOffUseCaseProvider, Provider<ListenVehicleListUseCase> listenVehicleListUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetConsentStatusUseCase> getConsentStatusUseCaseProvider, Provider<GetChargingCreditInfoUseCase> getChargingCreditInfoUseCaseProvider, Provider<PutDeviceTokenUseCase> putDeviceTokenUseCaseProvider, Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider, Provider<CheckUserFirstTimeLoginUseCase> checkUserFirstTimeLoginUseCaseProvider, Provider<EncryptAndStoreServerTokenUseCase> encryptAndStoreServerTokenUseCaseProvider, Provider<TriggerGetVehicleListUseCase> triggerGetVehicleListUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new HomePreloadViewModel_Factory(triggerVehicleAlertUseCaseProvider, triggerDeleteFotaSchedulerUseCaseProvider, triggerUnreadMessageUseCaseProvider, listenLocationSharingOffUseCaseProvider, listenVehicleListUseCaseProvider, getCurrentUserUseCaseProvider, getConsentStatusUseCaseProvider, getChargingCreditInfoUseCaseProvider, putDeviceTokenUseCaseProvider, cancelPaymentUseCaseProvider, checkUserFirstTimeLoginUseCaseProvider, encryptAndStoreServerTokenUseCaseProvider, triggerGetVehicleListUseCaseProvider, errorManagerProvider);
  }

    // Takes thirteen use cases and no error manager, so the view model it returns lacks that
    // member until someone injects it.
    public static HomePreloadViewModel newInstance(
            TriggerVehicleAlertUseCase triggerVehicleAlertUseCase,
            TriggerDeleteFotaSchedulerUseCase triggerDeleteFotaSchedulerUseCase,
            TriggerUnreadMessageUseCase triggerUnreadMessageUseCase,
            ListenLocationSharingOffUseCase listenLocationSharingOffUseCase,
            ListenVehicleListUseCase listenVehicleListUseCase,
            GetCurrentUserUseCase getCurrentUserUseCase,
            GetConsentStatusUseCase getConsentStatusUseCase,
            GetChargingCreditInfoUseCase getChargingCreditInfoUseCase,
            PutDeviceTokenUseCase putDeviceTokenUseCase,
            CancelPaymentUseCase cancelPaymentUseCase,
            CheckUserFirstTimeLoginUseCase checkUserFirstTimeLoginUseCase,
            EncryptAndStoreServerTokenUseCase encryptAndStoreServerTokenUseCase,
            TriggerGetVehicleListUseCase triggerGetVehicleListUseCase) {
        // The argument order matches the HomePreloadViewModel constructor and the field order of
        // the providers.
        return new HomePreloadViewModel(triggerVehicleAlertUseCase, triggerDeleteFotaSchedulerUseCase, triggerUnreadMessageUseCase, listenLocationSharingOffUseCase, listenVehicleListUseCase, getCurrentUserUseCase, getConsentStatusUseCase, getChargingCreditInfoUseCase, putDeviceTokenUseCase, cancelPaymentUseCase, checkUserFirstTimeLoginUseCase, encryptAndStoreServerTokenUseCase, triggerGetVehicleListUseCase);
    }
}
