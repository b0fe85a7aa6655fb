/*
 * Exercises the orders list and the order detail screen against the test backend. Each test signs
 * in as the single or group account and waits for rows in the RecyclerView. It opens an order by
 * clicking its row, then presses accept, cancel or ready, and checks both the screen and the
 * backend's JSON. The row helpers map adapter positions to order codes and section titles, so
 * tests can find rows and check their order by code. Some tests edit backend state directly
 * (removing orders, changing a status, setting `down`) to steer what the app receives.
 */
package uz.bringo.restaurant

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.data.repo.model.OrderTypeTitle
import uz.bringo.restaurant.extension.toMoneyFormat
import uz.bringo.restaurant.ui.drawer.DrawerFragment
import uz.bringo.restaurant.ui.drawer.adapter.AllOrderAdapter
import uz.bringo.restaurant.ui.drawer.adapter.AllOrderVH
import uz.bringo.restaurant.ui.drawer.adapter.CompletedOrderVH
import uz.bringo.restaurant.ui.drawer.adapter.OnOrderItemClickListener

class OrdersTest : AppTest() {

    /**
     * Unlike `rows`, this cast is not a safe cast, so it throws when the list view is not on
     * screen.
     */
    private val list get() = view(R.id.rv) as RecyclerView

    /**
     * Yields an empty list while the view, its adapter or the adapter type is not yet in place, so
     * `await` can poll `codes()` during loading without throwing.
     */
    private val rows get() = ((view(R.id.rv) as? RecyclerView)?.adapter as? AllOrderAdapter)?.currentList.orEmpty()

    /**
     * A row is either an Order or a section title; a title adds its name, such as "Недавно
     * завершенные", so tests can check where sections fall among the codes. A row of any other
     * type makes the cast throw.
     */
    private fun codes() = rows.map { (it as? Order)?.orderCode ?: (it as OrderTypeTitle).name }

    /**
     * A missing code gives index -1, no holder is found and `!!` throws, so callers wait for the
     * code first; only holders that are currently laid out are found.
     */
    private fun row(code: String) = list.findViewHolderForAdapterPosition(codes().indexOf(code))!!

    /**
     * Returns once the detail screen shows the total label and the header "№ <code>" for this
     * order, not an earlier one.
     */
    private fun openOrder(code: String) {
        await("row $code") { codes().contains(code) }
        row(code).itemView.performClick()
        await("detail of $code") { shown(R.id.tv_label_total) && text(R.id.tv_order_code) == "№ $code" }
    }

    /**
     * Goes back from the detail screen and waits until the list view is shown again.
     */
    private fun reload() {
        activity.onBackPressedDispatcher.onBackPressed()
        await("orders list") { shown(R.id.rv) }
    }

    /**
     * Idling the main looper runs the work the click posts before the next step, such as the next
     * dialog appearing.
     */
    private fun answer(button: Int) {
        (dialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listShowsNewThenPreparationThenRecentlyFinishedForEachRole() {
        // Today's history order 9301 counts as recently finished when the clock is within hours of it.
        synchronized(backend) { backend.state().getAsJsonArray("orders").remove(backend.order("4101")) }
        signIn(SINGLE)
        await("orders") { codes().isNotEmpty() }
        // New orders 9401 and 9402 come first in either order. Order 9403, in preparation, and
        // then the finished-section title follow. Finished orders 9404 and 9405 come last in
        // either order.
        assertEquals(setOf("9401", "9402"), codes().subList(0, 2).toSet())
        assertEquals(listOf("9403", "Недавно завершенные"), codes().subList(2, 4))
        assertEquals(setOf("9404", "9405"), codes().subList(4, 6).toSet())
        val newRow = row("9401") as AllOrderVH
        // Row code 9401 belongs to backend order id 4001; its price must show as the backend's
        // `total_price` passed through toMoneyFormat.
        assertEquals(backend.order("4001").get("total_price").asString.toMoneyFormat(), newRow.totalPrice.text)
        assertEquals("Срочно", newRow.tvOrderType.text)
        assertTrue(newRow.ivNewOrder.isShown)
        val cooking = row("9403") as AllOrderVH
        assertFalse(cooking.ivNewOrder.isShown)
        assertTrue(cooking.tvProgressText.isShown)
        // Finished orders are drawn by a different view holder type than active ones.
        assertTrue(row("9405") is CompletedOrderVH)

        // Empties the backend's orders, then calls onRefresh on the drawer fragment directly so
        // the list fetches again and shows the empty state.
        backend.state().getAsJsonArray("orders").removeAll { true }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        (host.childFragmentManager.primaryNavigationFragment as DrawerFragment).onRefresh()
        await("no orders") { shown(R.id.tv_no_orders) }
    }

    @Test
    fun groupAccountReadsTheGroupPaths() {
        // The group account must show its own orders 7301–7303 and none of the single account's
        // orders.
        signIn(GROUP)
        await("orders") { codes().isNotEmpty() }
        assertTrue(codes().containsAll(listOf("7301", "7302", "7303")))
        assertFalse(codes().contains("9401"))
    }

    @Test
    fun recycledRowKeepsItsTypeLabel() {
        // Builds the adapter outside any activity. It binds one holder first to an Order parsed
        // from "{}" and then to one with `order_with_time` "1". This checks that rebinding shows
        // the type label that a previous bind hid.
        val context = RuntimeEnvironment.getApplication()
        val adapter = AllOrderAdapter(context, object : OnOrderItemClickListener {
            override fun onClick(order: Order) {}
        })
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        adapter.submitList(listOf("{}", "{\"order_with_time\": \"1\"}").map { Gson().fromJson(it, Order::class.java) })
        // The view type is taken from position 0 and reused for position 1, just as a recycled
        // holder would be.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as AllOrderVH
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.tvOrderType.visibility)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.tvOrderType.visibility)
        assertEquals("На время", holder.tvOrderType.text)
    }

