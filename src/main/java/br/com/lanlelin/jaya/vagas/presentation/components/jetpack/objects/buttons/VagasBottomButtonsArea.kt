/*
 * Describes a row of bottom buttons: each BottomButtonItem carries its ButtonType, label, colours
 * and click action, and VagasBottomButtonsArea lays them out as clickable texts of equal width.
 * ButtonClickListener describes a click by type and label.
 */
package br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

enum class ButtonType {
    CONFIRM,
    GO_TO
}

interface ButtonClickListener {
    fun onButtonClick(buttonType: ButtonType, buttonLabel: String)
}

class BottomButtonItem(
    val type: ButtonType,
    val text: String,
    val backgroundColor: Color,
    val textColor: Color,
    val onClick: () -> Unit
)

/** The buttons side by side, in the order given. */
@Composable
fun VagasBottomButtonsArea(buttons: List<BottomButtonItem>) {
    Row {
        // Each button gets weight 1, so the row's width is split evenly: two buttons take half
        // each, three a third. The modifier order puts background and clickable before padding, so
        // both the colour and the touch area cover the padding too.
        buttons.forEach { button ->
            BasicText(
                button.text,
                Modifier
                    .weight(1f)
                    .background(button.backgroundColor)
                    .clickable(onClick = button.onClick)
                    .padding(16.dp),
                style = TextStyle(color = button.textColor, textAlign = TextAlign.Center)
            )
        }
    }
}
