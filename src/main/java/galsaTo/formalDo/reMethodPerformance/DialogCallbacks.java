package galsaTo.formalDo.reMethodPerformance;

/** What a dialog tells its owner: shown, cancelled, dismissed. */
public interface DialogCallbacks {
    void onShow();

    void onCancel();

    void onDismiss();
}
