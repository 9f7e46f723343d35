/*
 * Runnable that, when run, asks the shared AdShowFacade controller to close the ad at a grid
 * position for the stored activity.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class ActivityGridTask implements Runnable {
    final Activity activity;
    final int row;
    final int column;

    ActivityGridTask(Activity activity, int row, int col) {
        this.activity = activity;
        this.row = row;
        this.column = col;
    }

    @Override
    public void run() {
        // Row and column are stored one-based and passed zero-based, so row 1, column 1 reaches
        // closeAd as 0, 0.
        AdShowFacade.controller.closeAd(activity, row - 1, column - 1);
    }
}
