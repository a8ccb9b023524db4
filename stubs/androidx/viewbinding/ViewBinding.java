/*
 * Stand-in for androidx.viewbinding (ViewBinding), which no registry serves: the interface that every
 * generated *Binding class implements.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The root view of the bound layout. */
    View getRoot();
}
