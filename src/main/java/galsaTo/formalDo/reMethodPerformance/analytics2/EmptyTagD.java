/*
 * Final class with no members; it defines no fields or methods.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

public final class EmptyTagD {
}
