/*
 * Qualifier marking the okhttp3.Authenticator binding that the main OkHttpClient installs.
 */
package com.selnozo.companion.corenetwork.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Authenticator
