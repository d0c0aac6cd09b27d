/*
 * Registers AccountAddPhoneNumberViewModel in Hilt's view model map in two parts. BindsModule,
 * installed in ViewModelComponent, maps the class key to the instance. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.selnozo.companion.settings.ui.accountsetting.phonenumber;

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
    topLevelClass = AccountAddPhoneNumberViewModel.class
)
public final class AccountAddPhoneNumberViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the two modules.
   */
  private AccountAddPhoneNumberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountAddPhoneNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountAddPhoneNumberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, so this entry adds the class key to the key set with a fixed value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountAddPhoneNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
