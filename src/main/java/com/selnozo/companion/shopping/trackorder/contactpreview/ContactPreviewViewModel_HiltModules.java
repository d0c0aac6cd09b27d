/*
 * Registers ContactPreviewViewModel with Hilt's view model lookup by adding two map entries under
 * the same lazy class key. BindsModule, installed in ViewModelComponent, maps the key to the
 * instance as a ViewModel. KeyModule, installed in ActivityRetainedComponent, maps the same key to
 * true in the key set. The private constructor means the outer class only groups the two modules.
 */
package com.selnozo.companion.shopping.trackorder.contactpreview;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ContactPreviewViewModel.class
)
public final class ContactPreviewViewModel_HiltModules {
  private ContactPreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactPreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactPreviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactPreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so only the key's presence in the set carries meaning.
      return true;
    }
  }
}
