package galsaTo.randomItem.appexit;

class ActivityStackHolder {
	static final ActivityStack instance = new ActivityStack();

	private ActivityStackHolder() {
	}// end ActivityStackHolder
}// end ActivityStackHolder
