/*
 * Builds a ConversationAdapter over two text messages in a real RecyclerView under Robolectric and
 * forces a measure and layout pass so that both rows bind. It then checks each row's
 * TextItemBinding: whether the avatar shows, which parent edge the container is aligned to, the
 * bubble's corner radii and which row carries the day label. The fourth adapter argument records
 * each item it is handed, so the test can also check which message was bound last.
 */
package chat

import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding
import chat.conversation.ConversationAdapter
import com.torritra.models.chat.ConversationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** A conversation's text messages: sides, bubbles and the day label, as the chat list binds them. */
@RunWith(RobolectricTestRunner::class)
class ConversationAdapterTest {

    /**
     * Both messages get the same localMessageType and a createdAt of now, so they fall on the same
     * day. The casts below expect every row to come back as a TextMessageViewHolder.
     */
    private fun text(self: Boolean, info: String) = ConversationItem().apply {
        localMessageType = 1; selfSender = self; this.info = info; createdAt = Date()
    }

    @Test
    fun ownMessagesSitAtTheEndAndOthersShowTheirAvatar() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val messages = mutableListOf(text(false, "Hello"), text(true, "Hi there"))
        var lastBound: ConversationItem? = null
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // The third argument answers true for every item. The fourth stores whatever it receives,
        // so after layout lastBound holds the last message that was bound.
        list.adapter = ConversationAdapter(activity, messages, { true }, { lastBound = it }, {})
        activity.setContentView(list)
        // Without an explicit measure and layout the list has no size and creates no view holders,
        // and findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val other = (list.findViewHolderForAdapterPosition(0) as ConversationAdapter.TextMessageViewHolder).binding
        val own = (list.findViewHolderForAdapterPosition(1) as ConversationAdapter.TextMessageViewHolder).binding
        assertEquals(View.VISIBLE, other.civAvatar.visibility)
        assertEquals(View.GONE, own.civAvatar.visibility)
        assertTrue(rule(other, RelativeLayout.ALIGN_PARENT_LEFT))
        assertTrue(rule(own, RelativeLayout.ALIGN_PARENT_RIGHT))
        assertTrue(own.tvMessage.text.startsWith("Hi there"))
        // A bubble with text has square bottom corners.
        assertEquals(0f, own.rvMain.getCornerRadius(2), 0f)
        assertEquals(25f, own.rvMain.getCornerRadius(0), 0f)
        // Both were sent today: the day shows once, on the last message.
        assertEquals(View.GONE, other.tvDate.visibility)
        assertEquals(View.VISIBLE, own.tvDate.visibility)
        // Position 1 is bound last, so the recorded item must be the second message.
        assertEquals(messages[1], lastBound)
    }

    /**
     * Reads the rule array resolved for a left-to-right layout; a nonzero entry at verb means that
     * alignment rule is set on the container.
     */
    private fun rule(binding: TextItemBinding, verb: Int) =
        (binding.llMainContainer.layoutParams as RelativeLayout.LayoutParams).getRules(View.LAYOUT_DIRECTION_LTR)[verb] != 0
}
