/*
 * Runnable that sends the watcher target's key and the current edited text to
 * printStatement.invokeNativeString.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.text.Editable;

import galsaTo.randomItem.logging.AppLogger;

class EditableTextTask implements Runnable {
  final EditTextWatcher owner;
  final Editable text;
  EditableTextTask(EditTextWatcher owner, Editable text) {
    this.owner = owner;
    this.text = text;
  }

  @Override
  public void run() {
    try {
      printStatement.invokeNativeString(owner.target.key, text.toString());
    } catch (IndexOutOfBoundsException e) {
      AppLogger.info(printStatement.logTag, e.getMessage());
    }
  }
};
