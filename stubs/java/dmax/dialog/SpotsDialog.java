/*
 * Stand-in for the SpotsDialog library (com.github.d-max:spots-dialog), which no registry here
 * serves: a plain, not cancellable "please wait" progress dialog with the (Context) constructor.
 */
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SpotsDialog extends AlertDialog {

    public SpotsDialog(Context context) {
        super(context);
        setMessage("कृपया प्रतीक्षा करें...");
        setCancelable(false);
    }
}
