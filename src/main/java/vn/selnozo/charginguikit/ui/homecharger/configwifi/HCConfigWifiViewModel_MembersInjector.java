/*
 * injectMembers sets nothing; the error manager field of the base class is set by the view model
 * factory instead.
 */
package vn.selnozo.charginguikit.ui.homecharger.configwifi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HCConfigWifiViewModel_MembersInjector implements MembersInjector<HCConfigWifiViewModel> {
  @Override
  public void injectMembers(HCConfigWifiViewModel instance) {
  }
}
