package com.selnozo.companionapp.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Collections;

public final class DeeplinkDispatchModuleRegistry extends BaseRegistry {
  public DeeplinkDispatchModuleRegistry() {
    super(Collections.singletonList(new DeepLinkEntry("capp://feature/{feature}", DeepLinkEntry.Type.CLASS, ChatbotDeeplinkNavigatorActivity.class, null)),
        Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}),
        Collections.emptySet());
  }

  private static String matchIndex0() {
    return "\u0001\u0001\u0000\u0000\u0000,\u00ff\u00ffr\u0002\u0004\u0000\u0000\u0000 \u00ff\u00ffcapp\u0004\u0007\u0000\u0000\u0000\u0011\u00ff\u00fffeature\u0018\u0009\u0000\u0000\u0000\u0000\u0000\u0000{feature}";
  }
}
