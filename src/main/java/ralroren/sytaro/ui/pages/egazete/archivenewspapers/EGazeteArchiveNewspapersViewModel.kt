/*
 * Declares a ViewModel that holds no state and defines no behavior.
 */
package ralroren.sytaro.ui.pages.egazete.archivenewspapers

import androidx.lifecycle.ViewModel

class EGazeteArchiveNewspapersViewModel : ViewModel() {

}
