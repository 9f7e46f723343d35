/*
 * Runnable that holds one key and value and passes them to interactsMa.applyKeyValue on whichever
 * thread runs it.
 */
package galsaTo.formalDo.reMethodPerformance;

class BlendTask implements Runnable {
        final String key;
        final String value;

        BlendTask(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public void run() {
            interactsMa.applyKeyValue(key, value);
        }
    }
