/*
 * Shows a value in a basic text field whose onValueChange discards every edit, so the text shown
 * is always the value passed in and only a recomposition with a new value changes it.
 */
package br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.textField

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/** A text field that shows value; the caller's state is what changes it. */
@Composable
fun VagasTextField(value: TextFieldValue) {
    BasicTextField(value, onValueChange = {})
}
