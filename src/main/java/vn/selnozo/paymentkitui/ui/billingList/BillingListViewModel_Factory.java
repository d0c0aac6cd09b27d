/*
 * Builds BillingListViewModel instances for Dagger from a build config manager and a user manager,
 * then sets the error manager on each new instance through BaseViewModel_MembersInjector. get()
 * always constructs before it injects fields and makes a new instance on each call. create()
 * stores the three providers without calling any of them.
 */
package vn.selnozo.paymentkitui.ui.billingList;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingListViewModel_Factory implements Factory<BillingListViewModel> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BillingListViewModel_Factory(Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BillingListViewModel get() {
    // Each provider is asked once per build.
    BillingListViewModel instance = newInstance(buildConfigManagerProvider.get(), userManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BillingListViewModel_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BillingListViewModel_Factory(buildConfigManagerProvider, userManagerProvider, errorManagerProvider);
  }

  /**
   * Calls only the constructor and does not set the error manager, so only get() returns a view
   * model with its error manager injected.
   */
  public static BillingListViewModel newInstance(BuildConfigManager buildConfigManager,
      IUserManager userManager) {
    return new BillingListViewModel(buildConfigManager, userManager);
  }
}
