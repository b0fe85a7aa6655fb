/*
 * Binds the app_bar_drawer layout: a CoordinatorLayout root holding a nested content binding, a
 * status menu with its title and switch, and a toolbar. inflate creates the tree and delegates to
 * bind, which finds each child by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find. All fields are final references set once in the private constructor, so
 * bind is the only way to get an instance.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class AppBarDrawerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the nested binding built from the view with id content, not the raw view, so its own
     * children are reached through it.
     */
    @NonNull
    public final ContentDrawerBinding content;

    @NonNull
    public final LinearLayoutCompat statusMenu;

    @NonNull
    public final AppCompatTextView statusTitle;

    @NonNull
    public final SwitchCompat switchStatus;

    @NonNull
    public final Toolbar toolbar;

    private AppBarDrawerBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentDrawerBinding content,
                                @NonNull LinearLayoutCompat statusMenu, @NonNull AppCompatTextView statusTitle,
                                @NonNull SwitchCompat switchStatus, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.statusMenu = statusMenu;
        this.statusTitle = statusTitle;
        this.switchStatus = switchStatus;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only lends layout parameters; with
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.app_bar_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarDrawerBinding bind(@NonNull View rootView) {
        // Always set to the id of the lookup in progress, so when a lookup returns null the
        // message below names exactly that view.
        int id;
        // Each failed check breaks out of this block to the error path; only a complete set of
        // views returns from inside it.
        missingId:
        {
            id = R.id.content;
            View content = rootView.findViewById(id);
            if (content != null) {
                // ContentDrawerBinding.bind runs before statusMenu is looked up, so anything it
                // throws surfaces ahead of the checks on the remaining views.
                ContentDrawerBinding binding_content = ContentDrawerBinding.bind(content);
                id = R.id.statusMenu;
                LinearLayoutCompat statusMenu = rootView.findViewById(id);
                if (statusMenu != null) {
                    id = R.id.status_title;
                    AppCompatTextView statusTitle = rootView.findViewById(id);
                    if (statusTitle != null) {
                        id = R.id.switch_status;
                        SwitchCompat switchStatus = rootView.findViewById(id);
                        if (switchStatus != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = rootView.findViewById(id);
                            if (toolbar != null) {
                                // The root must be a CoordinatorLayout; otherwise this cast throws
                                // ClassCastException even though every child was found.
                                return new AppBarDrawerBinding((CoordinatorLayout) rootView, binding_content, statusMenu, statusTitle, switchStatus, toolbar);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Turns the int id into its resource name, so a missing toolbar reports the toolbar id by
        // name rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
