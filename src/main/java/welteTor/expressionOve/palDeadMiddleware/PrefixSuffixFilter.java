/*
 * Filename filter that keeps only names that start with one decoded string and end with another;
 * the directory argument is ignored.
 */
package welteTor.expressionOve.palDeadMiddleware;

import java.io.File;
import java.io.FilenameFilter;

import codec.StringDecoder;

class PrefixSuffixFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -40))
                && name.endsWith(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -40, new byte[]{}));
    }
}
