/*
 * Turns a parsed `Content` from the content service into the detail models for recipe, article,
 * column, video and photo-gallery screens. It also builds app lists from an `AppsResponse` and
 * converts ISO-style timestamps into display strings, a `Calendar` or a `Date`. Each converter
 * first copies the shared scalar fields. It then walks `properties` by `ixName` to fill
 * type-specific fields and walks `template.regions` by `ixName` to attach control lists for each
 * layout region. The date helpers create a new `SimpleDateFormat` on each call, so no formatter
 * state is shared between calls or threads.
 */
package ralroren.sytaro.data.utils

import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.data.dtos.DetailArticleModel
import ralroren.sytaro.data.dtos.DetailColumnModel
import ralroren.sytaro.data.dtos.DetailNewsPhotoGalleryModel
import ralroren.sytaro.data.dtos.DetailNewsVideoModel
import ralroren.sytaro.data.dtos.DetailRecipeModel
import ralroren.sytaro.data.dtos.VideoCardItem
import ralroren.sytaro.data.response.apps.AppsResponse
import ralroren.sytaro.data.response.dataclasses.ApplicationItem
import ralroren.sytaro.data.response.dataclasses.ApplicationSliderItem
import ralroren.sytaro.data.response.dataclasses.Content

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Builds a fresh `DetailRecipeModel` on every call and never changes the receiver. Fields with no
 * matching property or region keep whatever defaults `DetailRecipeModel` gives them.
 */
fun Content.convertToRecipeModel(): DetailRecipeModel {
    val detailRecipeModel = DetailRecipeModel()
    detailRecipeModel.url = url
    detailRecipeModel.id = id
    detailRecipeModel.iid = iid
    detailRecipeModel.title = title
    detailRecipeModel.text = text
    detailRecipeModel.description = description
    detailRecipeModel.pathString = pathString
    // When tags are present, every tag must have a non-null `name`, or the `!!` throws and the
    // whole conversion fails. A null tag list leaves `contentTags` untouched rather than setting
    // it to empty.
    contentTags?.let { tags -> detailRecipeModel.contentTags = tags.map { it.name!! } }
    detailRecipeModel.contentType = contentType
    detailRecipeModel.startDate = startDate
    detailRecipeModel.modifiedDate = modifiedDate
    detailRecipeModel.editor = editor
    detailRecipeModel.writers = writers
    detailRecipeModel.writer = writer
    // An empty or missing value falls back to the first select value.
    properties?.forEach {
        // Each property is matched on `ixName`. If two properties share a name, the later one
        // overwrites the earlier one, and unknown names are ignored.
        when (it.ixName) {
            IxNames.DfpKeywordList.value -> {
                // Unlike the fields below, the keyword list is copied as is with no fallback, so
                // it can stay null or empty.
                detailRecipeModel.keywordList = it.value
            }
            IxNames.SeoTitle.value -> {
                // Worked example: value "" with select values ["A","B"] gives "A". Value null with
                // no select values gives "". Value "X" gives "X", whatever the select values are.
                detailRecipeModel.subTitle = it.value?.ifEmpty { null } ?: it.selectValues?.getOrNull(0)?.value ?: ""
            }
            IxNames.Difficulty.value -> {
                detailRecipeModel.difficulty = it.value?.ifEmpty { null } ?: it.selectValues?.getOrNull(0)?.value ?: ""
            }
            IxNames.CookingTime.value -> {
                detailRecipeModel.cookingTime = it.value?.ifEmpty { null } ?: it.selectValues?.getOrNull(0)?.value ?: ""
            }
            IxNames.Portion.value -> {
                detailRecipeModel.portion = it.value?.ifEmpty { null } ?: it.selectValues?.getOrNull(0)?.value ?: ""
            }
            IxNames.CookingTechnique.value -> {
                detailRecipeModel.cookingTechnique = it.value?.ifEmpty { null } ?: it.selectValues?.getOrNull(0)?.value ?: ""
            }
            IxNames.RecipeType.value -> {
                detailRecipeModel.recipeType = it.value?.ifEmpty { null } ?: it.selectValues?.getOrNull(0)?.value ?: ""
            }
            IxNames.DietType.value -> {
                detailRecipeModel.dietType = it.value?.ifEmpty { null } ?: it.selectValues?.getOrNull(0)?.value ?: ""
            }
            IxNames.Kitchen.value -> {
                detailRecipeModel.kitchen = it.value?.ifEmpty { null } ?: it.selectValues?.getOrNull(0)?.value ?: ""
            }
            IxNames.Ingredients.value -> {
                detailRecipeModel.ingredients = it.value?.ifEmpty { null } ?: it.selectValues?.getOrNull(0)?.value ?: ""
            }
        }
    }
    // Unlike `writers` in the article converter, `writers` and `files` here are assigned even when
    // null.
    detailRecipeModel.files = files
    // Region lists are stored by reference under their region name. A repeated region name means
    // the last one wins, and a null `controls` list stores null.
    template?.regions?.forEach {
        when (it.ixName) {
            IxNames.OopRegion.value -> {
                detailRecipeModel.oopRegion = it.controls
            }
            IxNames.MenuBottomRegion.value -> {
                detailRecipeModel.menuBottomRegion = it.controls
            }
            IxNames.DetailSocialRegion.value -> {
                detailRecipeModel.detailSocialRegion = it.controls
            }
            IxNames.StickyLimitRegion.value -> {
                detailRecipeModel.stickyLimitRegion = it.controls
            }
            IxNames.EndOfTextRegion.value -> {
                detailRecipeModel.endOfTextRegion = it.controls
            }
            IxNames.DetailSocialBottomRegion.value -> {
                detailRecipeModel.detailSocialBottomRegion = it.controls
            }
            IxNames.EndOfArticleRegion.value -> {
                detailRecipeModel.endOfArticleRegion = it.controls
            }
            IxNames.HeaderBottomRegion.value -> {
                // Only the first control named `NewsListCard` in the header-bottom region supplies
                // `featuredNews`. If there is no such control, the field keeps its previous value.
                if (it.controls != null) {
                    it.controls.firstOrNull { control -> control.ixName == IxNames.NewsListCard.value }?.let { control ->
                        detailRecipeModel.featuredNews = control.dataSource
                    }
                }
            }
        }
    }
    return detailRecipeModel
}

