package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.repository.GLBillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLBillPageViewModel_Factory implements Factory<GLBillPageViewModel> {
  private Provider<GLBillRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLBillPageViewModel get() {
    GLBillPageViewModel instance = newInstance(repositoryProvider.get());
    // The repository arrives through the constructor, but the error manager is set only
    // afterwards, so the constructor can use only the repository.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLBillPageViewModel newInstance(GLBillRepository repository) {
    return new GLBillPageViewModel(repository);
  }
}
