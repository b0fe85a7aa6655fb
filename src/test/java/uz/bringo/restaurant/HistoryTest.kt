package uz.bringo.restaurant

import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import uz.bringo.restaurant.extension.getPaymentTitle
import uz.bringo.restaurant.extension.toMoneyFormat
import uz.bringo.restaurant.launch.AppLauncher

class HistoryTest : AppTest() {

    /**
     * Fixed at construction, and JUnit builds one instance per test, so each test compares against
     * the day it started on.
     */
    private val today = LocalDate.now()

    private fun openHistory(user: String) {
        signIn(user)
        (view(R.id.drawer_layout) as DrawerLayout).let { it.openDrawer(GravityCompat.START); slide(it) }
        (view(R.id.nav_view) as NavigationView).menu.performIdentifierAction(R.id.nav_history, 0)
        // The hub counts as loaded once its closed-orders link is shown.
        await("history hub") { shown(R.id.tv_closed_orders) }
    }

    /**
     * open must make a DatePickerDialog appear. The month is passed zero-based, so for May the
     * call is updateDate(year, 4, day).
     */
    private fun pickDate(open: () -> Unit, day: LocalDate) {
        open()
        await("date picker") { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(BUTTON_POSITIVE).performClick()
        // Waits for the dialog to close before the caller goes on.
        await("date picked") { !picker.isShowing }
    }

    /**
     * A missing key or a JSON null makes this throw, so every key read here must be present in the
     * seed orders.
     */
    private fun s(o: JsonObject, key: String) = o[key].asString

    /** The account's closed or canceled orders created in that range, as the stand-in keeps them. */
    private fun orders(user: String, canceled: Boolean, from: LocalDate, to: LocalDate = from): List<JsonObject> {
        // The account's branch ids. An order counts only if its manufacturer_id is one of them.
        val branches = backend.account(user).getAsJsonArray("branches").map { it.asString }
        return backend.state().getAsJsonArray("orders").map { it.asJsonObject }.filter {
            // created must begin with an ISO yyyy-MM-dd day; everything after the tenth character
            // is dropped.
            val day = LocalDate.parse(s(it, "created").take(10))
            // Canceled means status 2 or a restaurant cancel flag of 1, and closed means status 5.
            // An order with status 5 and cancel flag 1 therefore counts in both lists.
            val wanted = if (canceled) s(it, "status") == "2" || s(it, "restoran_cancel") == "1" else s(it, "status") == "5"
            // Both ends of the range are inclusive, and to defaults to from, which gives a single
            // day.
            wanted && s(it, "manufacturer_id") in branches && !day.isBefore(from) && !day.isAfter(to)
        }
    }

    private val toolbar get() = view(R.id.toolbar) as Toolbar

    /**
     * One entry per adapter item, null where no view holder is bound, such as rows outside the
     * laid-out area. Throws if the list has no adapter yet.
     */
    private fun rows(id: Int) = (view(id) as RecyclerView).let { rv -> (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)?.itemView } }

