/*
 * Declares two Hilt modules tied to TopicListViewModel. BindsModule is installed in the
 * activity-retained component and has no members. KeyModule is installed in the view-model
 * component.
 */
package com.selnozo.companion.feature.community.presentation.topic;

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

@OriginatingElement(topLevelClass = TopicListViewModel.class)
public final class TopicListViewModel_HiltModules {
  private TopicListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopicListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TopicListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true on every call. There is no input and no other branch.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TopicListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