/**
 * Follows the same pattern as the recipe converter but maps article-specific properties and region
 * names. It also copies the live-content fields.
 */
fun Content.convertToArticleModel(): DetailArticleModel {
    val detailArticleModel = DetailArticleModel()
    detailArticleModel.id = id
    detailArticleModel.iid = iid
    detailArticleModel.pathString = pathString
    detailArticleModel.title = title
    detailArticleModel.text = text
    detailArticleModel.description = description
    detailArticleModel.url = url
    contentTags?.let { tags -> detailArticleModel.contentTags = tags.map { it.name!! } }
    detailArticleModel.contentType = contentType
    detailArticleModel.startDate = startDate
    detailArticleModel.modifiedDate = modifiedDate
    detailArticleModel.editor = editor
    // `writers` is only assigned when non-null, so a null source keeps the model's default.
    writers?.let { detailArticleModel.writers = it }
    properties?.forEach {
        when(it.ixName) {
            IxNames.isSensitive.value -> {
                // The flag is true for any value other than exactly "Hayır", including null or "".
                // For example, value null gives `sensitive = true`.
                detailArticleModel.sensitive = it.value != "Hayır"
            }
            IxNames.DfpKeywordList.value -> {
                detailArticleModel.keywordList = it.value
            }
            IxNames.SpotEmbedVideo.value -> {
                detailArticleModel.spotEmbedVideo = it.value
            }
        }
    }
    // Live contents and their end date are copied without checks, so null values pass through.
    detailArticleModel.liveContents = liveContents
    detailArticleModel.liveContentEndDate = liveContentEndDate
    detailArticleModel.files = files

    template?.regions?.forEach {
        when (it.ixName) {
            IxNames.OopRegion.value -> {
                detailArticleModel.oopRegion = it.controls
            }
            IxNames.BeginOfArticleRegion.value -> {
                detailArticleModel.beginOfArticleRegion = it.controls
            }
            IxNames.TitleTopRegion.value -> {
                detailArticleModel.titleTopRegion = it.controls
            }
            IxNames.TitleBottomRegion.value -> {
                detailArticleModel.titleBottomRegion = it.controls
            }
            IxNames.SpotTopRegion.value -> {
                detailArticleModel.spotTopRegion = it.controls
            }
            IxNames.SpotBottomRegion.value -> {
                detailArticleModel.spotBottomRegion = it.controls
            }
            IxNames.EndOfTextRegion.value -> {
                detailArticleModel.endOfTextRegion = it.controls
            }
            IxNames.EndOfArticleRegion.value -> {
                detailArticleModel.endOfArticleRegion = it.controls
            }
            IxNames.HeaderBottomRegion.value -> {
                // The same first-match rule as the recipe converter: the first `NewsListCard`
                // control's data source becomes `featuredNews`.
                if (it.controls != null) {
                    it.controls.firstOrNull { control -> control.ixName == IxNames.NewsListCard.value }?.let { control ->
                        detailArticleModel.featuredNews = control.dataSource
                    }
                }
            }
        }
    }
    return detailArticleModel
}

