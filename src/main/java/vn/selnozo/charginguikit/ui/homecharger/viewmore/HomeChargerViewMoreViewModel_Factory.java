/*
 * Builds HomeChargerViewMoreViewModel for Dagger in two steps. get() takes a
 * RemoveHomeChargerUseCase from its provider and constructs the view model through newInstance,
 * then sets the error manager inherited from BaseViewModel through BaseViewModel_MembersInjector.
 * Because member injection follows construction, the error manager is not yet set while the view
 * model's constructor runs.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.homecharger.RemoveHomeChargerUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeChargerViewMoreViewModel_Factory implements Factory<HomeChargerViewMoreViewModel> {
  private final Provider<RemoveHomeChargerUseCase> removeHomeChargerUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public HomeChargerViewMoreViewModel_Factory(
      Provider<RemoveHomeChargerUseCase> removeHomeChargerUseCaseProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.removeHomeChargerUseCaseProvider = removeHomeChargerUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public HomeChargerViewMoreViewModel get() {
    // Each call asks both providers afresh, so whether dependencies are shared between view models
    // depends on how those providers are scoped.
    HomeChargerViewMoreViewModel instance = newInstance(removeHomeChargerUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static HomeChargerViewMoreViewModel_Factory create(Provider<RemoveHomeChargerUseCase> removeHomeChargerUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new HomeChargerViewMoreViewModel_Factory(removeHomeChargerUseCaseProvider, errorManagerProvider);
  }

  /**
   * Constructs from a ready dependency without any providers. It does not set the error manager;
   * only get() does that.
   */
  public static HomeChargerViewMoreViewModel newInstance(
      RemoveHomeChargerUseCase removeHomeChargerUseCase) {
    return new HomeChargerViewMoreViewModel(removeHomeChargerUseCase);
  }
}
