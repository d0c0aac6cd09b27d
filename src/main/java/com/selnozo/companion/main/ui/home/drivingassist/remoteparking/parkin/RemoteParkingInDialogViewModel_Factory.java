package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds RemoteParkingInDialogViewModel from the driving-assist manager, then sets the error
 * manager.
 */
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
  private Provider<IDrivingAssistManager> drivingAssistManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public RemoteParkingInDialogViewModel get() {
    RemoteParkingInDialogViewModel instance = newInstance(drivingAssistManagerProvider.get());
    // Runs after construction, so the constructor must not use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Skips member injection; the error manager stays unset.
  public static RemoteParkingInDialogViewModel newInstance(
      IDrivingAssistManager drivingAssistManager) {
    return new RemoteParkingInDialogViewModel(drivingAssistManager);
  }
}
