package com.selnozo.companion.main.ui.serviceNoCar;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment's component is cast to this type inside inject().
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface NoCarServiceFragment_GeneratedInjector {
  void injectNoCarServiceFragment(NoCarServiceFragment noCarServiceFragment);
}
