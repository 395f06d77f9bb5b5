/*
 * Turns recipe, article, column, video and photo-gallery detail models into ad targeting. Each
 * model gets either an AdmobAdsDTO for inline slots or an Ad Manager request for an interstitial.
 * Every builder splits pathString into category segments, numbers them into a catlist and joins
 * them into a category key. It then appends the content tags, folding Turkish letters through
 * toEnglishChars, lowercasing and turning spaces into underscores. The interstitial builders load
 * an InterstitialAd, show it as soon as it loads, and record the outcome in the "isInterstitialAd"
 * preference through editPref. Every model-based builder needs a non-null pathString.
 */
package ralroren.sytaro.util.helper

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.data.dtos.DetailArticleModel
import ralroren.sytaro.data.dtos.DetailColumnModel
import ralroren.sytaro.data.dtos.DetailNewsPhotoGalleryModel
import ralroren.sytaro.data.dtos.DetailNewsVideoModel
import ralroren.sytaro.data.dtos.DetailRecipeModel
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailFragment
import ralroren.sytaro.ui.pages.detail.column.ColumnDetailFragment
import ralroren.sytaro.ui.pages.detail.gallery.GalleryDetailFragment
import ralroren.sytaro.ui.pages.detail.recipe.RecipeDetailFragment
import ralroren.ui.model.AdmobAdsDTO
import java.util.Locale

/**
 * Fills an AdmobAdsDTO from the recipe. catlist and sytaro_kategori come from pathString and
 * contentTags, keywords from contentType, context from the raw tags, and contentid from id. A null
 * pathString throws a NullPointerException at the !! below, while null tags, type or id fall back
 * to empty text.
 */
fun DetailRecipeModel.convertToAdDTO(adUnitPath: String, isWhiteBackground: Boolean  = false, activity: Activity, adSize: AdSize = AdSize.MEDIUM_RECTANGLE): AdmobAdsDTO {
    val admobAdsDTO = AdmobAdsDTO(adUnitPath = adUnitPath, activity = activity)
    admobAdsDTO.whiteBackground = isWhiteBackground
    // Empty segments are dropped, so leading, trailing and doubled slashes add no entry. For
    // "/spor/futbol/" the split gives ["", "spor", "futbol", ""], and the filter leaves ["spor",
    // "futbol"].
    val categories = this.pathString!!.split("/").filter { it.isNotEmpty() }
    var catList = ""
    var cnn_kategori = "cnn_"
    // Numbering starts at 1, and a comma follows every segment except the last. The category key
    // joins the segments with underscores. For ["spor", "futbol"], catList becomes
    // "c1_spor,c2_futbol" and the key gains "spor_futbol". An empty path leaves catList empty and
    // the key as its bare prefix.
    for (i in categories.indices) {
        if (i == categories.size - 1) {
            catList += "c" + (i + 1) + "_" + categories[i]
            cnn_kategori += categories[i]
        } else {
            catList += "c" + (i + 1) + "_" + categories[i] + ","
            cnn_kategori += categories[i] + "_"
        }
    }

    var tags = ""
    // Each tag is lowercased, folded by toEnglishChars and given underscores for spaces, with the
    // same last-item comma rule. For ["Süper Lig"] this yields "Cct_super_lig". Null tags leave
    // tags empty.
    this.contentTags?.let { thisTags ->
        for (i in thisTags.indices) {
            if (i == thisTags.size - 1) {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_")
            } else {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_") + ","
            }
        }
    }

    // Folding runs before lowercasing here, so uppercase Turkish letters in path segments are
    // mapped directly by toEnglishChars.
    admobAdsDTO.sytaro_kategori = toEnglishChars(cnn_kategori).lowercase(Locale.ROOT).replace(" ", "_")
    // The separating comma is always added, so with no tags the value ends in a comma, as in
    // "c1_spor,". With the tag above it is "c1_spor,c2_futbol,cct_super_lig"; the final lowercase
    // also turns the tag prefix into "cct_".
    admobAdsDTO.catlist = toEnglishChars(catList + "," + tags).lowercase(Locale.ROOT).replace(" ", "_")
    // A null contentType leaves keywords as the bare "pagetype_" prefix. "Recipe" gives
    // "pagetype_recipe".
    admobAdsDTO.keywords = "pagetype_" + (this.contentType ?: "").lowercase(Locale.ROOT)
    // Unlike catlist, context keeps the tags' case and spaces and uses joinToString's default ", "
    // separator. So ["Süper Lig", "Derbi"] gives "Super Lig, Derbi".
    admobAdsDTO.context = toEnglishChars(this.contentTags?.joinToString {
        it
    } ?: "")
    // A null id gives an empty contentid; the field is still set.
    admobAdsDTO.contentid = this.id ?: ""
    admobAdsDTO.adSize = adSize

    return admobAdsDTO
}


