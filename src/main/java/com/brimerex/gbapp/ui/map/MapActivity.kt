/*
 * Shows the locations passed in a MapScreenSettings extra as markers on a Google map. Drawing
 * needs two values that arrive asynchronously: the map view's measured size and the GoogleMap
 * instance. Each is held in an observable property whose setter pushes the new value to an
 * emitter, and each emitter belongs to an Observable that replays the current value when
 * subscribed. onCreate combines both streams and places the markers and camera once both values
 * exist, and onDestroy disposes that subscription.
 */
package com.brimerex.gbapp.ui.map

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.MapActivityBinding
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel
import com.brimerex.gbapp.utils.MapScreenSettings
import com.brimerex.gbapp.utils.Size
import com.brimerex.gbapp.utils.extensions.first
import com.brimerex.gbapp.utils.extensions.getString as getResString
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.execute
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlin.properties.Delegates

class MapActivity : BaseActivity(), OnMapReadyCallback {

    companion object {
        const val EXTRA = "MapActivity.Extra"

        /**
         * Builds the launch intent, carrying the settings under EXTRA for both the toolbar title
         * and the marker list.
         */
        fun createIntent(settings: MapScreenSettings): Intent {
            val intent = Intent(App.appComponent.appContext(), MapActivity::class.java)
            intent.putExtra(EXTRA, settings)
            return intent
        }
    }

    private var mPointsDisposable: Disposable? = null

    // View size
    private var mSize: Size? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let { size -> mViewSizeEmitter?.onNext(size) }
    }
    internal var mViewSizeEmitter: Emitter<Size>? = null
    private val mViewSizeObservable: Observable<Size> =
        Observable.create<Size> { emitter ->
            mSize?.let { emitter.onNext(it) }
            // Keeping the emitter lets later assignments reach the subscriber, while a value set
            // before subscription is replayed by the line above.
            mViewSizeEmitter = emitter
        }

    // Map
    private var mMap: GoogleMap? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let { map -> mGoogleMapEmitter?.onNext(map) }
    }
    internal var mGoogleMapEmitter: Emitter<GoogleMap>? = null
    private val mGoogleMapObservable: Observable<GoogleMap> =
        Observable.create<GoogleMap> { emitter ->
            mMap?.let { emitter.onNext(it) }
            mGoogleMapEmitter = emitter
        }

    private val mToolbarViewModel: UpButtonToolbarViewModel by lazy {
        // The title falls back to the map string resource when the extra or its title is null;
        // pressing up finishes the activity.
        UpButtonToolbarViewModel(
            intent.getParcelableExtra<MapScreenSettings>(EXTRA)?.title
                ?: getResString(R.string.map)
        ) { finish() }
    }

    private val mBinding: MapActivityBinding by lazy {
        // Lazy, so the content view is only set on first access; that happens before the fragment
        // lookup below, which needs the inflated layout.
        DataBindingUtil.setContentView<MapActivityBinding>(this, R.layout.map_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent?.extras ?: Bundle()

        if (!extras.containsKey(EXTRA)) {
            finish()
        }

        // combineLatest emits only after both streams have produced a value, so markers are drawn
        // only when size and map are both known.
        mPointsDisposable = Observable.combineLatest(
            mViewSizeObservable.filter { true }.first(),
            mGoogleMapObservable.filter { true }.first(),
            BiFunction { size: Size, map: GoogleMap ->

                intent.getParcelableExtra<MapScreenSettings>(MapActivity.EXTRA)?.locations?.let { locations ->

                    val points = locations.map {
                        LatLng(it.latitude, it.longitude)
                    }

                    // One point gets a fixed zoom of 15, because a bounds update around a single
                    // point has no extent; zero points or missing locations yield false and
                    // nothing is drawn.
                    if (points.size == 1) {
                        map.addMarker(MarkerOptions().position(points.first()))
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(points.first(), 15f))
                        true
                    } else if (points.size > 1) {
                        val builder = LatLngBounds.Builder()
                        for (point in points) {
                            builder.include(point)
                            map.addMarker(MarkerOptions().position(point))
                        }
                        // The bounds are fitted to the measured view size, with padding of 20% of
                        // the width on each side, so a 1080 px wide view gets 216 px.
                        map.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                builder.build(),
                                size.width,
                                size.height,
                                (size.width * 0.2).toInt()
                            )
                        )
                        true
                    } else false
                } ?: false
            } ).execute()

        mBinding.toolBarViewModel = mToolbarViewModel

        (supportFragmentManager.findFragmentById(R.id.mapView))?.let {
            it.view?.let { view ->
                view.post {
                    mSize = Size(view.measuredWidth, view.measuredHeight)
                }
            }
            (it as? SupportMapFragment)?.getMapAsync(this)
        }
    }

    override fun getScreenName(): String = "map"

    override fun onMapReady(map: GoogleMap) {
        mMap = map
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a late size or map emission from drawing on a destroyed activity.
        mToolbarViewModel.onRecycle()
        mPointsDisposable.safeDispose()
    }
}
