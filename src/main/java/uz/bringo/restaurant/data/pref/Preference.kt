/*
 * Keeps the session and settings in one private SharedPreferences file, one key per field. String
 * reads turn a missing value into an empty string, and string writes store null as empty, so
 * string callers never get null. Role, volume and push use typed keys with their own defaults.
 * logOut removes only the keys in SESSION_KEYS.
 */
package uz.bringo.restaurant.data.pref

import android.content.Context
import android.content.SharedPreferences

private const val PREF_NAME = "bringo_restaurant"
private const val TOKEN = "token"
private const val USER_NAME = "user_name"
private const val ROLE = "role"
private const val MANUFACTURER_NAME = "manufacturer_name"
private const val STATUS = "status"
private const val START_WORK = "start_work"
private const val FINISH_WORK = "finish_work"
private const val ID = "id"
private const val BRANCH_NAME = "branch_name"
private const val VOLUME = "volume"
private const val PUSH_ON = "push_on"

/**
 * These are the keys logOut removes. VOLUME and PUSH_ON are not listed, so those two settings
 * outlive a sign-out.
 */
private val SESSION_KEYS = arrayOf(
    TOKEN, USER_NAME, ROLE, MANUFACTURER_NAME, STATUS, START_WORK, FINISH_WORK, ID, BRANCH_NAME
)

class Preference(context: Context) : IPreference {

    private val pref: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private fun string(key: String) = pref.getString(key, "") ?: ""

    // apply() updates the in-memory copy at once and writes to disk later, so a read right after a
    // put already sees the new value.
    private fun put(key: String, value: String?) = pref.edit().putString(key, value ?: "").apply()

    override fun getToken() = string(TOKEN)

    override fun setToken(token: String?) = put(TOKEN, token)

    override fun getUserName() = string(USER_NAME)

    override fun setUserName(userName: String?) = put(USER_NAME, userName)

    // Returns 0 when no role has been stored, which is neither of the two role values the
    // interface documents.
    override fun getRole() = pref.getInt(ROLE, 0)

    override fun setRole(role: Int) = pref.edit().putInt(ROLE, role).apply()

    override fun getManufacturerName() = string(MANUFACTURER_NAME)

    override fun setManufacturerName(manufacturerName: String?) = put(MANUFACTURER_NAME, manufacturerName)

    override fun getStatus() = string(STATUS)

    override fun setStatus(status: String?) = put(STATUS, status)

    override fun getStartWork() = string(START_WORK)

    override fun setStartWork(startWork: String?) = put(START_WORK, startWork)

    override fun getFinishWork() = string(FINISH_WORK)

    override fun setFinishWork(finishWork: String?) = put(FINISH_WORK, finishWork)

    override fun getId() = string(ID)

    override fun setId(id: String?) = put(ID, id)

    override fun getBranchName() = string(BRANCH_NAME)

    override fun setBranchName(branchName: String?) = put(BRANCH_NAME, branchName)

    // Defaults to 1f until a volume is stored. Push, below, defaults to on.
    override fun getVolume() = pref.getFloat(VOLUME, 1f)

    override fun setVolume(volume: Float) = pref.edit().putFloat(VOLUME, volume).apply()

    override fun isPushOn() = pref.getBoolean(PUSH_ON, true)

    override fun setPushOn(pushOn: Boolean) = pref.edit().putBoolean(PUSH_ON, pushOn).apply()

    // All removals go through one editor and one apply, so the session keys are cleared as a
    // single batch.
    override fun logOut() {
        val editor = pref.edit()
        SESSION_KEYS.forEach { editor.remove(it) }
        editor.apply()
    }
}
