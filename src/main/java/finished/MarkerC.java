/*
 * Declares an empty final class with no fields or methods.
 */
package finished;

public final class MarkerC {
}
