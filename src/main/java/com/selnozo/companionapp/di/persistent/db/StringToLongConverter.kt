/*
 * Declares an empty class with no members or conversion methods.
 */
package com.selnozo.companionapp.di.persistent.db

class StringToLongConverter
