/*
 * Builds GlTestDriveUpdateInfoViewModel instances for Dagger. Four providers are held: three feed
 * the constructor, and the fourth supplies the error manager, which is set after construction
 * through BaseViewModel_MembersInjector. Every get() call runs that two-step sequence, so each
 * call yields a fresh view model. create() is the static way to build the factory, and
 * newInstance() performs only the constructor step.
 */
package com.selnozo.companion.main.ui.gltestdrive.updateinformation;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveUpdateInfoViewModel_Factory implements Factory<GlTestDriveUpdateInfoViewModel> {
  /**
   * Providers are stored unresolved and are queried only inside get(), so dependencies are fetched
   * when a view model is built, not when the factory is created.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlTestDriveUpdateInfoViewModel_Factory(Provider<IUserManager> userManagerProvider, Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.testDriveBookingManagerProvider = testDriveBookingManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlTestDriveUpdateInfoViewModel get() {
    GlTestDriveUpdateInfoViewModel instance = newInstance(userManagerProvider.get(), testDriveBookingManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager is not a constructor argument. It is set here, right after construction,
    // so the view model has it before get() returns it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called.
   */
  public static GlTestDriveUpdateInfoViewModel_Factory create(Provider<IUserManager> userManagerProvider, Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlTestDriveUpdateInfoViewModel_Factory(userManagerProvider, testDriveBookingManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructor-only path: a view model made here has no error manager injected.
   */
  public static GlTestDriveUpdateInfoViewModel newInstance(IUserManager userManager,
      ITestDriveBookingManager testDriveBookingManager, BuildConfigManager buildConfigManager) {
    return new GlTestDriveUpdateInfoViewModel(userManager, testDriveBookingManager, buildConfigManager);
  }
}
