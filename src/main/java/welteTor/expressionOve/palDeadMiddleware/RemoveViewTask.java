/*
 * Runnable that removes a CustomEditText, found by index, from both printStatement.viewRegistry
 * and editorLayout, then logs a message.
 */
package welteTor.expressionOve.palDeadMiddleware;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class RemoveViewTask implements Runnable {
    final int viewIndex;

    RemoveViewTask(int viewIndex) {
        this.viewIndex = viewIndex;
    }

    public void run() {
        CustomEditText customEditText = (CustomEditText) printStatement.viewRegistry.get(this.viewIndex);
        // An unknown index does nothing, so running the task twice acts only once; the registry
        // entry goes before the view leaves the layout.
        if (customEditText != null) {
            printStatement.viewRegistry.remove(this.viewIndex);
            printStatement.editorLayout.removeView(customEditText);
            AppLogger.info(printStatement.logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86));
        }
    }
}
