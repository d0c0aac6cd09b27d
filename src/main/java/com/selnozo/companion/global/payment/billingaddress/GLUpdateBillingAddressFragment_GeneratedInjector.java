/*
 * Entry point through which the fragment component injects GLUpdateBillingAddressFragment; the
 * base class's inject casts the component to this interface.
 */
package com.selnozo.companion.global.payment.billingaddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLUpdateBillingAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLUpdateBillingAddressFragment_GeneratedInjector {
  void injectGLUpdateBillingAddressFragment(GLUpdateBillingAddressFragment gLUpdateBillingAddressFragment);
}
