/*
 * Dagger factory that builds GLBillDetailViewModel from a repository provider and then sets its
 * error manager. Each get call asks both providers again and returns a new view model. newInstance
 * only constructs the view model and does not set the error manager.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill;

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
public final class GLBillDetailViewModel_Factory implements Factory<GLBillDetailViewModel> {
  private final Provider<GLBillRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLBillDetailViewModel_Factory(Provider<GLBillRepository> repositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLBillDetailViewModel get() {
    GLBillDetailViewModel instance = newInstance(repositoryProvider.get());
    // Field injection must come after construction. A view model taken straight from newInstance
    // has its error manager left unset.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static GLBillDetailViewModel_Factory create(Provider<GLBillRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLBillDetailViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  public static GLBillDetailViewModel newInstance(GLBillRepository repository) {
    return new GLBillDetailViewModel(repository);
  }
}
