/*
 * Declares two Hilt modules tied to TopicDetailViewModel. BindsModule is installed in the
 * activity-retained component and has no members. KeyModule is installed in the view-model
 * component.
 */
package com.selnozo.companion.feature.community.presentation.topic;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = TopicDetailViewModel.class)
public final class TopicDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true on every call. There is no input and no other branch.
     */
    public static boolean provide() {
      return true;
    }
  }
}
