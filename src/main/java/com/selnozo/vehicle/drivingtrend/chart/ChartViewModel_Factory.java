/*
 * Produces ChartViewModel instances. get builds one from the repository provider, then sets the
 * error manager through the base view model's member injector. The view model is thus fully set up
 * only after get returns, while newInstance gives a view model without the injected error manager.
 */
package com.selnozo.vehicle.drivingtrend.chart;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChartViewModel_Factory implements Factory<ChartViewModel> {
  private final Provider<DrivingTrendRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChartViewModel_Factory(Provider<DrivingTrendRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChartViewModel get() {
    // The repository is the sole constructor argument. The error manager is attached afterwards,
    // so it is unavailable inside the constructor.
    ChartViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChartViewModel_Factory create(Provider<DrivingTrendRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChartViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  // Builds the view model from the repository alone, with no member injection.
  public static ChartViewModel newInstance(DrivingTrendRepository repository) {
    return new ChartViewModel(repository);
  }
}
