/*
 * Connects to SendBird and loads AppConfig in AUTOMATIC mode, then joins one group channel.
 * Through a first MessageCollection it sends three messages and checks that they are listed in
 * order. A second collection, started at the second message's time, must list them in a PREVIOUS
 * fetch and then a NEXT fetch, and must then reflect an edit and a deletion. SDK callbacks are
 * queued on the main looper, which Robolectric runs only when asked, so every wait goes through
 * await. Each collection gets its handler before its first fetch and is removed when done.
 */
package app.chunk

import android.os.Looper
import app.handlers.MessageCollectionHandler
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage
import com.sendbird.android.UserMessageParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Messages sent through the chat screens' MessageCollection, against the chat SDK stand-in, are listed back by it. */
@RunWith(RobolectricTestRunner::class)
class MessageCollectionTest {

    /** Runs the main looper until value gives non-null: callbacks arrive there, as on a device. */
    private fun <T> await(what: String, value: () -> T?): T {
        // Each wait has a 20-second budget, after which check fails the test with the name of what
        // it was waiting for.
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            // Without idling, queued callbacks never run and every awaited value stays null.
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value ends the wait, which is why callers use takeIf to turn
            // "false" or "not yet the right size" into null.
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // The short sleep lets the SDK's background threads make progress between idles.
            Thread.sleep(5)
        }
    }

    /** Collects the succeeded messages a collection reports, as the chat screen's adapter does. */
    private class Listing : MessageCollectionHandler {
        /**
         * Kept sorted by createdAt after each event; the tests read it through texts() or by
         * message id.
         */
        val messages = mutableListOf<BaseMessage>()
        override fun onSucceededMessageEvent(collection: MessageCollection, messages: List<BaseMessage>, action: QueueAction) {
            when (action) {
                // A message is added only if its id is not listed yet, so a message reported by
                // both the send path and a later fetch appears once.
                QueueAction.INSERT -> this.messages.addAll(messages.filter { m -> this.messages.none { it.messageId == m.messageId } })
                QueueAction.REMOVE -> this.messages.removeAll { m -> messages.any { it.messageId == m.messageId } }
                QueueAction.CLEAR -> this.messages.clear()
                // An update replaces the entry with the same id in place, and a listed message
                // with no match stays as it is.
                QueueAction.UPDATE -> messages.forEach { m -> this.messages.replaceAll { if (it.messageId == m.messageId) m else it } }
            }
            // Sorting after every action makes the list follow send time whatever order events
            // arrive in.
            this.messages.sortBy { it.createdAt }
        }
        override fun onPendingMessageEvent(collection: MessageCollection, messages: List<BaseMessage>, action: QueueAction) {}
        override fun onFailedMessageEvent(collection: MessageCollection, messages: List<BaseMessage>, action: QueueAction, reason: FailedMessageAction?) {}
        override fun onNewMessage(collection: MessageCollection, message: BaseMessage) {}
        fun texts() = messages.map { it.message }
    }

    private fun fetch(collection: MessageCollection, direction: Int) {
        var done: Boolean? = null
        // done stays null until the callback runs, then becomes true with no error and false with
        // one. A failed fetch therefore ends the wait at once and fails assertEquals instead of
        // timing out.
        collection.fetchMessages(direction) { _, e -> done = e == null }
        assertEquals(true, await("fetch $direction") { done })
    }

    @Test
    fun sentMessagesAreListedBackBeforeAndAfterATime() {
        var ready = false
        // AppConfig is loaded inside the connect callback, so it runs only after the connection
        // answers. ready turns true only if the load succeeds; otherwise the setup wait times out.
        SendBird.connect("ana") { _, _ ->
            AppConfig.load(RuntimeEnvironment.getApplication(), "ana", AppConfig.Options.Builder().setMode(AppConfig.Mode.AUTOMATIC).build()) { e ->
                ready = e == null
            }
        }
        await("sync setup") { ready.takeIf { it } }
        var joined: GroupChannel? = null
        // joined is set only in the join callback, so the channel is used only once it is both
        // fetched and joined.
        GroupChannel.getChannel("group-chat-1") { channel, _ -> channel.join { joined = channel } }
        val channel = await("joined channel") { joined }
        val filter = MessageFilter(BaseChannel.MessageTypeFilter.ALL, null, null)

        // A starting point of Long.MAX_VALUE is later than any message, so the PREVIOUS fetch
        // looks back from the present.
        val sending = MessageCollection(channel, filter, Long.MAX_VALUE)
        val shown = Listing().also { sending.setCollectionHandler(it) }
        // The chat screen's first load, before anything is sent.
        fetch(sending, FetchDirection.PREVIOUS)
        fetch(sending, FetchDirection.NEXT)
        // map sends one message at a time and waits for each answer before the next, so creation
        // times follow list order.
        val sent = listOf("hello", "how are you?", "see you").map { text ->
            var result: UserMessage? = null
            // As the chat screen does: the answer goes to the collection, which then loads what is new.
            val pending = channel.sendUserMessage(UserMessageParams(text)) { message, e ->
                sending.handleSendMessageResponse(message, e)
                sending.fetchAllNextMessages(null)
                result = message
            }
            // appendMessage runs as soon as sendUserMessage returns, before the queued answer
            // callback gets its turn on the looper.
            sending.appendMessage(pending)
            await("sent $text") { result }
        }
        // Three messages are expected once every INSERT event has run through the looper.
        await("sent messages shown") { shown.texts().takeIf { it.size == 3 } }
        assertEquals(listOf("hello", "how are you?", "see you"), shown.texts())
        sending.remove()

        // A collection opened at the second message lists those up to it, then those after it;
        // an edit and a deletion then reach the list.
        val reading = MessageCollection(channel, filter, sent[1].createdAt)
        // The handler is set before the fetch, so no event is missed.
        val listed = Listing().also { reading.setCollectionHandler(it) }
        fetch(reading, FetchDirection.PREVIOUS)
        // Looking back from the second message's time yields the first two messages.
        assertEquals(listOf("hello", "how are you?"), listed.texts().take(2))
        fetch(reading, FetchDirection.NEXT)
        // The NEXT fetch adds the third message, and ids are compared so the send order holds.
        assertEquals(sent.map { it.messageId }, listed.messages.map { it.messageId })

        var edited: UserMessage? = null
        // The server's edited message is passed to updateMessage, which reaches the listing as an
        // UPDATE.
        channel.updateUserMessage(sent[0].messageId, "hello!", null, null) { message, _ -> edited = message }
        reading.updateMessage(await("edit") { edited })
        await("edit listed") { listed.texts().takeIf { it[0] == "hello!" } }
        var deleted = false
        channel.deleteMessage(sent[2]) { e -> deleted = e == null }
        await("delete") { deleted.takeIf { it } }
        // The collection is told of the deletion only after the server confirms it.
        reading.deleteMessage(sent[2])
        assertEquals(listOf("hello!", "how are you?"), await("delete listed") { listed.texts().takeIf { it.size == 2 } })
        reading.remove()
    }
}
