/*
 * Registers NotificationSurveyServiceViewModel with Hilt's view-model lookup in two parts.
 * BindsModule puts the instance into the view-model map under its class key in the view-model
 * component. KeyModule adds the same class key to the key set in the activity-retained component.
 * The outer class only groups the two modules.
 */
package com.selnozo.companion.notification.ui.surveyservice;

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
    topLevelClass = NotificationSurveyServiceViewModel.class
)
public final class NotificationSurveyServiceViewModel_HiltModules {
  /**
   * Private so the grouping class is never instantiated.
   */
  private NotificationSurveyServiceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the constructor-injected view model as a plain ViewModel entry in the map, keyed by
     * its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationSurveyServiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSurveyServiceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, with no condition; provide() passes this value through.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationSurveyServiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
