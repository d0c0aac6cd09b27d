/*
 * Builds GLBillPageViewModel instances for Dagger. get takes a GLBillRepository from its provider
 * and passes it to the view model's constructor. It then sets the error manager through
 * BaseViewModel_MembersInjector. Each call to get builds a new view model and asks both providers
 * again.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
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
public final class GLBillPageViewModel_Factory implements Factory<GLBillPageViewModel> {
  private final Provider<GLBillRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLBillPageViewModel_Factory(Provider<GLBillRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLBillPageViewModel get() {
    // The repository is a constructor argument, while the error manager is set only afterward. So
    // the constructor can use the repository but not the error manager.
    GLBillPageViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLBillPageViewModel_Factory create(Provider<GLBillRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLBillPageViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  public static GLBillPageViewModel newInstance(GLBillRepository repository) {
    return new GLBillPageViewModel(repository);
  }
}
