/*
 * Assigns OnePayActivity's network config and network connection manager through static methods
 * that the component calls for each field; injectMembers itself sets nothing.
 */
package vn.selnozo.paymentkitui.ui;

import com.selnozo.companion.core.managers.INetworkConnectionManager;
import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnePayActivity_MembersInjector implements MembersInjector<OnePayActivity> {
  @Override
  public void injectMembers(OnePayActivity instance) {
    // Fields are set through the static inject methods that the component calls.
  }

  public static void injectNetworkConfig(OnePayActivity instance,
      INetworkConfig networkConfig) {
    // Writes the field directly, so the field must be visible from this package and not private;
    // the value is stored as given.
    instance.networkConfig = networkConfig;
  }

  public static void injectNetworkConnectionManager(OnePayActivity instance,
      INetworkConnectionManager connectionManager) {
    instance.networkConnectionManager = connectionManager;
  }
}
