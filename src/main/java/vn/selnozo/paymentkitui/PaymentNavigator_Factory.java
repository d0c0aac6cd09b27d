/*
 * Supplies PaymentNavigator objects to Dagger, each built from a Context obtained from the stored
 * provider at get time. newInstance calls the constructor directly, so this factory returns a new
 * navigator on each get.
 */
package vn.selnozo.paymentkitui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the activity scope and the activity-context qualifier, so the injected Context is an
 * activity context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentNavigator_Factory implements Factory<PaymentNavigator> {
  private final Provider<Context> contextProvider;

  public PaymentNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentNavigator_Factory create(Provider<Context> contextProvider) {
    return new PaymentNavigator_Factory(contextProvider);
  }

  public static PaymentNavigator newInstance(Context context) {
    return new PaymentNavigator(context);
  }
}
