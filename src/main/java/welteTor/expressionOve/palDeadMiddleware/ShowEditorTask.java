/*
 * Holds a hint, a maximum length, single-line and enabled switches, an output variable and a
 * function name. When run, it passes all six unchanged to
 * audioFeatureIterative.instance.updateContent.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ShowEditorTask implements Runnable {
    final String hint;
    final int maxLength;
    final boolean singleLine;
    final boolean enabled;
    final String outputVar;
    final String function;

    ShowEditorTask(String hint, int maxLength, boolean singleLine, boolean enabled, String outputVar, String function) {
        this.hint = hint;
        this.maxLength = maxLength;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.outputVar = outputVar;
        this.function = function;
    }

    @Override
    public void run() {
        audioFeatureIterative.instance.updateContent(this.hint, this.maxLength, this.singleLine, this.enabled, this.outputVar, this.function);
    }
}
