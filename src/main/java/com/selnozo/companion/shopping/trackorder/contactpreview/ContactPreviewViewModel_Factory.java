/*
 * Builds ContactPreviewViewModel objects for Dagger. The constructor keeps two providers, and
 * get() passes the OrderRepository through newInstance before setting the error manager on the new
 * object through BaseViewModel_MembersInjector. Because the error manager is set only after
 * construction, the view model's constructor cannot use it.
 */
package com.selnozo.companion.shopping.trackorder.contactpreview;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactPreviewViewModel_Factory implements Factory<ContactPreviewViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ContactPreviewViewModel_Factory(Provider<OrderRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ContactPreviewViewModel get() {
    // The repository provider is asked again on every get(). Each call therefore builds a separate
    // view model.
    ContactPreviewViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ContactPreviewViewModel_Factory create(Provider<OrderRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ContactPreviewViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Takes only the repository, so an object built here alone has no error manager until something
   * injects one.
   */
  public static ContactPreviewViewModel newInstance(OrderRepository repository) {
    return new ContactPreviewViewModel(repository);
  }
}
