package com.selnozo.vehicle.drivingtrend.chart;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private Provider<DrivingTrendRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ChartViewModel get() {
    // Each get call builds a new view model from the repository. The error manager is a
    // BaseViewModel member, so it is set afterwards.
    ChartViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Does no member injection. A view model built here has no error manager set.
  public static ChartViewModel newInstance(DrivingTrendRepository repository) {
    return new ChartViewModel(repository);
  }
}
