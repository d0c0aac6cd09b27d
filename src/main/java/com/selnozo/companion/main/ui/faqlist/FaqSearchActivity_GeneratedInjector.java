package com.selnozo.companion.main.ui.faqlist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the component implements to fill FaqSearchActivity's injected fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface FaqSearchActivity_GeneratedInjector {
  void inject(FaqSearchActivity activity);
}
