/*
 * Composes its content unchanged, without setting any colours or composition locals itself.
 */
package theme

import androidx.compose.runtime.Composable

/** The app's theme; its colours are LocalVagasDesignSystem's, which each component reads. */
@Composable
fun VagasApplicationTheme(content: @Composable () -> Unit) {
    content()
}
