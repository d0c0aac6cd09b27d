package com.selnozo.companion.authenticationkit.ui.termprivacy

import android.util.Base64
import com.selnozo.companion.authenticationkit.data.persistent.model.Term
import io.reactivex.rxjava3.functions.Function

// Decodes the Base64-encoded term body into a UTF-8 string.
internal object TermContentDecoder : Function<Term, String> {
    override fun apply(term: Term): String {
        // A null body decodes to an empty string; malformed Base64 throws, failing the stream.
        return String(Base64.decode(term.content ?: "", Base64.DEFAULT))
    }
}
