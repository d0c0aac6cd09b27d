/*
 * Supplies ContactUsRepositoryProvider objects to a Dagger graph from three providers: an Android
 * Context, a ContactUsApi and a BuildConfigManager. create() stores the providers, and get() reads
 * each one and hands the values to newInstance. newInstance calls the repository constructor, so
 * each get() call yields a new repository.
 */
package com.selnozo.companion.serviceskit.data.repository;

import android.content.Context;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.serviceskit.data.api.ContactUsApi;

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
public final class ContactUsRepositoryProvider_Factory implements Factory<ContactUsRepositoryProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ContactUsApi> contactUsApiProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public ContactUsRepositoryProvider_Factory(Provider<Context> contextProvider,
      Provider<ContactUsApi> contactUsApiProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.contextProvider = contextProvider;
    this.contactUsApiProvider = contactUsApiProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public ContactUsRepositoryProvider get() {
    // Java evaluates arguments left to right, so the context provider is asked first, then the
    // API, then the build-config manager. If an earlier provider throws, the later ones are never
    // asked.
    return newInstance(contextProvider.get(), contactUsApiProvider.get(), buildConfigManagerProvider.get());
  }

  public static ContactUsRepositoryProvider_Factory create(Provider<Context> contextProvider, Provider<ContactUsApi> contactUsApiProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new ContactUsRepositoryProvider_Factory(contextProvider, contactUsApiProvider, buildConfigManagerProvider);
  }

  public static ContactUsRepositoryProvider newInstance(Context context,
      ContactUsApi contactUsApi, BuildConfigManager buildConfigManager) {
    return new ContactUsRepositoryProvider(context, contactUsApi, buildConfigManager);
  }
}
