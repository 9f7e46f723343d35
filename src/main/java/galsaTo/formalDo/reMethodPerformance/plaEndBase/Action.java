/*
 * Defines a single operation that takes no arguments and returns nothing, run through execute.
 */
package galsaTo.formalDo.reMethodPerformance.plaEndBase;

public interface Action {

    void execute();
}
