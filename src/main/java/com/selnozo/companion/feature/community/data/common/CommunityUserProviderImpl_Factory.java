/*
 * Dagger factory for CommunityUserProviderImpl, which takes no dependencies; get simply delegates
 * to the static newInstance.
 */
package com.selnozo.companion.feature.community.data.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityUserProviderImpl_Factory implements Factory<CommunityUserProviderImpl> {
  @Override
  public CommunityUserProviderImpl get() {
    // Nothing is cached here: every get constructs a new CommunityUserProviderImpl, so any sharing
    // has to come from scoping around this factory.
    return newInstance();
  }

  public static CommunityUserProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityUserProviderImpl newInstance() {
    return new CommunityUserProviderImpl();
  }

  private static final class InstanceHolder {
    static final CommunityUserProviderImpl_Factory INSTANCE = new CommunityUserProviderImpl_Factory();
  }
}
