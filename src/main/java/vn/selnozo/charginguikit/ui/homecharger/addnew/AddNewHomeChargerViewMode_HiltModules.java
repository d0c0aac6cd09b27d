package vn.selnozo.charginguikit.ui.homecharger.addnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AddNewHomeChargerViewMode.class
)
public final class AddNewHomeChargerViewMode_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }


  /**
   * Installed in the singleton component, unlike BindsModule, which adds no bindings; provideKey
   * always returns true.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}
