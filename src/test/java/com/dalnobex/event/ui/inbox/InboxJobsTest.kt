/*
 * Drives the app's inbox features under Robolectric against an EventServer that is started before
 * each test and stopped after it, so every test begins with a fresh server. Each test signs in
 * through AppDriver, moves through the screens by clicking views and pumping, and then checks both
 * the shown text and what the server stored. openInbox and openThread reach a conversation, and
 * messages and send read and write it. tokenOf and chatRequest act as a second user by calling the
 * network APIs directly, and push hands a data message to the messaging service as a device would.
 */
package com.dalnobex.event.ui.inbox

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.dao.model.message.MessageRequest
import com.dalnobex.event.dao.model.message.SendMessage
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.networking.response.messaging.SocketChatRequest
import com.dalnobex.event.service.MyMessagingService
import com.dalnobex.event.ui.directory.VisitorDirectoryActivity
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.ui.directory.message.ExMessagingFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.inbox.detail.InboxDetailActivity
import com.dalnobex.event.ui.inbox.detail.InboxDetailFromNotificationActivity
import com.dalnobex.event.ui.inbox.list.InboxActivity
import com.dalnobex.event.ui.inbox.message.VisitorMessagingFragment
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.ui.virtual.socket.message.SocketChatsFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.EventServer

