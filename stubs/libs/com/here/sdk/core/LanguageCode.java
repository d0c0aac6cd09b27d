// Stand-in for the HERE SDK's LanguageCode (com.here.sdk, vendor SDK not served here): the language of map labels and search results.
package com.here.sdk.core;

public enum LanguageCode {
    EN_US, VI_VN
}
