/*
 * Declares an empty final class with no fields or methods.
 */
package requested;

public final class MarkerD {
}
