package galsaTo.formalDo.reMethodPerformance.plaEndBase;

/** Holds the action to run once the configuration is ready, and runs it when told. */
public class SignatureConfig {

    private static Action listener;

    public static void setListener(Action action) {
        listener = action;
    }

    public static void notifyListener() {
        if (listener != null) {
            listener.execute();
        }
    }
}
