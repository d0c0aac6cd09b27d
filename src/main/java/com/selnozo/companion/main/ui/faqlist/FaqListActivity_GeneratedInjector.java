package com.selnozo.companion.main.ui.faqlist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the component implements to fill FaqListActivity's injected fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface FaqListActivity_GeneratedInjector {
  void inject(FaqListActivity activity);
}