    private fun TextView.str() = text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).str()

    /** The history list shows that day's orders: count and date in the toolbar, one row per order. */
    private fun assertDay(user: String, canceled: Boolean, day: LocalDate) {
        val want = orders(user, canceled, day)
        // Fails early when the seed has no matching orders that day, so the check below always
        // compares real rows.
        assertTrue("seed has orders on $day", want.isNotEmpty())
        // Polls until the subtitle is the ISO day, the title is the total label followed by the
        // count, and every row is bound. For example, three orders give the label plus " 3".
        await("${want.size} orders of $day") {
            toolbar.subtitle == day.toString() && toolbar.title == "${activity.getString(R.string.total_orders)} ${want.size}" &&
                rows(R.id.rv_history).let { it.size == want.size && it.all { row -> row != null } }
        }
        // Reads five texts from each row: restaurant name, order number, amount, payment type and
        // taken time.
        val shown = rows(R.id.rv_history).map { row ->
            listOf(R.id.tv_restaurant_name, R.id.tv_history_order_number, R.id.tv_amount, R.id.tv_payment_type, R.id.tv_taken_time).map { row!!.text(it) }
        }
        // Expected rows are name, "№ " plus the code, the money-formatted total, the payment title
        // and created. Both sides are sorted by order number, so list order does not matter.
        assertEquals(want.map { listOf(s(it, "name"), "№ " + s(it, "order_code"), s(it, "total_price").toMoneyFormat(),
            activity.getString(s(it, "payment_id").getPaymentTitle()), s(it, "created")) }.sortedBy { it[1] }, shown.sortedBy { it[1] })
        // No error panel may remain after a successful load.
        assertFalse(shown(R.id.tv_retry))
    }

    /**
     * The toolbar's date action opens the picker, and pickDate then sets the day.
     */
    private fun pickDay(day: LocalDate) = pickDate({ toolbar.menu.performIdentifierAction(R.id.menu_data_picker, 0) }, day)

    @Test
    fun hubLinksToTheListsAndTheReports() {
        openHistory(SINGLE)
        // Four links. Both report links go to the same destination and differ only in the
        // key_canceled argument.
        for ((link, dest, canceled) in listOf(Triple(R.id.tv_closed_orders, R.id.closed_history_fragment, false),
            Triple(R.id.tv_canceled_orders, R.id.canceled_history_fragment, false),
            Triple(R.id.tv_closed_orders_report, R.id.reports_fragment, false),
            Triple(R.id.tv_canceled_orders_report, R.id.reports_fragment, true))) {
            click(link)
            at(dest)
            // A missing argument counts as false, which is what the two list links expect.
            assertEquals(canceled, nav.currentBackStackEntry?.arguments?.getBoolean("key_canceled") ?: false)
            activity.onBackPressed()
            await("hub again") { shown(R.id.tv_closed_orders) }
        }
    }

    @Test
    fun closedOrdersOfTheGroupOpenOnTodayAndReloadForThePickedDay() {
        openHistory(GROUP)
        click(R.id.tv_closed_orders)
        assertDay(GROUP, false, today)
        // Yesterday. The seed must hold group orders on that day for assertDay to pass.
        pickDay(today.minusDays(1))
        assertDay(GROUP, false, today.minusDays(1))
    }

    @Test
    fun closedOrdersShowTheErrorPanelAndRetry() {
        openHistory(SINGLE)
        val token = pref.token
        pref.token = "expired-token"
        click(R.id.tv_closed_orders)
        await("error panel") { shown(R.id.tv_retry) && text(R.id.tv_error_text) == activity.getString(R.string.user_un_authorized) }
        // The real token is restored before retry, so only the first load fails.
        pref.token = token
        click(R.id.tv_retry)
        assertDay(SINGLE, false, today)
    }

    @Test
    fun historyListsWithTheServerDownShowTheErrorPanel() {
        openHistory(GROUP)
        // With the down flag set, requests fail. awaitPast moves the main looper's clock forward,
        // so any pauses before retries pass.
        backend.down = true
        click(R.id.tv_closed_orders)
        awaitPast("closed error panel") { shown(R.id.tv_retry) && text(R.id.tv_error_text) == unknownError }
        // Returns to the hub through the dispatcher; the canceled list must then fail the same
        // way.
        activity.onBackPressedDispatcher.onBackPressed()
        await("history hub") { shown(R.id.tv_canceled_orders) }
        click(R.id.tv_canceled_orders)
        awaitPast("canceled error panel") { shown(R.id.tv_retry) && text(R.id.tv_error_text) == unknownError }
        // Once the server is up again, retry on the canceled list must load today's canceled
        // orders.
        backend.down = false
        click(R.id.tv_retry)
        assertDay(GROUP, true, today)
    }

    @Test
    fun canceledOrdersOfARestaurantOpenOnTodayAndReloadForThePickedDay() {
        openHistory(SINGLE)
        click(R.id.tv_canceled_orders)
        assertDay(SINGLE, true, today)
        // Two days back. The seed must hold this restaurant's canceled orders on that day.
        pickDay(today.minusDays(2))
        assertDay(SINGLE, true, today.minusDays(2))
    }

    @Test
    fun canceledOrdersShowTheServersRefusalAndRetry() {
        openHistory(GROUP)
        backend.account(GROUP).addProperty("role", 2)
        click(R.id.tv_canceled_orders)
        await("error panel") { shown(R.id.tv_retry) && text(R.id.tv_error_text) == "Этот запрос только для группы ресторанов" }
        // Role 1 restores the group account, so the retry succeeds.
        backend.account(GROUP).addProperty("role", 1)
        click(R.id.tv_retry)
        assertDay(GROUP, true, today)
    }

    /**
     * Opens the first closed row of the single restaurant and returns the seed order with the same
     * code. single throws unless exactly one of today's closed orders carries that code.
     */
    private fun openDetailOfFirstClosedOrder(): JsonObject {
        openHistory(SINGLE)
        click(R.id.tv_closed_orders)
        await("rows") { rows(R.id.rv_history).firstOrNull() != null }
        // The row shows the code after "№ ", which is stripped so it matches the seed value.
        val code = rows(R.id.rv_history)[0]!!.text(R.id.tv_history_order_number).removePrefix("№ ")
        rows(R.id.rv_history)[0]!!.performClick()
        at(R.id.history_detail_fragment)
        return orders(SINGLE, false, today).single { s(it, "order_code") == code }
    }

    private fun assertDetail(order: JsonObject, lines: List<String>) {
        // The title must be "№ " plus the code, and the row count must equal the expected lines
        // before the texts are compared.
        await("detail of ${s(order, "order_code")}") { toolbar.title == "№ ${s(order, "order_code")}" && rows(R.id.rv_order_history_detail).size == lines.size }
        // The total line is the total label, the money-formatted price and the currency label,
        // joined by single spaces.
        assertEquals("${activity.getString(R.string.total)} ${s(order, "total_price").toMoneyFormat()} ${activity.getString(R.string.sum)}",
            text(R.id.tv_order_code_sum))
        assertEquals(lines, rows(R.id.rv_order_history_detail).map { it!!.text(R.id.tv_product_name) })
    }

    @Test
    fun historyDetailShowsCodeTotalAndProductLines() {
        val order = openDetailOfFirstClosedOrder()
        // Each product line is the quantity, then "x ", then the name; quantity 2 gives "2x "
        // followed by the name.
        assertDetail(order, order.getAsJsonArray("products").map { it.asJsonObject }.map { "${s(it, "quantity")}x ${s(it, "name")}" })
    }

    @Test
    fun historyDetailOfAnOrderWithoutProductLinesShowsNone() {
        // Sets products to JSON null on each object orders returns for today. The detail must then
        // show no lines.
        orders(SINGLE, false, today).forEach { it.add("products", JsonNull.INSTANCE) }
        assertDetail(openDetailOfFirstClosedOrder(), emptyList())
    }

    // ---- reports ----

    private val ui = DateTimeFormatter.ofPattern("dd-MM-yyyy")

    /** A total of the report screen (its ids repeat inside the day cards, so only direct children count). */
    private fun total(id: Int) = ((view(R.id.tv_interval)!!.parent as ViewGroup).let { p -> (0 until p.childCount).map { p.getChildAt(it) } }
        .first { it.id == id } as TextView).str()

    /**
     * The four report totals in order: amount, order count, cash count and online count.
     */
    private fun totals() = listOf(R.id.tv_total_amount, R.id.tv_total_count, R.id.tv_total_cash_count, R.id.tv_total_online_count).map { total(it) }

    /**
     * Adds the prices as BigDecimal so the sum carries no float error, then converts to Double for
     * toMoneyFormat.
     */
    private fun sum(list: List<JsonObject>) = list.fold(BigDecimal.ZERO) { a, o -> a + BigDecimal(s(o, "total_price")) }.toDouble().toMoneyFormat()

    /**
     * Payment id 18 counts as cash and every other id as online. For example, five orders with two
     * cash give count 5, cash 2 and online 3.
     */
    private fun expectedTotals(list: List<JsonObject>) = list.count { s(it, "payment_id") == "18" }
        .let { cash -> listOf(sum(list), "${list.size}", "$cash", "${list.size - cash}") }

    /** The screen shows the totals and one card per day of the stand-in's orders in that range. */
    private fun assertReport(user: String, canceled: Boolean, from: LocalDate, to: LocalDate) {
        val want = orders(user, canceled, from, to)
        // Days are keyed by the first ten characters of created, the same text each card shows in
        // its date field.
        val days = want.groupBy { s(it, "created").take(10) }
        // waitFor returns false instead of failing, so the message below can show both the wanted
        // and the shown values.
        val done = AppLauncher.waitFor { totals() == expectedTotals(want) && rows(R.id.rv_reports).size == days.size }
        assertTrue("report $from..$to: want ${expectedTotals(want)}, ${days.size} days; shown ${totals()}, ${rows(R.id.rv_reports).size}; ${texts()}", done)
        // The interval shows both ends in dd-MM-yyyy, joined by a space, a dash and a space.
        assertEquals("${from.format(ui)} - ${to.format(ui)}", text(R.id.tv_interval))
        // Only laid-out cards are checked. getValue throws if a card shows a day that has no
        // expected orders.
        val cards = rows(R.id.rv_reports).filterNotNull()
        assertTrue(cards.isNotEmpty())
        fun line(label: Int, value: Any) = "${activity.getString(label)} $value"
        for (card in cards) {
            val day = days.getValue(card.text(R.id.tv_report_date))
            val cash = day.count { s(it, "payment_id") == "18" }
            // Each card has four lines, each a label and a value, counting that day's orders only.
            assertEquals(listOf(line(R.string.amount_label, sum(day)), line(R.string.orders_count, day.size),
                line(R.string.pay_cash, cash), line(R.string.pay_online, day.size - cash)),
                listOf(R.id.tv_total_amount, R.id.tv_total_count, R.id.tv_cash_count, R.id.tv_online_count).map { card.text(it) })
        }
    }

    private fun openFilter() {
        // The filter sits in a drawer, so its slide is run by hand.
        click(R.id.fab_filter)
        slide(view(R.id.drawer_layout) as DrawerLayout)
    }

    /**
     * Texts of the start and end fields, in the same dd-MM-yyyy form as the ui pattern.
     */
    private fun range() = listOf(text(R.id.tv_start_date), text(R.id.tv_end_date))

    @Test
    fun closedReportOpensOnTodayAndOnlyApplyLoadsTheChosenRange() {
        openHistory(SINGLE)
        click(R.id.tv_closed_orders_report)
        assertReport(SINGLE, false, today, today)
        openFilter()
        // with(MONDAY) stays within the current ISO week, so on a Sunday it goes back six days.
        val monday = today.with(DayOfWeek.MONDAY)
        val lastMonth = today.minusMonths(1)
        // Each preset must set both fields at once: yesterday for evenings, this week up to today,
        // all of last week, this month up to today, all of last month, and today.
        for ((preset, from, to) in listOf(Triple(R.id.switch_evenings, today.minusDays(1), today.minusDays(1)),
            Triple(R.id.switch_current_week, monday, today), Triple(R.id.switch_last_week, monday.minusDays(7), monday.minusDays(1)),
            Triple(R.id.switch_current_month, today.withDayOfMonth(1), today),
            Triple(R.id.switch_last_month, lastMonth.withDayOfMonth(1), lastMonth.withDayOfMonth(lastMonth.lengthOfMonth())),
            Triple(R.id.switch_today, today, today))) {
            click(preset)
            // Only the fields change here; no report is loaded yet.
            assertEquals(listOf(from.format(ui), to.format(ui)), range())
        }
        val from = today.minusDays(30)
        pickDate({ click(R.id.tv_start_date) }, from)
        pickDate({ click(R.id.tv_end_date) }, today)
        assertEquals(listOf(from.format(ui), today.format(ui)), range())
        // Before apply, the totals still show today's report, so choosing dates alone loads
        // nothing.
        assertEquals(expectedTotals(orders(SINGLE, false, today)), totals())
        click(R.id.btn_apply)
        // Apply loads a thirty-one day range, since both ends are included.
        assertReport(SINGLE, false, from, today)
    }

    @Test
    fun canceledReportOfTheGroupOpensOnToday() {
        openHistory(GROUP)
        click(R.id.tv_canceled_orders_report)
        assertReport(GROUP, true, today, today)
    }

    @Test
    fun reportShowsTheServersRefusal() {
        openHistory(GROUP)
        click(R.id.tv_closed_orders_report)
        assertReport(GROUP, false, today, today)
        openFilter()
        // Today is still the start, so an end of yesterday gives an inverted range.
        pickDate({ click(R.id.tv_end_date) }, today.minusDays(1))
        click(R.id.btn_apply)
        // The server's refusal is shown as text.
        awaitText("Начало периода позже конца")
        // The totals keep today's values, because the refused request replaced nothing.
        assertEquals(expectedTotals(orders(GROUP, false, today)), totals())
    }
}
