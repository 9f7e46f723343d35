/*
 * Wraps a Callable in a FutureTask that, once finished, posts the outcome to its owning
 * BaseAsyncTask unless the owner's taskInvoked flag shows the work already posted its own result.
 */
package galsaTo.randomItem.imagecache;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import codec.StringDecoder;

class CompletionFutureTask extends FutureTask {

	final BaseAsyncTask owner;

	CompletionFutureTask(BaseAsyncTask owner, Callable task) {
		super(task);
		this.owner = owner;
	}

	@Override
	protected void done() {

		try {

			// PriorityTask sets this flag before running and posts its result itself, so checking
			// it here avoids a second post.
			if (!owner.taskInvoked.get()) {
				Object result = get();
				owner.postResult(result);
			}
		} catch (InterruptedException e) {

			// ignore

		}

		catch (ExecutionException e) {
			throw new RuntimeException(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) -12),
					e.getCause());
		}

		catch (CancellationException x) {
			// A task cancelled before it ran posts null, so the owner still receives a completion.
			if (!owner.taskInvoked.get()) {
				owner.postResult(null);
			}
		}
	}
}
