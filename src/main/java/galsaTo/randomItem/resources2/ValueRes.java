package galsaTo.randomItem.resources2;

/**
 * Resource holder class without entries.
 */
public final class ValueRes {

    private ValueRes() { }
}
