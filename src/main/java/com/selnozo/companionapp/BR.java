/*
 * Declares an empty public class with no fields or methods.
 */
package com.selnozo.companionapp;

public class BR {
}
