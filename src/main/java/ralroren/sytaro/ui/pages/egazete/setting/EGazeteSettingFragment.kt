/*
 * Shows storage settings for downloaded newspapers. It fills a progress bar with the percentage of
 * device storage in use and sums the files under the app-private "extra" directory into a readable
 * size. Two switches are bound to stored preferences. The submit area opens a confirmation dialog;
 * its OK button deletes those files, refreshes the size and the bar, and calls the view model's
 * deleteNewspaper. A collector started in initViews dismisses whatever dialog warningDialog holds
 * whenever the view model's delete flow emits, so that field is shared by initViews,
 * showWarningDialog and the collector.
 */
package ralroren.sytaro.ui.pages.egazete.setting

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.StatFs
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getEGazeteOfflineMode
import ralroren.sytaro.core.utils.getEGazeteWifiMode
import ralroren.sytaro.core.utils.setEGazeteOfflineMode
import ralroren.sytaro.core.utils.setEGazeteWifiMode
import ralroren.sytaro.databinding.FragmentEGazeteSettingBinding
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EGazeteSettingFragment @Inject constructor(val isShowActionBar:Boolean, val isBottomNavigation: Boolean, val isUseInsideViewPager: Boolean) : Hilt_EGazeteSettingFragment<FragmentEGazeteSettingBinding>(isShowActionBar,isBottomNavigation, isUseInsideViewPager) {
    private val eGazeteSettingViewModel by viewModels<EGazeteSettingViewModel>()


    /**
     * Replaced on every showWarningDialog call; the collector reads the field when the flow emits,
     * so it dismisses the most recently shown dialog.
     */
    lateinit var warningDialog: Dialog
    override fun getViewBinding(): FragmentEGazeteSettingBinding {
        return FragmentEGazeteSettingBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Assigned before the collector starts, so an emission that arrives before any dialog is
        // shown finds an initialised field instead of throwing.
        warningDialog = Dialog(requireContext())
        with(binding){
            backText.setOnClickListener { popBackStack() }
            backArrowImage.setOnClickListener { popBackStack() }

            // Close the confirmation dialog once the newspapers have been deleted
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts each time
                // it returns to that state.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eGazeteSettingViewModel._deleteNewspapersFlow.collect{

                        warningDialog.dismiss()

                    }
                }
            }


            storageProgressbar.progress = getMemoryprecentage().toInt()

            val cw = ContextWrapper(requireContext())
            val directory = cw.getDir("extra", Context.MODE_PRIVATE)
            val bytes = getDownloadedFilesSize(directory)
            val units = arrayOf("byte", "KB", "MB", "GB")
            var value = bytes.toDouble()
            var unitIndex = 0
            // Scale the byte count to the largest fitting unit
            while (unitIndex < units.size - 1 && value >= 1024) {
                value /= 1024
                unitIndex++
            }
            val formattedValue = String.format("%.2f", value)
            val valueAsDouble = formattedValue.replace(",", ".").toDouble()
            txtStorageDownloadedSize.text = "$valueAsDouble ${units[unitIndex]}"

            wifiSwitch.isChecked=requireContext().getEGazeteWifiMode()
            offlineSwitch.isChecked=requireContext().getEGazeteOfflineMode()

            wifiSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                requireContext().setEGazeteWifiMode(isChecked)

            }
            offlineSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                requireContext().setEGazeteOfflineMode(isChecked)

            }

            submitLayout.setOnClickListener{
                showWarningDialog()
            }
        }
    }
    /**
     * Returns the percentage of used space, truncated by integer division; for example, 64 GB
     * total and 16 GB free give 100*16/64 = 25 free, so 75 is returned.
     */
    fun getMemoryprecentage():Long{
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        val totalBytes: Long = statFs.totalBytes
        val availableBytes: Long = statFs.freeBytes
        val memoryPrecentage = (100L * availableBytes) / totalBytes
        return 100-memoryPrecentage
    }
    /**
     * Recursively adds the lengths of all files below the directory; a missing directory or a null
     * listFiles result adds 0.
     */
    fun getDownloadedFilesSize(directory:File):Long{

        var length:Long=0
        if (directory.exists()){
            var files=directory.listFiles()
            directory.listFiles()
            if (files!=null){
                for (file in files)
                    length += if (file.isDirectory) getDownloadedFilesSize(file) else file.length()
            }
        }
        return length
    }
    /**
     * Only non-directory entries are deleted, so nested folders are emptied but left in place.
     */
    fun deleteDownloadedFilesSize(directory:File){

        if (directory.exists()){
            var files=directory.listFiles()
            directory.listFiles()
            if (files!=null){
                for (file in files)
                     if (file.isDirectory) deleteDownloadedFilesSize(file) else file.delete()
            }
        }

    }
    private fun showWarningDialog() {

        warningDialog= Dialog(requireContext())
        warningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        warningDialog.setContentView(R.layout.dialog_delete_files)
        warningDialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        warningDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnOk=warningDialog.findViewById<TextView>(R.id.button_ok)
        val btnCancel=warningDialog.findViewById<TextView>(R.id.button_cancel)
        btnOk.setOnClickListener {
            val cw = ContextWrapper(requireContext())
            val directory = cw.getDir("extra", Context.MODE_PRIVATE)
            deleteDownloadedFilesSize(directory)
            // Recounts the directory after deletion and shows the total as a raw byte count,
            // without the unit scaling used in initViews.
            binding.txtStorageDownloadedSize.text=    getDownloadedFilesSize(cw.getDir("extra", Context.MODE_PRIVATE)).toString()+" byte"
            binding.storageProgressbar.progress = getMemoryprecentage().toInt()

           // The dialog stays open here; it closes when the view model's delete flow emits and the
           // collector dismisses it.
           eGazeteSettingViewModel.deleteNewspaper()

        }
        // Cancel only closes the dialog and leaves files and preferences untouched.
        btnCancel.setOnClickListener {
            warningDialog.dismiss()

        }
        warningDialog.show()

    }
}
