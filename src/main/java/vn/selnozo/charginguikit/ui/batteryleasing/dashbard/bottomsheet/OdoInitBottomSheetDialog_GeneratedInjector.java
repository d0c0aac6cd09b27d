/*
 * Entry point in the fragment component that Hilt_OdoInitBottomSheetDialog casts its component to,
 * so that a single inject call populates the dialog's injected fields.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OdoInitBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OdoInitBottomSheetDialog_GeneratedInjector {
  void inject(OdoInitBottomSheetDialog odoInitBottomSheetDialog);
}