/**
 * Flattens the single `writer` object into separate writer fields on the column model, next to the
 * usual scalar, property and region mapping.
 */
fun Content.convertToColumnModel(): DetailColumnModel {
    val detailsColumnModel = DetailColumnModel()
    detailsColumnModel.id = id
    detailsColumnModel.iid = iid
    detailsColumnModel.url = url
    // With a null writer, none of the writer fields are touched, so they keep the model's
    // defaults.
    writer?.let { detailsColumnModel.writerId = it.id }
    detailsColumnModel.title = title
    detailsColumnModel.pathString = pathString
    detailsColumnModel.text = text
    detailsColumnModel.description = description
    contentTags?.let { tags -> detailsColumnModel.contentTags = tags.map { it.name!! } }
    detailsColumnModel.contentType = contentType
    detailsColumnModel.startDate = startDate
    detailsColumnModel.modifiedDate = modifiedDate

    properties?.forEach {
        when (it.ixName) {
            IxNames.DfpKeywordList.value -> {
                detailsColumnModel.keywordList = it.value
            }
        }
    }
    // Each `writer?.let` runs on its own, so a non-null writer copies every one of these fields
    // even when a field's value is null.
    writer?.let { detailsColumnModel.writerFullName = it.fullName }
    writer?.let { detailsColumnModel.writerFiles = it.files }
    writer?.let { detailsColumnModel.writerSelfPath = it.selfPath }
    writer?.let { detailsColumnModel.writerUrl = it.url }
    // Social tags are matched on the exact `type` string, and any other type is skipped. If a type
    // repeats, the last tag of that type wins.
    writer?.socialTags?.forEach {
        when(it.type) {
            "Email" -> {
                detailsColumnModel.writerEmail = it.tag
            }
            "FacebookAddress" -> {
                detailsColumnModel.writerFacebook = it.tag
            }
            "TwitterAddress" -> {
                detailsColumnModel.writerTwitter = it.tag
            }
            "InstagramAddress" -> {
                detailsColumnModel.writerInstagram = it.tag
            }
            "WhatsappAddress" -> {
                detailsColumnModel.writerWhatsapp = it.tag
            }
        }
    }
    writer?.files?.let {
        // An empty file list gives "", while a null file list leaves `writerImage` unchanged. Only
        // the first file's URL is used.
        detailsColumnModel.writerImage = it.firstOrNull()?.url ?: ""
    }
    detailsColumnModel.files = files

    template?.regions?.forEach {
        when (it.ixName) {
            IxNames.OopRegion.value -> {
                detailsColumnModel.oopRegion = it.controls
            }
            IxNames.BeginOfArticleRegion.value -> {
                detailsColumnModel.beginOfArticleRegion = it.controls
            }
            IxNames.TitleTopRegion.value -> {
                detailsColumnModel.titleTopRegion = it.controls
            }
            IxNames.TitleBottomRegion.value -> {
                detailsColumnModel.titleBottomRegion = it.controls
            }
            IxNames.SpotTopRegion.value -> {
                detailsColumnModel.spotTopRegion = it.controls
            }
            IxNames.SpotBottomRegion.value -> {
                detailsColumnModel.spotBottomRegion = it.controls
            }
            IxNames.EndOfTextRegion.value -> {
                detailsColumnModel.endOfTextRegion = it.controls
            }
            // The column model, like the photo gallery, also takes the gallery middle ad region,
            // which the article converter does not map.
            IxNames.GalleryAdMiddleRegion.value -> {
                detailsColumnModel.galleryAdMiddleRegion = it.controls
            }
            IxNames.EndOfArticleRegion.value -> {
                detailsColumnModel.endOfArticleRegion = it.controls
            }
            IxNames.HeaderBottomRegion.value -> {
                if (it.controls != null) {
                    it.controls.firstOrNull { control -> control.ixName == IxNames.NewsListCard.value }?.let { control ->
                        detailsColumnModel.featuredNews = control.dataSource
                    }
                }
            }
        }
    }
    return detailsColumnModel
}

