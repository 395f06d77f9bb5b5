/*
 * Shows a bottom sheet where the two stored host URLs can be read and overwritten in preferences.
 * The sheet opens fully expanded, and onViewCreated fills both text fields from preferences. Save
 * writes both fields back and closes the sheet, while the close icon closes it without saving. The
 * view binding exists only between onCreateView and onDestroy, so every binding access must happen
 * in that window.
 */
package ralroren.sytaro.ui.pages.settings.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.databinding.FragmentBsSettingsDevmodeBinding

class DevModeSettingsBSFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentBsSettingsDevmodeBinding? = null
    /**
     * Non-null accessor that throws if it is read before onCreateView sets _binding or after
     * onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens the sheet at full height instead of its default collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBsSettingsDevmodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            edtBaseUrl.setText(getBaseUrl())
            edtVoltranUrl.setText(getVoltranUrl())

            btnSave.setOnClickListener {
                val baseUrl = edtBaseUrl.text.toString()
                val voltranUrl = edtVoltranUrl.text.toString()
                // Both values are stored exactly as typed, so an untouched field rewrites its
                // current value and an empty field stores an empty string.
                setBaseUrl(baseUrl)
                setVoltranUrl(voltranUrl)
                dismiss()
            }

            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setBaseUrl(url: String) {
        // The key must match the one read in getBaseUrl, or saved values would never be shown
        // again.
        requireActivity().editPref("sytaro_host_selection", url)
    }

    private fun getBaseUrl(): String? {
        return requireActivity().getPref(
            "sytaro_host_selection",
            "https://mobile-api.example"
        )
    }

    private fun setVoltranUrl(url: String) {
        // The key must match the one read in getVoltranUrl.
        requireActivity().editPref("voltran_host_selection", url)
    }

    private fun getVoltranUrl(): String? {
        return requireActivity().getPref(
            "voltran_host_selection",
            "https://bff-api.example"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the view hierarchy is not retained; the binding getter throws after
        // this point.
        _binding = null
    }
}
