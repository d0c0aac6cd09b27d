package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AuthorizedWorkOrdersViewModel.class
)
public final class AuthorizedWorkOrdersViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always true; this binding exists to be present, and its value never varies.
     */
    public static boolean provide() {return true;}
  }
}