/**
 * The video model gets no template regions. It takes media files, four yes/no flags and the
 * keyword list from properties.
 */
fun Content.convertToNewsVideoModel(): DetailNewsVideoModel {
    val detailNewsVideoModel = DetailNewsVideoModel()
    detailNewsVideoModel.id = id
    detailNewsVideoModel.iid = iid
    detailNewsVideoModel.title = title
    detailNewsVideoModel.text = text
    detailNewsVideoModel.description = description
    detailNewsVideoModel.url = url
    contentTags?.let { tags -> detailNewsVideoModel.contentTags = tags.map { it.name!! } }
    detailNewsVideoModel.contentType = contentType
    detailNewsVideoModel.startDate = startDate
    detailNewsVideoModel.modifiedDate = modifiedDate
    // `mediaFiles` is only assigned when non-null, so a missing list keeps the model's default.
    mediaFiles?.let { detailNewsVideoModel.mediaFiles = it }
    properties?.forEach {
        when (it.ixName) {
            IxNames.IsOutVideo.value -> {
                // Each of the four flags is true unless the value is exactly "Hayır". So a present
                // property with a null value turns the flag on.
                detailNewsVideoModel.outVideo = it.value != "Hayır"
            }
            IxNames.ShowAd.value -> {
                detailNewsVideoModel.showAd = it.value != "Hayır"
            }
            IxNames.ShowLogo.value -> {
                detailNewsVideoModel.showLogo = it.value != "Hayır"
            }
            IxNames.Live.value -> {
                detailNewsVideoModel.live = it.value != "Hayır"
            }
            IxNames.DfpKeywordList.value -> {
                detailNewsVideoModel.keywordList = it.value
            }
        }
    }
    detailNewsVideoModel.files = files
    return detailNewsVideoModel
}

/**
 * Maps gallery content with a subset of the article regions plus the gallery middle ad region. It
 * also copies both `writers` and the single `writer`.
 */
