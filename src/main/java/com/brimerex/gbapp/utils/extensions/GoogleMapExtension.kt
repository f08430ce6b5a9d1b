/*
 * Turns Google Map activity into app events and converts between camera state and readable
 * distances. activateMapEventSender sends map taps and debounced camera changes to eventBus as
 * Event objects, and hands idle and marker callbacks to the ClusterManager. getScale and getZoom
 * share one formula that links zoom, latitude and the screen width in dp from getDisplayMetrics.
 * getDistance formats the metre result. The last helpers round coordinates and convert between
 * Point and PointForCluster.
 */
package com.brimerex.gbapp.utils.extensions

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Compilation
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.actions.MapEvents
import com.brimerex.gbapp.ui.actions.Point
import com.brimerex.gbapp.ui.actions.PointForCluster
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.cos
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.roundToLong

fun GoogleMap.activateMapEventSender(clusterManager: ClusterManager<PointForCluster>) {
    // Both listeners return true, which marks item and cluster clicks as handled, so these taps
    // start nothing further.
    clusterManager.setOnClusterItemClickListener { true }
    clusterManager.setOnClusterClickListener { true }
    this.setOnMapClickListener {
        // The touch event is sent only while eventEmitter is non-null; otherwise the tap is
        // dropped.
        eventBus.eventEmitter?.onNext(
            Event(
                MapEvents.TouchMapEvent(),
                MapEvents.TouchMapEvent::class.java.simpleName
            )
        )
    }

    // Camera moves are debounced by 50 ms. Only a change of target or zoom passes; an update with the
    // same target and zoom is dropped.
    Observable.create<CameraPosition> { emmiter ->
        this.setOnCameraMoveListener {
            // Each move reads the map's current camera, so the stream always carries the latest
            // position.
            emmiter.onNext(this.cameraPosition)
        }
    }
        .debounce(50, TimeUnit.MILLISECONDS)
        .distinctUntilChanged { previous, current ->
            current.target == previous.target && current.zoom == previous.zoom
        }
        .applySchedulers()
        .shortSubscription({
            eventBus.eventEmitter?.onNext(
                Event(
                    MapEvents.ZoomChangeEvent(cameraPosition = it),
                    clazz = MapEvents.ZoomChangeEvent::class.java.simpleName
                )
            )
        })
        // After the camera stops, the ClusterManager gets the idle callback to recluster, and it
        // also receives marker clicks, which route to the listeners set above.
        this.setOnCameraIdleListener(clusterManager)

    this.setOnMarkerClickListener(clusterManager)

}

/**
 * The ground distance across the screen width, in metres, scaled by the cosine of the latitude.
 * For example, at zoom 10 on the equator with a 360 dp screen: 156543.035156 / 1024 ≈ 152.874,
 * times 360 gives about 55035 metres, which getDistance formats in kilometres.
 */
fun CameraPosition.getScale(): String {
    val latitude = this.target.latitude

    val zoomF = this.zoom
    val zoomScale = 2.0.pow(zoomF.toDouble())
    val multiplier = SCALE_FOR_ALL_GOOGLE_MAP / zoomScale
    return (multiplier * getDisplayMetrics() * cos(radianForOneDegree * latitude))
        .roundToLong()
        .getDistance()
}

/**
 * 1 dp = 1 pixel for resolution 160 px per inch.
 * To convert metric, screen information is required, so the value returned by this method is linked to the current screen
 * */
fun getDisplayMetrics(): Float {
    val dm = App.appComponent.appContext().resources.displayMetrics
    // Screen width in dp; for example, 1080 px at density 3.0 gives 360.
    return dm.widthPixels / dm.density
}
private const val SCALE_FOR_ALL_GOOGLE_MAP = 156543.035156
private val radianForOneDegree = 0.017453292519943295

/**
 * Values 1 to 999 stay in metres; all others become kilometres rounded to two decimals. One
 * decimal is shown unless the value is whole. For example, 500 gives "500" plus the metres label,
 * 1500 gives "1.5" plus the kilometres label, and 2000 gives "2". Zero or negative input gives "".
 */
fun Long.getDistance(): String {
    return (if (this in 1..999) {
        Pair(this.toFloat(), R.string.meters.getString())
    } else {
        val km = Math.round(this / 1000f * 100) / 100f
        Pair(km, R.string.kilometers.getString())
    }).let { scale ->
        if (scale.first > 0)
            "${String.format("%." + (if (scale.first % 1 == 0f) "0" else "1") + "f", scale.first)} ${scale.second}" else
            ""
    }
}


/**
 * Solves the getScale formula for zoom, so that the screen width spans the given distance in
 * metres at this latitude. Halving the distance adds 1 to the zoom.
 */
fun LatLng.getZoom(distance: Float) = log2(cos(radianForOneDegree * this.latitude).toFloat() * SCALE_FOR_ALL_GOOGLE_MAP.toFloat() * getDisplayMetrics()  / distance)

/**
 * Rounds to three decimals; for example, 55.75583 becomes 55.756.
 */
fun Double.getCoords() = this.times(1000).let {
    Math.round(it) / 1000.0
}


fun List<Int>.getCompilation() = Compilation(events = ArrayList(this))

fun Point.convert2PointForCluster() = PointForCluster(point = this)

fun PointForCluster.convert2Point() = this.point
