/*
 * A ViewModel subclass that declares no state or behaviour of its own.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import androidx.lifecycle.ViewModel

class RecipeDetailViewModel : ViewModel() {


}
