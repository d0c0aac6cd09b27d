/*
 * Declares the hook through which Hilt's fragment component injects a GLTermsAndPrivacyFragment;
 * Hilt_GLTermsAndPrivacyFragment.inject casts the component to this interface and calls its single
 * method.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLTermsAndPrivacyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLTermsAndPrivacyFragment_GeneratedInjector {
  void injectGLTermsAndPrivacyFragment(GLTermsAndPrivacyFragment fragment);
}
