/*
 * Builds a ContactUsRepository by calling provideContactUsRepository on a RepositoryModule
 * instance, feeding it the ContactUsRepositoryProvider drawn from the injected provider. The
 * module object is a field given at construction rather than a static singleton, so each factory
 * always uses the same RepositoryModule. get() repeats the lookup and the module call each time
 * and caches nothing.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository;
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideContactUsRepositoryFactory
    implements Factory<ContactUsRepository> {
  /**
   * Stored without a null check; a null module surfaces as a NullPointerException on the first
   * get().
   */
  private final RepositoryModule repositoryModule;

  private final Provider<ContactUsRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideContactUsRepositoryFactory(RepositoryModule repositoryModule, Provider<ContactUsRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactUsRepository get() {
    return provideContactUsRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideContactUsRepositoryFactory create(RepositoryModule repositoryModule, Provider<ContactUsRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideContactUsRepositoryFactory(repositoryModule, repositoryProvider);
  }

  /**
   * This is static and takes the module explicitly, so the binding can be built without this
   * factory.
   */
  public static ContactUsRepository provideContactUsRepository(
      RepositoryModule instance, ContactUsRepositoryProvider repository) {
    // A null repository from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsRepository(repository));
  }
}
