/*
 * Asks the platform media scanner to index one file: the constructor connects, the connected
 * callback submits the file's absolute path, and the completion callback disconnects.
 */
package galsaTo.formalDo.reMethodPerformance.moCheckedFor;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class FileScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner;
    private File file;
    public FileScanner(Context context, File file){
        this.file = file;
        // Passing this object as client routes both scanner callbacks back here.
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }
    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(file.getAbsolutePath(), null);
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
