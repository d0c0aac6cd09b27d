/*
 * Runtime-retained qualifier that keeps Auth0Service bindings apart from same-typed unqualified
 * ones.
 */
package com.selnozo.companion.corenetwork.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Auth0Service
