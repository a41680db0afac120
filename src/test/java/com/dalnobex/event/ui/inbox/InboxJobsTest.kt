package com.dalnobex.event.ui.inbox

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.inbox.detail.InboxDetailActivity
import com.dalnobex.event.ui.inbox.list.InboxActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.EventServer

/**
 * The inbox jobs (notifications, pushes, live chat, visitor and exhibitor messages) as users of
 * the seed do them, from the app's start against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    private fun openInbox(home: HomePageActivity): InboxActivity {
        home.findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar).getTabAt(3).performClick()
        AppDriver.pump(home, 3)
        return AppDriver.shown(home)
    }

    private fun texts(list: RecyclerView, id: Int) =
        AppDriver.rows(list).map { it.findViewById<TextView>(id).text.toString() }

    @Test
    fun readTheInboxNotificationsAndOpenOne() {
        val home = AppDriver.login("visitor@example.com", "270001")
        val inbox = openInbox(home).requireView()
        AppDriver.layOut(inbox)
        AppDriver.pump(home, 3)
        val list = inbox.findViewById<RecyclerView>(R.id.recycler_view)
        val titles = texts(list, R.id.text_title)
        assertEquals(listOf("Keynote moved", "Announcement: free shuttle", "Welcome to FM Expo 2027").sorted(), titles.sorted())
        AppDriver.rows(list)[titles.indexOf("Keynote moved")].findViewById<View>(R.id.item_view).performClick()
        val detail = AppDriver.pump(home, 3)
        assertEquals(InboxDetailActivity::class.java, detail.javaClass)
        assertEquals("The opening keynote is now in Conference Room A.", detail.findViewById<TextView>(R.id.text_msg).text.toString())
    }
}
