/*
 * Lets a countdown be paused and resumed by wrapping CountDownTimer. Each tick stores the time
 * left, pause cancels the running timer, and start builds a fresh timer from that stored time.
 * Start does nothing while the timer is running or after the finish callback has run.
 */
package ralroren.sytaro.ui.pages.shorts.util

import android.os.CountDownTimer

class PauseableCountDownTimer(
    millisInFuture: Long,
    private var countDownInterval: Long,
    private val onTickCallback: (Long) -> Unit,
    private val onFinishCallback: () -> Unit
) {
    private var countDownTimer: CountDownTimer? = null
    private var millisRemaining: Long = millisInFuture
    private var isPaused = true
    private var isFinished = false

    private fun createCountDownTimer(millisInFuture: Long, countDownInterval: Long): CountDownTimer {
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                millisRemaining = millisUntilFinished
                onTickCallback(millisRemaining)
            }

            override fun onFinish() {
                millisRemaining = 0
                isFinished = true
                onFinishCallback()
            }
        }
    }

    fun start() {
        if (isPaused && !isFinished) {
            // Resumes from millisRemaining. For example, a 5000 ms countdown paused at 3200 ms
            // restarts as a 3200 ms countdown.
            countDownTimer = createCountDownTimer(millisRemaining, countDownInterval)
            countDownTimer?.start()
            isPaused = false
        }
    }

    fun destroy(){
        countDownTimer?.cancel()
    }

    /**
     * Keeps millisRemaining, so the next start continues from the last tick.
     */
    fun pause() {
        countDownTimer?.cancel()
        isPaused = true
    }
}