fun Content.convertToNewsPhotoGalleryModel(): DetailNewsPhotoGalleryModel {
    val detailNewsPhotoGalleryModel = DetailNewsPhotoGalleryModel()
    detailNewsPhotoGalleryModel.id = id
    detailNewsPhotoGalleryModel.iid = iid
    detailNewsPhotoGalleryModel.pathString = pathString
    detailNewsPhotoGalleryModel.title = title
    detailNewsPhotoGalleryModel.text = text
    detailNewsPhotoGalleryModel.url = url
    detailNewsPhotoGalleryModel.description = description
    contentTags?.let { tags -> detailNewsPhotoGalleryModel.contentTags = tags.map { it.name!! } }
    detailNewsPhotoGalleryModel.contentType = contentType
    detailNewsPhotoGalleryModel.startDate = startDate
    detailNewsPhotoGalleryModel.modifiedDate = modifiedDate
    properties?.forEach {
        when (it.ixName) {
            IxNames.ShowStartDate.value -> {
                // The start date is shown unless the value is exactly "Hayır". A null value also
                // gives true.
                detailNewsPhotoGalleryModel.showStartDate = it.value != "Hayır"
            }
            IxNames.DfpKeywordList.value -> {
                detailNewsPhotoGalleryModel.keywordList = it.value
            }
        }
    }
    // Both writer fields are only assigned when non-null, so a null source keeps the model's
    // defaults.
    writers?.let { detailNewsPhotoGalleryModel.writers = it }
    writer?.let { detailNewsPhotoGalleryModel.writer = it }
    detailNewsPhotoGalleryModel.files = files
    template?.regions?.forEach {
        when (it.ixName) {
            IxNames.OopRegion.value -> {
                detailNewsPhotoGalleryModel.oopRegion = it.controls
            }
            IxNames.BeginOfArticleRegion.value -> {
                detailNewsPhotoGalleryModel.beginOfArticleRegion = it.controls
            }
            IxNames.TitleTopRegion.value -> {
                detailNewsPhotoGalleryModel.titleTopRegion = it.controls
            }
            IxNames.SpotBottomRegion.value -> {
                detailNewsPhotoGalleryModel.spotBottomRegion = it.controls
            }
            IxNames.EndOfTextRegion.value -> {
                detailNewsPhotoGalleryModel.endOfTextRegion = it.controls
            }
            IxNames.GalleryAdMiddleRegion.value -> {
                detailNewsPhotoGalleryModel.galleryAdMiddleRegion = it.controls
            }
            IxNames.EndOfArticleRegion.value -> {
                detailNewsPhotoGalleryModel.endOfArticleRegion = it.controls
            }
            IxNames.HeaderBottomRegion.value -> {
                if (it.controls != null) {
                    it.controls.firstOrNull { control -> control.ixName == IxNames.NewsListCard.value }?.let { control ->
                        detailNewsPhotoGalleryModel.featuredNews = control.dataSource
                    }
                }
            }
        }
    }
    return detailNewsPhotoGalleryModel
}

/**
 * Returns a new `Content` that carries only id, title, content type and URL. All other constructor
 * parameters take their defaults, so tags, files, properties and template are not kept.
 */
fun Content.simplifyContent(): Content {
    val simplifiedContent = Content(id = id, title = title, contentType = contentType, url = url)
    return simplifiedContent
}

/**
 * Maps a video card to the same four-field `Content` shape as `simplifyContent`, so both can flow
 * through code that expects `Content`.
 */
fun VideoCardItem.toSimpleContent(): Content {
    val simplifiedContent = Content(
        id = id,
        title = title,
        contentType = contentType,
        url = url
    )
    return simplifiedContent
}

fun AppsResponse.toApplicationSliderItemList(): List<ApplicationSliderItem>? {

    // Only the first region and its first control are read. If any step in the chain is null, the
    // function returns null instead of an empty list, while an empty `contentViews` gives an empty
    // list. For each view, file 0 is the background and file 1 is the logo, and a missing file or
    // title becomes "".
    val items = superContent?.template?.regions?.firstOrNull()?.controls?.firstOrNull()?.contentViews?.map { content ->
        ApplicationSliderItem(
            backgroundImageUrl = content?.files?.getOrNull(0)?.url ?: "",
            appLogoUrl = content?.files?.getOrNull(1)?.url ?: "",
            title = content?.title ?: "",
            shortTitle = content?.shortTitle ?: ""
        )
    }
    return items
}

/**
 * Unlike the slider list, this always returns a list, which is empty when the chain up to the
 * `SuperApps` control breaks or when no child is visible.
 */
