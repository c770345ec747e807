/*
 * Small Compose building blocks for the app's screens: images from resources or bitmaps, a column
 * of plain texts, a coloured bar, and a loader that fetches a bitmap from a URL. The image helpers
 * differ in their content descriptions: resource images pass null and so are treated as
 * decorative, while bitmap and check-mark images carry a string resource. vagasLoadImageFromUrl
 * returns Compose state, so its caller recomposes when the download ends.
 */
package br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import br.com.lanlelin.jaya.vagas.R
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun VagasImage(imageRes: Int, modifier: Modifier) {
    Image(painterResource(imageRes), null, modifier)
}

@Composable
fun VagasImage(image: ImageBitmap, modifier: Modifier) {
    Image(image, stringResource(R.string.imageDescription), modifier)
}

@Composable
fun VagasCheckedMarkImage(modifier: Modifier) {
    Image(painterResource(R.drawable.checked_mark), stringResource(R.string.checkedMarkDescription), modifier)
}

@Composable
fun VagasEnterprisePlaceholderImage(modifier: Modifier, placeholderRes: Int) {
    // The placeholder is drawn through the resource overload of VagasImage, so it has no content
    // description.
    VagasImage(placeholderRes, modifier)
}

@Composable
fun VagasSimpleListView(items: List<String>, style: TextStyle) {
    Column {
        // Each string becomes its own BasicText, stacked top to bottom in list order with the same
        // style.
        items.forEach { BasicText(it, style = style) }
    }
}

@Composable
fun VagasSpacer(color: Color, height: Dp, modifier: Modifier) {
    // height comes before background, so the colour fills exactly that height across whatever
    // width the caller's modifier gives.
    Box(modifier.height(height).background(color))
}

/** The image at url, loaded off the main thread: null until it is loaded, and when it can't be. */
@Composable
fun vagasLoadImageFromUrl(url: String): ImageBitmap? {
    // Keyed on url, so a new url starts again from null instead of showing the previous image.
    var image by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    // The effect restarts when url changes, cancelling a download still running for the old one.
    LaunchedEffect(url) {
        image = withContext(Dispatchers.IO) {
            // Every failure, such as a malformed URL, an I/O error or a stream that does not
            // decode to a bitmap, ends as null.
            runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) }.asImageBitmap() }.getOrNull()
        }
    }
    return image
}
