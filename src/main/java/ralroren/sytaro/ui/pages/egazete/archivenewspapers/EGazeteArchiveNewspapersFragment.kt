/*
 * Shows a fragment that inflates its layout and, once the activity is created, gets a ViewModel
 * scoped to itself.
 */
package ralroren.sytaro.ui.pages.egazete.archivenewspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ralroren.sytaro.R

class EGazeteArchiveNewspapersFragment : Fragment() {

    companion object {
        fun newInstance() = EGazeteArchiveNewspapersFragment()
    }

    /**
     * Reading this before onActivityCreated has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EGazeteArchiveNewspapersViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the view to the fragment framework, and
        // container may be null.
        return inflater.inflate(R.layout.fragment_e_gazete_archive_newspapers, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) uses this fragment's own store, so the same instance survives
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this).get(EGazeteArchiveNewspapersViewModel::class.java)
    }

}
