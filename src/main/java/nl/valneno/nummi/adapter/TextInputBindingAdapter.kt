/*
 * Sets the TextInputLayout error to the ResponseError message for errorKey only when isErrorOn
 * reports that key.
 */
package nl.valneno.nummi.adapter

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import nl.valneno.nummi.models.ResponseError

@BindingAdapter(requireAll = true, value = ["errorText", "errorKey"])
fun TextInputLayout.setErrorText(error: ResponseError?, errorKey: String) {
    // Null clears any earlier message.
    this.error = if (error != null && error.isErrorOn(errorKey)) error.errorMessageFor(errorKey) else null
}
