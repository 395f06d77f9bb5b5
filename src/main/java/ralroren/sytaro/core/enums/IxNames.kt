/*
 * Names string keys and labels, each constant holding its exact text in value. That text can
 * differ from the constant name in case, spacing, language or separators, so comparisons must use
 * value and not name. value is a var on a single shared enum instance, so assigning it changes the
 * text that every user of that constant sees.
 */
package ralroren.sytaro.core.enums

enum class IxNames(var value: String) {
    AppNewsModule("AppNewsModule"),//haber akışlı ix
    AppNewSlider("AppNewSlider"),//slider
    AppDFPAdvertorial("AppDFPAdvertorial"),//advertorial
    AppEconomyControl("AppEconomyControl"),//finans control
    AppMansetSlider("AppMansetSlider"),//manşet
    AppNewWidget("AppNewWidget"),//widgetlar
    AppNewMansetSlider("AppNewMansetSlider"),//slider haber - video
    AppFeedNews("AppFeedNews"),//haber feed
    AppNewFeedNews("AppNewFeedNews"),//haber feed,yeni tasarım
    AppNewAuthorFeed("AppNewAuthorFeed"),  //yazarlar
    AppNewPopulerNewsFeed("AppNewPopulerNewsFeed"), //Popüler Haber Feed
    title("title"),//slider başlık
    Name("Name"),
    Title("Title"),
    File("File"),//image
    CategoryImage("CategoryImage"),
    Url("Url"),
    ViewType("ViewType"),//modüllerin ürtünlerin tiplerini kontrol etmek için
    /**
     * The value contains spaces and Turkish letters, so only text with exactly these characters
     * matches it.
     */
    DikeyKartGorunum("Dikey Kart Görünüm"),//dikey kartları kontrol etmek için
    BaslikYaniGorselGorunum("Başlık Yanı Görsel Görünüm"),//başlık yanı görselleri kontrol etmek için
    AppNewsDetailFeedControl("AppNewsDetailFeedControl"),
    AllowedPath("AllowedPath"),
    /**
     * Differs from isSensitive only in the case of the first letter, so a case-sensitive
     * comparison treats the two as separate keys.
     */
    IsSensitive("IsSensitive"),
    IsSeeding("IsSeeding"),
    ShowAd("ShowAd"),
    VideoPartnerName("VideoPartnerName"),
    Live("Live"),
    AdUnitPath("AdUnitPath"),
    NewsVideo("NewsVideo"),
    VerticalVideo("VerticalVideo"),
    HtmlControl("HtmlControl"), //html controle yakalamak için
    AppGADAdSizeBanner("AppGADAdSizeBanner"),
    AppGADAdSizeMediumRectangle("AppGADAdSizeMediumRectangle"),
    AppGADInterstitial("AppGADInterstitial"),
    StoryCardWidget("Story Card Widget"),
    DovizWidget("Doviz Widget"),
    HavaDurumuWidget("Hava Durumu Widget"),
    embedvideo("embedvideo"),
    /**
     * Carries the same string as SpotEmbedVideo, so a comparison against either constant matches
     * the same text.
     */
    spotEmbedVideo("spot-embed-video"),
    AppBRStoriesNews("AppBRStoriesNews"),
    CustomCSSClass("CustomCSSClass"),
    IsLazyLoadAd("IsLazyLoadAd"),
    Size("Size"),
    AdType("AdType"),
    keyword("keyword"),
    NativeStyles("NativeStyles"),
    CardTitle("CardTitle"),
    RedirectUrl("RedirectUrl"),
    AdUnitInterval("AdUnitInterval"),
    AdUnitList("AdUnitList"),
    ReferenceImageSelection("ReferenceImageSelection"),
    WitgetType("WitgetType"),
    CardTitle1("CardTitle1"),
    CardColor("CardColor"),
    CardColor1("CardColor1"),
    TrackId("TrackId"),
    LinkTitle("LinkTitle"),
    DisplayStatus("DisplayStatus"),
    DisplayType("DisplayType"),
    DataSource("DataSource"),
    HamburgerRegion("HamburgerRegion"),
    MenuRegion("MenuRegion"),
    Difficulty("Difficulty"),
    CookingTime("CookingTime"),
    Portion("Portion"),
    CookingTechnique("CookingTechnique"),
    RecipeType("RecipeType"),
    DietType("DietType"),
    Kitchen("Kitchen"),
    Ingredients("Ingredients"),
    OopRegion("OopRegion"),
    MenuBottomRegion("MenuBottomRegion"),
    DetailSocialRegion("DetailSocialRegion"),
    StickyLimitRegion("StickyLimitRegion"),
    EndOfTextRegion("EndOfTextRegion"),
    DetailSocialBottomRegion("DetailSocialBottomRegion"),
    EndOfArticleRegion("EndOfArticleRegion"),
    isSensitive("isSensitive"),
    DfpKeywordList("DfpKeywordList"),
    HeaderBottomRegion("HeaderBottomRegion"),
    BeginOfArticleRegion("BeginOfArticleRegion"),
    TitleTopRegion("TitleTopRegion"),
    TitleBottomRegion("TitleBottomRegion"),
    SpotTopRegion("SpotTopRegion"),
    SpotBottomRegion("SpotBottomRegion"),
    GalleryAdMiddleRegion("GalleryAdMiddleRegion"),
    IsOutVideo("IsOutVideo"),
    ShowLogo("ShowLogo"),
    ShowStartDate("ShowStartDate"),
    SeoTitle("SeoTitle"),
    MainRegion("MainRegion"),
    NewsListCard("NewsListCard"),
    SpotEmbedVideo("spot-embed-video"),
     /**
      * The value is a Turkish phrase with no spaces, unlike the English constant name.
      */
     LastAddedWritersArticle("SonEklenenYazarYazilari"),
    TimeLineLiveCard("TimeLineLiveCard"),
    AppSpecialBand("AppSpecialBand"),
    AppSpecialBandConfig("AppSpecialBandConfig"),
    SpecialBandUrl("SpecialBandUrl"),
    /**
     * The value uses lowercase and an underscore, unlike the constant name.
     */
    CnnContentId("cnn_contentID"),
    LiveVideo("LiveVideo"),
    Shorts("shorts-video-vk"),
    FinanceExchangeCard("FinanceExchangeCard"),
    FinanceGoldCard("FinanceGoldCard"),
    FinanceCurrencyCard("FinanceCurrencyCard"),
    SuperApps("SuperApps"),
    Logo("Logo"),
    /**
     * The value is isVisibility, not the constant name IsVisible.
     */
    IsVisible("isVisibility"),
    AppName("AppName")
}
