/*
 * Stand-in for androidx.viewbinding:viewbinding, which no registry here serves. It carries only
 * what the app's binding classes implement: the root view of a bound layout.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
