package com.selnozo.companion.main.ui.booking.allquotation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ApprovedQuotationListViewModel.class
)
public final class ApprovedQuotationListViewModel_HiltModules {
  /**
   * Empty: it declares no bindings.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true. The value carries no data; only the presence of this binding matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
