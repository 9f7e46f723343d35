/*
 * Holds the one DialogHelper, created when this class first loads.
 */
package galsaTo.randomItem.appexit;

class DialogHelperHolder {
	final static DialogHelper instance = new DialogHelper();

	private DialogHelperHolder() {
	}// end DialogHelperHolder

}// DialogHelperHolder
