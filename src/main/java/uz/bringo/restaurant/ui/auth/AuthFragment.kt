/*
 * Login screen: it binds the view, routes view-model flows to snackbars, a progress dialog and
 * navigation, and sends the typed login and password to the view model. The enter button is
 * enabled only while both fields hold text. onViewCreated binds the view before wiring observers
 * and listeners, because all of them read binding. onDestroyView drops the binding and clears the
 * Rx subscriptions. Full-screen mode lasts from onStart to onStop.
 */
package uz.bringo.restaurant.ui.auth

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.databinding.FragmentAuthBinding
import uz.bringo.restaurant.extension.enterFullScreen
import uz.bringo.restaurant.extension.exitFullScreen
import uz.bringo.restaurant.extension.hideKeyboard
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.onShowProgress
import uz.bringo.restaurant.extension.plusAssign
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.presentation.authentication.AuthViewModel
import uz.bringo.restaurant.ui.global.base.DaggerFragment
import uz.bringo.restaurant.widget.progressDialog.IProgressDialog
import uz.bringo.restaurant.widget.progressDialog.ProgressDialogDelegate
import javax.inject.Inject

class AuthFragment : DaggerFragment(R.layout.fragment_auth) {

    private var _binding: FragmentAuthBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val navController: NavController by lazyFast {
        NavHostFragment.findNavController(this)
    }

    /**
     * The factory is read only on first access, so injection must happen before viewModel is first
     * used.
     */
    private val viewModel: AuthViewModel by viewModels { viewModelFactory }

    private val progressDialog: IProgressDialog by ProgressDialogDelegate()

    private val cd = CompositeDisposable()

    /**
     * Throws when read before onViewCreated or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAuthBinding.bind(view)
        observeActions()
        setUpAction()
        setUpValidate()
    }

    private fun observeActions() {
        // Tying collection to the view lifecycle cancels these collectors when the view is
        // destroyed, so they never touch a cleared binding.
        val scope = viewLifecycleOwner.lifecycleScope
        viewModel.flowError
            .onEach { binding.rootLayout.showSnackBar(it) }
            .launchIn(scope)

        viewModel.flowProgress
            .onEach { onShowProgress(it, progressDialog) }
            .launchIn(scope)

        // Each success emission triggers one navigation to the check-user destination.
        viewModel.flowSuccess
            .onEach { navController.navigate(R.id.action_auth_fragment_to_check_user_fragment) }
            .launchIn(scope)

        viewModel.flowErrorMessage
            .onEach { binding.rootLayout.showSnackBar(message = it) }
            .launchIn(scope)
    }

    private fun setUpAction() {
        // On the password field, Done acts like tapping enter only while the button is enabled;
        // returning false lets the system handle the key otherwise.
        binding.content.etPassword.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (binding.content.btnEnter.isEnabled) {
                        binding.content.btnEnter.performClick()
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }
        }

        binding.content.btnEnter.setOnClickListener {
            onLogin()
        }
    }

    private fun onLogin() {
        // The texts are sent as typed, untrimmed, so a login of a single space passes the
        // non-empty check.
        val login = binding.content.etLogin.text.toString()
        val password = binding.content.etPassword.text.toString()
        binding.rootLayout.hideKeyboard()
        viewModel.login(login, password)
    }

    /**
     * combineLatest emits once every source has emitted, and textChanges emits the current text on
     * subscribe, so the button state is set at once; for example login "a" with an empty password
     * gives [true, false], so the button is disabled.
     */
    private fun setUpValidate() {
        // The enter button is enabled only while every field is non-empty
        cd += collectObservables()
            .let { list ->
                Observable.combineLatest(list) { it.all { it as Boolean } }
            }
            .doOnNext { binding.content.btnEnter.isEnabled = it }
            .subscribe()
    }

    /**
     * Any field added to this list joins the enable check with no other change.
     */
    private fun collectObservables() = arrayListOf<Observable<Boolean>>(
        binding.content.etLogin.textChanges().map { it.isNotEmpty() },
        binding.content.etPassword.textChanges().map { it.isNotEmpty() },
    )

    override fun onStart() {
        super.onStart()
        activity?.enterFullScreen()
    }

    override fun onStop() {
        super.onStop()
        activity?.exitFullScreen()
        // Hides a progress dialog that is still open when the screen stops.
        progressDialog.hideDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // clear disposes the current subscriptions but keeps cd usable, so a later onViewCreated
        // can add new ones.
        cd.clear()
    }
}
