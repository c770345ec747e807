/*
 * Builds the Compose screen shown after a job application: a company logo (or placeholder) with a
 * check mark, above a divider and a row of bottom buttons. JobApplicationResultsView watches the
 * lifecycle and uses a resume counter as a composition key, so its content is composed afresh each
 * time the screen resumes. AppliedJobImageArea picks between a URL-loaded logo and a drawable
 * placeholder. JobApplicationBottomButtonsArea turns optional string resources into a list of
 * BottomButtonItem and forwards each tap to the caller's ButtonClickListener. getTitle fills a
 * name into a title string, and the remaining composables draw a failure image or a list of
 * incompatible items.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication

import android.content.Context

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import br.com.lanlelin.jaya.vagas.R
import br.com.lanlelin.jaya.vagas.datasource.model.JobApplicationError
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.VagasCheckedMarkImage
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.VagasEnterprisePlaceholderImage
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.VagasImage
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.VagasSimpleListView
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.VagasSpacer
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.buttons.BottomButtonItem
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.buttons.ButtonClickListener
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.buttons.ButtonType
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.buttons.VagasBottomButtonsArea
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.textField.VagasTextField
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.vagasLoadImageFromUrl

import extensions.isNotNullOrEmpty

import theme.VagasApplicationTheme

import java.util.Locale

/**
 * Renders only the logo area and a button area with no button texts, so the button list it passes
 * down is empty.
 */
@Composable
fun JobApplicationResultsView(
    viewModel: JobApplicationResultsViewModel,
    context: Context,
    buttonClickListener: ButtonClickListener?
) {
    val horizontalPadding = 20.dp
    // Incremented on every ON_RESUME so the content is rebuilt when the screen comes back
    var resumeCount by remember { mutableStateOf(0) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner, so a new owner drops the observer from the old lifecycle and attaches a
    // fresh one to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                resumeCount += 1
            }
        }
        // A newly added observer is sent the events that bring it up to the owner's current state,
        // so attaching to an already resumed owner bumps the counter once (0 to 1), and each later
        // return to the foreground adds one more.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves composition stops it from writing to state
        // that no longer belongs to a live composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    VagasApplicationTheme {
        // A new key value discards everything remembered inside this block and composes it again,
        // so the image is looked up from viewModel.imageUrl anew.
        key(resumeCount) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = horizontalPadding)
            ) {
                AppliedJobImageArea(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = viewModel.imageUrl
                )
                JobApplicationBottomButtonsArea(
                    confirmTextRes = null,
                    goToTextRes = null,
                    buttonClickListener = buttonClickListener
                )
            }
        }
    }
}

/**
 * Reads the string resource and, only for APPLIED_JOB, replaces every "#NAME" with userName; for
 * example "Hi #NAME" with "Jo" becomes "Hi Jo". Other message types get the text unchanged.
 */
fun getTitle(
    messageType: JobApplicationMessageType,
    titleRes: Int,
    userName: String,
    context: Context
): String {
    val title = context.getString(titleRes)
    return if (messageType == JobApplicationMessageType.APPLIED_JOB) {
        title.replace("#NAME", userName)
    } else {
        title
    }
}

