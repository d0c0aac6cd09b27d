/*
 * Builds HomeChargerViewMode instances. get takes a GetListChargerUseCase and an IHCManager from
 * their providers for the constructor, then sets the error manager through BaseViewModel's members
 * injector. Each get call asks all three providers again, so sharing depends on their own
 * bindings.
 */
package vn.selnozo.charginguikit.ui.homecharger.home;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.data.IHCManager;
import vn.selnozo.chargingkitapi.usecase.homecharger.GetListChargerUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeChargerViewMode_Factory implements Factory<HomeChargerViewMode> {
  private final Provider<GetListChargerUseCase> useCaseProvider;

  private final Provider<IHCManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public HomeChargerViewMode_Factory(Provider<GetListChargerUseCase> useCaseProvider,
      Provider<IHCManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public HomeChargerViewMode get() {
    // Constructor arguments come first and member injection after, so the error manager is unset
    // while the constructor body runs.
    HomeChargerViewMode instance = newInstance(useCaseProvider.get(), managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get is called.
   */
  public static HomeChargerViewMode_Factory create(Provider<GetListChargerUseCase> useCaseProvider, Provider<IHCManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new HomeChargerViewMode_Factory(useCaseProvider, managerProvider, errorManagerProvider);
  }

  /**
   * Skips member injection. A view model built here has no error manager until the caller sets
   * one.
   */
  public static HomeChargerViewMode newInstance(GetListChargerUseCase useCase, IHCManager manager) {
    return new HomeChargerViewMode(useCase, manager);
  }
}
