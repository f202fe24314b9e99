// Stand-in for androidx.viewbinding (ViewBinding), which can't be had here (its artifact is not served).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** What every generated *Binding class implements: the root view of the layout it bound. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
