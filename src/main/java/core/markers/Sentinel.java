/*
 * Declares an empty public final class with no members.
 */
package core.markers;

public final class Sentinel {}
