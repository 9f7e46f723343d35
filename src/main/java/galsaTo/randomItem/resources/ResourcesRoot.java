/*
 * An empty class whose private constructor prevents any instance.
 */
package galsaTo.randomItem.resources;

public final class ResourcesRoot {
    private ResourcesRoot() {}
}
