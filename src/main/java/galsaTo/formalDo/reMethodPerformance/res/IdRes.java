/*
 * Holds one reassignable static resource id and cannot be instantiated.
 */
package galsaTo.formalDo.reMethodPerformance.res;

public final class IdRes {
    public static int resourceId = 2131099898;

    private IdRes() {
    }
}
