/*
 * Holds two reassignable static resource ids and cannot be instantiated.
 */
package galsaTo.formalDo.reMethodPerformance.res;

public final class StringRes {
    public static int titleResId = 2131886276;
    public static int messageResId = 2131886584;

    private StringRes() {
    }
}
