/*
 * Robolectric tests of SearchDetailsBinding for fragment_search_details. The first checks that
 * inflating binds every view id, including those of the included toolbar and details layout, and
 * attaches the root to the parent only when asked. The second checks that bind fails with a
 * message naming a required view that is missing.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import br.com.lanlelin.jaya.vagas.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchDetailsBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflateBindsEveryViewAndAttachesOnlyWhenAsked() {
        val parent = FrameLayout(context)
        // With attachToParent false the parent stays empty, which the child count check that
        // follows confirms.
        val detached = SearchDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        assertEquals(0, parent.childCount)
        val binding = SearchDetailsBinding.inflate(LayoutInflater.from(context), parent, true)
        // The attached root is the parent's first child, and it is also the view bound as
        // searchDetailsContainer.
        assertSame(binding.root, parent.getChildAt(0))
        assertSame(binding.root, binding.searchDetailsContainer)
        listOf(
            detached.root, binding.detailsCandidateAlreadyButton, binding.detailsCurriculumButton,
            binding.detailsJobApplicationButton, binding.detailsJobMainContent, binding.progressView,
            binding.searchDetailsLayout.root, binding.searchDetailsProgressView, binding.textView2
        ).forEach { assertNotNull(it) }
        // The included toolbar has its own binding, whose root is the view bound as
        // detailsToolbarArea.
        with(binding.detailsToolbar) {
            assertSame(root, detailsToolbarArea)
            listOf(
                detailsToolbarCode, detailsToolbarContent, detailsToolbarSearch, detailsToolbarShare,
                detailsToolbarSubtitle, detailsToolbarTextsLayout, detailsToolbarTitle
            ).forEach { assertNotNull(it) }
        }
    }

    @Test
    fun bindingALayoutWithoutARequiredViewNamesIt() {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_search_details, null)
        // Removing progressView leaves the rest of the layout in place, so bind can fail only on
        // that one view.
        val progress = root.findViewById<android.view.View>(R.id.progressView)!!
        (progress.parent as ViewGroup).removeView(progress)
        val error = runCatching { SearchDetailsBinding.bind(root) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        // Only the end is checked because the part before :id/ in a resource name is the app's
        // package.
        assertTrue(error!!.message!!.endsWith(":id/progressView"))
    }
}
