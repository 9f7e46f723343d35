/*
 * Compiles a template string into an ordered list of replacements and applies them to log events.
 * The constructor collects regex captures and builds the search text for each one. It then tries
 * the date, conversion, message and tag handlers in that order. Tokens that no handler accepts are
 * dropped, and a template left with no replacement is rejected. Formatting starts from the source
 * text and passes each replacement's output to the next, so later replacements see earlier
 * substitutions.
 */
package galsaTo.stamp.format;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Template implements Formattable, TimedFormatter {

    private static final String NOW_TOKEN = "";

    private static final String DATE_PREFIX = "";

    private static final String PLAIN_TOKEN = "";

    private static final String SECOND_ARG_TOKEN = "";

    private static final String UNUSED_TOKEN = "";

    private static final String ARG_PREFIX = "";

    static final String EMPTY_TOKEN = "";

    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("");

    private String source;

    private List<Replacement> replacements;


    public Template(String template) {
        if (null == template) {
            throw new NullPointerException("");
        } else {
            this.source = template;
            List<String> tokens = extractTokens(template);
            this.replacements = parseReplacements(tokens);

            // Rejects a template in which no placeholder was recognised, since format would
            // otherwise return the source unchanged.
            if (0 == this.replacements.size()) {
                throw new IllegalArgumentException("" + template);
            }
        }
    }

    /**
     * Returns null when the trimmed token does not match, so parseToken falls through to the next
     * kind.
     */
    static SecondArgReplacer newSecondArg(String token, String value) {
        return value.equals("") ? new SecondArgReplacer(token, value) : null;
    }

    static FirstArgReplacer newFirstArg(String token, String value) {
        return value.equals("") ? new FirstArgReplacer(token, value) : null;
    }

    /**
     * Collects capture group 1 of every match in order of appearance; a repeated placeholder is
     * added once per occurrence.
     */
    static List<String> extractTokens(String template) {
        List<String> tokens = new ArrayList<String>(4);
        Matcher matcher = PLACEHOLDER_PATTERN.matcher(template);

        while (matcher.find()) {
            tokens.add(matcher.group(1));
        }

        return tokens;
    }

    // Tries each kind of replacement in turn; null if none matches the token.
    private static Replacement parseToken(String token) {
        // source is the text searched for while formatting, and trimmed is what the factories
        // match against, so spaces inside a placeholder do not change which kind is chosen.
        String source = "" + token + "";
        String trimmed = token.trim();
        DateReplacer replacer = newDate(source, trimmed);
        if (null != replacer) {
            return replacer;
        } else {
            ConversionReplacer conversionReplacer = newConversion(source, trimmed);
            if (null != conversionReplacer) {
                return conversionReplacer;
            } else {
                FirstArgReplacer firstArgReplacer = newFirstArg(source, trimmed);
                if (null != firstArgReplacer) {
                    return firstArgReplacer;
                } else {
                    SecondArgReplacer secondArgReplacer = newSecondArg(source, trimmed);
                    if (null != secondArgReplacer) {
                        return secondArgReplacer;
                    } else {
                        return null;
                    }
                }
            }
        }
    }

    /**
     * Keeps token order and skips unrecognised tokens instead of failing.
     */
    private static List<Replacement> parseReplacements(List<String> tokens) {
        List<Replacement> replacements = new ArrayList<Replacement>(tokens.size());

        for (String token : tokens) {
            Replacement rep = parseToken(token);
            if (null != rep) {
                replacements.add(rep);
            }
        }

        return replacements;
    }


    /**
     * Two token values select the plain and alternate message-type forms; any other value yields
     * null.
     */
    static ConversionReplacer newConversion(String source, String token) {
        return token.equals("") ? new ConversionReplacer(source, token, false) : (token.equals("") ? new ConversionReplacer(source, token, true) : null);
    }


    static DateReplacer newDate(String source, String token) {
        if (token.startsWith("") && token.length() > 2) {
            // The pattern is everything after the first two characters; for example, a
            // five-character token gives a three-character pattern.
            String datePattern = token.substring(2);
            return new DateReplacer(source, token, datePattern);
        } else {
            return token.equals("") ? new DateReplacer(source, token, "") : null;
        }
    }


    @Override
    public CharSequence format(int msgType, String message, String tag) {
        return format(System.currentTimeMillis(), msgType, message, tag);
    }

    @Override
    public CharSequence format(long timeStamp, int msgType, String message, String tag) {
        String formatted = this.source;

        Replacement r;
        // The update clause applies the replacement fetched in the body, threading the text
        // through each replacement in list order.
        for (Iterator replacements = this.replacements.iterator(); replacements.hasNext(); formatted = r.apply(formatted, timeStamp, msgType, message, tag)) {
            r = (Replacement) replacements.next();
        }

        return formatted;
    }
}
