package vn.selnozo.charginguikit.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityNavigatorImpl_Factory implements Factory<ActivityNavigatorImpl> {
  private Provider<Context> contextProvider;

  /**
   * Each call builds a new ActivityNavigatorImpl; this factory keeps no instance, so any reuse
   * must come from the provider's scope.
   */
  @Override
  public ActivityNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityNavigatorImpl newInstance(Context context) {
    return new ActivityNavigatorImpl(context);
  }
}
