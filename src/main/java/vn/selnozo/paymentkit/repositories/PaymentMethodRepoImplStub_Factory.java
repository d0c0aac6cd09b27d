/*
 * Creates PaymentMethodRepoImplStub, which takes no constructor arguments. Because the factory has
 * no state, create returns one shared instance from InstanceHolder, yet each get still builds a
 * new stub.
 */
package vn.selnozo.paymentkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodRepoImplStub_Factory implements Factory<PaymentMethodRepoImplStub> {
  @Override
  public PaymentMethodRepoImplStub get() {
    return newInstance();
  }

  public static PaymentMethodRepoImplStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodRepoImplStub newInstance() {
    return new PaymentMethodRepoImplStub();
  }

  // The JVM initializes this holder, and so INSTANCE, on the first call to create.
  private static final class InstanceHolder {
    private static final PaymentMethodRepoImplStub_Factory INSTANCE = new PaymentMethodRepoImplStub_Factory();
  }
}