/**
 * Builds the same targeting as the recipe overload from an article. Only the parameter order
 * differs, with activity coming before isWhiteBackground.
 */
fun DetailArticleModel.convertToAdDTO(adUnitPath: String, activity: Activity, isWhiteBackground: Boolean  = false, adSize: AdSize = AdSize.MEDIUM_RECTANGLE): AdmobAdsDTO {
    val admobAdsDTO = AdmobAdsDTO(adUnitPath = adUnitPath, activity = activity)
    admobAdsDTO.whiteBackground = isWhiteBackground

    val categories = this.pathString!!.split("/").filter { it.isNotEmpty() }
    var catList = ""
    var cnn_kategori = "cnn_"
    for (i in categories.indices) {
        if (i == categories.size - 1) {
            catList += "c" + (i + 1) + "_" + categories[i]
            cnn_kategori += categories[i]
        } else {
            catList += "c" + (i + 1) + "_" + categories[i] + ","
            cnn_kategori += categories[i] + "_"
        }
    }

    var tags = ""
    this.contentTags?.let { thisTags ->
        for (i in thisTags.indices) {
            if (i == thisTags.size - 1) {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_")
            } else {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_") + ","
            }
        }
    }


    admobAdsDTO.sytaro_kategori = toEnglishChars(cnn_kategori).lowercase(Locale.ROOT).replace(" ", "_")
    admobAdsDTO.catlist = toEnglishChars(catList + "," + tags).lowercase(Locale.ROOT).replace(" ", "_")
    admobAdsDTO.keywords = "pagetype_" + (this.contentType ?: "").lowercase(Locale.ROOT)
    admobAdsDTO.context = toEnglishChars(this.contentTags?.joinToString {
        it
    } ?: "")
    admobAdsDTO.contentid = this.id ?: ""
    admobAdsDTO.adSize = adSize

    return admobAdsDTO
}


/**
 * Same derivation as the recipe overload, with an extra pageType parameter that only affects
 * keywords.
 */
fun DetailColumnModel.convertToAdDTO(adUnitPath: String, activity: Activity, isWhiteBackground: Boolean  = false, adSize: AdSize = AdSize.MEDIUM_RECTANGLE,pageType:String? = null): AdmobAdsDTO {
    val admobAdsDTO = AdmobAdsDTO(adUnitPath = adUnitPath, activity = activity)
    admobAdsDTO.whiteBackground = isWhiteBackground

    val categories = this.pathString!!.split("/").filter { it.isNotEmpty() }
    var catList = ""
    var cnn_kategori = "cnn_"
    for (i in categories.indices) {
        if (i == categories.size - 1) {
            catList += "c" + (i + 1) + "_" + categories[i]
            cnn_kategori += categories[i]
        } else {
            catList += "c" + (i + 1) + "_" + categories[i] + ","
            cnn_kategori += categories[i] + "_"
        }
    }

    var tags = ""
    this.contentTags?.let { thisTags ->
        for (i in thisTags.indices) {
            if (i == thisTags.size - 1) {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_")
            } else {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_") + ","
            }
        }
    }


    admobAdsDTO.sytaro_kategori = toEnglishChars(cnn_kategori).lowercase(Locale.ROOT).replace(" ", "_")
    admobAdsDTO.catlist = toEnglishChars(catList + "," + tags).lowercase(Locale.ROOT).replace(" ", "_")
    // Any non-null pageType, whatever its text, forces keywords to "pagetype_column". With null,
    // keywords falls back to the contentType-based value.
    admobAdsDTO.keywords = if (pageType != null) "pagetype_column" else  "pagetype_" + (this.contentType ?: "").lowercase(Locale.ROOT)
    admobAdsDTO.context = toEnglishChars(this.contentTags?.joinToString {
        it
    } ?: "")
    admobAdsDTO.contentid = this.id ?: ""
    admobAdsDTO.adSize = adSize

    return admobAdsDTO
}


