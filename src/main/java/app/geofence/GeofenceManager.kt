/*
 * Keeps the OS geofence registrations in step with a list of regions, capped at the ones nearest
 * to the device. initialize turns the feature on and calls registerGeofences, which uses the
 * cached location or asks the fused client for the last known one, falling back to live updates
 * when none exists. With a location, reAddGeofences clears the geofences tied to the shared
 * broadcast PendingIntent. Only after that removal succeeds does addNearestRegions sort the
 * regions by distance to their border, register up to the limit, and add one exit-only control
 * region around the device when some regions are left out. Failures are reported through
 * LocationOperationResult.onFailure.
 */
package app.geofence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R
import java.util.Collections
import kotlin.math.abs

internal class GeofenceManager(private val context: Context) {
    /**
     * Records whether the control region was added and holds the stored enable flag read in
     * initialize.
     */
    private val prefs = GeofencePrefs(context)
    private val locationClient: FusedLocationProviderClient? = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Every add and remove goes through this one PendingIntent, so removing by it clears
     * everything this class registered. From Android 12 on, a mutability flag is required, and
     * FLAG_MUTABLE lets Play services fill in the geofence event extras.
     */
    private val pendingIntent: PendingIntent? = PendingIntent.getBroadcast(
        context,
        REQUEST_CODE_ADD,
        Intent(context, ObsalioGeofenceReceiver::class.java),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT
    )

    /**
     * Set only through updateLocation. It is the centre for sorting and for the control region,
     * and once set it makes later registerGeofences calls skip the location lookup.
     */
    private var lastLocation: Location? = null
    private var controlGeofenceEnabled = false
    /**
     * Largest number of template regions registered at once.
     */
    private var nearestRegionLimit = NEAREST_LIMIT

    fun initialize(
        context: Context,
        controlEnabled: Boolean,
        geofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        operationResult: LocationOperationResult
    ) {
        // The stored flag can switch control on even when the argument is false, but the early
        // return below means registration itself only happens when the argument is true.
        controlGeofenceEnabled = controlEnabled || prefs.preferences.getBoolean(ENABLE_GEOFENCE, false)
        if (!controlEnabled) {
            return
        }

        registerGeofences(geofenceList, logger, operationResult)
    }

    @SuppressLint("MissingPermission")
    private fun registerGeofences(
        geofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        operationResult: LocationOperationResult,
    ) {
        // The cached location lives as long as this instance, so only the first registration pays
        // for a location lookup.
        if (null == lastLocation) {
            locationClient?.lastLocation
                ?.addOnSuccessListener { handleLocation(operationResult, geofenceList, logger, it) }
                ?.addOnFailureListener { onLastLocationFailed(operationResult, it) }
        } else {
            reAddGeofences(geofenceList, logger, operationResult)
        }
    }

