/*
 * Binds the content_auth layout: a ConstraintLayout root with a logo image, an enter button, and
 * login and password fields, each with its own input layout. inflate creates the tree and calls
 * bind, which looks up the six children by id in a fixed order, nesting each check inside the
 * previous one, and throws NullPointerException naming the first view it cannot find. The fields
 * are final references to those views, set once by the private constructor.
 */
package uz.bringo.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.bringo.restaurant.R;

public final class ContentAuthBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bringLogo;

    @NonNull
    public final AppCompatButton btnEnter;

    /**
     * The editable login field; its wrapping TextInputLayout is held separately in tilLogin.
     */
    @NonNull
    public final TextInputEditText etLogin;

    @NonNull
    public final TextInputEditText etPassword;

    /**
     * The input layout around the login field, kept apart from etLogin so callers can reach the
     * wrapper and the field one by one.
     */
    @NonNull
    public final TextInputLayout tilLogin;

    @NonNull
    public final TextInputLayout tilPassword;

    private ContentAuthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bringLogo,
                               @NonNull AppCompatButton btnEnter, @NonNull TextInputEditText etLogin,
                               @NonNull TextInputEditText etPassword, @NonNull TextInputLayout tilLogin,
                               @NonNull TextInputLayout tilPassword) {
        this.rootView = rootView;
        this.bringLogo = bringLogo;
        this.btnEnter = btnEnter;
        this.etLogin = etLogin;
        this.etPassword = etPassword;
        this.tilLogin = tilLogin;
        this.tilPassword = tilPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only lends layout parameters; when attachToParent
        // is true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.content_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentAuthBinding bind(@NonNull View rootView) {
        // Holds the id of whichever lookup is running, so it always names the view that was
        // missing when control reaches the error path.
        int id;
        // Any null result breaks out of this block; the constructor is reached only when all six
        // views were found.
        missingId:
        {
            // Lookups run in this order, and the first null stops them. Example: if both et_login
            // and et_password are absent, only et_login is reported, because the check on
            // et_password is never reached.
            id = R.id.bring_logo;
            AppCompatImageView bringLogo = rootView.findViewById(id);
            if (bringLogo != null) {
                id = R.id.btn_enter;
                AppCompatButton btnEnter = rootView.findViewById(id);
                if (btnEnter != null) {
                    id = R.id.et_login;
                    TextInputEditText etLogin = rootView.findViewById(id);
                    if (etLogin != null) {
                        id = R.id.et_password;
                        TextInputEditText etPassword = rootView.findViewById(id);
                        if (etPassword != null) {
                            id = R.id.til_login;
                            TextInputLayout tilLogin = rootView.findViewById(id);
                            if (tilLogin != null) {
                                id = R.id.til_password;
                                TextInputLayout tilPassword = rootView.findViewById(id);
                                if (tilPassword != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException after all children were found.
                                    return new ContentAuthBinding((ConstraintLayout) rootView, bringLogo, btnEnter,
                                            etLogin, etPassword, tilLogin, tilPassword);
                                }
                                break missingId;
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
        // The resource name, not the raw integer, goes into the message, so it reads as the view
        // id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
