/*
 * Declares an empty final class in the glide package, with no members or behaviour of its own.
 */
package com.selnozo.companionapp.glide;

public final class GlideApp {}
