/*
 * Replacement that swaps every occurrence of its token for the message type rendered by
 * IntFormatter. It uses formatAlternate when useAlternate is set and format otherwise.
 */
package galsaTo.stamp.format;

import galsaTo.stamp.log.IntFormatter;

class ConversionReplacer extends Replacement {

    /**
     * Chosen at parse time by Template.newConversion.
     */
    boolean useAlternate;

    ConversionReplacer(String token, String conversionChar, boolean useAlternate) {
        super(token, conversionChar);
        this.useAlternate = useAlternate;
    }

    @Override
    protected String apply(String template, long timeStamp, int msgType, String message, String tag) {
        return this.useAlternate ? template.replace(this.token, IntFormatter.formatAlternate(msgType)) : template.replace(this.token, IntFormatter.format(msgType));
    }
}
