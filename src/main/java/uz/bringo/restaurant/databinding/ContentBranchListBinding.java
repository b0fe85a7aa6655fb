/*
 * Binds the content_branch_list layout: a FrameLayout root holding a progress bar and a
 * RecyclerView of branches. inflate creates the tree and passes it to bind, which finds
 * pb_branch_list and then rv_branch by id and throws NullPointerException naming the first view
 * not found.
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

public final class ContentBranchListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar pbBranchList;

    @NonNull
    public final RecyclerView rvBranch;

    private ContentBranchListBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbBranchList,
                                     @NonNull RecyclerView rvBranch) {
        this.rootView = rootView;
        this.pbBranchList = pbBranchList;
        this.rvBranch = rvBranch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBranchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so parent only gives layout parameters; the explicit addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.content_branch_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBranchListBinding bind(@NonNull View rootView) {
        // Carries the id of the lookup in progress into the error path, so the message names the
        // missing view.
        int id;
        missingId:
        {
            // Order matters for the message: a missing pb_branch_list is reported even if
            // rv_branch is also missing.
            id = R.id.pb_branch_list;
            ProgressBar pbBranchList = rootView.findViewById(id);
            if (pbBranchList != null) {
                id = R.id.rv_branch;
                RecyclerView rvBranch = rootView.findViewById(id);
                if (rvBranch != null) {
                    // A root that is not a FrameLayout makes this cast throw ClassCastException.
                    return new ContentBranchListBinding((FrameLayout) rootView, pbBranchList, rvBranch);
                }
                break missingId;
            }
        }
        // Resolves the id's resource name for the exception text instead of showing the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
