/*
 * Captures output written to file descriptor 2, including output from native code, while the given
 * code runs. It uses JNA calls to libc to point descriptor 2 at a temporary file, runs the code,
 * puts the original stderr back and returns the file's contents as UTF-8 text.
 */
package galsaTo.randomItem.infiFu;

import com.sun.jna.Library;
import com.sun.jna.Native;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Captures what the engine stand-in (C) writes to standard error while a piece of code runs. */
public final class EngineStderr {
    interface LibC extends Library {
        LibC C = Native.load("c", LibC.class);

        int dup(int fd);

        int dup2(int from, int to);

        int open(String path, int flags, int mode);

        int close(int fd);
    }

    /**
     * The octal values of O_WRONLY, O_CREAT and O_TRUNC as Linux defines them, combined to open
     * the file write-only, creating it or emptying it.
     */
    private static final int O_WRONLY_CREAT_TRUNC = 01 | 0100 | 01000;

    public static String capture(Runnable code) throws IOException {
        File file = File.createTempFile("engine", ".log");
        // A duplicate of the real stderr, kept so it can be restored afterwards.
        int saved = LibC.C.dup(2);
        int fd = LibC.C.open(file.getPath(), O_WRONLY_CREAT_TRUNC, 0600);
        LibC.C.dup2(fd, 2);
        try {
            code.run();
        } finally {
            // Restoring in finally brings stderr back even when the code throws; both extra
            // descriptors are then closed.
            LibC.C.dup2(saved, 2);
            LibC.C.close(fd);
            LibC.C.close(saved);
        }
        // The file is read only after the descriptors are closed and stderr is restored.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private EngineStderr() {
    }
}
