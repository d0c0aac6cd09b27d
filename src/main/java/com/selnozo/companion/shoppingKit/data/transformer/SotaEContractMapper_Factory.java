/*
 * Supplies SotaEContractMapper instances, which take no dependencies, so get simply delegates to
 * newInstance and every call constructs a new mapper.
 */
package com.selnozo.companion.shoppingKit.data.transformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SotaEContractMapper_Factory implements Factory<SotaEContractMapper> {
  @Override
  public SotaEContractMapper get() {
    return newInstance();
  }

  public static SotaEContractMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SotaEContractMapper newInstance() {
    return new SotaEContractMapper();
  }

  /**
   * The nested holder class is initialised on first access, so its single factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final SotaEContractMapper_Factory INSTANCE = new SotaEContractMapper_Factory();
  }
}
