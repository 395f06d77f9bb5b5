/*
 * Loads the stored last-seen news JSON once in initViews and parses it with Gson into a list of
 * Content. The list is reversed and handed to a LastSeenNewsAdapter. A card tap navigates to
 * detailFragment with the simplified content under "current". A tag tap navigates to
 * EtiketFragment with the tag's name under "etiket". Injection comes from
 * Hilt_LastSeenNewsFragment.
 */
package ralroren.sytaro.ui.pages.lastseennews

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getLastSeenNews
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.ContentTags
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.FragmentLastSeenNewsBinding
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * The whole list of news the user has seen, newest first, as stored in the lastSeenNews
 * preference.
 */
@AndroidEntryPoint
class LastSeenNewsFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_LastSeenNewsFragment<FragmentLastSeenNewsBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {

    /**
     * The adapter is created in initViews and must not be touched before that runs.
     */
    private lateinit var lastNewsAdapter: LastSeenNewsAdapter

    override fun getViewBinding(): FragmentLastSeenNewsBinding =
        FragmentLastSeenNewsBinding.inflate(layoutInflater)

    override fun initViews() {
        lastNewsAdapter = LastSeenNewsAdapter()
        // A blank stored value means nothing has been seen yet, so it is never handed to Gson.
        if (requireActivity().getLastSeenNews().isNotBlank()) {
            // The TypeToken keeps the generic element type, so Gson builds Content objects rather
            // than maps.
            val listType: Type = object : TypeToken<List<Content>>() {}.type
            // Gson fills a List type with an ArrayList, which is what makes the in-place reverse
            // below possible.
            val lastSeenNewsList =
                Gson().fromJson<MutableList<Content>>(requireActivity().getLastSeenNews(), listType)
            // Reversed so the entry stored last is listed first.
            lastSeenNewsList.reverse()
            lastNewsAdapter.setLastSeenNewsList(lastSeenNewsList)
        }
        // A card tap opens the detail page.
        lastNewsAdapter.setOnLastNewsClickListener(object : LastSeenNewsAdapter.OnLastNewsCardClick {
            override fun onLastNewsClickListener(content: Content) {
                val bundle = Bundle()
                // The detail page receives the simplified content under the key "current".
                bundle.putParcelable("current", content.simplifyContent())
                navigate(R.id.detailFragment, bundle)
            }
        })
        lastNewsAdapter.setOnTicketClickListener(object : LastSeenNewsAdapter.OnTicketClick {
            override fun onTicketClickListener(ticket: ContentTags) {
                val bundle = Bundle()
                // The tag page receives only the tag's name, under the key "etiket".
                bundle.putString("etiket", ticket.name)
                navigate(R.id.EtiketFragment, bundle)
            }
        })
        // The adapter is attached after its list and listeners are set. With a blank stored value,
        // it is attached with an empty list.
        binding.lastSeenNewsReceycler.adapter = lastNewsAdapter
    }
}
