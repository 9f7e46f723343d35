package welteTor.expressionOve.palDeadMiddleware;

import android.text.Editable;

import galsaTo.randomItem.logging.AppLogger;

class EditableTextTask implements Runnable {
  final InputTextWatcher owner;
  final Editable text;
  EditableTextTask(InputTextWatcher owner, Editable text) {
    this.owner = owner;
    this.text = text;
  }

  @Override
  public void run() {
    try {
      printStatement.invokeNativeString(owner.target.nativeId, text.toString());
    } catch (IndexOutOfBoundsException e) {
      AppLogger.info(printStatement.logTag, e.getMessage());
    }
  }
};