/**
 * Video overload: isWhiteBackground has no default, and no adSize is taken, so this function
 * leaves adSize unassigned. The other fields are derived as in the recipe overload.
 */
fun DetailNewsVideoModel.convertToAdDTO(adUnitPath: String, activity: Activity, isWhiteBackground: Boolean): AdmobAdsDTO {
    val admobAdsDTO = AdmobAdsDTO(adUnitPath = adUnitPath, activity = activity)
    admobAdsDTO.whiteBackground = isWhiteBackground

    val categories = this.pathString!!.split("/").filter { it.isNotEmpty() }
    var catList = ""
    var cnn_kategori = "cnn_"
    for (i in categories.indices) {
        if (i == categories.size - 1) {
            catList += "c" + (i + 1) + "_" + categories[i]
            cnn_kategori += categories[i]
        } else {
            catList += "c" + (i + 1) + "_" + categories[i] + ","
            cnn_kategori += categories[i] + "_"
        }
    }

    var tags = ""
    this.contentTags?.let { thisTags ->
        for (i in thisTags.indices) {
            if (i == thisTags.size - 1) {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_")
            } else {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_") + ","
            }
        }
    }


    admobAdsDTO.sytaro_kategori = toEnglishChars(cnn_kategori).lowercase(Locale.ROOT).replace(" ", "_")
    admobAdsDTO.catlist = toEnglishChars(catList + "," + tags).lowercase(Locale.ROOT).replace(" ", "_")
    admobAdsDTO.keywords = "pagetype_" + (this.contentType ?: "").lowercase(Locale.ROOT)
    admobAdsDTO.context = toEnglishChars(this.contentTags?.joinToString {
        it
    } ?: "")
    admobAdsDTO.contentid = this.id ?: ""

    return admobAdsDTO
}


/**
 * Photo-gallery overload with the same defaults and field derivation as the recipe overload.
 */
fun DetailNewsPhotoGalleryModel.convertToAdDTO(adUnitPath: String, activity: Activity, isWhiteBackground: Boolean  = false, adSize: AdSize = AdSize.MEDIUM_RECTANGLE): AdmobAdsDTO {
    val admobAdsDTO = AdmobAdsDTO(adUnitPath = adUnitPath, activity = activity)
    admobAdsDTO.whiteBackground = isWhiteBackground

    val categories = this.pathString!!.split("/").filter { it.isNotEmpty() }
    var catList = ""
    var cnn_kategori = "cnn_"
    for (i in categories.indices) {
        if (i == categories.size - 1) {
            catList += "c" + (i + 1) + "_" + categories[i]
            cnn_kategori += categories[i]
        } else {
            catList += "c" + (i + 1) + "_" + categories[i] + ","
            cnn_kategori += categories[i] + "_"
        }
    }

    var tags = ""
    this.contentTags?.let { thisTags ->
        for (i in thisTags.indices) {
            if (i == thisTags.size - 1) {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_")
            } else {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_") + ","
            }
        }
    }


    admobAdsDTO.sytaro_kategori = toEnglishChars(cnn_kategori).lowercase(Locale.ROOT).replace(" ", "_")
    admobAdsDTO.catlist = toEnglishChars(catList + "," + tags).lowercase(Locale.ROOT).replace(" ", "_")
    admobAdsDTO.keywords = "pagetype_" + (this.contentType ?: "").lowercase(Locale.ROOT)
    admobAdsDTO.context = toEnglishChars(this.contentTags?.joinToString {
        it
    } ?: "")
    admobAdsDTO.contentid = this.id ?: ""
    admobAdsDTO.adSize = adSize

    return admobAdsDTO
}



/**
 * Maps the six Turkish-specific letters, in both cases, to lowercase ASCII, so uppercase ones come
 * out lowercase: "Şehir" becomes "sehir". Every other character, including spaces, passes through
 * unchanged.
 */
fun toEnglishChars(str: String): String {
    return str.replace("ı", "i")
        .replace("ğ", "g")
        .replace("ş", "s")
        .replace("ü", "u")
        .replace("ö", "o")
        .replace("ç", "c")
        .replace("İ", "i")
        .replace("Ğ", "g")
        .replace("Ş", "s")
        .replace("Ü", "u")
        .replace("Ö", "o")
        .replace("Ç", "c")
}

