// Stand-in for the HERE SDK's HighlightType (com.here.sdk, vendor SDK not served here): which text of a result a highlight applies to.
package com.here.sdk.search;

public enum HighlightType {
    TITLE, ADDRESS_LABEL
}
