/*
 * Builds RemoteParkingInDialogViewModel objects for Dagger. get() reads the driving assist manager
 * into the constructor through newInstance, then reads the error manager and sets it on the new
 * object through BaseViewModel_MembersInjector. create() wraps the two providers, and
 * newInstance() builds the view model from an already-resolved manager.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager;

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
public final class RemoteParkingInDialogViewModel_Factory implements Factory<RemoteParkingInDialogViewModel> {
  // Read once on each get() call; whether calls share one manager depends on the provider passed
  // in.
  private final Provider<IDrivingAssistManager> drivingAssistManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public RemoteParkingInDialogViewModel_Factory(Provider<IDrivingAssistManager> drivingAssistManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.drivingAssistManagerProvider = drivingAssistManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RemoteParkingInDialogViewModel get() {
    // The driving assist manager is the only constructor argument; everything else is set after
    // construction.
    RemoteParkingInDialogViewModel instance = newInstance(drivingAssistManagerProvider.get());
    // Runs after the constructor returns, so the view model's constructor does not have the error
    // manager from this factory.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RemoteParkingInDialogViewModel_Factory create(Provider<IDrivingAssistManager> drivingAssistManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RemoteParkingInDialogViewModel_Factory(drivingAssistManagerProvider, errorManagerProvider);
  }

  // No error manager is set on this path, unlike get().
  public static RemoteParkingInDialogViewModel newInstance(
      IDrivingAssistManager drivingAssistManager) {
    return new RemoteParkingInDialogViewModel(drivingAssistManager);
  }
}