/**
 * Same letter mapping as toEnglishChars, but spaces become hyphens first and no other character is
 * lowercased. "Gündem Özel" becomes "Gundem-ozel".
 */
fun toClearForGTM(str: String): String {
    return str.replace(" ", "-")
        .replace("ı", "i")
        .replace("ğ", "g")
        .replace("ş", "s")
        .replace("ü", "u")
        .replace("ö", "o")
        .replace("ç", "c")
        .replace("İ", "i")
        .replace("Ğ", "g")
        .replace("Ş", "s")
        .replace("Ü", "u")
        .replace("Ö", "o")
        .replace("Ç", "c")
}


/**
 * Loads an interstitial for the caller's request and shows it on this activity as soon as it
 * loads. The callback receives true only after show has been called, and false when loading fails.
 */
fun Activity.createInterstitialAd(adRequest: AdRequest, adUnitPath: String, onInterstitalAdLoaded: ((isInterstitalLoaded: Boolean) -> Unit)) {
    // adUnitPath is appended to the fixed prefix with no separator, so it needs its own leading
    // slash, like the default "/diger/interstitial_320x480" used by the model builders.
    InterstitialAd.load(
        this,
        "/AD_MANAGER_NETWORK_ID/sytaro_android${adUnitPath}",
        adRequest,
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.show(this@createInterstitialAd)
                onInterstitalAdLoaded.invoke(true)
            }

            // The base handler runs before the caller learns of the failure.
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                onInterstitalAdLoaded.invoke(false)
            }
        }
    )
}

/**
 * Computes the same targeting values as the article convertToAdDTO and puts them on an Ad Manager
 * request. It then loads an interstitial that is shown as soon as it loads. The outcome is stored
 * under "isInterstitialAd", and on success the flag is written before show is called.
 */
fun DetailArticleModel.createInterstitialAd(activity: Activity, fragment: ArticleDetailFragment, adUnitPath: String = "/diger/interstitial_320x480") {
    val categories = this.pathString!!.split("/").filter { it.isNotEmpty() }
    var catList = ""
    var cnn_kategori = "cnn_"
    for (i in categories.indices) {
        if (i == categories.size - 1) {
            catList += "c" + (i + 1) + "_" + categories[i]
            cnn_kategori += categories[i]
        } else {
            catList += "c" + (i + 1) + "_" + categories[i] + ","
            cnn_kategori += categories[i] + "_"
        }
    }

    var tags = ""
    this.contentTags?.let { thisTags ->
        for (i in thisTags.indices) {
            if (i == thisTags.size - 1) {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_")
            } else {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_") + ","
            }
        }
    }


    // Each value is computed exactly as the matching AdmobAdsDTO field in the article
    // convertToAdDTO, so the same article yields the same targeting strings.
    val kategori = toEnglishChars(cnn_kategori).lowercase(Locale.ROOT).replace(" ", "_")
    val cat_list = toEnglishChars(catList + "," + tags).lowercase(Locale.ROOT).replace(" ", "_")
    val keywords = "pagetype_" + (this.contentType ?: "").lowercase(Locale.ROOT)
    val context = toEnglishChars(this.contentTags?.joinToString {
        it
    } ?: "")

    val contentId = this.id ?: ""


    // contentid is always sent, and is empty when id is null. The prefixed id key below is added
    // only when id is non-null, and carries the same value.
    val request = AdManagerAdRequest.Builder()
    request.addCustomTargeting("sytaro_kategori", kategori)
    request.addCustomTargeting("catlist", cat_list)
    request.addCustomTargeting("keywords", keywords)
    request.addCustomTargeting("contentid", contentId)
    request.addCustomTargeting("context", context)
    this.id?.let {
        request.addCustomTargeting("cnn_contentid", it)
    }


    // The load returns at once; onAdLoaded or onAdFailedToLoad runs later, after this function has
    // returned.
    InterstitialAd.load(
        activity,
        "/AD_MANAGER_NETWORK_ID/sytaro_android${adUnitPath}",
        request.build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The preference is written through the fragment's viewPager context. That
                // viewPager must be non-null when the load finishes, or the callback throws before
                // the ad is shown.
                fragment.viewPager!!.context.editPref("isInterstitialAd", true)
                ad.show(activity)
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                // A failed load overwrites the flag with false, so a true left by an earlier load
                // does not persist.
                fragment.viewPager!!.context.editPref("isInterstitialAd", false)
                super.onAdFailedToLoad(p0)
            }
        }
    )
}

