/*
 * A ViewModel subclass with no members, so it holds no state.
 */
package ralroren.sytaro.ui.pages.detail.column

import androidx.lifecycle.ViewModel

class ColumnDetailViewModel : ViewModel() {

}
