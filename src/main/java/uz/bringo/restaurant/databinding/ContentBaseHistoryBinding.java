/*
 * Binds the content_base_history layout: a FrameLayout root holding a progress bar and a
 * RecyclerView. inflate builds the tree and calls bind, which finds pb_history and then rv_history
 * by id and throws NullPointerException naming the first that is absent.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentBaseHistoryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar pbHistory;

    @NonNull
    public final RecyclerView rvHistory;

    private ContentBaseHistoryBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbHistory,
                                      @NonNull RecyclerView rvHistory) {
        this.rootView = rootView;
        this.pbHistory = pbHistory;
        this.rvHistory = rvHistory;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent lends layout parameters only; the view is added to it below when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.content_base_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBaseHistoryBinding bind(@NonNull View rootView) {
        // Updated before each lookup so it names the view being looked for when a check fails.
        int id;
        missingId:
        {
            // Example: with pb_history present but rv_history absent, id holds rv_history when the
            // block is left, and the message names rv_history.
            id = R.id.pb_history;
            ProgressBar pbHistory = rootView.findViewById(id);
            if (pbHistory != null) {
                id = R.id.rv_history;
                RecyclerView rvHistory = rootView.findViewById(id);
                if (rvHistory != null) {
                    // The root must be a FrameLayout; any other root type makes this cast throw
                    // ClassCastException.
                    return new ContentBaseHistoryBinding((FrameLayout) rootView, pbHistory, rvHistory);
                }
                break missingId;
            }
        }
        // Converts the id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
