/*
 * Declares the entry point through which the fragment component injects an
 * ApprovedQuotationListFragment; the fragment's base class casts its component to this interface
 * and calls inject.
 */
package com.selnozo.companion.main.ui.booking.allquotation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApprovedQuotationListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApprovedQuotationListFragment_GeneratedInjector {
  void inject(ApprovedQuotationListFragment fragment);
}