@Composable
fun BasicFailedReturnJobApplicationImage(imageRes: Int) {
    // The outer box spans the width and adds 30dp above; the inner box centers the image
    // horizontally.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 30.dp)
    ) {
        Box(modifier = Modifier.align(Alignment.Center)) {
            VagasImage(imageRes, Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Shows the logo from imageUrl when isNotNullOrEmpty holds for it, otherwise placeholderRes if one
 * is given, otherwise nothing in the center. The check mark is drawn in every case.
 */
@Composable
fun AppliedJobImageArea(
    modifier: Modifier,
    placeholderRes: Int? = null,
    imageUrl: String? = null
) {
    Box(modifier = modifier) {
        Box(modifier = Modifier.align(Alignment.Center)) {
            if (imageUrl.isNotNullOrEmpty()) {
                // The let also unwraps the nullable type so a non-null String reaches
                // AppliedJobEnterpriseImage.
                imageUrl?.let { url ->
                    AppliedJobEnterpriseImage(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 16.dp, end = 16.dp)
                            .width(72.dp)
                            .height(72.dp)
                            .border(3.dp, JobAlertButtonTopLine, RoundedCornerShape(4.dp)),
                        imageUrl = url
                    )
                }
            } else {
                // Callers that pass no placeholder, such as JobApplicationResultsView, get an
                // empty center here when the URL is null or empty.
                placeholderRes?.let { res ->
                    VagasEnterprisePlaceholderImage(
                        Modifier
                            .align(Alignment.Center)
                            .padding(start = 16.dp, end = 16.dp),
                        res
                    )
                }
            }
            // Aligned to the bottom-end corner of the inner box, so it overlaps the logo's corner
            // rather than sitting beside it.
            VagasCheckedMarkImage(
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 2.dp)
                    .width(32.dp)
                    .height(32.dp)
            )
        }
    }
}

/**
 * The caller's modifier, including its size and border, sits on the Box created only after the
 * image loads, so no frame is drawn while vagasLoadImageFromUrl returns null.
 */
@Composable
fun AppliedJobEnterpriseImage(
    modifier: Modifier,
    imageUrl: String
) {
    vagasLoadImageFromUrl(imageUrl)?.let { image ->
        Box(modifier = modifier) {
            VagasImage(
                image,
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(start = 16.dp, end = 16.dp)
            )
        }
    }
}

@Composable
fun ListIncompatibleItems(itemList: List<String>) {
    // Remembered, so it outlives recomposition; this function starts it as an empty TextFieldValue
    // and never assigns it.
    val textFieldValue by remember { mutableStateOf(TextFieldValue()) }
    Column {
        VagasTextField(textFieldValue)
        // Draws the given strings with the red job-application style.
        VagasSimpleListView(itemList, JobApplicationTextFieldStyleRed)
    }
}

/**
 * Builds up to two buttons: CONFIRM in white colors first, then GO_TO in blue, each present only
 * when its resource id is non-null. Both null yields an empty list, and the divider is still
 * drawn.
 */
@Composable
fun JobApplicationBottomButtonsArea(
    confirmTextRes: Int?,
    goToTextRes: Int?,
    buttonClickListener: ButtonClickListener?,
    isBackButton: Boolean = false
) {
    val buttons = ArrayList<BottomButtonItem>()

    // Uppercasing with Locale.ROOT gives the same letters on every device locale, unlike the
    // default locale, which changes some letters in languages such as Turkish.
    val confirmText = confirmTextRes?.let { stringResource(it).uppercase(Locale.ROOT) }
    if (confirmText != null) {
        buttons.add(
            BottomButtonItem(
                ButtonType.CONFIRM,
                confirmText,
                JobAlertWhitebuttoncolor,
                JobAlertWhitebuttontextcolor
            ) {
                // The listener receives the same uppercased text shown on the button; with a null
                // listener the tap does nothing.
                buttonClickListener?.onButtonClick(ButtonType.CONFIRM, confirmText)
            }
        )
    }

    val goToText = goToTextRes?.let { stringResource(it).uppercase(Locale.ROOT) }
    if (goToText != null) {
        // isBackButton swaps in the back label, but only when goToTextRes is non-null, and that
        // label is not uppercased.
        val label = if (isBackButton) stringResource(R.string.simpleBackButton) else goToText
        buttons.add(
            BottomButtonItem(
                ButtonType.GO_TO,
                label,
                JobAlertBluebuttoncolor,
                JobAlertBluebuttontextcolor
            ) {
                // Sends the label actually displayed, so with isBackButton the listener gets the
                // back text rather than goToText.
                buttonClickListener?.onButtonClick(ButtonType.GO_TO, label)
            }
        )
    }

    Column {
        Row {
            Box {
                // A 1dp full-width line drawn above the buttons.
                VagasSpacer(
                    JobAlertButtonTopLine,
                    1.dp,
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                )
            }
        }
        Row {
            VagasBottomButtonsArea(buttons)
        }
    }
}

/**
 * Fills a fresh view model with a message type, an image URL and a list of errors, then renders
 * the results screen with no click listener.
 */
@Composable
fun PreviewCustomScreen() {
    val context = LocalContext.current
    val viewModel = JobApplicationResultsViewModel()
    viewModel.messageType = JobApplicationMessageType.INCOMPATIBLE_PROFILE_N4
    viewModel.imageUrl = "https://jobs.example/img/logo.gif"
    // Several entries repeat the same code and text, which gives the view model a long list to
    // work with.
    val errors = ArrayList<JobApplicationError.Error>()
    errors.add(
        JobApplicationError.Error(
            13,
            "A vaga requer o nível de escolaridade mínimo Ensino Fundamental (1o. Grau) completo"
        )
    )
    errors.add(JobApplicationError.Error(7, "Vaga exclusiva para pessoas com deficiência."))
    errors.add(
        JobApplicationError.Error(
            7,
            "Para se candidatar a essa vaga é necessário preencher sua região de interesse."
        )
    )
    errors.add(
        JobApplicationError.Error(
            7,
            "Para se candidatar a essa vaga é necessário preencher: CPF. / Para se candidatar a essa vaga é necessário preencher o documento."
        )
    )
    errors.add(
        JobApplicationError.Error(
            7,
            "Para se candidatar a essa vaga é necessário preencher sua região de interesse."
        )
    )
    errors.add(
        JobApplicationError.Error(
            7,
            "Para se candidatar a essa vaga é necessário preencher: CPF. / Para se candidatar a essa vaga é necessário preencher o documento."
        )
    )
    errors.add(
        JobApplicationError.Error(
            7,
            "Para se candidatar a essa vaga é necessário preencher sua região de interesse."
        )
    )
    errors.add(
        JobApplicationError.Error(
            7,
            "Para se candidatar a essa vaga é necessário preencher: CPF. / Para se candidatar a essa vaga é necessário preencher o documento."
        )
    )
    errors.add(
        JobApplicationError.Error(
            7,
            "Para se candidatar a essa vaga é necessário preencher sua região de interesse."
        )
    )
    errors.add(
        JobApplicationError.Error(
            7,
            "Para se candidatar a essa vaga é necessário preencher: CPF. / Para se candidatar a essa vaga é necessário preencher o documento."
        )
    )
    errors.add(
        JobApplicationError.Error(
            7,
            "Para se candidatar a essa vaga é necessário preencher sua região de interesse."
        )
    )
    errors.add(
        JobApplicationError.Error(
            7,
            "Para se candidatar a essa vaga é necessário preencher: CPF. / Para se candidatar a essa vaga é necessário preencher o documento."
        )
    )
    // Must run before rendering so the view model already holds the errors when
    // JobApplicationResultsView reads it.
    viewModel.collectData(errors)
    JobApplicationResultsView(viewModel, context, null)
}
