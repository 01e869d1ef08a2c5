package app.contest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.datetime.SingleLiveEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SingleLiveEvent hands each value it is set to one delivery (ApiResponseHandler kind 17), and none on a later observe. */
@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eachValueIsDeliveredOnce() {
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.RESUMED
        val event = SingleLiveEvent<String>()
        val first = ArrayList<String>()
        event.observe(owner) { first.add(it) }

        event.setValue("joined")
        event.setValue("left")
        assertEquals(listOf("joined", "left"), first)

        // A screen that observes again (e.g. after rotation) does not get the last value again.
        val second = ArrayList<String>()
        event.observe(owner) { second.add(it) }
        assertEquals(emptyList<String>(), second)

        // The next value goes to one observer only: the flag is taken by the first to see it.
        event.setValue("rejoined")
        assertEquals(1, (first + second).count { it == "rejoined" })
    }
}
