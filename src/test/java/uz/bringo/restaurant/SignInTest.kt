/*
 * Exercises sign-in, the start-up session check and log-out by driving the activity through view
 * ids, then checking the session kept in pref and what backend recorded. Tests change backend
 * records or set backend.down just before the step they target, so the steps before it still
 * succeed.
 */
package uz.bringo.restaurant

import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AppTest() {

    @Test
    fun storedTokenRunsTheSessionCheckAndOpensTheOrdersList() {
        // With a session already stored, the session check alone must lead past the login form to
        // the orders list.
        storeSession(GROUP)
        start()
        await("orders list") { shown(R.id.rv) }
        assertFalse(shown(R.id.btn_enter))
    }

    @Test
    fun rightPairStoresTheSessionAndOpensTheOrdersList() {
        signIn(SINGLE)
        assertEquals("navruz-token-5d72e0", pref.token)
        assertEquals(SINGLE, pref.userName)
        // The single-restaurant account is expected to sign in with role 2 and id "201". The
        // manufacturer and branch names only have to be non-empty.
        assertEquals(2, pref.role)
        assertEquals("201", pref.id)
        assertTrue(pref.manufacturerName.isNotEmpty())
        assertTrue(pref.branchName.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersErrorOnTheLoginScreen() {
        start()
        await { shown(R.id.btn_enter) }
        type(R.id.et_login, GROUP)
        type(R.id.et_password, "wrong")
        click(R.id.btn_enter)
        awaitText("Неверный логин")
        assertTrue(shown(R.id.btn_enter))
        // An empty token shows that the refused sign-in stored nothing.
        assertEquals("", pref.token)
    }

    @Test
    fun serverThatDropsEveryRequestEndsSignInAndSessionCheckWithAnError() {
        start()
        await { shown(R.id.btn_enter) }
        // This is set only after the login screen is up, so the sign-in request is what meets the
        // dropped server.
        backend.down = true
        type(R.id.et_login, GROUP)
        type(R.id.et_password, "group123")
        click(R.id.btn_enter)
        awaitPast("sign-in error") { texts().contains(unknownError) }
        assertEquals("", pref.token)

        // In the second half, a fresh start with a stored session meets the same dropped server
        // during the session check. Clearing down and pressing retry must then recover without
        // signing in again.
        activity.finish()
        storeSession(GROUP)
        start()
        awaitPast("session check error panel") { shown(R.id.tv_retry) }
        backend.down = false
        click(R.id.tv_retry)
        await("orders list") { shown(R.id.rv) }
    }

    @Test
    fun enterStaysDisabledWhileAFieldIsEmpty() {
        start()
        await { shown(R.id.btn_enter) }
        assertFalse(view(R.id.btn_enter)!!.isEnabled)
        type(R.id.et_login, GROUP)
        assertFalse(view(R.id.btn_enter)!!.isEnabled)
        type(R.id.et_password, "x")
        // Enter tracks both fields. It is off with both empty and with only the login filled. It
        // turns on once both are filled and goes off again when the login is cleared.
        assertTrue(view(R.id.btn_enter)!!.isEnabled)
        type(R.id.et_login, "")
        assertFalse(view(R.id.btn_enter)!!.isEnabled)
    }

    @Test
    fun sessionCheckSendsTheDeviceTokenToTheServer() {
        signIn(GROUP)
        // getToken returns an already completed task holding the token kept for this install, so
        // result can be read at once.
        val deviceToken = FirebaseMessaging.getInstance().token.result
        assertEquals(deviceToken, backend.pushToken(GROUP))
    }

    @Test
    fun accountThatIsNotActiveGetsTheErrorPanelWithRetry() {
        // Marking the account inactive makes the session check after sign-in end on the error
        // panel instead of the orders.
        backend.account(SINGLE).add("active", JsonPrimitive(false))
        signIn(SINGLE, toOrders = false)
        await("error panel") { shown(R.id.tv_retry) }
        assertFalse(shown(R.id.rv))
        backend.account(SINGLE).add("active", JsonPrimitive(true))
        click(R.id.tv_retry)
        await("orders list") { shown(R.id.rv) }
    }

    @Test
    fun unknownTokenLogsOutToTheLoginScreen() {
        storeSession(GROUP)
        pref.token = "expired-token"
        start()
        await("login screen") { shown(R.id.btn_enter) }
        assertEquals("", pref.token)
    }

    @Test
    fun logOutFromTheDrawerClearsTheSession() {
        signIn(GROUP)
        click(R.id.bt_logout)
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("login screen") { shown(R.id.btn_enter) }
        assertEquals("", pref.token)
        activity.finish()
        // A new start shows whether the cleared session was kept.
        start()
        await("login screen after a new start") { shown(R.id.btn_enter) }
    }
}
