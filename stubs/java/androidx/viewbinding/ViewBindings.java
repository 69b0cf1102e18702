/*
 * Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: the look-up that
 * the generated bindings use to find each bound view below their root.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ViewBindings {

    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Unlike androidx, the root itself can match here; androidx searches only its children.
        return rootView.findViewById(id);
    }
}
