package com.selnozo.companionapp.manager;

import android.content.Context;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonInit_Factory implements Factory<CommonInit> {
  private Provider<Context> contextProvider;

  // Four untyped providers. None is called in get(); each is only wrapped as a Lazy.
  private Provider firstLazyProvider;

  private Provider secondLazyProvider;

  private Provider thirdLazyProvider;

  private Provider fourthLazyProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  @Override
  public CommonInit get() {
    // A new Lazy is made per call, so each CommonInit caches its own values. Any scope on the
    // underlying providers still applies.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(firstLazyProvider), DoubleCheck.lazy(secondLazyProvider), DoubleCheck.lazy(thirdLazyProvider), DoubleCheck.lazy(fourthLazyProvider), buildConfigManagerProvider.get());
  }

  public static CommonInit newInstance(Context context,
      Lazy firstLazy, Lazy secondLazy,
      Lazy thirdLazy, Lazy fourthLazy,
      BuildConfigManager buildConfigManager) {
    return new CommonInit(context, firstLazy, secondLazy, thirdLazy, fourthLazy, buildConfigManager);
  }
}
