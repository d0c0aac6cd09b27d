/*
 * Creates EvInterceptor through its no-argument constructor. Each get() returns a new interceptor,
 * while create() hands back one shared factory.
 */
package com.selnozo.companion.corenetwork.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvInterceptor_Factory implements Factory<EvInterceptor> {
  @Override
  public EvInterceptor get() {
    return newInstance();
  }

  public static EvInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so code that holds no factory can still build an interceptor exactly as get() does.
   */
  public static EvInterceptor newInstance() {
    return new EvInterceptor();
  }

  private static final class InstanceHolder {
    private static final EvInterceptor_Factory INSTANCE = new EvInterceptor_Factory();
  }
}
