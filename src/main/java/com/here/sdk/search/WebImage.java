/*
 * Holds one WebSource; two instances are equal exactly when their sources are equal, and the hash
 * derives from the source alone.
 */
package com.here.sdk.search;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class WebImage {

    @NonNull
    public WebSource source;

    public WebImage(@NonNull WebSource source) {
        // Only the source of the natively made instance is kept.
        WebImage dummy = make(source);
        this.source = dummy.source;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WebImage)) {
            return false;
        }
        WebImage o = (WebImage) obj;
        return (Objects.equals(this.source, o.source));
    }

    @Override
    public int hashCode() {

        int hash = 7;

        // A null source hashes to 31 * 7 = 217.
        hash = 31 * hash + (this.source != null ? this.source.hashCode() : 0);
        return hash;
    }

    @NonNull
    private static native WebImage make(
            @NonNull WebSource source);
}
