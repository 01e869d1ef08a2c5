/*
 * Checks that layouts inflated through DataBindingUtil resolve to the binding classes the screens
 * expect, with included layouts, root lookups and root tags wired up. Each test inflates through
 * one themed inflater, then compares views found by id on the root with the binding's fields by
 * identity, so a binding holding its own copy of a view would fail. The last two tests walk every
 * layout id in the mapper's lookup and hand the mapper a view whose tag names another layout.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Layouts inflated through DataBindingUtil come back as the binding their screens declare, with
 * their views and their included layouts' bindings in place.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    /**
     * The app theme is wrapped around the application context because layouts that resolve theme
     * attributes cannot inflate without one.
     */
    private val inflater: LayoutInflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun mainLayoutBindsAsTheDeclaredActivityMainBinding() {
        val binding = DataBindingUtil.inflate<databinding.ActivityMainBinding>(inflater, R.layout.activity_main, null, false)

        // The one inflated object must be both the declared ActivityMainBinding and a
        // ReceptionBinding, so code typed against either reaches the same instance.
        assertTrue(binding is ReceptionBinding)
        val reception = binding as ReceptionBinding
        // The included bottom menu is one binding, reached under the names both classes use.
        assertSame(reception.bottomMenuBinding, binding.tabLayout)
        assertSame(binding.root.findViewById<View>(R.id.imgFirst), binding.tabLayout.imgFirst)
        // The root of activity_main is the drawer itself, not a wrapper around it.
        assertSame(binding.root, binding.drawerLayout)
        // Views only MainActivity reads are mapped by ActivityMainBinding itself.
        assertSame(binding.root.findViewById<View>(R.id.scrollerHome), binding.scrollerHome)
        // getBinding on the root returns this same instance only if the binding tagged its root
        // when it was created.
        assertSame(binding, DataBindingUtil.getBinding<ReceptionBinding>(binding.root))
    }

    @Test
    fun splitBindingKeepsItsIncludesAndRunsTheirBindings() {
        val parent = FrameLayout(inflater.context)
        // attachToParent is true, so the root must become the parent's first child, as checked
        // below.
        val binding = FeedTextBinding.inflate(inflater, parent, true)

        assertTrue(binding is FeedTextBinding2)
        assertSame(parent.getChildAt(0), binding.root)
        assertSame(binding.root.findViewById<View>(R.id.tvLikeCount), binding.footer.tvLikeCount)
        assertSame(binding.root.findViewById<View>(R.id.tvFeedContent), binding.tvFeedContent)
        // A freshly inflated include starts with pending bindings, which gives the
        // executePendingBindings call below something to run.
        assertTrue(binding.footer.hasPendingBindings())

        // The included binding asks its container to rebind, which runs both.
        binding.footer.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
        assertFalse(binding.footer.hasPendingBindings())
    }

    @Test
    fun rootTagFindsTheLayoutOfAPlainlyInflatedView() {
        val root = inflater.inflate(R.layout.layout_empty_screen, null, false)

        val binding = DataBindingUtil.bind<EmptyScreenBinding>(root)

        assertNotNull(binding.tvTitle)
        assertSame(binding, DataBindingUtil.getBinding<EmptyScreenBinding>(root))
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // Each key of the mapper's internal lookup is a layout id, and walking the sparse array by
        // index visits each key once.
        val lookup = com.torritra.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        for (i in 0 until lookup.size()) {
            val layoutId = lookup.keyAt(i)
            // A view whose type differs from the binding's cast fails here with ClassCastException.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            // The returned binding must also be the one registered on its own root.
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }
    }

    @Test
    fun wrongRootTagIsRejected() {
        val view = View(inflater.context)
        // The tag names a different layout than the one asked for, so the mapper has to refuse it
        // rather than build the wrong binding.
        view.tag = "layout/feed_empty_0"
        try {
            com.torritra.DataBinderMapperImpl().getDataBinder(null, view, R.layout.feed_text)
            // Reached only if getDataBinder returns normally; AssertionError is not an
            // IllegalArgumentException, so the catch below does not swallow it.
            throw AssertionError("no exception")
        } catch (e: IllegalArgumentException) {
            assertEquals("The tag for feed_text is invalid. Received: layout/feed_empty_0", e.message)
        }
    }
}
