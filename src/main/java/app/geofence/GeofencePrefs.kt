package app.geofence

import android.content.Context
import android.content.SharedPreferences

/**
 * Geofence state kept in the SharedPreferences file "obsalio_geofence". GeofenceManager reads its
 * enable flag from [preferences]; nothing in the app writes that flag.
 */
internal class GeofencePrefs(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Records whether the control region was requested by the last registration. */
    fun setControlAdded(added: Boolean) {
        preferences.edit().putBoolean(KEY_CONTROL_ADDED, added).apply()
    }

    private companion object {
        const val PREFS_NAME = "obsalio_geofence"
        const val KEY_CONTROL_ADDED = "controlAdded"
    }
}
