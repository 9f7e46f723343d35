/*
 * Declares an empty final class with no fields or methods.
 */
package androidx.appcompat.widget;

public final class EIQEr9TlHkcmy_2 {
}
