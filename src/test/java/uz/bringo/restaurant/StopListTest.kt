/*
 * Covers the stop list: branches for a group account, categories, products grouped by status,
 * status toggles, paged product search and the product edit screen with its partly refused saves.
 * Each test signs in and opens the stop list from the drawer menu. It finds rows by their first
 * shown text, so its checks follow what is on screen. Backend records are changed just before the
 * step they should affect, some under the backend's lock. The server's product records are then
 * read back to check what was saved.
 */
package uz.bringo.restaurant

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

class StopListTest : AppTest() {

    private val categories = R.id.rv_branch_category
    private val products = R.id.rv_active_products
    private val found = R.id.rv_search_products
    /**
     * Group headers sit in the product list among the products; group() tells them apart only by
     * these texts.
     */
    private val headers = listOf("Активные", "Отключены на сегодня", "Отключенные")

    /** Signs in, runs [before], and picks the drawer's stop-list item. */
    private fun stopList(user: String = SINGLE, before: () -> Unit = {}) {
        signIn(user)
        // before runs between sign-in and opening the stop list. Role or backend changes made
        // there leave sign-in alone and reach only the stop list.
        before()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_stop_list, 0)
    }

    private fun openCategory(name: String) {
        stopList()
        tap(categories, name)
        await("products of $name") { rows(products).isNotEmpty() }
    }

    private fun openSearch() {
        stopList()
        // Waiting for a category row makes sure the categories have loaded before the search item
        // is used.
        row(categories, "Фастфуд")
        menu(R.id.product_search)
        await("search screen") { shown(found) }
    }

    private fun toolbar() = view(R.id.toolbar) as Toolbar
    private fun menu(item: Int) = toolbar().menu.performIdentifierAction(item, 0)
    /**
     * food_change is the toolbar's save item; its enabled state tells whether the edit screen has
     * anything to send.
     */
    private fun saveEnabled() = toolbar().menu.findItem(R.id.food_change).isEnabled
    private fun count(rv: Int) = (view(rv) as RecyclerView).adapter!!.itemCount

    /**
     * Only bound view holders count. Positions that are not laid out give null and are dropped, so
     * rows scrolled off screen are missing here.
     */
    private fun rows(rv: Int): List<View> = (view(rv) as? RecyclerView)?.let { r ->
        (0 until r.adapter!!.itemCount).mapNotNull { r.findViewHolderForAdapterPosition(it)?.itemView }
    }.orEmpty()

    /**
     * Gathers the non-blank texts of shown TextViews under v, depth first. A hidden view adds
     * nothing, and neither do its children, so a row's first text is its first visible label.
     */
    private fun textsOf(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first text of each shown row: a product's name or a group's header. */
    private fun names(rv: Int) = rows(rv).map { textsOf(it).firstOrNull() }
    private fun find(rv: Int, name: String) = rows(rv).firstOrNull { textsOf(it).firstOrNull() == name }
    private fun row(rv: Int, name: String): View {
        await(name) { find(rv, name) != null }
        return find(rv, name)!!
    }

    private fun tap(rv: Int, name: String) = row(rv, name).performClick()
    private fun switch(rv: Int, name: String) = row(rv, name).findViewById<SwitchCompat>(R.id.switch_product_status)
    /**
     * Takes the row's second text with every non-digit removed, so spaces or words around a price
     * fall away. The result is null when the row is not bound.
     */
    private fun price(rv: Int, name: String) = find(rv, name)?.let { textsOf(it)[1].filter(Char::isDigit) }
    private fun colour(rv: Int, name: String) =
        find(rv, name)?.let { (it.findViewById<View>(R.id.iv_product_status).background as ColorDrawable).color }
    private fun color(id: Int) = activity.getColor(id)
    /**
     * Finds the last header above name. In the grouped fast-food list, Донер is at index 6, and
     * the six names before it end with Отключены на сегодня, so that is its group. A missing name
     * gives index -1, which is raised to 0, so the list is empty and the result is null.
     */
    private fun group(name: String) = names(products).let { n -> n.take(n.indexOf(name).coerceAtLeast(0)).lastOrNull { it in headers } }
    /**
     * True only when the server's time_date record for the product has today's ISO date and
     * disabled "1".
     */
    private fun stoppedToday(id: String) = backend.product(id).getAsJsonObject("time_date")
        .let { it["date"].asString == LocalDate.now().toString() && it["disabled"].asString == "1" }
    /**
     * Removes the product under the backend's lock, as the branch edits in other tests do.
     */
    private fun removeProduct(id: String) = synchronized(backend) {
        backend.state().getAsJsonArray("products").remove(backend.product(id))
    }

    private fun pickTime(field: Int, hour: Int, minute: Int) {
        // A touch-down on the time field opens a TimePickerDialog. The time is set on that dialog
        // and confirmed with its positive button.
        view(field)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val picker = dialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun singleRestaurantOpensItsOwnBranchsCategories() {
        stopList()
        // A single-restaurant account goes straight to its branch's categories, and no branch list
        // is shown.
        await("categories of branch 201") {
            names(categories) == listOf("Горячие блюда", "Супы", "Салаты", "Напитки", "Фастфуд", "Десерты")
        }
        assertEquals("Kafe Navruz", toolbar().title)
        assertFalse(shown(R.id.rv_branch))
    }

    @Test
    fun otherRoleLeavesTheStopListAtOnce() {
        // Role 3 is set after sign-in, so only the stop list sees it, and the stop list must send
        // the user back to the orders.
        stopList(GROUP) { pref.role = 3 }
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        await("back on the orders") { nav.currentDestination?.id == R.id.nav_drawer_fragment && shown(R.id.rv) }
        assertFalse(shown(R.id.rv_branch) || shown(categories))
    }

    @Test
    fun groupSeesItsBranchesAndATapOpensThatBranchsCategories() {
        stopList(GROUP)
        await("branches") {
            names(R.id.rv_branch) == listOf("Osh Markazi Chilonzor", "Osh Markazi Yunusobod", "Osh Markazi Sergeli")
        }
        tap(R.id.rv_branch, "Osh Markazi Yunusobod")
        await("categories of branch 102") { names(categories) == listOf("Горячие блюда", "Супы", "Салаты", "Напитки") }
        assertEquals("Osh Markazi Yunusobod", toolbar().title)
    }

    @Test
    fun branchErrorShowsTheErrorPanelAndRetryLoadsTheBranches() {
        val own = backend.account(GROUP).getAsJsonArray("branches")
        // An unknown branch id in the account makes the branch load end on the error panel naming
        // 999. Removing the id by an equal JsonPrimitive lets retry list the three branches.
        stopList(GROUP) { synchronized(backend) { own.add("999") } }
        await("error panel") { shown(R.id.tv_retry) }
        assertEquals("Филиал не найден: 999", text(R.id.tv_error_text))
        synchronized(backend) { own.remove(JsonPrimitive("999")) }
        click(R.id.tv_retry)
        await("branches") { names(R.id.rv_branch).size == 3 }
        assertFalse(shown(R.id.tv_retry))
    }

    @Test
    fun branchesAndCategoriesWithTheServerDownShowTheUnknownError() {
        stopList(GROUP) { backend.down = true }
        awaitPast("branch error panel") { shown(R.id.tv_retry) && text(R.id.tv_error_text) == unknownError }
        backend.down = false
        // The second half needs a fresh sign-in as the single account, so the activity is closed
        // and the session cleared first.
        activity.finish()
        pref.logOut()
        stopList { backend.down = true }
        awaitPast("categories error") { texts().contains(unknownError) }
    }

    @Test
    fun categoryTapOpensItsProductsAndTheSearchItemOpensTheSearch() {
        openCategory("Напитки")
        await("drinks") { names(products) == listOf("Активные", "Кофе латте", "Лимонад домашний") }
        assertEquals("Напитки", toolbar().title)
        activity.onBackPressedDispatcher.onBackPressed()
        row(categories, "Фастфуд")
        menu(R.id.product_search)
        await("search screen") { shown(R.id.et_product_search) }
    }

    @Test
    fun categoriesWithAnUnknownTokenShowTheMappedError() {
        // The token is spoiled after sign-in, so only the categories request meets the unknown
        // token.
        stopList { pref.token = "expired-token" }
        awaitText(activity.getString(R.string.user_un_authorized))
        assertTrue(rows(categories).isEmpty())
    }

    @Test
    fun productsAreGroupedSortedByNameAndShowPriceAndStatusColour() {
        // Putting product 2005 off sale before opening moves it into the last group. Within each
        // group, the expected names are in alphabetical order.
        backend.product("2005").addProperty("is_active", "0")
        openCategory("Фастфуд")
        await("groups") {
            names(products) == listOf("Активные", "Бургер классический", "Картофель фри", "Наггетсы", "Чизбургер",
                "Отключены на сегодня", "Донер", "Отключенные", "Хот-дог")
        }
        assertEquals("32000", price(products, "Бургер классический"))
        // Colours follow the groups: white for active, yellow for off today and red_500 for off. A
        // product off for today has its switch unchecked, and an off product shows no switch.
        assertEquals(color(R.color.white), colour(products, "Бургер классический"))
        assertEquals(color(R.color.yellow), colour(products, "Донер"))
        assertEquals(color(R.color.red_500), colour(products, "Хот-дог"))
        assertFalse(switch(products, "Донер").isChecked)
        assertFalse(switch(products, "Хот-дог").isShown)
    }

    @Test
    fun productsErrorShowsTheServersMessage() {
        stopList()
        // The row is captured while its branch still exists, so only the products request the
        // click starts meets the removed branch.
        val category = row(categories, "Фастфуд")
        synchronized(backend) { backend.account(SINGLE).getAsJsonArray("branches").remove(JsonPrimitive("201")) }
        category.performClick()
        awaitText("Филиал не найден: 201")
        assertTrue(rows(products).isEmpty())
    }

    @Test
    fun productsToggleAndSaveWithTheServerDownShowTheUnknownError() {
        stopList()
        val category = row(categories, "Фастфуд")
        // Each of the three failures is set just before its own step and cleared after it, so the
        // next step reaches a working screen.
        backend.down = true
        category.performClick()
        awaitPast("products error") { texts().contains(unknownError) }
        backend.down = false
        activity.onBackPressedDispatcher.onBackPressed()
        tap(categories, "Фастфуд")
        await("products") { rows(products).isNotEmpty() }
        backend.down = true
        switch(products, "Чизбургер").performClick()
        awaitPast("toggle error") { texts().contains(unknownError) }
        backend.down = false
        tap(products, "Бургер классический")
        await("product screen") { shown(R.id.et_product_price) }
        type(R.id.et_product_price, "33000")
        await("save enabled") { saveEnabled() }
        backend.down = true
        menu(R.id.food_change)
        awaitPast("save error") { texts().contains(unknownError) && shown(R.id.et_product_price) }
        // The failed save must not reach the server, so the burger keeps its price of 32000.
        assertEquals("32000", backend.product("2001")["price"].asString)
    }

    @Test
    fun switchingAProductOffAndOnForTodayMovesItToItsNewGroup() {
        openCategory("Фастфуд")
        // The active burger moves to the off-for-today group and turns yellow. The doner, already
        // stopped, goes back to active and loses its stop for today.
        switch(products, "Бургер классический").performClick()
        await("burger off for today") { group("Бургер классический") == "Отключены на сегодня" }
        assertTrue(stoppedToday("2001"))
        assertEquals(color(R.color.yellow), colour(products, "Бургер классический"))
        switch(products, "Донер").performClick()
        await("doner on sale") { group("Донер") == "Активные" }
        assertFalse(stoppedToday("2013"))
    }

    @Test
    fun refusedStopListShowsTheMessageAndTheProductStays() {
        openCategory("Фастфуд")
        // With the product gone from the server, the toggle is refused and the row stays in its
        // group.
        removeProduct("2002")
        switch(products, "Чизбургер").performClick()
        awaitText("Товар не найден: 2002")
        assertEquals("Активные", group("Чизбургер"))
    }

    @Test
    @Config(qualifiers = "w400dp-h480dp")
    fun searchListsAllAtOnceFiltersTypedTextAndLoadsTheNextPageOnScroll() {
        // Fifteen copies of product 2001 with new ids and names make the search long enough to
        // page. The test expects a first page of 20 rows and, after scrolling to position 19 (the
        // last of them), 28 rows. Typing then narrows the list to the two pizzas.
        val all = backend.state().getAsJsonArray("products")
        for (i in 1..15) all.add(backend.product("2001").deepCopy().apply {
            addProperty("id", "${3000 + i}")
            addProperty("name", "Ролл №$i")
        })
        openSearch()
        await("first page") { count(found) == 20 }
        assertEquals("Бургер классический", names(found).first())
        (view(found) as RecyclerView).scrollToPosition(19)
        await("next page") { count(found) == 28 }
        type(R.id.et_product_search, "пицца")
        await("filtered") { names(found) == listOf("Пицца Маргарита", "Пицца Пепперони") }
    }

    @Test
    fun searchWithAnUnknownTokenHidesTheSpinnerAndListsNothing() {
        stopList()
        row(categories, "Фастфуд")
        // Spoiling the token after the categories have loaded makes the search's own request the
        // one that fails.
        pref.token = "expired-token"
        menu(R.id.product_search)
        await("spinner hidden") { shown(found) && !shown(R.id.pb_search_products) }
        assertEquals(0, count(found))
    }

    @Test
    fun searchThatIsRefusedOrCannotReachTheServerHidesTheSpinner() {
        stopList()
        row(categories, "Фастфуд")
        val own = backend.account(SINGLE).getAsJsonArray("branches")
        // First the removed branch makes the server refuse the search. Then the branch is restored
        // and the server dropped, and typing must show the spinner and hide it again, with no
        // rows.
        synchronized(backend) { own.remove(JsonPrimitive("201")) }
        menu(R.id.product_search)
        await("spinner hidden") { shown(found) && !shown(R.id.pb_search_products) }
        assertEquals(0, count(found))
        synchronized(backend) { own.add("201") }
        backend.down = true
        type(R.id.et_product_search, "пицца")
        await("spinner shown") { shown(R.id.pb_search_products) }
        await("spinner hidden") { !shown(R.id.pb_search_products) }
        assertEquals(0, count(found))
    }

    @Test
    fun togglingInSearchResultsUpdatesThatRowFromTheAnswer() {
        openSearch()
        // The toggled search row is updated from the server's answer: it turns yellow, and the
        // server records the stop for today.
        switch(found, "Бургер классический").performClick()
        await("burger yellow") { colour(found, "Бургер классический") == color(R.color.yellow) }
        assertTrue(stoppedToday("2001"))
    }

    @Test
    fun refusedToggleInSearchShowsTheMessage() {
        openSearch()
        // The switch is taken before the product is removed, so the click targets a row the server
        // no longer knows, and that row keeps its white status.
        val burger = switch(found, "Бургер классический")
        removeProduct("2001")
        burger.performClick()
        awaitText("Товар не найден: 2001")
        assertEquals(color(R.color.white), colour(found, "Бургер классический"))
    }

    @Test
    fun toggleInSearchWithTheServerDownShowsTheUnknownError() {
        openSearch()
        val burger = switch(found, "Бургер классический")
        backend.down = true
        burger.performClick()
        awaitPast("toggle error") { texts().contains(unknownError) }
        assertEquals(color(R.color.white), colour(found, "Бургер классический"))
    }

    @Test
    fun productEditSavesOnlyTheChangedGroupsAndTheListShowsThem() {
        openCategory("Фастфуд")
        tap(products, "Бургер классический")
        await("product screen") { shown(R.id.et_product_price) }
        // Save is enabled only while a field differs from the loaded value: typing 33000 turns it
        // on, and typing 32000 back turns it off.
        assertFalse(saveEnabled())
        type(R.id.et_product_price, "33000")
        assertTrue(saveEnabled())
        type(R.id.et_product_price, "32000")
        assertFalse(saveEnabled())
        type(R.id.et_product_price, "33000")
        type(R.id.et_dishes_price, "1500")
        pickTime(R.id.et_start_time, 9, 15)
        menu(R.id.food_change)
        await("back on the list") { shown(products) && price(products, "Бургер классический") == "33000" }
        val burger = backend.product("2001")
        // The price, dishes price and start time were changed and saved. The untouched finish time
        // keeps 23:30:00.
        assertEquals(listOf("33000", "1500", "09:15:00", "23:30:00"),
            listOf("price", "posuda", "work_start", "work_finish").map { burger[it].asString })

        tap(products, "Чизбургер")
        await("product screen") { shown(R.id.et_product_price) }
        backend.product("2002").addProperty("price", "36000") // changed elsewhere; an unchanged price is not sent
        (view(R.id.switch_product_status) as SwitchCompat).performClick()
        menu(R.id.food_change)
        // Only the status changed, so the product moves to the off group while the list shows the
        // server's 36000.
        await("reloaded list") { shown(products) && group("Чизбургер") == "Отключенные" }
        assertEquals("0", backend.product("2002")["is_active"].asString)
        assertEquals("36000", price(products, "Чизбургер"))
    }

    @Test
    fun refusedSaveShowsTheMessageAndStaysOnTheProduct() {
        openCategory("Фастфуд")
        tap(products, "Бургер классический")
        await("product screen") { shown(R.id.et_product_price) }
        type(R.id.et_product_price, "33000")
        await("save enabled") { saveEnabled() }
        // The product is removed only after save is enabled, so the refusal comes from the save
        // itself and the edit screen stays open.
        removeProduct("2001")
        menu(R.id.food_change)
        awaitText("Товар не найден: 2001")
        assertTrue(shown(R.id.et_product_price))
    }

    /** Opens [name], runs [edit], saves, and waits for the refusal of one of the sent groups. */
    private fun partlyRefusedSave(name: String, refusal: String, edit: () -> Unit) {
        openCategory("Фастфуд")
        tap(products, name)
        await("product screen") { shown(R.id.et_product_price) }
        edit()
        await("save enabled") { saveEnabled() }
        menu(R.id.food_change)
        awaitText(refusal)
        assertTrue(shown(R.id.et_product_price))
    }

    /** The hot dog off sale with no price: switching it on is refused. */
    private fun unpricedHotDog() = backend.product("2005").run {
        addProperty("price", "0")
        addProperty("is_active", "0")
    }

    private val switchOnRefused = "Нельзя включить товар без цены"
    private fun switchOn() = (view(R.id.switch_product_status) as SwitchCompat).performClick()

    @Test
    fun savedPriceWithARefusedTimeShowsTheTimeRefusal() = partlyRefusedSave("Бургер классический", "не раньше окончания") {
        type(R.id.et_product_price, "33000")
        pickTime(R.id.et_start_time, 23, 45)
    }

    @Test
    fun savedTimeWithARefusedSwitchShowsTheSwitchRefusal() {
        // Each of these tests changes another group along with the switch, and the switch refusal
        // must still be the message shown.
        unpricedHotDog()
        partlyRefusedSave("Хот-дог", switchOnRefused) {
            pickTime(R.id.et_start_time, 9, 15)
            switchOn()
        }
    }

    @Test
    fun savedPricesWithARefusedSwitchShowTheSwitchRefusal() {
        unpricedHotDog()
        partlyRefusedSave("Хот-дог", switchOnRefused) {
            type(R.id.et_dishes_price, "1500")
            switchOn()
        }
    }

    @Test
    fun savedPricesAndTimeWithARefusedSwitchShowTheSwitchRefusal() {
        unpricedHotDog()
        partlyRefusedSave("Хот-дог", switchOnRefused) {
            type(R.id.et_dishes_price, "1500")
            pickTime(R.id.et_start_time, 9, 15)
            switchOn()
        }
    }
}
