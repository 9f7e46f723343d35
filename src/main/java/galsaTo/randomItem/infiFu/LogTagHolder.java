/*
 * Non-instantiable holder of one static DialogHelper, created when the class is first initialized.
 */
package galsaTo.randomItem.infiFu;

class LogTagHolder {

    private LogTagHolder() {
    }

    static final DialogHelper tags = new DialogHelper();
}
