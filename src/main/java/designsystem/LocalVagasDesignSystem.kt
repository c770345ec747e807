/*
 * Holds the app's colours in one fixed object: VagasColors wraps a scheme whose primary colour is
 * read through LocalVagasDesignSystem.colors.
 */
package designsystem

import androidx.compose.ui.graphics.Color

class ApplicationColorScheme(val primary: Color)

class VagasColors(val applicationColorScheme: ApplicationColorScheme)

/** The app's design system. */
object LocalVagasDesignSystem {
    val colors = VagasColors(ApplicationColorScheme(primary = Color(0xFF1D4E89)))
}