/**
 * Recipe variant of the article interstitial builder. The preference is written through the
 * activity rather than the fragment's viewPager.
 */
fun DetailRecipeModel.createInterstitialAd(activity: Activity, fragment: RecipeDetailFragment, adUnitPath: String = "/diger/interstitial_320x480") {
    val categories = this.pathString!!.split("/").filter { it.isNotEmpty() }
    var catList = ""
    var cnn_kategori = "cnn_"
    for (i in categories.indices) {
        if (i == categories.size - 1) {
            catList += "c" + (i + 1) + "_" + categories[i]
            cnn_kategori += categories[i]
        } else {
            catList += "c" + (i + 1) + "_" + categories[i] + ","
            cnn_kategori += categories[i] + "_"
        }
    }

    var tags = ""
    this.contentTags?.let { thisTags ->
        for (i in thisTags.indices) {
            if (i == thisTags.size - 1) {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_")
            } else {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_") + ","
            }
        }
    }


    val kategori = toEnglishChars(cnn_kategori).lowercase(Locale.ROOT).replace(" ", "_")
    val cat_list = toEnglishChars(catList + "," + tags).lowercase(Locale.ROOT).replace(" ", "_")
    // As in convertToAdDTO, a null contentType gives the bare "pagetype_" keywords value.
    val keywords = "pagetype_" + (this.contentType ?: "").lowercase(Locale.ROOT)
    val context = toEnglishChars(this.contentTags?.joinToString {
        it
    } ?: "")

    val contentId = this.id ?: ""


    val request = AdManagerAdRequest.Builder()
    request.addCustomTargeting("sytaro_kategori", kategori)
    request.addCustomTargeting("catlist", cat_list)
    request.addCustomTargeting("keywords", keywords)
    request.addCustomTargeting("contentid", contentId)
    request.addCustomTargeting("context", context)
    this.id?.let {
        request.addCustomTargeting("cnn_contentid", it)
    }


    InterstitialAd.load(
        activity,
        "/AD_MANAGER_NETWORK_ID/sytaro_android${adUnitPath}",
        request.build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The flag is stored before show is called, so it is already true when the ad
                // appears.
                activity.editPref("isInterstitialAd", true)
                ad.show(activity)
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                activity.editPref("isInterstitialAd", false)
                super.onAdFailedToLoad(p0)
            }
        }
    )
}

/**
 * Column variant: keywords is always "pagetype_column" regardless of contentType, and preference
 * writes go through the activity.
 */
fun DetailColumnModel.createInterstitialAd(activity: Activity, fragment: ColumnDetailFragment, adUnitPath: String = "/diger/interstitial_320x480") {
    val categories = this.pathString!!.split("/").filter { it.isNotEmpty() }
    var catList = ""
    var cnn_kategori = "cnn_"
    for (i in categories.indices) {
        if (i == categories.size - 1) {
            catList += "c" + (i + 1) + "_" + categories[i]
            cnn_kategori += categories[i]
        } else {
            catList += "c" + (i + 1) + "_" + categories[i] + ","
            cnn_kategori += categories[i] + "_"
        }
    }

    var tags = ""
    this.contentTags?.let { thisTags ->
        for (i in thisTags.indices) {
            if (i == thisTags.size - 1) {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_")
            } else {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_") + ","
            }
        }
    }


    val kategori = toEnglishChars(cnn_kategori).lowercase(Locale.ROOT).replace(" ", "_")
    val cat_list = toEnglishChars(catList + "," + tags).lowercase(Locale.ROOT).replace(" ", "_")
    // Fixed here, unlike the column convertToAdDTO, which uses this value only when pageType is
    // non-null.
    val keywords = "pagetype_column"
    val context = toEnglishChars(this.contentTags?.joinToString {
        it
    } ?: "")

    val contentId = this.id ?: ""


    val request = AdManagerAdRequest.Builder()
    request.addCustomTargeting("sytaro_kategori", kategori)
    request.addCustomTargeting("catlist", cat_list)
    request.addCustomTargeting("keywords", keywords)
    request.addCustomTargeting("contentid", contentId)
    request.addCustomTargeting("context", context)
    this.id?.let {
        request.addCustomTargeting("cnn_contentid", it)
    }


    InterstitialAd.load(
        activity,
        "/AD_MANAGER_NETWORK_ID/sytaro_android${adUnitPath}",
        request.build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                activity.editPref("isInterstitialAd", true)
                ad.show(activity)
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                activity.editPref("isInterstitialAd", false)
                super.onAdFailedToLoad(p0)
            }
        }
    )
}

