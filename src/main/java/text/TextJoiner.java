/*
 * Wraps the StringJoiner constructor; delimiter ", " with "[" and "]" joins a and b into "[a, b]".
 */
package text;

import java.util.StringJoiner;

public final class TextJoiner {

    public static StringJoiner createJoiner(
            CharSequence delimiter,
            CharSequence prefix,
            CharSequence suffix ) {

        return new StringJoiner( delimiter, prefix, suffix );
    }
}
