/*
 * Marker from which DeepLinkDispatch generates DeeplinkDispatchModuleRegistry, used by
 * DeeplinkDispatchActivity.
 */
package com.selnozo.companionapp.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeeplinkDispatchModule
