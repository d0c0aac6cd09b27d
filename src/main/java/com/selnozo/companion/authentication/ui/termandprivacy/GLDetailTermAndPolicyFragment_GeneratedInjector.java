/*
 * Declares the hook through which Hilt's fragment component injects a
 * GLDetailTermAndPolicyFragment; Hilt_GLDetailTermAndPolicyFragment.inject casts the component to
 * this interface and calls its single method.
 */
package com.selnozo.companion.authentication.ui.termandprivacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLDetailTermAndPolicyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLDetailTermAndPolicyFragment_GeneratedInjector {
  void injectGLDetailTermAndPolicyFragment(GLDetailTermAndPolicyFragment fragment);
}
