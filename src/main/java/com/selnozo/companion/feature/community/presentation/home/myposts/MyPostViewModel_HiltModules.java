/*
 * Groups two modules for MyPostViewModel. BindsModule is installed in ViewModelComponent and
 * declares nothing here, while KeyModule is installed in SingletonComponent and supplies one fixed
 * flag.
 */
package com.selnozo.companion.feature.community.presentation.home.myposts;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated Hilt modules for {@link com.selnozo.companion.feature.community.presentation.home.myposts.MyPostViewModel}.
 */
@OriginatingElement(
    topLevelClass = MyPostViewModel.class
)
public final class MyPostViewModel_HiltModules {
  private MyPostViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyPostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyPostViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value never varies, so it carries no per-call data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyPostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
