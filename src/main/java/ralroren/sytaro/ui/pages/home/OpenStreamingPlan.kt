/*
 * Navigates the fragment to the streaming plan destination when invoked, with no arguments.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.R

class OpenStreamingPlan(
    private val fragment: HomeFragment,
): () -> Unit{
    override fun invoke() {
        fragment.navigate(R.id.streamingPlanFragment)
    }

}
