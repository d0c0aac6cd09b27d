/*
 * Dagger factory for TimeStepViewModel. get builds a new view model from the booking service
 * manager, then sets its error manager through BaseViewModel_MembersInjector before returning it.
 * The factory is unscoped, so every get call yields a fresh instance.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeStepViewModel_Factory implements Factory<TimeStepViewModel> {
  private final Provider<IBookingServiceManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TimeStepViewModel_Factory(Provider<IBookingServiceManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TimeStepViewModel get() {
    // Constructor injection comes first and field injection second, so the error manager is not
    // yet set while the constructor runs.
    TimeStepViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TimeStepViewModel_Factory create(Provider<IBookingServiceManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TimeStepViewModel_Factory(managerProvider, errorManagerProvider);
  }

  // Static so a view model can be built from a manager without any providers; an instance built
  // this way has no error manager set.
  public static TimeStepViewModel newInstance(IBookingServiceManager manager) {
    return new TimeStepViewModel(manager);
  }
}
