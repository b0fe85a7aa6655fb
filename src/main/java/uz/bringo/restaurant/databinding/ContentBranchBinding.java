/*
 * Binds the content_branch layout: a FrameLayout root holding a progress bar and a RecyclerView
 * for active products. inflate creates the tree and delegates to bind, which finds pb_products and
 * then rv_active_products by id and fails with NullPointerException naming whichever is missing
 * first.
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

public final class ContentBranchBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar pbProducts;

    @NonNull
    public final RecyclerView rvActiveProducts;

    private ContentBranchBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbProducts,
                                 @NonNull RecyclerView rvActiveProducts) {
        this.rootView = rootView;
        this.pbProducts = pbProducts;
        this.rvActiveProducts = rvActiveProducts;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBranchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent supply layout parameters without adding the
        // view; adding is done below, and needs a non-null parent.
        View root = inflater.inflate(R.layout.content_branch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBranchBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so the error below names the right view.
        int id;
        // Breaking out of this labeled block is the only way to reach the error path; success
        // returns from within.
        missingId:
        {
            // If pb_products is missing, rv_active_products is never looked up, so only the first
            // absent view is reported.
            id = R.id.pb_products;
            ProgressBar pbProducts = rootView.findViewById(id);
            if (pbProducts != null) {
                id = R.id.rv_active_products;
                RecyclerView rvActiveProducts = rootView.findViewById(id);
                if (rvActiveProducts != null) {
                    // Casting to FrameLayout throws ClassCastException if the root is some other
                    // type, even with both children present.
                    return new ContentBranchBinding((FrameLayout) rootView, pbProducts, rvActiveProducts);
                }
                break missingId;
            }
        }
        // getResourceName gives the id's name rather than its integer for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
