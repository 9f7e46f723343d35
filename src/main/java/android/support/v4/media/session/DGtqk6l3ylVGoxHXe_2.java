/*
 * Declares an empty final class with no fields or methods.
 */
package android.support.v4.media.session;

public final class DGtqk6l3ylVGoxHXe_2 {
}
