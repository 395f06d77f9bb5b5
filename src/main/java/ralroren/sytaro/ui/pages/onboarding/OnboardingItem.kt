package ralroren.sytaro.ui.pages.onboarding

/**
 * One onboarding page: its title, description and image.
 */
data class OnboardingItem(
    val title: String,
    val description: String,
    val imageId: Int
)
