/*
 * Checks the signed-in user on screen start by fetching the Firebase Cloud Messaging token and
 * handing it to the view model as the device id. A success flow navigates to the nav drawer
 * destination. Error flows show a snackbar and an inline error panel whose retry button repeats
 * the token request. An unauthorized or forbidden error also logs out through the preferences and
 * navigates to the auth destination.
 */
package uz.bringo.restaurant.ui.check

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.databinding.FragmentCheckUserBinding
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.presentation.check_user.CheckUserViewModel
import uz.bringo.restaurant.ui.global.base.DaggerFragment

class CheckUserFragment : DaggerFragment(R.layout.fragment_check_user) {
    private var _binding: FragmentCheckUserBinding? = null
    /**
     * Throws if read while `_binding` is null, which is before `onViewCreated` binds it and after
     * `onDestroyView` clears it.
     */
    private val binding get() = _binding!!

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var pref: IPreference

    override val navController: NavController by lazyFast { NavHostFragment.findNavController(this) }

    private val viewModel: CheckUserViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Collected on the fragment's own lifecycle scope, so this subscription runs from
        // `onCreate` until the fragment is destroyed rather than per view; it touches no binding.
        viewModel
            .flowSuccess
            .onEach {
                navController.navigate(R.id.action_check_user_fragment_to_nav_drawer_fragment)
            }
            .launchIn(lifecycleScope)

    }

    private fun getDeviceIdAndSendToken(){
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener {
                if (it.isSuccessful){
                    // The messaging token string is what gets sent as the device id.
                    val deviceId = it.result.toString()
                    viewModel.checkUserAndSendToken(deviceId)
                } else {
                    // Uses null-safe calls on `_binding` because the task can complete after
                    // `onDestroyView` has set it to null.
                    _binding?.error?.root?.visibility = View.VISIBLE

                }
            }
            .addOnFailureListener {
                _binding?.error?.root?.visibility = View.VISIBLE
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCheckUserBinding.bind(view)

        // Runs after the binding is set, since the failure callbacks write to it.
        getDeviceIdAndSendToken()

        observeActions()
        setUpAction()

    }

    private fun setUpAction() {

        binding.error.tvRetry.setOnClickListener {
            // The panel is hidden before retrying; an error shows it again.
            binding.error.root.visibility = View.GONE
            getDeviceIdAndSendToken()
        }
    }

    private fun observeActions() {

        // These collectors use `binding`, so they run in the view lifecycle scope, which is
        // cancelled at `onDestroyView` before `_binding` is nulled.
        viewLifecycleOwner.lifecycleScope.run {

            viewModel
                .flowError
                .onEach { errorResId ->
                    binding.rootLayout.showSnackBar(errorResId)
                    // Unauthorized or forbidden: drop the session and go back to auth
                    if (errorResId == R.string.user_un_authorized || errorResId == R.string.user_forbidden){
                        pref.logOut()
                        navController.navigate(R.id.action_check_user_fragment_to_auth_fragment)
                    }
                    binding.error.tvErrorText.setText(errorResId)
                    binding.error.root.visibility = View.VISIBLE
                }
                .launchIn(this)

            viewModel
                .flowErrorMessage
                .onEach { errorMessage ->
                    binding.rootLayout.showSnackBar(errorMessage)
                    binding.error.tvErrorText.text = errorMessage
                    binding.error.root.visibility = View.VISIBLE
                }
                .launchIn(this)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment holds no view reference while its view is
        // gone.
        _binding = null
    }

}
