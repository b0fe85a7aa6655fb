/*
 * Lets the user adjust a stored volume level and toggle push notifications, reading the current
 * values from the injected preference store and writing each change straight back. The view
 * binding is created in onViewCreated and cleared in onDestroyView, so the views can only be
 * reached between those two calls.
 */
package uz.bringo.restaurant.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.databinding.FragmentChangeVolumeBinding
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.ui.global.actionbar.DaggerActionBarFragment

class VolumeChangeFragment : DaggerActionBarFragment(R.layout.fragment_change_volume) {

    override val navController: NavController by lazyFast { NavHostFragment.findNavController(this) }

    private var _binding: FragmentChangeVolumeBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var pref: IPreference

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentChangeVolumeBinding.bind(view)

        // Seek bar progress is the volume in percent
        binding.content.sbVolume.max = 120
        // The stored volume is a fraction, so 0.75 becomes progress 75; a stored value above 1.2
        // is clamped to the seek bar maximum of 120.
        binding.content.sbVolume.progress = (pref.volume * 100).toInt()

        binding.content.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Saves on every progress change regardless of fromUser, so progress 120 stores
                // 1.2.
                pref.volume = 1f * progress / 100
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        binding.content.switchPush.isChecked = pref.isPushOn
        binding.content.switchPush.setOnCheckedChangeListener { buttonView, isChecked ->
            pref.isPushOn = isChecked
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to destroyed views.
        _binding = null
    }
}