    @Test
    fun detailShowsTheOrderAndBackReturnsToTheList() {
        // In the group account the detail screen shows the branch name (branch 101 for order 7301)
        // and item lines starting with "2x ".
        signIn(GROUP)
        openOrder("7301")
        assertEquals("Click", text(R.id.tv_payment_type))
        assertEquals("Без лука, пожалуйста", text(R.id.tv_user_comment))
        assertTrue(shown(R.id.tv_restaurant))
        assertEquals(backend.branch("101").get("name").asString, text(R.id.tv_restaurant))
        assertTrue(texts().any { it.startsWith("2x ") })
        reload()
    }

    @Test
    fun acceptConfirmsTheOrderAndTheListDropsItsNewBadge() {
        // Accepting 9402 sets `restoran_confirm` to "1" on the backend and removes the new-order
        // badge from its row. Order 4001's status is then changed to "2" while its detail is open,
        // so accepting it is refused with "Заказ уже отменён" and the button stays.
        signIn(SINGLE)
        openOrder("9402")
        assertFalse(shown(R.id.tv_restaurant))
        click(R.id.btn_order_confirm)
        await("orders list") { shown(R.id.rv) && codes().contains("9402") && !shown(R.id.btn_order_confirm) }
        assertEquals("1", backend.order("4002").get("restoran_confirm").asString)
        await("confirmed row") { !(row("9402") as AllOrderVH).ivNewOrder.isShown }

        openOrder("9401")
        backend.order("4001").addProperty("status", "2")
        click(R.id.btn_order_confirm)
        awaitText("Заказ уже отменён")
        assertTrue(shown(R.id.btn_order_confirm))
    }

    @Test
    fun cancelRemovesTheChosenLinesOnlyWhenSomeAreTicked() {
        signIn(SINGLE)
        openOrder("9401")
        click(R.id.btn_order_cancel)
        answer(DialogInterface.BUTTON_POSITIVE)
        await("no confirm dialog") { dialog() == null }
        assertEquals("1", backend.order("4001").get("status").asString)

        click(R.id.btn_order_cancel)
        val choice = dialog() as AlertDialog
        choice.listView.performItemClick(choice.listView, 0, 0)
        choice.listView.performItemClick(choice.listView, 2, 2)
        answer(DialogInterface.BUTTON_POSITIVE)
        answer(DialogInterface.BUTTON_POSITIVE)
        await("orders list") { shown(R.id.rv) && !codes().contains("9401") }
        val order = backend.order("4001")
        assertEquals("2", order.get("status").asString)
        assertEquals("1", order.get("restoran_cancel").asString)
        // After the cancel, the backend keeps only product 60012, sets status "2" and sets
        // `restoran_cancel` to "1".
        assertEquals(listOf("60012"), order.getAsJsonArray("products").map { it.asJsonObject.get("id").asString })
    }

    @Test
    fun listAcceptAndCancelWithTheServerDownEndInTheUnknownError() {
        // With `down` set, accepting must show the unknown error. The test waits for it to go away
        // before cancelling, so the second check sees a new error. The backend is brought up only
        // for `reload`, then taken down again to check the list refresh.
        signIn(SINGLE)
        openOrder("9401")
        backend.down = true
        click(R.id.btn_order_confirm)
        awaitPast("accept error") { texts().contains(unknownError) }
        awaitPast("accept error gone") { !texts().contains(unknownError) }
        click(R.id.btn_order_cancel)
        (dialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        answer(DialogInterface.BUTTON_POSITIVE)
        answer(DialogInterface.BUTTON_POSITIVE)
        awaitPast("cancel error") { dialog() == null && texts().contains(unknownError) }
        assertTrue(shown(R.id.btn_order_cancel))
        backend.down = false
        reload()
        backend.down = true
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        (host.childFragmentManager.primaryNavigationFragment as DrawerFragment).onRefresh()
        awaitPast("list error") { texts().contains(unknownError) }
    }

    @Test
    fun readyWaitsForHalfTheCookTimeThenMarksTheOrderReady() {
        // A freshly accepted 9402 shows a countdown with the ready button disabled. Order 9403,
        // already in preparation, has the button enabled. Marking it ready moves it below the
        // finished-section title, hides its progress and sets `is_ready` to "1".
        signIn(SINGLE)
        openOrder("9402")
        click(R.id.btn_order_confirm)
        await("orders list") { shown(R.id.rv) }
        openOrder("9402")
        await("countdown") { shown(R.id.tv_ready_info) }
        assertFalse(view(R.id.btn_order_ready)!!.isEnabled)
        reload()

        openOrder("9403")
        assertTrue(view(R.id.btn_order_ready)!!.isEnabled)
        click(R.id.btn_order_ready)
        await("9403 among the finished") { shown(R.id.rv) && codes().indexOf("9403") > codes().indexOf("Недавно завершенные") }
        assertFalse((row("9403") as AllOrderVH).progress.isShown)
        assertEquals("1", backend.order("4003").get("is_ready").asString)
    }
}
