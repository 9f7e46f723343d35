/*
 * Adapts a Formattable to the TimedFormatter interface: format drops the timestamp and passes
 * level, category and message to the wrapped delegate.
 */
package galsaTo.randomItem.logging;

import galsaTo.stamp.format.Formattable;
import galsaTo.stamp.format.TimedFormatter;

class CallbackAdapter implements TimedFormatter {

  final Formattable delegate;

  final RequestBuilder outer;

  CallbackAdapter(RequestBuilder outer, Formattable fmt) {
    this.outer = outer;
    delegate = fmt;
  }

  @Override
  public CharSequence format(long timestamp, int level, String category, String message) {
    return delegate.format(level, category, message);
  }
}
