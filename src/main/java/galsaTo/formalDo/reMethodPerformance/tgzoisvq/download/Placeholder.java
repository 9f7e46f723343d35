/*
 * Declares an empty package-private class with no fields or methods.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

class Placeholder {
}
