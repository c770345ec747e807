/*
 * The outcomes that an application results screen can show, each with a header colour;
 * SearchDetailsPage picks one and passes it in the arguments.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication

import androidx.compose.ui.graphics.Color

enum class JobApplicationMessageType(val headerColor: Color) {
    UNAVAILABLE_JOB_N1(Color(0xFF6B7280)),
    INCOMPATIBLE_PROFILE_N4(Color(0xFFE07B00)),
    IMPOSSIBLE_JOB_N5(Color(0xFFC62828)),
    APPLIED_JOB(Color(0xFF2E7D32))
}
