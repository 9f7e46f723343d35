/*
 * Holds seven layout values and, when run, passes them to AdShowFacade.controller.showAdAt with
 * endRow and endCol each lowered by one. For example, an endRow of 5 arrives as 4.
 */
package galsaTo.randomItem.lockOverridePrime;

class ParamsTask implements Runnable {
    final int startRow;
    final int startCol;
    final boolean wrap;
    final int endRow;
    final int endCol;
    final int span;
    final int depth;

    ParamsTask(int startRow, int startCol, boolean wrap, int endRow, int endCol, int span, int depth) {
        this.startRow = startRow;
        this.startCol = startCol;
        this.wrap = wrap;
        this.endRow = endRow;
        this.endCol = endCol;
        this.span = span;
        this.depth = depth;
    }

    @Override
    public void run() {
        AdShowFacade.controller.showAdAt(startRow, startCol, wrap, endRow - 1, endCol - 1, span, depth);
    }
}
