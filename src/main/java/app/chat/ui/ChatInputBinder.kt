/*
 * Wires a chat input view: it finds the text field and send button by id, caps the text length,
 * and enables the button only while the text has non-whitespace content. A click passes the
 * trimmed text to the callback and then clears the field, which disables the button again.
 */
package app.chat.ui

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.chat.R
import com.google.android.material.card.MaterialCardView

class ChatInputBinder {
  fun setSendButtonEnabled(
    sendButton: ImageView,
    active: Boolean,
  ) {
    sendButton.isEnabled = active
    // Enabled clears the filter and disabled sets a grayscale one, so each call overwrites
    // whatever filter was there before.
    sendButton.colorFilter =
      if (active) {
        null
      } else {
        // Grayscale filter for the disabled state
        val matrix = ColorMatrix()
        // Saturation 0 turns each color into its gray value and leaves alpha unchanged.
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        filter
      }
  }

  fun setup(
    chatInputView: View,
    maxLength: Int,
    onSent: (String) -> Unit,
  ) {
    val messageEditText =
      chatInputView.findViewById<EditText>(
        R.id.chatMessageTextEdit,
      )
    val messageBackground =
      chatInputView.findViewById<MaterialCardView>(
        R.id.chatMessageTextBackground,
      )

    val sendButton =
      chatInputView.findViewById<ImageView>(
        R.id.chatMessageSendButton,
      )

    // This assignment replaces any existing input filters, so the length cap is the only filter on
    // the field.
    messageEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    // The button starts disabled whatever the field holds; only a later text change can enable it.
    setSendButtonEnabled(sendButton, false)

    messageEditText.addTextChangedListener(
      object : TextWatcher {
        override fun onTextChanged(
          s: CharSequence,
          start: Int,
          before: Int,
          count: Int,
        ) {
          // For "  ", trim gives "", which is blank, so the button is disabled; "hi " enables it.
          setSendButtonEnabled(sendButton, s.trim().isBlank().not())
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int,
        ) {
        }
      },
    )
    sendButton.setOnClickListener(SendClickListener(onSent, messageEditText))
  }

  class SendClickListener(private val onSent: (String) -> Unit, private val messageEditText: EditText) : View.OnClickListener {
    override fun onClick(v: View?) {
      val message = messageEditText.text.toString()
      val trimmed = message.trim()
      // Surrounding whitespace is dropped, so " hi " reaches the callback as "hi".
      onSent(trimmed)
      // Clearing the field fires onTextChanged, which disables the send button.
      messageEditText.setText("")
    }
  }
}
