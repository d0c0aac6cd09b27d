package com.selnozo.companionapp.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class DeeplinkDispatchModuleRegistry extends BaseRegistry {
  public DeeplinkDispatchModuleRegistry() {
    super(Utils.a(new String[]{emptyPath()}), new String[0]);
  }

  private static String emptyPath() {
    return "";
  }
}
