/*
 * Runnable that captures a path and passes it to interactsMa.prExportNe when run.
 */
package galsaTo.formalDo.reMethodPerformance;

class ExportTask implements Runnable {

    final ClipboardReader owner;

    final String path;

    ExportTask(ClipboardReader owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    public void run() {
        interactsMa.prExportNe(this.path);
    }
}
