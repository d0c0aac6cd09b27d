/*
 * Builds ActivityNavigatorImpl objects for Dagger: get pulls a fresh Context from the provider and
 * passes it to newInstance, which only calls the constructor.
 */
package vn.selnozo.charginguikit.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records that the navigator is activity-scoped and that its Context carries the
 * ActivityContext qualifier, so the activity component keeps one navigator per activity while this
 * factory itself makes a new one on every get.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ActivityNavigatorImpl_Factory implements Factory<ActivityNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public ActivityNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new ActivityNavigatorImpl_Factory(contextProvider);
  }

  public static ActivityNavigatorImpl newInstance(Context context) {
    return new ActivityNavigatorImpl(context);
  }
}
