/*
 * Inflates each binding class in the list by reflection into a themed parent and collects one
 * readable line for each class that throws. All broken layouts are therefore named in one run
 * instead of stopping at the first. Each binding's static inflate(LayoutInflater, ViewGroup,
 * boolean) is called with attachToParent false, so the parent only supplies layout params.
 */
package sytaro.mobil.component.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every component layout inflates through its checked-in binding class: each view the binding reads is there, of its type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentLayoutsTest {

    /**
     * The list is written out by hand, so a layout whose binding is not listed here is not
     * checked.
     */
    private val bindings = listOf(
        AstrologyContentCardViewBinding::class.java,
        AstrologyRecyclerViewBinding::class.java,
        AuthorAllContentCardViewBinding::class.java,
        AuthorAllContentNewCardViewBinding::class.java,
        AuthorContentCardViewBinding::class.java,
        AuthorProfileAllArticleItemViewBinding::class.java,
        AuthorRecyclerViewBinding::class.java,
        ColorfulBgModuleRecyclerViewBinding::class.java,
        ContentCardViewBinding::class.java,
        DownloadSwitchViewBinding::class.java,
        ForeignCurrencyViewBinding::class.java,
        GalleryCardViewBinding::class.java,
        HorizontalContentCardViewBinding::class.java,
        ItemDetailFeaturedNewsBinding::class.java,
        ItemDetailHeaderBinding::class.java,
        ItemFeaturedNewsBinding::class.java,
        ItemGalleryDetailBinding::class.java,
        ItemGalleryDetailHeaderBinding::class.java,
        ItemGalleryVideoBinding::class.java,
        ItemHoroscopeBinding::class.java,
        ItemImageBinding::class.java,
        ItemParagraphBinding::class.java,
        ItemRelatedContentBinding::class.java,
        ItemRelatedControlBinding::class.java,
        ItemTimelineBinding::class.java,
        ItemVerticalVideoBinding::class.java,
        ItemVideoBinding::class.java,
        ItemWebviewBinding::class.java,
        LayoutBasicExoPlayerCustomControlsBinding::class.java,
        LayoutBasicExoPlayerCustomControlsLandscapeBinding::class.java,
        LayoutBasicExoPlayerCustomControlsLandscapeFullscreenBinding::class.java,
        LayoutExoPlayerFullscreenBasicLandscapeBinding::class.java,
        LayoutExoPlayerFullscreenLandscapeBinding::class.java,
        LivestreamExoPlayerCustomControlsBinding::class.java,
        LivestreamExoPlayerCustomControlsLandscapeBinding::class.java,
        ModuleRecyclerViewBinding::class.java,
        ModuleTitleViewBinding::class.java,
        SearchResultCardViewBinding::class.java,
        ShortsRecyclerViewBinding::class.java,
        SliderViewPagerBinding::class.java,
        VideoContentCardViewBinding::class.java
    )

    @Test
    fun everyComponentLayoutBindsThroughItsBindingClass() {
        // The layouts are inflated under the app's Sytaro theme, so their theme attributes resolve
        // as they do in the app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ralroren.sytaro.R.style.Theme_Sytaro)
        val parent = FrameLayout(context)
        val failures = bindings.mapNotNull { binding ->
            runCatching {
                // javaPrimitiveType selects the primitive boolean parameter. The boxed class would
                // not match, and getMethod would throw NoSuchMethodException, which would be
                // reported as a failure.
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, LayoutInflater.from(context), parent, false)
            }.exceptionOrNull()?.let { "${binding.simpleName}: ${(it.cause ?: it).let { c -> c.cause ?: c }}" }
        }
        // Comparing against an empty list makes the assertion message show every failing binding.
        assertEquals(emptyList<String>(), failures)
    }
}