fun AppsResponse.toApplicationItemList(): List<ApplicationItem> {
    val items = mutableListOf<ApplicationItem>()
    // The lookup searches the first region's controls for the first one named `SuperApps`. Its
    // child controls are the app entries, and they are added in their original order.
    superContent?.template?.regions?.firstOrNull()?.controls?.find { it?.ixName == IxNames.SuperApps.value }?.controls
        ?.forEach { control ->

                val isVisible = (control?.properties?.find { it?.ixName == IxNames.IsVisible.value }?.selectValues?.firstOrNull()?.value)
                // An entry is kept only when the first select value of its `IsVisible` property
                // equals "Açık". As a result, every added item has `isVisible = true`.
                if (isVisible == "Açık") {
                    val item = ApplicationItem(
                        name = (control?.properties?.find { it?.ixName == IxNames.AppName.value }?.selectValues?.firstOrNull()?.value),
                        appLogo = (control?.properties?.find { it?.ixName == IxNames.Logo.value }?.value),
                        isVisible = (control?.properties?.find { it?.ixName == IxNames.IsVisible.value }?.selectValues?.firstOrNull()?.value)== "Açık",
                        url = ((control?.properties?.find { it?.ixName == IxNames.Url.value }?.value)  ),
                        viewType = (control?.properties?.find { it?.ixName == IxNames.ViewType.value }?.selectValues?.firstOrNull()?.value),
                        ixName = ((control?.properties?.find { it?.ixName == IxNames.AppName.value }?.selectValues?.firstOrNull()?.ixName)),
                    )
                    // Name and `ixName` both come from the `AppName` property's first select
                    // value. Logo and URL come from the plain `value`, so any of them can be null.
                    items.add(item)
                    }
            }

    // Because `items` is built locally as a mutable list, each call returns a new list.
    return items
}

/**
 * Parses a UTC timestamp that has milliseconds and returns "dd.MM.yyyy HH:mm" in the device's
 * default time zone. A string without the ".SSS" part makes `parse` throw `ParseException`, which
 * is not caught here.
 */
fun dateConverterWithMiliSeconds(date: String) : String {
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    // The Turkish locale only affects text output. The parse pattern is purely numeric apart from
    // the quoted 'T' and 'Z'.
    val sdf = SimpleDateFormat(dateFormat, Locale("tr"))
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val d = sdf.parse(date)

    // `Calendar.getInstance()` uses the device zone, so the fields read below are local time. For
    // example, "...T09:07:00.000Z" on a UTC+3 device gives hour 12 and minute 07.
    val calendar = Calendar.getInstance()
    calendar.time =d
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    // This month formatter also uses the default zone, so it agrees with the calendar. "MM"
    // already gives two digits, so no padding is needed.
    val month = SimpleDateFormat("MM", Locale("tr")).format(calendar.time)
    val year = calendar.get(Calendar.YEAR)
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    // Day, hour and minute are padded to two digits, and the year is written as is. For example,
    // day 5, hour 9 and minute 3 give "05.", "09" and ":03".
    val dateStr = day.toString().padStart(2, '0')+"."+month+"."+year+" "+hour.toString().padStart(2, '0')+":"+minute.toString().padStart(2, '0')

    return dateStr
}
/**
 * Uses the same parsing as the milliseconds variant but returns "dd <full month name> yyyy" with
 * no time. The name comes from "MMMM" in the Turkish locale.
 */
fun dateConverterWithName(date: String) : String {
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    val sdf = SimpleDateFormat(dateFormat, Locale("tr"))
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val d = sdf.parse(date)

    val calendar = Calendar.getInstance()
    calendar.time =d
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    // The month name is formatted in the default zone, so near midnight UTC the day and month can
    // differ from the UTC values.
    val month = SimpleDateFormat("MMMM", Locale("tr")).format(calendar.time)
    val year = calendar.get(Calendar.YEAR)
    // Only the day is padded. For example, day 3 gives "03", followed by the month name and the
    // full year.
    val dateStr = day.toString().padStart(2, '0')+" "+month+" "+year

    return dateStr
}

/**
 * Produces the same "dd.MM.yyyy HH:mm" local-time output as the milliseconds variant, but expects
 * input without milliseconds. A bad string throws `ParseException` instead of returning "".
 */
