/*
 * Holds a single compile-time int constant, move, inlined where referenced.
 */
package app.search;

public final class MiscResources {
  public static final int move = 2132148224;
}
