/*
 * Hides the keyboard for a stored integer key through printStatement when run.
 */
package welteTor.expressionOve.palDeadMiddleware;

class PrintTask implements Runnable {
    final int value;

    PrintTask(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        printStatement.hideKeyboardFor(value);
    }
}