    private fun handleLocation(
        operationResult: LocationOperationResult,
        geofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        location: Location?
    ) {
        // The fused client can succeed with a null location, for example when no fix has been
        // cached yet. That case falls through to live updates.
        if (location != null) {
            updateLocation(location, operationResult)
            operationResult.prepareLocationEvent(lastLocation)
            reAddGeofences(geofenceList, logger, operationResult)
        } else {
            // Updates are requested every 10 s, and no faster than every 2 s, at high accuracy.
            // The callback receives this manager together with the original arguments.
            val locationRequest = LocationRequest.create().apply {
                interval = INTERVAL
                fastestInterval = FASTEST_INTERVAL
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            // Task success listeners run on the main thread by default, so this is normally the
            // main looper. On a thread without a looper, no updates are requested.
            val looper = Looper.myLooper()
            if (looper != null) {
                locationClient?.requestLocationUpdates(
                    locationRequest,
                    GeofenceLocationCallback(this, operationResult, geofenceList, logger),
                    looper
                )
            }
        }
    }

    private fun updateLocation(location: Location?, operationResult: LocationOperationResult) {
        // Out-of-range coordinates are ignored, leaving lastLocation and the result untouched.
        if (location != null && location.latitude in -90.0..90.0 && location.longitude in -180.0..180.0) {
            this.lastLocation = location
            operationResult.onLocationShouldBeSet(location)
        }
    }

    private fun reAddGeofences(
        geofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        operationResult: LocationOperationResult
    ) {
        if (controlGeofenceEnabled) {
            // The complete listener fires whether removal succeeded or failed. addNearestRegions
            // checks isSuccessful itself, and on failure onRemoveFailed also runs.
            removeGeofences({ task ->
                addNearestRegions(geofenceList, logger, operationResult, task)
            }, logger, operationResult)
        }
    }

    private fun removeGeofences(
        onCompleteListener: OnCompleteListener<Void>,
        logger: ObsalioLogger,
        operationResult: LocationOperationResult
    ) {
        try {
            val geofencingClient = LocationServices.getGeofencingClient(context)
            val addedPendingIntent = pendingIntent
            // With a null PendingIntent nothing is removed, and the add step is never reached.
            if (addedPendingIntent != null) {
                geofencingClient.removeGeofences(addedPendingIntent)
                    .addOnCompleteListener(onCompleteListener)
                    .addOnFailureListener { e -> onRemoveFailed(logger, operationResult, e) }
            }
        } catch (e: Exception) {
            operationResult.onFailure("Geofence removing was failed. Geofence monitoring cannot be removed. \n${e.localizedMessage}")
        }
    }

    private fun addNearestRegions(
        templateRegions: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        operationResult: LocationOperationResult,
        removeTask: Task<Void>
    ) {
        // If removal failed or the list is empty, nothing is registered, and any geofences already
        // removed stay removed.
        if (removeTask.isSuccessful && templateRegions.isNotEmpty()) {
            // Sorts the caller's list in place, nearest border first. Without a location it only
            // reports failure, and the selection below takes the first entries in their given
            // order.
            sortGeofences(templateRegions, operationResult)

            val regionList = when {
                // For example, 120 templates with a limit of 90 keep the 90 nearest, and because
                // 120 is over the limit a control region is also built.
                templateRegions.size <= nearestRegionLimit -> templateRegions
                else -> {
                    logger.i("Select nearest $nearestRegionLimit regions among total ${templateRegions.size} regions.")
                    templateRegions.subList(0, nearestRegionLimit)
                }
            }

            // The control region is only added when not all regions can be monitored
            if (templateRegions.size > nearestRegionLimit) {
                var controlRequest: GeofencingRequest? = null
                if (null == lastLocation) {
                    operationResult.onFailure("Controller region cannot be created because location is not known!", false)
                } else {
                    // Error is the distance from the device to a region's circle edge. Regions
                    // with errors of 50, 300 and 120 m give a 300 m control radius, so leaving it
                    // means the device may have moved toward a region that was not selected.
                    var largestLoiteringError = Float.MIN_VALUE
                    for (region: ObsalioGeofence in regionList) {
                        val regionLocation = Location("")
                        regionLocation.latitude = region.latitude
                        regionLocation.longitude = region.longitude

                        val error = abs(lastLocation!!.distanceTo(regionLocation) - region.radius)
                        if (error > largestLoiteringError) {
                            largestLoiteringError = error
                        }
                    }

                    val controllerGeofence = Geofence.Builder()
                        .setRequestId(GEOFENCE_REQUEST_ID)
                        .setCircularRegion(lastLocation!!.latitude, lastLocation!!.longitude, largestLoiteringError)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build()
                    // The control region is sent in its own request so that its success is logged
                    // as the control geofence.
                    controlRequest = GeofencingRequest.Builder()
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                        .addGeofence(controllerGeofence)
                        .build()
                }

                if (null != controlRequest) {
                    addGeofencingRequest(controlRequest, true, logger, operationResult)
                    // Stores whether a control region is now registered. Runs only when some
                    // regions were left out, so the stored value is not touched otherwise.
                    prefs.setControlAdded(true)
                } else {
                    prefs.setControlAdded(false)
                }
            }

            val geofenceList = mutableListOf<Geofence>()
            for (region: ObsalioGeofence in regionList) {
                // Regions with zero or negative radius are skipped, but they still took a slot
                // within the limit.
                if (region.radius <= 0.0f) continue

                val geofence = Geofence.Builder()
                    .setRequestId(region.id)
                    .setCircularRegion(region.latitude, region.longitude, region.radius)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT.or(Geofence.GEOFENCE_TRANSITION_DWELL))
                    .setLoiteringDelay(loiteringDelayMs)
                    .setNotificationResponsiveness(responsivenessMs)
                    .build()

                geofenceList.add(geofence)
            }

            // If every selected region was skipped, no request is sent, since a geofencing request
            // needs at least one geofence.
            if (geofenceList.size != 0) {
                val geofenceRequest = GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                    .addGeofences(geofenceList)
                    .build()

                addGeofencingRequest(geofenceRequest, false, logger, operationResult)
            }
        }
    }

    private fun onAddFailed(logger: ObsalioLogger, operationResult: LocationOperationResult, e: Exception) {
        // Non-API exceptions keep the generic unknown-error text in the reported failure, while
        // their own message goes only to the log.
        var errorStr: String = context.getString(R.string.nmfcm_geo_unknown_error)
        if (e is ApiException) {
            errorStr = getErrorText(context, e.statusCode)
            logger.e("Geofences could not be added. Check for background permissions.\n$errorStr")
        } else {
            logger.e("Geofences could not be added. \n ${e.localizedMessage}")
        }

        operationResult.onFailure("Add Geofence failure. $errorStr")
    }

