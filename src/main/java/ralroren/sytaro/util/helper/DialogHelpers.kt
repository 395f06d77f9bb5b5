package ralroren.sytaro.util.helper

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import ralroren.sytaro.R

/**
 * Shows [dialog] as the one-button dialog: [title] as its text, [buttonText] on its button. The
 * button runs [onClick] and closes the dialog; [cancelable] false keeps it open on back and outside
 * taps.
 */
fun oneButtonDialog(
    dialog: Dialog,
    title: String,
    buttonText: String,
    onClick: () -> Unit,
    cancelable: Boolean
) {
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_one_button)
    dialog.setCancelable(cancelable)
    dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.findViewById<TextView>(R.id.oneButton_title).text = title
    dialog.findViewById<TextView>(R.id.oneButton_ok).apply {
        text = buttonText
        setOnClickListener {
            onClick()
            dialog.dismiss()
        }
    }
    dialog.show()
}
