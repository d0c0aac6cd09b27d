/*
 * Registers EmailCommunicationViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in the view-model component, maps the class key to the instance typed as ViewModel.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set.
 * The key in both parts must match, or the lookup cannot connect the key to the binding.
 */
package com.selnozo.companion.settings.ui.emailcomunication;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EmailCommunicationViewModel.class
)
public final class EmailCommunicationViewModel_HiltModules {
  private EmailCommunicationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailCommunicationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailCommunicationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailCommunicationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // What matters is the class key contributed to the set; the value is the constant true.
      return true;
    }
  }
}
