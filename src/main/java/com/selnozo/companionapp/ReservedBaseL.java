/*
 * Declares an empty abstract class with no members to inherit.
 */
package com.selnozo.companionapp;

public abstract class ReservedBaseL {
}
