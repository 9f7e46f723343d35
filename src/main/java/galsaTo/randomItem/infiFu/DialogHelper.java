/*
 * Shows a modal two-button dialog whose text comes from StringDecoder. The positive button exits
 * the app through ActivityStack and the negative button just closes the dialog. The shared
 * instance comes from getInstance.
 */
package galsaTo.randomItem.infiFu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import galsaTo.randomItem.appexit.ActivityStack;

import codec.StringDecoder;

public class DialogHelper {

    /**
     * Returns the DialogHelper held in the static field LogTagHolder.tags, so every caller gets
     * that same object.
     */
    public static DialogHelper getInstance() {
        return LogTagHolder.tags;
    }


    public void showDialog(final Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(StringDecoder.decryptSeedFirst((byte) -119, new byte[]{}, new byte[]{}));
        builder.setPositiveButton(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -119), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityStack.getInstance().exitApp(context);
            }
        });
        builder.setNegativeButton(StringDecoder.decryptSeedFirst((byte) -119, new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // With cancelable off, the back key and outside taps do not close the dialog, so the user
        // must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

}
