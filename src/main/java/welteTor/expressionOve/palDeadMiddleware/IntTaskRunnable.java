/*
 * Runnable that calls printStatement.showKeyboardFor with the id captured when it was built.
 */
package welteTor.expressionOve.palDeadMiddleware;

class IntTaskRunnable implements Runnable {
    final int id;

    IntTaskRunnable(int i) {
        id = i;
    }

    @Override
    public void run() {
        printStatement.showKeyboardFor(id);
    }
}
