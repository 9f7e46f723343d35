/*
 * Has no fields, and its private constructor blocks instantiation.
 */
package galsaTo.formalDo.reMethodPerformance.res;

public final class LayoutRes {
    private LayoutRes() {
    }
}
