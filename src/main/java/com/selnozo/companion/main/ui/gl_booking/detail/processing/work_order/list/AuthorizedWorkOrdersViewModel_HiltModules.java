/*
 * Registers AuthorizedWorkOrdersViewModel with Hilt's view model lookup in two halves.
 * BindsModule, installed in the view model component, binds the instance into a map keyed by the
 * class. KeyModule, installed in the activity-retained component, puts the same class key into a
 * key set. Both annotations must name the same class, or the two registrations no longer match.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list;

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

/**
 * Links these modules to AuthorizedWorkOrdersViewModel, so Hilt handles them together with that
 * class.
 */
@OriginatingElement(
    topLevelClass = AuthorizedWorkOrdersViewModel.class
)
public final class AuthorizedWorkOrdersViewModel_HiltModules {
  private AuthorizedWorkOrdersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthorizedWorkOrdersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthorizedWorkOrdersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthorizedWorkOrdersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
