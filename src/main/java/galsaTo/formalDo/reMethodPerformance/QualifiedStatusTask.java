/*
 * Runnable that holds a status string and an int code and passes both to
 * interactsMa.qualifiedStatus when run.
 */
package galsaTo.formalDo.reMethodPerformance;

class QualifiedStatusTask implements Runnable {
        final String status;
        final int code;

        QualifiedStatusTask(String status, int code) {
            this.status = status;
            this.code = code;
        }

        @Override
        public void run() {
            interactsMa.qualifiedStatus(status, code);
        }
    }