    /**
     * The flag here is the parameter passed in by addGeofencingRequest, true only for the control
     * request. It shadows the field of the same name.
     */
    private fun onAddSucceeded(controlGeofenceEnabled: Boolean, logger: ObsalioLogger, it: Void?) {
        logger.i(
            if (controlGeofenceEnabled) "Control geofence was added!"
            else "New geofence list were added into the OS."
        )
    }

    private fun onRemoveFailed(
        logger: ObsalioLogger,
        operationResult: LocationOperationResult,
        e: Exception
    ) {
        // Same mapping as onAddFailed: only ApiException status codes are translated into specific
        // messages.
        var errorStr = context.getString(R.string.nmfcm_geo_unknown_error)
        if (e is ApiException) {
            errorStr = getErrorText(context, e.statusCode)
            logger.e("Geofence monitoring cannot be removed. \n$errorStr")
        } else {
            logger.e("Geofence monitoring cannot be removed. \n$e")
        }
        operationResult.onFailure("Geofence removing was failed. $errorStr")
    }

    fun getErrorText(context: Context, errorCode: Int): String {
        // Only three geofence status codes get their own message; any other code maps to the
        // unknown-error string.
        return when (errorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> context.getString(R.string.nmfcm_geo_not_available)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> context.getString(R.string.nmfcm_geo_too_many_geofences)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> context.getString(R.string.nmfcm_geo_too_many_pending_intents)
            else -> context.getString(R.string.nmfcm_geo_unknown_error)
        }
    }

    @SuppressLint("MissingPermission")
    private fun addGeofencingRequest(
        geofenceRequest: GeofencingRequest,
        controlGeofenceEnabled: Boolean,
        logger: ObsalioLogger,
        operationResult: LocationOperationResult
    ) {
        // The catch covers exceptions thrown while obtaining the client or issuing the call.
        // Asynchronous failures arrive through onAddFailed instead.
        try {
            val geofencingClient = LocationServices.getGeofencingClient(context)
            val addedPendingIntent = pendingIntent

            // With a null PendingIntent, the request is dropped silently.
            if (addedPendingIntent != null) {
                geofencingClient.addGeofences(geofenceRequest, addedPendingIntent)
                    .addOnSuccessListener { onAddSucceeded(controlGeofenceEnabled, logger, it) }
                    .addOnFailureListener { e ->
                        onAddFailed(logger, operationResult, e)
                    }
            }
        } catch (e: Exception) {
            operationResult.onFailure("Add Geofence exception was caught. Geofence monitoring cannot be started.\n${e.localizedMessage}")
        }
    }

    private fun onLastLocationFailed(
        operationResult: LocationOperationResult,
        it: Exception
    ) {
        operationResult.onFailure("Last location cannot be retrieved. Reason :: ${it.localizedMessage}")
    }

    private fun sortGeofences(
        geofenceList: List<ObsalioGeofence>,
        operationResult: LocationOperationResult
    ) {
        if (null == lastLocation) {
            operationResult.onFailure("Geofence regions cannot be sorted because location is not known!", false)
            return
        }

        // Ascending by distance to the circle edge. A region 1000 m away with a 100 m radius
        // scores 900, and one 300 m away with a 250 m radius scores 50, so the second sorts first.
        // Collections.sort is stable, so ties keep their input order.
        Collections.sort(geofenceList) { geofence, geofence1 ->
            val location = Location("")
            location.latitude = geofence.latitude
            location.longitude = geofence.longitude

            val location1 = Location("")
            location1.latitude = geofence1.latitude
            location1.longitude = geofence1.longitude

            val errorDelta0 = abs(lastLocation!!.distanceTo(location) - geofence.radius)
            val errorDelta1 = abs(lastLocation!!.distanceTo(location1) - geofence1.radius)

            when {
                errorDelta0 > errorDelta1 -> 1
                errorDelta0 < errorDelta1 -> -1
                else -> 0
            }
        }
    }

    private companion object {
        /**
         * Location update intervals in milliseconds: 10 s and 2 s.
         */
        const val INTERVAL = 10000.toLong()
        const val FASTEST_INTERVAL = 2000.toLong()

        const val GEOFENCE_REQUEST_ID = "netmeraGeofenceRequestId313"
        /**
         * Request code for the shared broadcast PendingIntent. Together with the same Intent, it
         * yields the same PendingIntent on every construction.
         */
        const val REQUEST_CODE_ADD = 313
        const val NEAREST_LIMIT = 90
        const val ENABLE_GEOFENCE = "a1"
        /**
         * Milliseconds, so 20 s of loitering before dwell and 20 s of notification responsiveness.
         */
        const val loiteringDelayMs = 20000
        const val responsivenessMs = 20000
    }
}
