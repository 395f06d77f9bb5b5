package ralroren.sytaro.data

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.data.response.dataclasses.SuperContent
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.repositories.data

/** A page as the content API sends it survives a Parcel round trip (template, controls, contents, writer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuperContentParcelTest {

    @Test
    fun detailPageParcelsAndUnparcelsUnchanged() {
        val backend = StubBackend()
        val page = try {
            backend.sytaro.postQuery("ArticleDetail", "/yazarlar/ayse-yilmaz/butcenin-gorunmeyen-yuzu").data().superContent!!
        } finally {
            backend.stop()
        }
        val parcel = Parcel.obtain()
        page.writeToParcel(parcel, 0)
        // Rewinds to the start so CREATOR reads what was just written.
        parcel.setDataPosition(0)
        assertEquals(page, SuperContent.CREATOR.createFromParcel(parcel))
        // Equal size and position means the read consumed every byte written, so writer and reader
        // agree on the number of fields.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
        parcel.recycle()
    }
}
