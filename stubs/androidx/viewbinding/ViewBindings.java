/*
 * Stand-in for androidx.viewbinding.ViewBindings, which no registry serves: the child lookup that the
 * generated *Binding classes use.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {}

    /** Finds the view with the given id among the children of rootView (not rootView itself), depth first. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