/**
 * The inbox jobs (notifications, pushes, live chat, visitor and exhibitor messages) as users of
 * the seed do them, from the app's start against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {
    /**
     * Assigned in startServer before every test and stopped in stopServer after it, so no state on
     * the server carries over between tests.
     */
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    private fun openInbox(home: HomePageActivity): InboxActivity {
        // Bottom tab 3 is the inbox. The type argument of shown is inferred from this function's
        // return type, and the result is used as a fragment (requireView, childFragmentManager).
        home.findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar).getTabAt(3).performClick()
        AppDriver.pump(home, 3)
        return AppDriver.shown(home)
    }

    /**
     * Each row must contain a view with this id, otherwise reading its text throws a
     * NullPointerException.
     */
    private fun texts(list: RecyclerView, id: Int) =
        AppDriver.rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /** Opens the inbox page of this title and its row of this name. */
    private inline fun <reified T : Fragment> openThread(home: HomePageActivity, page: String, name: String): Activity {
        val inbox = openInbox(home)
        val pager = inbox.requireView().findViewById<ViewPager>(R.id.view_pager)
        // first throws NoSuchElementException when no page has this title, so a missing page fails
        // the test instead of leaving the pager where it was.
        pager.currentItem = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == page }
        // The layout pass and pumping come before the lookup, so the chosen page's fragment and
        // its rows exist when they are read.
        AppDriver.layOut(inbox.requireView())
        AppDriver.pump(home, 3)
        // single fails if the child fragments hold no fragment of type T or more than one.
        val list = inbox.childFragmentManager.fragments.filterIsInstance<T>().single().requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        val rows = AppDriver.rows(list)
        val titles = rows.map { it.findViewById<TextView>(R.id.text_title).text.toString() }
        // The message is the list of titles found, so a failure shows which names were present.
        assertTrue(titles.toString(), name in titles)
        // titles was mapped from these same rows in order, so indexOf picks the matching row; the
        // click goes to its item_view child.
        rows[titles.indexOf(name)].findViewById<View>(R.id.item_view).performClick()
        // Returns whatever activity is shown after pumping, and the callers check its class
        // (SocketChatActivity or ChatActivity).
        return AppDriver.pump(home, 5)
    }

    /** The texts of a conversation's rows, newest (the bottom row) first. */
    private fun messages(chat: Activity): List<String> {
        val list = chat.findViewById<RecyclerView>(R.id.rv_chat)
        return AppDriver.rows(list).sortedBy { list.getChildAdapterPosition(it) }.map {
            (it.findViewById<TextView>(R.id.text_msg_content) ?: it.findViewById(R.id.text_receiver_msg)).text.toString()
        }
    }

    /** Types and sends a message, and waits for the conversation to show it at the bottom. */
    private fun send(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.edit_message).setText(text)
        chat.findViewById<View>(R.id.fab_send).performClick()
        // Pumps at most 20 times, one step each, and stops pumping once the text is at the top;
        // the assertion below then fails if it never arrived.
        repeat(20) { if (messages(chat).firstOrNull() != text) AppDriver.pump(chat, 1) }
        assertEquals(text, messages(chat).firstOrNull())
    }

    /** Another user signs in on another device: that session's token. */
    private fun tokenOf(email: String, registration: Int): String =
        NetworkController.getInstance().apiMethods.login(GuestRequest().apply {
            appEditionId = 1
            this.email = email
            registrationID = registration
        }).execute().body()!!.data.token!!

    /**
     * The edition is fixed at 27. text stays null for reads such as getUserChat and is set only
     * for sendMessageUsingSocket.
     */
    private fun chatRequest(token: String, type: String, receiver: Int, text: String? = null) = SocketChatRequest().apply {
        setToken(token)
        setEditionId(27)
        setType(type)
        setReceiverId(receiver)
        setMessage(text)
    }

    @Test
    fun readTheInboxNotificationsAndOpenOne() {
        // Signing in yields the home activity that the other helpers navigate from.
        val home = AppDriver.login("visitor@example.com", "270001")
        val inbox = openInbox(home).requireView()
        AppDriver.layOut(inbox)
        AppDriver.pump(home, 3)
        val list = inbox.findViewById<RecyclerView>(R.id.recycler_view)
        val titles = texts(list, R.id.text_title)
        // Both lists are sorted, so only the set of rows is checked and not their order; a fourth
        // notification would still fail.
        assertEquals(listOf("Keynote moved", "Announcement: free shuttle", "Welcome to FM Expo 2027").sorted(), titles.sorted())
        AppDriver.rows(list)[titles.indexOf("Keynote moved")].findViewById<View>(R.id.item_view).performClick()
        val detail = AppDriver.pump(home, 3)
        assertEquals(InboxDetailActivity::class.java, detail.javaClass)
        assertEquals("The opening keynote is now in Conference Room A.", detail.findViewById<TextView>(R.id.text_msg).text.toString())
    }

    @Test
    fun openAPushedAnnouncementFromTheNotificationAndFromTheBanner() {
        // At the login screen no screen takes the push: it becomes a notification.
        AppDriver.pump(AppDriver.launch(), 20)
        push("Hall 2 is open", "Hall 2 opens at 10:00 today.")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification's content intent is a PendingIntent, and savedIntent is the Intent it
        // wraps, which is later used to start the app as a tap would. single fails unless exactly
        // one notification was posted.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent

        val home = AppDriver.login("visitor@example.com", "270001")
        push("Lunch is served", "Lunch is served in the food court.")
        // The in-app banner is taken to be the last child added to the content view, with its
        // title as its first child.
        val banner = home.findViewById<ViewGroup>(android.R.id.content).let { content ->
            (0 until content.childCount).map { content.getChildAt(it) }.last() as ViewGroup
        }
        assertEquals("Lunch is served", (banner.getChildAt(0) as TextView).text.toString())
        banner.performClick()
        val fromBanner = AppDriver.pump(home, 2)
        assertEquals(InboxDetailFromNotificationActivity::class.java, fromBanner.javaClass)
        assertEquals("Lunch is served in the food court.", fromBanner.findViewById<TextView>(R.id.text_msg).text.toString())

        // A fresh HomePageActivity is started from the tapped intent, and pumping then leads to
        // the detail of the earlier push.
        val opened = Robolectric.buildActivity(HomePageActivity::class.java, tap).setup().get()
        val fromNotification = AppDriver.pump(opened, 2)
        assertEquals("Hall 2 opens at 10:00 today.", fromNotification.findViewById<TextView>(R.id.text_msg).text.toString())
    }

    /** Hands a data push to the app's messaging service, as the device does. */
    private fun push(title: String, body: String, vararg data: Pair<String, String>) {
        // A new service instance is built and created for each push.
        val service = Robolectric.buildService(MyMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("fcm@gcm.googleapis.com")
            .addData("edition_id", "27").addData("app_edition_id", "1")
            .addData("title", title).addData("body", body).apply { data.forEach { addData(it.first, it.second) } }.build())
        // Runs the work posted to the main looper, so the notification or banner exists when push
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun chatLiveWithAnotherAttendee() {
        val home = AppDriver.login("buyer@example.com", "270005")
        val chat = openThread<SocketChatsFragment>(home, "Chats", "Sara Seller")
        assertEquals(SocketChatActivity::class.java, chat.javaClass)
        assertEquals(listOf("Me too, I will bring the turnstile brochure.", "Looking forward to our meeting."), messages(chat))

        send(chat, "See you at the stand.")
        val seller = tokenOf("seller@example.com", 270006)
        // Read as the seller, with the buyer's registration 270005 as the other side, so the
        // server's copy of the thread is checked rather than the screen.
        val onServer = NetworkController.getInstance().socketsApi.getUserChat(chatRequest(seller, "u", 270005)).execute().body()!!.data
        assertEquals("See you at the stand.", onServer.last().message)

        // The seller's reply goes through the sockets API outside the app, so only the open chat
        // screen can bring it in.
        NetworkController.getInstance().socketsApi.sendMessageUsingSocket(chatRequest(seller, "u", 270005, "Great, I am at H2-B04.")).execute()
        AppDriver.pump(chat, 5)
        // Newest first, so the reply sits above the buyer's own last message.
        assertEquals(listOf("Great, I am at H2-B04.", "See you at the stand."), messages(chat).take(2))
    }

    @Test
    fun messageBetweenAVisitorAndAnExhibitor() {
        val home = AppDriver.login("visitor@example.com", "270001")
        val chat = openThread<VisitorMessagingFragment>(home, "Messages", "BrightClean Systems")
        assertEquals(ChatActivity::class.java, chat.javaClass)
        assertEquals(listOf("Of course, come to stand H1-A10 at 11:00.", "Hello, can I book a robot demo?"), messages(chat))

        send(chat, "Can I bring a colleague?")
        // Uses the token the app saved at sign-in; the default "" is used if none was saved.
        val token = EasyPreference.with(chat).getString("token", "")
        val onServer = NetworkController.getInstance().apiMethods.getExhibitorMessages(MessageRequest().apply {
            this.token = token
            editionId = 27
        }).execute().body()!!.data
        assertEquals("Can I bring a colleague?", onServer.last().message)

        // To home's tab and back: the inbox shows again, resumed, on Messages with its thread.
        home.findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar).getTabAt(0).performClick()
        AppDriver.pump(home, 3)
        val inbox = openInbox(home)
        // isResumed shows that the inbox fragment itself came back resumed, and not merely that it
        // can be looked up.
        assertTrue(inbox.isResumed)
        AppDriver.layOut(inbox.requireView())
        AppDriver.pump(home, 3)
        val pager = inbox.requireView().findViewById<ViewPager>(R.id.view_pager)
        // The pager kept the Messages page it was on before leaving the tab.
        assertEquals("Messages", pager.adapter!!.getPageTitle(pager.currentItem))
        val list = inbox.childFragmentManager.fragments.filterIsInstance<VisitorMessagingFragment>().single().requireView()
        assertTrue("BrightClean Systems" in texts(list.findViewById(R.id.recycler_view), R.id.text_title))
    }

    @Test
    fun theExhibitorReadsAVisitorsMessage() {
        // The exhibitor's staff find it under Messaging › Messages, in the thread with that visitor.
        val exhibitor = AppDriver.login("exhibitor@example.com", "270003")
        // The visitor's message is stored through the API before the exhibitor opens messaging, so
        // the thread already exists when the list loads.
        NetworkController.getInstance().apiMethods.sendMessage(SendMessage().apply {
            token = tokenOf("visitor@example.com", 270001)
            editionId = 27
            from = "Visitor"
            exhibitorId = 301
            message = "Can I bring a colleague?"
        }).execute()
        exhibitor.replaceFragmentsFromSideMenu("MESSAGING", "Messaging")
        AppDriver.pump(exhibitor, 3)
        val directory = AppDriver.shown<VisitorDirectoryActivity>(exhibitor)
        val pager = directory.requireView().findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = 1
        AppDriver.layOut(directory.requireView())
        AppDriver.pump(exhibitor, 3)
        val list = directory.childFragmentManager.fragments.filterIsInstance<ExMessagingFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.rv_message)
        // first throws if no row shows Vera Visitor.
        AppDriver.rows(list).first { it.findViewById<TextView>(R.id.text_visitor_name).text.toString() == "Vera Visitor" }.performClick()
        val exChat = AppDriver.pump(exhibitor, 5)
        assertEquals(ChatActivity::class.java, exChat.javaClass)
        assertEquals("Can I bring a colleague?", messages(exChat).first())

        // A push for this conversation while it is open reloads it without repeating its messages.
        val shown = messages(exChat)
        // The extra data names the same visitor (270001) and exhibitor (301) as the open thread.
        push("Vera Visitor", "Can I bring a colleague?", "VISITOR_REG_ID" to "270001", "EXHIBITOR_ID" to "301")
        AppDriver.pump(exChat, 5)
        // An unchanged list means the reload added no duplicate rows.
        assertEquals(shown, messages(exChat))
    }

    @Test
    @Config(qualifiers = "ar")
    fun inArabicEachMessagingTabOpensItsOwnPage() {
        val exhibitor = AppDriver.login("exhibitor@example.com", "270003")
        exhibitor.replaceFragmentsFromSideMenu("MESSAGING", "Messaging")
        AppDriver.pump(exhibitor, 3)
        val directory = AppDriver.shown<VisitorDirectoryActivity>(exhibitor)
        val tabs = directory.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Selects tab 1 and then tab 0, and each time checks that both the tab bar and the pager
        // landed on the same index.
        for (tab in listOf(1, 0)) {
            tabs.getTabAt(tab)!!.select()
            AppDriver.layOut(directory.requireView())
            AppDriver.pump(exhibitor, 3)
            assertEquals(tab, tabs.selectedTabPosition)
            assertEquals(tab, directory.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem)
        }
        // single fails unless exactly one child fragment is resumed; after returning to tab 0 that
        // fragment must not be the Messages page's ExMessagingFragment.
        assertTrue(directory.childFragmentManager.fragments.single { it.isResumed } !is ExMessagingFragment)
    }
}
