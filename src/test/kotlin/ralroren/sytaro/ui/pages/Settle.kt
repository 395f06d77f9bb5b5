package ralroren.sytaro.ui.pages

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Runs the main looper (where viewModelScope resumes) until [done] holds or 10 s pass. */
fun settleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}
