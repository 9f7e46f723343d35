/*
 * Click handler that submits the input field's current text to the screen, then hides the input
 * panel only while the screen's enabled flag is false.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final audioFeatureIterative screen;

    SubmitClickListener(audioFeatureIterative screen) {
        this.screen = screen;
    }

    public void onClick(View view) {
        screen.submitText(screen.inputField.getText().toString());
        // enabled is read after submitText, so any change submitText makes to it decides whether
        // the panel hides.
        if (!screen.enabled) {
            screen.hideInputPanel();
        }
    }
}
