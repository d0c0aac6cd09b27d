/*
 * injectMembers changes nothing on the view model; its error manager is set instead inside
 * HCConnectBluetoothViewModel_Factory.get() through BaseViewModel_MembersInjector.
 */
package vn.selnozo.charginguikit.ui.homecharger.bluetooth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HCConnectBluetoothViewModel_MembersInjector implements MembersInjector<HCConnectBluetoothViewModel> {
  public HCConnectBluetoothViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(HCConnectBluetoothViewModel instance) {
  }
}
