/*
 * Builds HomeChargerHistoryViewModel instances. get takes a use case from its provider for the
 * constructor, then sets the error manager through BaseViewModel's members injector. Providers are
 * held rather than values, so each get call asks them again; whether the objects are shared
 * depends on their own bindings.
 */
package vn.selnozo.charginguikit.ui.homecharger.history;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.homecharger.GetListChargerHistoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeChargerHistoryViewModel_Factory implements Factory<HomeChargerHistoryViewModel> {
  private final Provider<GetListChargerHistoryUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public HomeChargerHistoryViewModel_Factory(Provider<GetListChargerHistoryUseCase> useCaseProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public HomeChargerHistoryViewModel get() {
    // The constructor runs before member injection, so the error manager is still unset while the
    // constructor body executes.
    HomeChargerHistoryViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static HomeChargerHistoryViewModel_Factory create(Provider<GetListChargerHistoryUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new HomeChargerHistoryViewModel_Factory(useCaseProvider, errorManagerProvider);
  }

  /**
   * Builds from the use case alone and skips member injection. A view model made here has no error
   * manager unless the caller sets one.
   */
  public static HomeChargerHistoryViewModel newInstance(
      GetListChargerHistoryUseCase useCase) {
    return new HomeChargerHistoryViewModel(useCase);
  }
}
