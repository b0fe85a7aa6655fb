/*
 * Binds the content_branch_category layout: a FrameLayout root with a progress bar and a
 * RecyclerView. inflate inflates the layout and hands the root to bind, which checks
 * pb_branch_category and then rv_branch_category, building the binding only when both exist and
 * otherwise throwing NullPointerException with the name of the first missing id.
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

public final class ContentBranchCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar pbBranchCategory;

    @NonNull
    public final RecyclerView rvBranchCategory;

    private ContentBranchCategoryBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbBranchCategory,
                                         @NonNull RecyclerView rvBranchCategory) {
        this.rootView = rootView;
        this.pbBranchCategory = pbBranchCategory;
        this.rvBranchCategory = rvBranchCategory;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBranchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBranchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here; when attachToParent is true it must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.content_branch_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBranchCategoryBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup yields null it still names that view.
        int id;
        // Each null result leaves this block by break; the error code after it runs only then.
        missingId:
        {
            // Example: if the layout lacks pb_branch_category, the method throws at once with that
            // name and never checks rv_branch_category.
            id = R.id.pb_branch_category;
            ProgressBar pbBranchCategory = rootView.findViewById(id);
            if (pbBranchCategory != null) {
                id = R.id.rv_branch_category;
                RecyclerView rvBranchCategory = rootView.findViewById(id);
                if (rvBranchCategory != null) {
                    // The root is cast to FrameLayout; another root type throws ClassCastException
                    // here.
                    return new ContentBranchCategoryBinding((FrameLayout) rootView, pbBranchCategory, rvBranchCategory);
                }
                break missingId;
            }
        }
        // Looks up the name behind the int id so the message shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