fun dateConverter(date: String) : String {
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    val sdf = SimpleDateFormat(dateFormat, Locale("tr"))
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val d = sdf.parse(date)

    val calendar = Calendar.getInstance()
    calendar.time = d
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val month = SimpleDateFormat("MM", Locale("tr")).format(calendar.time)
    val year = calendar.get(Calendar.YEAR)
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val dateStr = day.toString().padStart(2, '0') + "." + month + "." + year + " " + hour.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0')

    return dateStr
}

/**
 * This is the only overload taking a single pattern. The output format is caller-defined.
 */
fun dateConverter(date: String, pattern: String): String {
    return try {
        // This parser is set to UTC, so the time is read as UTC before formatting. Any parse
        // failure, including a string with milliseconds, returns "".
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale("tr", "TR")
        )
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // No zone is set on the output formatter, so the result is in the device's default zone.
        // On a UTC+3 device, "...T14:05:00Z" with pattern "HH:mm" gives "17:05".
        val outFormat = SimpleDateFormat(pattern, Locale("tr", "TR"))

        outFormat.format(dateFormat.parse(date))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Returns a new `Calendar` in the device zone, set to the parsed instant.
 */
fun dateConverterToCalendar(date: String) : Calendar {
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    val sdf = SimpleDateFormat(dateFormat, Locale("tr", "TR"))
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    // As in dateConverter(date), the input is parsed as UTC. parse throws ParseException on a
    // bad string.
    val d = sdf.parse(date)

    // If `parse` yields null, the calendar keeps the current time from `getInstance()` instead of
    // failing.
    return Calendar.getInstance().apply {
        d?.let {
            time = it
        }
    }
}

/**
 * Both formatters use the device's default zone, so the clock time is moved across unchanged
 * unless `fromPattern` itself parses a zone. For example, from "yyyy-MM-dd HH:mm" to "HH:mm", "...
 * 10:30" gives "10:30".
 */
fun dateConverter(date: String, fromPattern: String, toPattern: String): String {
    return try {
        val dateFormat = SimpleDateFormat(
            fromPattern,
            Locale("tr", "TR")
        )
        val outFormat = SimpleDateFormat(toPattern, Locale("tr", "TR"))

        // An invalid pattern throws from the constructor, and a non-matching date throws from
        // `parse`. Both are caught and return "".
        outFormat.format(dateFormat.parse(date))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Reads the input in the given zone and writes it in the device zone. For example, with timezone
 * "UTC", an input of 10:00 gives "13:00" on a UTC+3 device.
 */
fun dateConverter(date: String, fromPattern: String, toPattern: String, timezone: String): String {
    return try {
        val dateFormat = SimpleDateFormat(
            fromPattern,
            Locale("tr", "TR")
        )
        val outFormat = SimpleDateFormat(toPattern, Locale("tr", "TR"))
        // `TimeZone.getTimeZone` falls back to GMT for an ID it does not recognise, so a mistyped
        // zone silently parses as GMT instead of failing.
        dateFormat.timeZone = TimeZone.getTimeZone(timezone)
        outFormat.format(dateFormat.parse(date))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Parses a UTC timestamp without milliseconds into a `Date`. Unlike the pattern overloads, nothing
 * is caught, so a bad string throws `ParseException` to the caller.
 */
fun stringToDate(date: String) : Date {
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    val sdf = SimpleDateFormat(dateFormat, Locale("tr"))
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    // A `Date` holds an instant with no zone, so the UTC setting only matters for reading the
    // string.
    val d = sdf.parse(date)

    return d
}

/**
 * The input is parsed as UTC and formatted in the device zone. For example, "...T14:05:00Z" gives
 * "17:05" in Istanbul.
 */
fun String.toHourMinuteFormat(): String {
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    val sdf = SimpleDateFormat(dateFormat, Locale("tr"))
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val date = sdf.parse(this)
    val timeFormat = SimpleDateFormat("HH:mm", Locale("tr"))

    return timeFormat.format(date)
}
