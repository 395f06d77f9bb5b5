/*
 * Binds a gallery detail header item onto a RecyclerView row, filling the title, a relative
 * "modified ago" time, a tag list, a writer block and an HTML description. bind runs the setters
 * in a fixed order; each reads the same DTO and writes only to its own views in the shared
 * binding. The writer block picks one of three layouts from the writers list size or the single
 * writer field, and every layout loads avatars through setWriterImage. Two injectable factories
 * sit alongside: one inflates the binding into a new holder, and the other casts and binds an
 * item.
 */
package ralroren.ui.viewholder

import ralroren.sytaro.ui.pages.newsdetail.ContentTagAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.component.R
import sytaro.mobil.component.databinding.ItemGalleryDetailHeaderBinding
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.addStylingToHtmlForGalleryDetail
import ralroren.sytaro.core.utils.convertColorToHexString
import ralroren.sytaro.core.utils.getColor
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.loadHtml
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.dataclasses.Writer
import ralroren.sytaro.data.utils.dateConverter
import ralroren.ui.model.GalleryDetailHeaderDTO
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class GalleryDetailHeaderViewHolder(
    val binding: ItemGalleryDetailHeaderBinding
) : ViewHolder<GalleryDetailHeaderDTO>(binding.root) {

    /**
     * Rows are reused across items, so each setter either sets or hides its views. The title falls
     * back to an empty string when it is null.
     */
    override fun bind(item: GalleryDetailHeaderDTO) {
        binding.galleryDetailTextViewTitle.text = item.title.orEmpty()
        setModifiedDateView(item)
        setTagView(item)
        setWriterView(item)
        setDescription(item)
    }

    /**
     * One writer in the list leads to the single layout. Two or more lead to the duo layout, which
     * uses only the first two, so a list of three shows the names of the first two. A null or
     * empty list falls back to the standalone writer field. When neither is present, the whole
     * writer layout is hidden.
     */
    private fun setWriterView(item: GalleryDetailHeaderDTO) {
        when {
            !item.writersList.isNullOrEmpty() -> {
                when (item.writersList?.size) {
                    1 -> {
                        setSingleWriterView(
                            item.writersList.orEmpty(),
                            item.startDate
                        )
                    }
                    else -> {
                        setDuoWriterView(
                            item.writersList,
                            item.startDate
                        )
                    }
                }
            }
            item.writer != null -> {
                setNoneWriterView(
                    item.writer,
                    item.startDate
                )
            }
            else -> {
                binding.galleryDetailConstraintLayoutWriterLayout.gone()
            }
        }
    }

    private fun setSingleWriterView(
        writerList: List<Writer>,
        startDate: String?
    ) {
        // Index 0 exists because the caller reaches this only with a list of size one.
        val writer = writerList[0]
        with(binding) {
            galleryDetailConstraintLayoutWriterLayout.show()
            // Files with a null or empty url are dropped first. Each remaining file is passed, in
            // list order, to the same first image view. When no file remains, the author image
            // layout is hidden.
            writer.files?.filter { it.url.isNullOrEmpty().not() }.let {
                if (!it.isNullOrEmpty()) {
                    for (item in it) {
                        if (item.url != null) {
                            setWriterImage(galleryDetailImageViewWriterImage, item)
                        } else {
                            authorImageLayout.gone()
                        }
                    }
                } else {
                    authorImageLayout.gone()
                }
            }
            galleryDetailTextViewWriterTitle.text = writer.fullName.orEmpty()
            // A null startDate becomes an empty string before dateConverter formats it with
            // WRITER_DATE_FORMAT.
            galleryDetailTextViewWriterSubtitle.text = dateConverter(
                startDate.orEmpty(),
                WRITER_DATE_FORMAT
            )
            // There is only one writer, so the second avatar view is hidden.
            galleryDetailImageViewWriterImage2.gone()
        }
    }

    private fun setDuoWriterView(
        writerList: List<Writer>?,
        startDate: String?
    ) {
        // getOrNull returns null for a missing index instead of throwing.
        val firstWriter = writerList?.getOrNull(0)
        val secondWriter = writerList?.getOrNull(1)
        with(binding) {
            galleryDetailConstraintLayoutWriterLayout.show()
            firstWriter?.files?.filter { it.url.isNullOrEmpty().not() }.let {
                if (!it.isNullOrEmpty()) {
                    for (item in it) {
                        if (item.url != null) {
                            setWriterImage(galleryDetailImageViewWriterImage, item)
                        } else {
                            authorImageLayout.gone()
                        }
                    }
                } else {
                    authorImageLayout.gone()
                }
            }
            // The second writer's usable files go to the second image view. When that writer has
            // none, only the second image view is hidden.
            secondWriter?.files?.filter { it.url.isNullOrEmpty().not() }.let {
                if (!it.isNullOrEmpty()) {
                    for (item in it) {
                        if (item.url != null) {
                            setWriterImage(galleryDetailImageViewWriterImage2, item)
                        } else {
                            authorImageLayout.gone()
                        }
                    }
                } else {
                    galleryDetailImageViewWriterImage2.gone()
                }
            }
            // The names are joined with " & ", and a missing name leaves its side empty; for
            // example, "A & ".
            galleryDetailTextViewWriterTitle.text = "${firstWriter?.fullName.orEmpty()} & ${secondWriter?.fullName.orEmpty()}"
            galleryDetailTextViewWriterSubtitle.text = dateConverter(
                startDate.orEmpty(),
                WRITER_DATE_FORMAT
            )
        }
    }

    /**
     * This path serves the standalone writer field, which the caller has already checked for null.
     * The second image view is hidden whether or not the writer is null.
     */
    private fun setNoneWriterView(
        writer: Writer?,
        startDate: String?
    ) {
        with(binding) {
            if (writer != null) {
                galleryDetailConstraintLayoutWriterLayout.show()
                // This uses the same url filter and image loop as the single-writer path, reading
                // the writer's own files.
                writer.files?.filter { it.url.isNullOrEmpty().not() }?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (item.url != null) {
                                setWriterImage(galleryDetailImageViewWriterImage, item)
                            } else {
                                authorImageLayout.gone()
                            }
                        }
                    }
                }
                galleryDetailTextViewWriterTitle.text = writer.fullName.orEmpty()
                galleryDetailTextViewWriterSubtitle.text = dateConverter(
                    startDate.orEmpty(),
                    WRITER_DATE_FORMAT
                )
            }
            galleryDetailImageViewWriterImage2.gone()
        }
    }

    /**
     * The target view is made visible before the load. The file's contentType is passed as the
     * image extension, falling back to an empty string when null.
     */
    private fun setWriterImage(targetView: ImageView, file: Files) {
        targetView.show()
        with(file) {
            targetView.loadImage(
                url = url,
                imageExtension = contentType.orEmpty()
            )
        }
    }

    /**
     * A new ContentTagAdapter is created on every bind, holding the tag list or an empty list if
     * it is null. A tag click is forwarded to the DTO's listener and does nothing if that listener
     * is null.
     */
    private fun setTagView(item: GalleryDetailHeaderDTO) {
        binding.galleryDetailRecyclerViewContentTags.show()
        with(
            ContentTagAdapter().also {
                it.tagItems = item.tagList.orEmpty()
                it.onTagClicked = { _, tag -> item.contentTagClickListener?.onContentTagClicked(tag) }
            }
        ) {
            binding.galleryDetailRecyclerViewContentTags.adapter = this
        }
    }

    /**
     * When modifiedDate is null, the view is left untouched and keeps whatever text it already
     * had.
     */
    private fun setModifiedDateView(item: GalleryDetailHeaderDTO) {
        if (item.modifiedDate != null) {
            with(binding.galleryDetailTextViewModifiedDate) {
                item.modifiedDate.also { modifiedDate ->
                    val date =
                        SimpleDateFormat(MODIFIED_OR_START_DATE_FORMAT, Locale("tr")).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                    try {
                        val result: Date =
                            date.parse(modifiedDate)
                        val currentData: Date = Calendar.getInstance().time
                        val context = this.context
                        // The gap is in seconds and is integer-divided into minutes, hours and
                        // days. A month counts as 30 days and a year as 365 days. For example, a
                        // gap of 90000 s gives minute 1500, hour 25 and day 1, which selects the
                        // day branch and shows 1.
                        val gap: Long = (currentData.time - result.time) / 1000
                        val minute = gap / 60
                        val hour = minute / 60
                        val day = hour / 24
                        val month = day / 30
                        val year = day / 365
                        when {
                            // The branches are checked in order, and the first unit still below
                            // its threshold is shown with its unit suffix. A future timestamp
                            // gives a negative gap, which satisfies this first branch and shows
                            // negative minutes.
                            minute < 60L -> {
                                context.getString(
                                    R.string.modified_date,
                                    minute,
                                    " dk"
                                ).apply { this@with.text = this }
                            }
                            hour < 24L -> {
                                context.getString(
                                    R.string.modified_date,
                                    hour,
                                    " Saat"
                                ).apply { this@with.text = this }
                            }
                            day < 30L -> {
                                context.getString(
                                    R.string.modified_date,
                                    day,
                                    " G\u00fcn"
                                ).apply { this@with.text = this }
                            }
                            // Days 30 to 364 are shown in months. For example, day 45 gives month
                            // 1, and days 360 to 364 give month 12.
                            year < 1L -> {
                                context.getString(
                                    R.string.modified_date,
                                    month,
                                    " Ay"
                                ).apply { this@with.text = this }
                            }
                            else -> {
                                context.getString(
                                    R.string.modified_date,
                                    year,
                                    " Y\u0131l"
                                ).apply { this@with.text = this }
                            }
                        }
                    } catch (e: ParseException) {
                        // On a parse failure, only the stack trace is printed and the view keeps
                        // its previous text.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * A null or empty description hides the view. Otherwise the HTML is styled with the text and
     * background colours read from resources and converted to hex strings, together with a bold
     * weight and a line spacing of 27.
     */
    private fun setDescription(item: GalleryDetailHeaderDTO) {
        with(binding.galleryDetailDesc) {
            if (item.description.isNullOrEmpty()) {
                gone()
            } else {
                show()
                loadHtml(
                    html = item.description?.addStylingToHtmlForGalleryDetail(
                        textColor = binding.galleryDetailDesc.getColor(sytaro.mobil.core.R.color.gallery_detail_text)
                            .convertColorToHexString(),
                        fontWeight = "Bold",
                        lineSpacingExtra = 27f,
                        backgroundColor = binding.galleryDetailDesc.getColor(sytaro.mobil.core.R.color.white_background).convertColorToHexString()
                    ).orEmpty()
                )
            }
        }
    }

    /**
     * The casts are unchecked, so a holder or item of any other type throws ClassCastException.
     */
    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as GalleryDetailHeaderViewHolder).bind(item as GalleryDetailHeaderDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Inflating with attachToRoot false leaves it to RecyclerView to attach the row to the
            // parent.
            return GalleryDetailHeaderViewHolder(
                ItemGalleryDetailHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    companion object {
        /**
         * 'T' and 'Z' are quoted literals, and milliseconds are parsed as three digits.
         */
        private const val MODIFIED_OR_START_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val WRITER_DATE_FORMAT = "dd MMMM yyyy"
    }
}
