/*
 * Stores two strings and an int so interactsMa.mostBack can be called with them later, from
 * whichever thread runs this task.
 */
package galsaTo.formalDo.reMethodPerformance;

class MostBackRunnable implements Runnable {
    final String source;
    final String target;
    final int code;

    MostBackRunnable(String source, String target, int code) {
        this.source = source;
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
        interactsMa.mostBack(source, target, code);
    }

}
