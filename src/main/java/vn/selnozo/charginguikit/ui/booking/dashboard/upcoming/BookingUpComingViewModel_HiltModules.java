package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pairs the binding module and the key module for BookingUpComingViewModel, both installed in
 * ViewModelComponent.
 */
@OriginatingElement(
    topLevelClass = BookingUpComingViewModel.class
)
public final class BookingUpComingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the key carries no other information.
     */
    public static boolean provide() {
      return true;
    }
  }
}
