/*
 * Walks through the exhibitor side of the app, first as a visitor account and then as an exhibitor
 * account. As a visitor it browses, sorts and searches exhibitors, reads the floor plan markers,
 * opens video players, views products with their gallery and category, and adds brochures to the
 * bag. As an exhibitor it manages its own products and brochures and sees who favourited it. Each
 * test logs in, opens a screen through the side menu, acts on views, and pumps the looper so that
 * async work settles. Changes meant for the server are checked by reading server rows after
 * callSyncApi or a save. Small helpers read row texts, find views outside lists, dismiss tutorial
 * bubbles and list the floor plan markers. The server is started before each test and stopped
 * after it.
 */
package com.dalnobex.event.ui.exhibitor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.AppDriver
import com.dalnobex.event.R
import com.dalnobex.event.ui.bag.list.FragmentMyBagList
import com.dalnobex.event.ui.brochure.create.AddBrochureActivity
import com.dalnobex.event.ui.brochure.list.FragmentBrochureList
import com.dalnobex.event.ui.directory.VisitorDirectoryActivity
import com.dalnobex.event.ui.epostersabstracts.detail.YouTubeFullScreenViewActivity
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.exhibitor.list.ExhibitorListActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.map.FloorPlanFragment
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.product.list.ProductListActivity
import com.dalnobex.event.ui.product.terms.ProductTermsActivity
import com.dalnobex.event.ui.product.userlist.MyProductListActivity
import com.dalnobex.event.helper.gallery.GalleryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnobex.event.service.SaveDataService
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import server.EventServer
import com.dalnobex.event.networking.response.syncresponse.response.SyncInnerObject
import com.dalnobex.event.networking.response.syncresponse.response.SyncResponseHandler
import com.google.gson.JsonParser
import com.getkeepsafe.taptargetview.TapTargetView
import java.io.File

