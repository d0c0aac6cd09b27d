/*
 * Empty abstract class declaring no members, usable only as a shared supertype.
 */
package com.selnozo.companion.core.utils.video;

public abstract class VideoBaseHelper {
}
