/*
 * Builds GLBillOverdueViewModel instances for Hilt. get takes a repository from its provider,
 * constructs the view model through newInstance, then sets the error manager declared on
 * BaseViewModel. Each get call yields a new view model and calls both providers once.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue;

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
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GLBillOverdueViewModel_Factory implements Factory<GLBillOverdueViewModel> {
    private final Provider<GLBillRepository> repositoryProvider;

    private final Provider<IErrorManager> errorManagerProvider;

  public GLBillOverdueViewModel_Factory(Provider<GLBillRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

    @Override
    public GLBillOverdueViewModel get() {
        GLBillOverdueViewModel instance = newInstance(repositoryProvider.get());
        // This must follow construction, because the constructor receives only the repository and
        // the error manager is not yet set while it runs.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

  public static GLBillOverdueViewModel_Factory create(Provider<GLBillRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLBillOverdueViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

    // Creates the view model without the error manager, so a direct caller must set it themselves.
    public static GLBillOverdueViewModel newInstance(GLBillRepository repository) {
        return new GLBillOverdueViewModel(repository);
    }
}
