/*
 * Applies progress values to a weakly held ProgressBar: each value AbstractViewTarget passes on is
 * set on the bar, and invalidate then schedules a redraw.
 */
package galsaTo.formalDo.reMethodPerformance.view.progress;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Progress 지시자 UI 처리
 */
public class ProgressBarUpdater extends AbstractViewTarget
{
	public ProgressBarUpdater(ProgressBar progressBar)
	{
		super(progressBar);
	}

	@Override
	public void applyProgress(int progress, View progbar) {
		ProgressBar progbarUpdated = (ProgressBar) progbar;
		progbarUpdated.setProgress(progress);
		progbarUpdated.invalidate();
	}
}
