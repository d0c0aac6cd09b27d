/*
 * Passes its single registry as a one-element list to BaseDeepLinkDelegate for link matching.
 */
package com.selnozo.companionapp.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  public DeepLinkDelegate(DeeplinkDispatchModuleRegistry registry) {
    super(Arrays.asList(registry));
  }
}
