/*
 * Binds the app_bar_reports layout: a CoordinatorLayout root with a nested toolbar binding, a
 * nested report content binding and a filter floating action button. bind checks action_bar, then
 * content, then fab_filter, building each nested binding as soon as its view is found, and stops
 * at the first missing view with a NullPointerException naming it.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.bringo.restaurant.R;

public final class AppBarReportsBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Built by IncludeToolbarBinding.bind from the view with id action_bar rather than holding
     * that view directly.
     */
    @NonNull
    public final IncludeToolbarBinding actionBar;

    @NonNull
    public final ContentReportBinding content;

    @NonNull
    public final FloatingActionButton fabFilter;

    private AppBarReportsBinding(@NonNull CoordinatorLayout rootView, @NonNull IncludeToolbarBinding actionBar,
                                 @NonNull ContentReportBinding content, @NonNull FloatingActionButton fabFilter) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.content = content;
        this.fabFilter = fabFilter;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here; with attachToParent true it must be
        // non-null for addView to work.
        View root = inflater.inflate(R.layout.app_bar_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarReportsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id tracks the current lookup so the failure message names the view that was absent.
            id = R.id.action_bar;
            View actionBar = rootView.findViewById(id);
            if (actionBar != null) {
                // The toolbar binding is built before content is looked up, so anything it throws
                // comes before any check on the later views.
                IncludeToolbarBinding binding_actionBar = IncludeToolbarBinding.bind(actionBar);
                id = R.id.content;
                View content = rootView.findViewById(id);
                if (content != null) {
                    ContentReportBinding binding_content = ContentReportBinding.bind(content);
                    id = R.id.fab_filter;
                    FloatingActionButton fabFilter = rootView.findViewById(id);
                    if (fabFilter != null) {
                        // A root that is not a CoordinatorLayout fails here with
                        // ClassCastException rather than the missing-view error.
                        return new AppBarReportsBinding((CoordinatorLayout) rootView, binding_actionBar, binding_content, fabFilter);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Example: if action_bar and content are found but fab_filter is not, id still holds
        // fab_filter, so that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
