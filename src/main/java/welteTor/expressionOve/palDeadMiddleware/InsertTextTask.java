/*
 * Delivers the stored text to owner.renderer.insertText when run, which on EngineRenderer forwards
 * it to nativeInsertText.
 */
package welteTor.expressionOve.palDeadMiddleware;

class InsertTextTask implements Runnable {
    final memExAssign owner;
    final String text;

    InsertTextTask(memExAssign owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        this.owner.renderer.insertText(this.text);
    }
}
