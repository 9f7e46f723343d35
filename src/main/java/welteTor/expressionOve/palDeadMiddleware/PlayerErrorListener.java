/*
 * Error callback for an AudioPlayer's MediaPlayer. It logs the error codes, sets the owner's
 * current and target states to -1, and offers the error to the owner's own error listener. If that
 * listener does not return true and the view is attached to a window, it shows a non-cancelable
 * alert whose title, message and button text are resources looked up by name. Every path returns
 * true, reporting the error to MediaPlayer as handled.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.media.MediaPlayer;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {

	final AudioPlayer owner;
	PlayerErrorListener(AudioPlayer owner) {
		this.owner = owner;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		AppLogger.warn(owner.PelviRio, StringDecoder.decryptSeedFirst((byte) 0x4b, new byte[]{}, new byte[]{}) + what + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}) + extra);
		// Both states are set before the delegated listener runs, so that listener already sees
		// them as -1.
		owner.currentState = -1;
		owner.targetState = -1;
		// A delegated listener that returns true suppresses the dialog entirely.
		if(owner.errorListener != null && owner.errorListener.onError(owner.mediaPlayer, what, extra)) {
			return true;
		}

		// show an error dialog only while attached to a window
		if(owner.getWindowToken() != null) {
			int messageId;
			int titleId;
			int buttonTextId;
			Resources r = owner.context.getResources();

			// The progressive-playback error gets its own message resource; every other code
			// shares one.
			if(what == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
				messageId = r.getIdentifier(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x4b), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}));
			} else {
				messageId = r.getIdentifier(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}));
			}

			titleId = r.getIdentifier(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x4b), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}));
			buttonTextId = r.getIdentifier(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4b, new byte[]{}));

			// As the dialog cannot be cancelled, it closes only through the positive button, whose
			// handler is a DialogClickListener built from this listener.
			new AlertDialog.Builder(owner.context)
				.setTitle(r.getString(titleId))
				.setMessage(messageId)
				.setPositiveButton(r.getString(buttonTextId), new DialogClickListener(this))
				.setCancelable(false)
				.show();
		}

		return true;
	}
}
