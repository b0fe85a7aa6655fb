/*
 * Covers the drawer and the settings screens. It checks navigation through the drawer menu and the
 * header status switch with its pause dialog. It also checks the restaurant mode dialog, for the
 * single account's own branch and for any group branch, and the volume and push settings. Dialog
 * helpers wait for the newest showing dialog that differs from one passed in, so a dialog opened
 * from another one is not mistaken for its parent. `fields` and `expected` turn the dialog and a
 * backend branch into the same four strings, so they can be compared directly.
 */
package uz.bringo.restaurant

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppTest() {

    /**
     * Returns the DrawerLayout so a caller can later check that it closed.
     */
    private fun openDrawer() = (view(R.id.drawer_layout) as DrawerLayout).also {
        it.openDrawer(GravityCompat.START)
        slide(it)
        assertTrue("drawer open", it.isDrawerOpen(GravityCompat.START))
    }

    /**
     * `performIdentifierAction` runs the menu item as if tapped, after the drawer is open.
     */
    private fun choose(item: Int) {
        openDrawer()
        (view(R.id.nav_view) as NavigationView).menu.performIdentifierAction(item, 0)
    }

    private fun openSettings(user: String) {
        signIn(user)
        choose(R.id.nav_settings)
        await("settings") { shown(R.id.tv_restaurant_mode) }
    }

    /**
     * The reified type makes the check test the dialog's class. `previous` excludes a dialog
     * already on screen, such as the mode dialog when waiting for the time picker it opens.
     */
    private inline fun <reified T : Dialog> awaitDialog(previous: Dialog? = null): T {
        await("${T::class.simpleName}") { (ShadowDialog.getLatestDialog() as? T)?.takeIf { it.isShowing && it !== previous } != null }
        return ShadowDialog.getLatestDialog() as T
    }

    /**
     * Picks out the mode dialog by its `tv_restaurant_name` view, since other AlertDialogs can
     * also be the latest.
     */
    private fun awaitModeDialog(previous: Dialog? = null): AlertDialog {
        await("restaurant mode dialog") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it !== previous }
                ?.findViewById<TextView>(R.id.tv_restaurant_name) != null
        }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Name, status text, start and end as the restaurant mode dialog shows them. */
    private fun fields(d: Dialog) = listOf(R.id.tv_restaurant_name, R.id.tv_restaurant_status,
        R.id.et_restaurant_start_time, R.id.et_restaurant_end_time).map { d.findViewById<TextView>(it).text.toString() }

    /**
     * Status "1" maps to the open string and any other value to the closed one. Times are cut to
     * five characters, so "23:30:00" shows as "23:30".
     */
    private fun expected(branch: com.google.gson.JsonObject) = listOf(branch["name"].asString,
        activity.getString(if (branch["status"].asString == "1") R.string.restaurant_open else R.string.restaurant_close),
        branch["work_start"].asString.take(5), branch["work_finish"].asString.take(5))

    /**
     * The time field is opened by a touch-down event rather than a click. The test waits for the
     * picker to close so the dialog's field is updated before saving.
     */
    private fun pickTime(d: Dialog, field: Int, hour: Int, minute: Int) {
        d.findViewById<EditText>(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val picker = awaitDialog<TimePickerDialog>(d)
        picker.updateTime(hour, minute)
        picker.getButton(BUTTON_POSITIVE).performClick()
        await("picked time") { !picker.isShowing }
    }

    /**
     * `performClick` toggles the status switch, so each save with `switchStatus` flips the current
     * status.
     */
    private fun save(d: AlertDialog, switchStatus: Boolean) {
        if (switchStatus) d.findViewById<CompoundButton>(R.id.switch_restaurant_mode).performClick()
        d.getButton(BUTTON_POSITIVE).performClick()
    }

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    @Test
    fun drawerShowsTheManufacturerAndOpensItsItems() {
        signIn(GROUP)
        openDrawer()
        val header = (view(R.id.nav_view) as NavigationView).getHeaderView(0)
        assertEquals(backend.account(GROUP)["manu_name"].asString,
            header.findViewById<TextView>(R.id.tv_manufacturer_name).text.toString())
        for ((item, screen) in listOf(R.id.nav_history to R.id.tv_closed_orders,
            R.id.nav_stop_list to R.id.rv_branch, R.id.nav_settings to R.id.tv_restaurant_mode)) {
            choose(item)
            await("screen of ${activity.resources.getResourceEntryName(item)}") { shown(screen) && !shown(R.id.drawer_layout) }
            activity.onBackPressed()
            at(R.id.nav_drawer_fragment)
        }
        val again = openDrawer()
        (view(R.id.nav_view) as NavigationView).menu.performIdentifierAction(R.id.nav_drawer_fragment, 0)
        slide(again)
        assertFalse("drawer closed", again.isDrawerOpen(GravityCompat.START))
        at(R.id.nav_drawer_fragment)
        assertTrue(shown(R.id.rv))
    }

    @Test
    fun headerSwitchPausesThroughTheDialogAndSendsNothing() {
        signIn(SINGLE)
        // A deep copy is taken because the backend mutates its live JSON; comparing against the
        // copy at the end shows that no request changed any branch.
        val branches = backend.state()["branches"].deepCopy()
        val toolbar = view(R.id.toolbar) as Toolbar
        // Switching the status off turns the toolbar red, shows the "off" title and opens the
        // pause dialog.
        click(R.id.switch_status)
        assertEquals(color(R.color.red_350), (toolbar.background as ColorDrawable).color)
        assertEquals(activity.getString(R.string.off), text(R.id.status_title))
        at(R.id.on_pause_dialog)
        val pause = awaitDialog<Dialog>()
        fun chip(id: Int) = pause.findViewById<CompoundButton>(id)
        chip(R.id.chip_running_late).performClick()
        // The chips act as single choice: checking the second unchecks the first.
        chip(R.id.chip_even_state).performClick()
        assertEquals(listOf(false, true), listOf(chip(R.id.chip_running_late).isChecked, chip(R.id.chip_even_state).isChecked))
        chip(R.id.chip_other).performClick()
        val prompt = awaitDialog<AlertDialog>(pause)
        prompt.findViewById<EditText>(R.id.et_other_reason).setText("Нет газа")
        prompt.getButton(BUTTON_POSITIVE).performClick()
        await("other reason") { pause.findViewById<TextView>(R.id.tv_other_reason).let { it.isShown && it.text.toString() == "Нет газа" } }
        chip(R.id.chip_hour).performClick()
        assertTrue(chip(R.id.chip_hour).isChecked)
        chip(R.id.chip_select).performClick()
        val picker = awaitDialog<DatePickerDialog>(pause)
        picker.updateDate(2030, 0, 9)
        picker.getButton(BUTTON_POSITIVE).performClick()
        // The date shows day before month with the month counted from 1, so month index 0 appears
        // as 1.
        await("picked date") { pause.findViewById<TextView>(R.id.tv_other_how_much).text.toString() == "9.1.2030" }
        pause.findViewById<TextView>(R.id.btn_cancel).performClick()
        at(R.id.nav_drawer_fragment)
        click(R.id.switch_status)
        // Switching back on restores the primary toolbar color and the "on" title. Because the
        // pause was cancelled, the branches must be unchanged.
        assertEquals(color(R.color.colorPrimary), (toolbar.background as ColorDrawable).color)
        assertEquals(activity.getString(R.string.on), text(R.id.status_title))
        assertEquals(branches, backend.state()["branches"])
    }

    @Test
    fun ownRestaurantModeSendsOnlyWhatChangedAndStoresIt() {
        // The first save picks 10:15 as the start and toggles status to "0". Both are stored on
        // the backend and in `pref`, while the finish time stays "23:30:00".
        openSettings(SINGLE)
        val branch = backend.branch(pref.id)
        click(R.id.tv_restaurant_mode)
        var d = awaitModeDialog()
        assertEquals(expected(branch), fields(d))
        pickTime(d, R.id.et_restaurant_start_time, 10, 15)
        save(d, switchStatus = true)
        await("hours and status stored") {
            branch["work_start"].asString == "10:15:00" && branch["status"].asString == "0" &&
                pref.startWork == "10:15:00" && pref.status == "0"
        }
        assertEquals(listOf("23:30:00", "23:30:00"), listOf(branch["work_finish"].asString, pref.finishWork))

        click(R.id.tv_restaurant_mode)
        d = awaitModeDialog(d)
        assertEquals(expected(branch), fields(d))
        branch.addProperty("work_finish", "21:00:00") // changed elsewhere: unchanged hours must not be sent
        save(d, switchStatus = true)
        await("status stored") { branch["status"].asString == "1" && pref.status == "1" }
        // The status toggled back to "1", and the backend's external 21:00 finish survived because
        // the unchanged hours were not sent.
        assertEquals("21:00:00", branch["work_finish"].asString)
    }

    @Test
    fun ownRestaurantModeShowsTheServersRefusal() {
        // Removing the branch from the account makes the server reply "Филиал не найден: <id>",
        // and `pref` keeps status "1".
        openSettings(SINGLE)
        click(R.id.tv_restaurant_mode)
        val d = awaitModeDialog()
        backend.account(SINGLE).getAsJsonArray("branches").remove(0)
        save(d, switchStatus = true)
        awaitText("Филиал не найден: ${pref.id}")
        assertEquals("1", pref.status)
    }

    @Test
    fun ownRestaurantModeWithTheServerDownShowsTheUnknownError() {
        // With the server down, saving shows the unknown error and leaves the stored status at
        // "1".
        openSettings(SINGLE)
        click(R.id.tv_restaurant_mode)
        val d = awaitModeDialog()
        backend.down = true
        save(d, switchStatus = true)
        awaitPast("save error") { texts().contains(unknownError) }
        assertEquals("1", pref.status)
    }

    @Test
    fun groupSetsAnyBranchsModeAndTheRowKeepsIt() {
        // The test waits until the last branch's holder is laid out, so every row can be read. The
        // row names must match the backend's branches in the account's order.
        openSettings(GROUP)
        click(R.id.tv_restaurant_mode)
        at(R.id.nav_restaurant_all_mode)
        val ids = backend.account(GROUP).getAsJsonArray("branches").map { it.asString }
        val rv = view(R.id.rv_branch) as RecyclerView
        await("${ids.size} branches") { rv.adapter?.itemCount == ids.size && rv.findViewHolderForAdapterPosition(ids.size - 1) != null }
        assertEquals(ids.map { backend.branch(it)["name"].asString },
            ids.indices.map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_branch_name).text.toString() })
        val branch = backend.branch(ids[2])
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        var d = awaitModeDialog()
        assertEquals(expected(branch), fields(d))
        // Holds the status expected after toggling: a branch with status "1" gives false, so its
        // saved status must no longer be "1".
        val open = branch["status"].asString != "1"
        pickTime(d, R.id.et_restaurant_end_time, 21, 30)
        save(d, switchStatus = true)
        await("branch stored") { branch["work_finish"].asString == "21:30:00" && (branch["status"].asString == "1") == open }
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        d = awaitModeDialog(d)
        // Reopening the same row must show the values just stored, not those from when the list
        // was loaded.
        assertEquals(expected(branch), fields(d))
    }

    @Test
    fun volumeAndPushSwitchAreStoredAndSurviveARestart() {
        openSettings(SINGLE)
        click(R.id.tv_volume_change)
        await("volume screen") { shown(R.id.sb_volume) }
        assertEquals((pref.volume * 100).toInt(), (view(R.id.sb_volume) as SeekBar).progress)
        assertEquals(pref.isPushOn, (view(R.id.switch_push) as CompoundButton).isChecked)
        (view(R.id.sb_volume) as SeekBar).progress = 40
        click(R.id.switch_push)
        assertEquals(0.4f, pref.volume, 0.001f)
        assertFalse(pref.isPushOn)

        activity.finish()
        start()
        await("orders list") { shown(R.id.rv) }
        choose(R.id.nav_settings)
        await("settings") { shown(R.id.tv_volume_change) }
        click(R.id.tv_volume_change)
        await("volume screen") { shown(R.id.sb_volume) }
        assertEquals(40, (view(R.id.sb_volume) as SeekBar).progress)
        assertFalse((view(R.id.switch_push) as CompoundButton).isChecked)
    }
}
