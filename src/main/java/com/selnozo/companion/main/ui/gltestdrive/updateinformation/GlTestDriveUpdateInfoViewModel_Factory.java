package com.selnozo.companion.main.ui.gltestdrive.updateinformation;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveUpdateInfoViewModel_Factory implements Factory<GlTestDriveUpdateInfoViewModel> {
  private Provider<IUserManager> userManagerProvider;

  private Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GlTestDriveUpdateInfoViewModel get() {
    // Argument order must match the view model constructor: user manager, booking manager,
    // build-config manager.
    GlTestDriveUpdateInfoViewModel instance = newInstance(userManagerProvider.get(), testDriveBookingManagerProvider.get(), buildConfigManagerProvider.get());
    // Set only after construction, so the error manager is still unset while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlTestDriveUpdateInfoViewModel newInstance(IUserManager userManager,
      ITestDriveBookingManager testDriveBookingManager, BuildConfigManager buildConfigManager) {
    return new GlTestDriveUpdateInfoViewModel(userManager, testDriveBookingManager, buildConfigManager);
  }
}
