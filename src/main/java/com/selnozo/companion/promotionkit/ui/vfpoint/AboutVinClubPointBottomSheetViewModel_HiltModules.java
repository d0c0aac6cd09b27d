/*
 * Registers AboutVinClubPointBottomSheetViewModel for Hilt's view model lookup in two halves.
 * BindsModule puts the instance binding, keyed by class, into the view model component's map.
 * KeyModule adds the same class key to the key set held in the activity-retained component. Both
 * use @LazyClassKey on the same class, so the two entries match.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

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
    topLevelClass = AboutVinClubPointBottomSheetViewModel.class
)
public final class AboutVinClubPointBottomSheetViewModel_HiltModules {
  /**
   * Private, so only the nested modules are used and the holder itself is never instantiated.
   */
  private AboutVinClubPointBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AboutVinClubPointBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AboutVinClubPointBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AboutVinClubPointBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
