/*
 * Builds a GalleryViewModel with its no-argument constructor and then sets its error manager
 * through BaseViewModel_MembersInjector. The factory holds only the error manager provider and
 * calls it on every get(), so each view model gets whatever instance the provider returns at that
 * moment.
 */
package com.selnozo.companion.core.utils.gallery;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GalleryViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GalleryViewModel get() {
    GalleryViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GalleryViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GalleryViewModel_Factory(errorManagerProvider);
  }

  // Returns a view model with no error manager set; get() is the path that injects it.
  public static GalleryViewModel newInstance() {
    return new GalleryViewModel();
  }
}
