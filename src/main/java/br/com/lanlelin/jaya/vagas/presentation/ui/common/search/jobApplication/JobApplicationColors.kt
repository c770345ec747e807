/*
 * Fixed colours and a text style for the application results screens; JobAlertBluebuttoncolor and
 * JobAlertWhitebuttontextcolor share one value, which is also LocalVagasDesignSystem's primary
 * colour.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val JobAlertButtonTopLine = Color(0xFFD0D5DD)
val JobAlertWhitebuttoncolor = Color.White
val JobAlertWhitebuttontextcolor = Color(0xFF1D4E89)
val JobAlertBluebuttoncolor = Color(0xFF1D4E89)
val JobAlertBluebuttontextcolor = Color.White
val JobApplicationTextFieldStyleRed = TextStyle(color = Color(0xFFC62828))
