/*
 * Dialog button handler that sends code 3 with the owning player's id to the owner's
 * stateListener, and does nothing when no listener is set.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.DialogInterface;

class DialogClickListener
        implements DialogInterface.OnClickListener
{
  final PlayerErrorListener listener;

  DialogClickListener(PlayerErrorListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    if (this.listener.owner.stateListener != null) {
      this.listener.owner.stateListener.accept(this.listener.owner.playerId, 3);
    }
  }
}
