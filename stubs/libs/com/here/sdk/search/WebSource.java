// Stand-in for the HERE SDK's WebSource (vendor SDK, not served here): the source a WebImage (a
// project copy of the HERE class) refers to.
package com.here.sdk.search;

public final class WebSource {
    public String url;

    public WebSource(String url) {
        this.url = url;
    }
}
