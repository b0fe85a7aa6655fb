/*
 * Binds the content_category layout: a ConstraintLayout root with a checkbox, start and end
 * guidelines, an info text view and a plain view. inflate builds the tree and hands it to bind,
 * which looks up the five children by id in a fixed order and throws NullPointerException naming
 * the first one it cannot find. Guidelines are treated like any other child, so a layout without
 * them fails to bind as well.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ContentCategoryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox chbCategory;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatTextView tvCategoryInfo;

    /**
     * Typed as plain View, so whatever widget has id view is accepted here without a narrower
     * type.
     */
    @NonNull
    public final View view;

    private ContentCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox chbCategory,
                                   @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
                                   @NonNull AppCompatTextView tvCategoryInfo, @NonNull View view) {
        this.rootView = rootView;
        this.chbCategory = chbCategory;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.tvCategoryInfo = tvCategoryInfo;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters only; with attachToParent true it must be non-null, since
        // addView is called on it below.
        View root = inflater.inflate(R.layout.content_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentCategoryBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so the message after the block names the view that
        // was missing.
        int id;
        // Every check that fails breaks out of this block; the constructor is called only when all
        // five lookups succeed.
        missingId:
        {
            // Lookups stop at the first null. Example: if guideline_end is absent, the message
            // names guideline_end, and guideline_start, tv_category_info and view are never
            // checked.
            id = R.id.chb_category;
            AppCompatCheckBox chbCategory = rootView.findViewById(id);
            if (chbCategory != null) {
                id = R.id.guideline_end;
                Guideline guidelineEnd = rootView.findViewById(id);
                if (guidelineEnd != null) {
                    id = R.id.guideline_start;
                    Guideline guidelineStart = rootView.findViewById(id);
                    if (guidelineStart != null) {
                        id = R.id.tv_category_info;
                        AppCompatTextView tvCategoryInfo = rootView.findViewById(id);
                        if (tvCategoryInfo != null) {
                            // The view with id view is looked up last, so its absence is reported
                            // only if the four earlier views exist.
                            id = R.id.view;
                            View view = rootView.findViewById(id);
                            if (view != null) {
                                // The root must be a ConstraintLayout; otherwise the cast throws
                                // ClassCastException even with every child found.
                                return new ContentCategoryBinding((ConstraintLayout) rootView, chbCategory,
                                        guidelineEnd, guidelineStart, tvCategoryInfo, view);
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
        // Uses the resource name of the missing id, so the message reads as a view name and not a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