/**
 * Gallery variant with the same targeting and preference handling as the recipe interstitial
 * builder.
 */
fun DetailNewsPhotoGalleryModel.createInterstitialAd(activity: Activity, fragment: GalleryDetailFragment, adUnitPath: String = "/diger/interstitial_320x480") {
    val categories = this.pathString!!.split("/").filter { it.isNotEmpty() }
    var catList = ""
    var cnn_kategori = "cnn_"
    for (i in categories.indices) {
        if (i == categories.size - 1) {
            catList += "c" + (i + 1) + "_" + categories[i]
            cnn_kategori += categories[i]
        } else {
            catList += "c" + (i + 1) + "_" + categories[i] + ","
            cnn_kategori += categories[i] + "_"
        }
    }

    var tags = ""
    this.contentTags?.let { thisTags ->
        for (i in thisTags.indices) {
            if (i == thisTags.size - 1) {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_")
            } else {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_") + ","
            }
        }
    }


    val kategori = toEnglishChars(cnn_kategori).lowercase(Locale.ROOT).replace(" ", "_")
    val cat_list = toEnglishChars(catList + "," + tags).lowercase(Locale.ROOT).replace(" ", "_")
    // Derived from the gallery's contentType, so a gallery typed "Gallery" sends
    // "pagetype_gallery".
    val keywords = "pagetype_" + (this.contentType ?: "").lowercase(Locale.ROOT)
    val context = toEnglishChars(this.contentTags?.joinToString {
        it
    } ?: "")

    val contentId = this.id ?: ""


    val request = AdManagerAdRequest.Builder()
    request.addCustomTargeting("sytaro_kategori", kategori)
    request.addCustomTargeting("catlist", cat_list)
    request.addCustomTargeting("keywords", keywords)
    request.addCustomTargeting("contentid", contentId)
    request.addCustomTargeting("context", context)
    this.id?.let {
        request.addCustomTargeting("cnn_contentid", it)
    }


    InterstitialAd.load(
        activity,
        "/AD_MANAGER_NETWORK_ID/sytaro_android${adUnitPath}",
        request.build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                activity.editPref("isInterstitialAd", true)
                ad.show(activity)
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                activity.editPref("isInterstitialAd", false)
                super.onAdFailedToLoad(p0)
            }
        }
    )
}

/**
 * Builds a DTO from a raw path and tags without a detail model. Only catlist and sytaro_kategori
 * are set. adUnitPath is "", and every other field keeps the AdmobAdsDTO default.
 */
fun getAdmobAdsModel(
    activity: Activity,
    pathString: String,
    contentTags: List<String>?
): AdmobAdsDTO {
    // Same segment formatting as the model builders, but pathString is a non-null parameter here,
    // so no !! check is needed. "/ekonomi/" yields the single entry "c1_ekonomi".
    val categories = pathString.split("/").filter { it.isNotEmpty() }
    var catList = ""
    var cnn_kategori = "cnn_"
    for (i in categories.indices) {
        if (i == categories.size - 1) {
            catList += "c" + (i + 1) + "_" + categories[i]
            cnn_kategori += categories[i]
        } else {
            catList += "c" + (i + 1) + "_" + categories[i] + ","
            cnn_kategori += categories[i] + "_"
        }
    }

    var tags = ""
    // Null contentTags leaves tags empty, so the returned catlist ends in a comma.
    contentTags?.let { thisTags ->
        for (i in thisTags.indices) {
            if (i == thisTags.size - 1) {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_")
            } else {
                val text = thisTags[i].lowercase(Locale.ROOT)
                tags += "Cct_" + toEnglishChars(text).replace(" ", "_") + ","
            }
        }
    }

    // catList and tags are joined with a comma. For example, "c1_gundem" and "Cct_x"
    // give "c1_gundem,cct_x".
    return AdmobAdsDTO(
        adUnitPath = "",
        activity = activity,
        catlist = toEnglishChars(catList + "," + tags).lowercase(Locale.ROOT).replace(" ", "_"),
        sytaro_kategori = toEnglishChars(cnn_kategori).lowercase(Locale.ROOT).replace(" ", "_")
    )
}
