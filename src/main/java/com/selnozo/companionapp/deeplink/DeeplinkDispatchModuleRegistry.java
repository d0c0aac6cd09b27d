package com.selnozo.companionapp.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Collections;

public final class DeeplinkDispatchModuleRegistry extends BaseRegistry {
  public DeeplinkDispatchModuleRegistry() {
    super(Collections.emptyList(), Utils.readMatchIndexFromStrings(new String[]{emptyPath()}),
        Collections.emptySet());
  }

  private static String emptyPath() {
    return "";
  }
}