/**
 * The exhibitor, product and brochure jobs as the seed's visitor and exhibitor do them, from the
 * app's start against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorJobsTest {
    private lateinit var server: EventServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Rows with no view of this id are skipped, so section headers and item rows in one list can
     * be read apart by id.
     */
    private fun texts(list: RecyclerView, id: Int) =
        AppDriver.rows(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /** The view with this id outside the screen's lists (rows reuse the screens' ids). */
    private fun <T : View> View.own(id: Int): T? {
        // Searches depth first and stops at the first match. It never enters a RecyclerView's
        // subtree, so an id repeated inside rows cannot shadow the screen's own view, though a
        // list can still match by its own id.
        if (this.id == id) @Suppress("UNCHECKED_CAST") return this as T
        if (this is ViewGroup && this !is RecyclerView) {
            for (i in 0 until childCount) getChildAt(i).own<T>(id)?.let { return it }
        }
        return null
    }

    /**
     * Needs an exact text match in the view with this id; first throws if no row has it.
     */
    private fun row(list: RecyclerView, id: Int, text: String): View =
        AppDriver.rows(list).first { it.findViewById<TextView>(id)?.text?.toString() == text }

    private fun openExhibitor(home: HomePageActivity, name: String): View {
        home.replaceFragmentsFromSideMenu("EXHIBITORS", "Exhibitors")
        AppDriver.pump(home, 3)
        val list = AppDriver.shown<ExhibitorListActivity>(home).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The click goes to the row's inner item view, which opens the detail screen inside home.
        row(list, R.id.text_ex_name, name).findViewById<View>(R.id.item_view).performClick()
        AppDriver.pump(home, 3)
        return AppDriver.shown<ExhibitorDetailActivity>(home).requireView()
    }

    @Test
    fun browseSearchAndOpenAnExhibitorThenFavouriteIt() {
        val home = AppDriver.login("visitor@example.com", "270001")
        home.replaceFragmentsFromSideMenu("EXHIBITORS", "Exhibitors")
        AppDriver.pump(home, 3)
        val screen = AppDriver.shown<ExhibitorListActivity>(home).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The default list is grouped into sponsor sections. Sorting by alphabet regroups the same
        // rows under letter headers.
        assertEquals(listOf("Platinum", "Standard"), texts(list, R.id.text_section_name))
        AppDriver.shown<ExhibitorListActivity>(home).onOptionsItemSelected(RoboMenuItem(R.id.sort_by_alphabet))
        AppDriver.pump(home, 2)
        assertEquals(listOf("A", "B", "G", "S"), texts(list, R.id.text_section_title))
        // A lowercase query still finds a name that begins with a capital, so the search ignores
        // case for this text.
        screen.findViewById<EditText>(R.id.et_search).setText("secure")
        AppDriver.pump(home, 2)
        assertEquals(listOf("SecureSite Solutions"), texts(list, R.id.text_ex_name))
        // A sync that ends meanwhile reloads the list under the same search.
        LocalBroadcastManager.getInstance(home).sendBroadcast(Intent(SaveDataService.TAG).putExtra("reload", true))
        AppDriver.pump(home, 2)
        assertEquals(listOf("SecureSite Solutions"), texts(list, R.id.text_ex_name))

        // Header rows have no text_ex_name, so this picks the first real exhibitor row.
        AppDriver.rows(list).first { it.findViewById<View>(R.id.text_ex_name) != null }.findViewById<View>(R.id.item_view).performClick()
        AppDriver.pump(home, 3)
        val detail = AppDriver.shown<ExhibitorDetailActivity>(home).requireView()
        // own skips the lists, because the detail's rows reuse text_name and findViewById could
        // return a row's view first.
        assertEquals("SecureSite Solutions", detail.own<TextView>(R.id.text_name)!!.text.toString())
        // It has no video: no player shows.
        assertTrue(listOf(R.id.youtube_player_view, R.id.vimeoPlayerView).none { detail.findViewById<View>(it).isShown })

        // The tap alone is not checked against the server. callSyncApi runs a sync, and ten pumps
        // let it finish before the server rows are read.
        detail.findViewById<View>(R.id.imgFavoriteExhibitor).performClick()
        AppDriver.pump(home, 3)
        home.callSyncApi()
        AppDriver.pump(home, 10)
        val onServer = AppDriver.serverRows("FavExhibitor").map { it.asJsonObject["exhibitor_id"].asInt }
        // If the check fails, the message shows every exhibitor id that was found.
        assertTrue(onServer.toString(), 302 in onServer)
    }

    /** Closes the one-time tutorial bubbles as the user does on first sight. */
    private fun closeTutorials(activity: Activity) {
        // Searches the whole window tree, since the bubbles sit over the screen's own views.
        // dismiss(false) closes each one as not tapped on its target.
        fun find(v: View): List<TapTargetView> =
            if (v is TapTargetView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList()
        find(activity.window.decorView).forEach { it.dismiss(false) }
        // Lets the dismissal settle so that later clicks reach the views under the bubbles.
        AppDriver.pump(activity, 2)
    }

    @Test
    fun findExhibitorsOnTheFloorPlan() {
        val home = AppDriver.login("visitor@example.com", "270001")
        home.replaceFragmentsFromSideMenu("FLOOR_PLAN", "Floor Plan")
        AppDriver.pump(home, 5)
        val main = AppDriver.shown<FloorPlanFragment>(home).requireView()
        AppDriver.layOut(main)
        AppDriver.pump(home, 2)
        assertEquals("Hall 1", main.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The plan opens on its first hall, which shows two exhibitors. markers sorts the names,
        // so the result does not depend on child order.
        assertEquals(listOf("BrightClean Systems", "SecureSite Solutions"), markers(main))

        val detail = openExhibitor(home, "GreenWatt Energy")
        closeTutorials(home)
        // The location row opens the plan on this exhibitor's hall, as the different title below
        // shows.
        detail.findViewById<View>(R.id.layout_location).performClick()
        AppDriver.pump(home, 5)
        val plan = AppDriver.shown<FloorPlanFragment>(home).requireView()
        AppDriver.layOut(plan)
        AppDriver.pump(home, 2)
        assertEquals("Hall 2", plan.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // Only presence is checked here, since that hall may show other markers too.
        assertTrue(markers(plan).toString(), "GreenWatt Energy" in markers(plan))
    }

    private fun markers(plan: View): List<String> {
        val layout = plan.findViewById<ViewGroup>(R.id.layout_plan)
        // Child 0 of layout_plan is skipped, and every other child is read as a marker through its
        // text_title, which must exist. For example, 3 children give the names at indices 1 and 2,
        // sorted.
        return (1 until layout.childCount).map { layout.getChildAt(it).findViewById<TextView>(R.id.text_title).text.toString() }.sorted()
    }

    @Test
    fun watchExhibitorAndProductVideos() {
        val home = AppDriver.login("visitor@example.com", "270001")
        val detail = openExhibitor(home, "GreenWatt Energy")
        closeTutorials(home)
        val player = detail.findViewById<ViewGroup>(R.id.youtube_player_view)
        // Tapping the player's second child starts another activity, and the video id travels in
        // its VIDEO_ID extra. That activity is then built from the same intent to check that it
        // starts.
        player.getChildAt(1).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals("M7lc1UVf-VE", started.getStringExtra("VIDEO_ID"))
        val full = Robolectric.buildActivity(YouTubeFullScreenViewActivity::class.java, started).setup().get()
        AppDriver.pump(full, 2)

        val robot = openExhibitor(home, "BrightClean Systems")
        closeTutorials(home)
        // This exhibitor's video uses the other player, and the whole video block is visible.
        assertEquals(View.VISIBLE, robot.findViewById<View>(R.id.vimeoPlayerView).visibility)
        assertEquals(View.VISIBLE, robot.findViewById<View>(R.id.exhibitor_video_layout).visibility)
    }

    @Test
    fun browseProductsOpenOneWithItsGalleryAndFavouriteIt() {
        val home = AppDriver.login("visitor@example.com", "270001")
        home.replaceFragmentsFromSideMenu("EXHIBITOR_PRODUCTS", "Exhibitor Products")
        AppDriver.pump(home, 3)
        val screen = AppDriver.shown<ProductListActivity>(home).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        row(list, R.id.text_prod_name, "Smart Turnstile").findViewById<View>(R.id.item_view).performClick()
        AppDriver.pump(home, 3)
        closeTutorials(home)
        val detail = AppDriver.shown<ProductDetailActivity>(home).requireView()
        assertEquals("Smart Turnstile", detail.findViewById<TextView>(R.id.text_prod_name).text.toString())
        // As with the exhibitor, the favourite reaches the server only after the sync below, and
        // it is checked by product id.
        detail.findViewById<View>(R.id.btn_fav).performClick()
        AppDriver.pump(home, 3)
        home.callSyncApi()
        AppDriver.pump(home, 10)
        val onServer = AppDriver.serverRows("FavProduct").map { it.asJsonObject["exhibitor_product_id"].asInt }
        assertTrue(onServer.toString(), 3003 in onServer)

        // After layout, the detail's first child fragment is taken as the page that holds the
        // product picture.
        AppDriver.layOut(detail)
        AppDriver.pump(home, 2)
        val page = AppDriver.shown<ProductDetailActivity>(home).childFragmentManager.fragments.first()
        page.requireView().findViewById<View>(R.id.img_product).performClick()
        // nextStartedActivity also removes the start it returns, so the later check sees only the
        // second tap.
        assertEquals(GalleryActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // The category row opens a product list narrowed to that category, with its names in list
        // order.
        detail.findViewById<View>(R.id.layout_category).performClick()
        AppDriver.pump(home, 3)
        val byCategory = AppDriver.shown<ProductListActivity>(home).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Mobile Patrol", "Smart Turnstile"), texts(byCategory, R.id.text_prod_name))

        // Back shows the product again, resumed, whose picture still opens the gallery.
        home.onBackPressed()
        AppDriver.pump(home, 3)
        val again = AppDriver.shown<ProductDetailActivity>(home)
        // The detail must be resumed again, not merely present behind the category list.
        assertTrue(again.isResumed)
        assertEquals("Smart Turnstile", again.requireView().findViewById<TextView>(R.id.text_prod_name).text.toString())
        AppDriver.layOut(again.requireView())
        AppDriver.pump(home, 2)
        again.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.img_product).performClick()
        // This second start is read fresh, since the first one was consumed above.
        assertEquals(GalleryActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** A category that changes on the server keeps its products, so a product still leads to its category. */
    @Test
    fun aCategoryUpdatedBySyncKeepsItsProducts() {
        val home = AppDriver.login("visitor@example.com", "270001")
        // The handler is called directly with one update row for the category table, shaped as a
        // sync response would carry it, before the product list is opened. The other arguments are
        // passed exactly as written.
        SyncResponseHandler.handleParsingAndStorageInBackgroundThread(listOf(SyncInnerObject().apply {
            name = "ExProductCategory"
            value = JsonParser.parseString("""{"update": [{"product_category_id": 11, "name": "Cleaning Machines", "updated_at": "2026-12-01 09:00:00"}]}""").asJsonObject
        }), 27, true, 270001)
        home.replaceFragmentsFromSideMenu("EXHIBITOR_PRODUCTS", "Exhibitor Products")
        AppDriver.pump(home, 3)
        val list = AppDriver.shown<ProductListActivity>(home).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        row(list, R.id.text_prod_name, "Hygiene Monitor").findViewById<View>(R.id.item_view).performClick()
        AppDriver.pump(home, 3)
        closeTutorials(home)
        AppDriver.shown<ProductDetailActivity>(home).requireView().findViewById<View>(R.id.layout_category).performClick()
        AppDriver.pump(home, 3)
        val byCategory = AppDriver.shown<ProductListActivity>(home).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Both products still show under the changed category.
        assertEquals(listOf("Floor Robot R2", "Hygiene Monitor"), texts(byCategory, R.id.text_prod_name))
    }

    @Test
    fun viewBrochuresAddOneToMyBagAndReadMyBag() {
        val home = AppDriver.login("visitor@example.com", "270001")
        val detail = openExhibitor(home, "BrightClean Systems")
        closeTutorials(home)
        val brochures = detail.findViewById<RecyclerView>(R.id.recycler_view_brochures)
        row(brochures, R.id.text_name, "Robot R2 Datasheet").findViewById<View>(R.id.item_view).performClick()
        // The result of pump is the screen that the brochure opened; its menu holds the add-to-bag
        // item.
        val web = AppDriver.pump(home, 3)
        shadowOf(web).clickMenuItem(R.id.item_add_to_bag)
        AppDriver.pump(web, 2)
        home.callSyncApi()
        AppDriver.pump(home, 10)
        val onServer = AppDriver.serverRows("MyBag").map { it.asJsonObject["id"].asInt }
        // The bag item reaches the server only after callSyncApi, and it is checked by brochure
        // id.
        assertTrue(onServer.toString(), 402 in onServer)

        home.replaceFragmentsFromSideMenu("MY_BAG", "My Bag")
        AppDriver.pump(home, 3)
        val bag = AppDriver.shown<FragmentMyBagList>(home).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The bag lists two brochures. This test added only one, so the other was already there.
        assertEquals(listOf("BrightClean Catalogue 2027", "Robot R2 Datasheet"), texts(bag, R.id.text_name))
    }

    @Test
    fun exhibitorAddsAProductAfterTheTerms() {
        val home = AppDriver.login("exhibitor@example.com", "270003")
        home.replaceFragmentsFromSideMenu("MY_PRODUCTS", "My Products")
        AppDriver.pump(home, 5)
        closeTutorials(home)
        val screen = AppDriver.shown<MyProductListActivity>(home).requireView()
        // The add button leads first to a terms screen, and the add form opens only after accept.
        // Each step is checked by the type of the screen that pump returns.
        screen.findViewById<View>(R.id.fab_add).performClick()
        val terms = AppDriver.pump(home, 3)
        assertTrue(terms is ProductTermsActivity)
        terms.findViewById<View>(R.id.btn_accept).performClick()
        val add = AppDriver.pump(terms, 3)
        assertTrue(add is AddProductActivity)
        add.findViewById<EditText>(R.id.edit_prod_name).setText("Window Robot W1")
        add.findViewById<EditText>(R.id.edit_description).setText("Cleans glass facades.")
        AppDriver.pump(add, 3)
        // Opens an AndroidX AlertDialog of categories. The next line picks its first entry, at
        // position 0, before saving.
        add.findViewById<View>(R.id.edit_prod_category).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        add.findViewById<View>(R.id.btn_save).performClick()
        AppDriver.pump(add, 5)
        val onServer = AppDriver.serverRows("ExProduct").map { it.asJsonObject }.filter { it["name"].asString == "Window Robot W1" }
        // single fails if the name was saved twice or not at all. The row must carry exhibitor id
        // 301.
        assertEquals(301, onServer.single()["exhibitor_id"].asInt)
    }

    @Test
    fun exhibitorPublishesAndEditsItsProducts() {
        val home = AppDriver.login("exhibitor@example.com", "270003")
        home.replaceFragmentsFromSideMenu("MY_PRODUCTS", "My Products")
        AppDriver.pump(home, 5)
        closeTutorials(home)
        val list = AppDriver.shown<MyProductListActivity>(home).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Floor Robot R2", "Hygiene Monitor"), texts(list, R.id.text_prod_name))
        // The publish switch asks for confirmation in a framework AlertDialog, unlike the AndroidX
        // one used for categories. Its positive button confirms.
        row(list, R.id.text_prod_name, "Hygiene Monitor").findViewById<View>(R.id.switch_publish).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.pump(home, 5)
        val onServer = AppDriver.serverRows("ExProduct").map { it.asJsonObject }.single { it["exhibitor_product_id"].asInt == 3002 }
        // The product that was switched off now has published 0 on the server.
        assertEquals(0, onServer["published"].asInt)

        row(list, R.id.text_prod_name, "Floor Robot R2").findViewById<View>(R.id.btn_edit_product).performClick()
        val edit = AppDriver.pump(home, 3)
        // Edit reuses the add screen, prefilled with the product's current name.
        assertTrue(edit is AddProductActivity)
        assertEquals("Floor Robot R2", edit.findViewById<EditText>(R.id.edit_prod_name).text.toString())
        edit.findViewById<EditText>(R.id.edit_prod_name).setText("Floor Robot R3")
        edit.findViewById<View>(R.id.btn_save).performClick()
        AppDriver.pump(edit, 5)
        // Saving must finish the edit screen. Home is then pumped so the list shows the new name
        // in the same position.
        assertTrue(edit.isFinishing)
        AppDriver.pump(home, 10)
        assertEquals(listOf("Floor Robot R3", "Hygiene Monitor"), texts(list, R.id.text_prod_name))
    }

    @Test
    fun exhibitorUploadsAPdfBrochure() {
        val home = AppDriver.login("exhibitor@example.com", "270003")
        home.replaceFragmentsFromSideMenu("BROCHURES", "Brochures")
        AppDriver.pump(home, 3)
        val brochures = AppDriver.shown<FragmentBrochureList>(home).requireView()
        assertEquals(listOf("BrightClean Catalogue 2027", "Robot R2 Datasheet"), texts(brochures.findViewById(R.id.recycler_view), R.id.text_name))
        brochures.findViewById<View>(R.id.fab_add).performClick()
        val addBrochure = AppDriver.pump(home, 3)
        assertTrue(addBrochure is AddBrochureActivity)
        // Storage permissions are granted on the application before the picker is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        addBrochure.findViewById<EditText>(R.id.edit_prod_name).setText("Window Robot Flyer")
        addBrochure.findViewById<EditText>(R.id.edit_description).setText("One page.")
        addBrochure.findViewById<View>(R.id.chooseFiles).performClick()
        val pick = shadowOf(addBrochure).nextStartedActivityForResult
        // A small PDF is written to the cache, and its file Uri is returned as the picker's result
        // data.
        val pdf = File(addBrochure.cacheDir, "flyer.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        shadowOf(addBrochure).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        addBrochure.findViewById<View>(R.id.btn_save).performClick()
        AppDriver.pump(addBrochure, 5)
        val onServer = AppDriver.serverRows("ExBrochure").map { it.asJsonObject }.filter { it["name"].asString == "Window Robot Flyer" }
        // The uploaded brochure must appear exactly once, under exhibitor id 301.
        assertEquals(301, onServer.single()["exhibitor_id"].asInt)
    }

    @Test
    fun exhibitorSeesWhoFavouritedItAndMessagesThem() {
        val home = AppDriver.login("exhibitor@example.com", "270003")
        home.replaceFragmentsFromSideMenu("MESSAGING", "Messaging")
        AppDriver.pump(home, 5)
        val screen = AppDriver.shown<VisitorDirectoryActivity>(home).requireView()
        // The directory is laid out and pumped before its favourited-by list is read.
        AppDriver.layOut(screen)
        AppDriver.pump(home, 5)
        val visitors = screen.findViewById<RecyclerView>(R.id.rv_ex_fav_by)
        // Exactly one visitor has favourited this exhibitor.
        assertEquals(listOf("Vera Visitor"), texts(visitors, R.id.text_visitor_name))
        AppDriver.rows(visitors).first().findViewById<View>(R.id.item_view).performClick()
        val chat = AppDriver.pump(home, 3)
        assertEquals("Vera Visitor", chat.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The chat opens for that visitor's user id, passed as TO_USER_ID. The 0 is only the
        // default used when the extra is missing.
        assertEquals(270001, chat.intent.getIntExtra("TO_USER_ID", 0))
    }
}
