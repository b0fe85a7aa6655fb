/*
 * Wraps the root of the activity_app layout behind the ViewBinding interface. inflate builds the
 * view tree and passes it to bind, which checks only that the root is not null, since this binding
 * holds no child views.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.bringo.restaurant.R;

public final class ActivityAppBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ActivityAppBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies layout parameters;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_app, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAppBinding(rootView);
    }
}
