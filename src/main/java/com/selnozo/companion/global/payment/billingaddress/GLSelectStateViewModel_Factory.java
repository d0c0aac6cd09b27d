/*
 * Creates GLSelectStateViewModel for the dependency graph. get() constructs the view model from a
 * GLBillRepository and a BuildConfigManager. It then sets the inherited error manager through the
 * base view model's member injector. Each call yields a new instance, and all three providers are
 * queried on every call.
 */
package com.selnozo.companion.global.payment.billingaddress;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.repository.GLBillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLSelectStateViewModel_Factory implements Factory<GLSelectStateViewModel> {
  /**
   * Supplies the first constructor argument, fetched anew on each get().
   */
  private final Provider<GLBillRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Used only after construction, for field injection into the base view model.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public GLSelectStateViewModel_Factory(Provider<GLBillRepository> repositoryProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLSelectStateViewModel get() {
    GLSelectStateViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    // Runs after the constructor returns, so code in the constructor sees no error manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLSelectStateViewModel_Factory create(Provider<GLBillRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLSelectStateViewModel_Factory(repositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from its two constructor arguments only; the error manager stays unset
   * unless the caller injects it.
   */
  public static GLSelectStateViewModel newInstance(GLBillRepository repository,
      BuildConfigManager buildConfigManager) {
    return new GLSelectStateViewModel(repository, buildConfigManager);
  }
}
