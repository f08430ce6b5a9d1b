/*
 * Shows actions as clustered markers on a Google map and passes each fragment lifecycle call on to
 * the embedded map view. The map arrives asynchronously in onMapReady, which stores it, pushes it
 * to the Rx emitters that the onCreate and onViewCreated pipelines wait on, and builds the cluster
 * manager. The view size comes from a post that runs after layout. The view model drives drawing
 * through drawPoints, clearPoints and moveToPoint, which do nothing until onMapReady has created
 * the map and the manager. Tapping a cluster either zooms in or opens a compilation, and tapping
 * an item's info window opens the action detail.
 */
package com.brimerex.gbapp.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.ActionsMapFragmentBinding
import com.brimerex.gbapp.permission.ICheckPermission
import com.brimerex.gbapp.ui.actions.ActionsOnMapBaseFragment
import com.brimerex.gbapp.ui.actions.IMapAction
import com.brimerex.gbapp.ui.actions.IMapCenterAction
import com.brimerex.gbapp.ui.actions.Point
import com.brimerex.gbapp.ui.actions.PointForCluster
import com.brimerex.gbapp.ui.actions.Position
import com.brimerex.gbapp.ui.actions.vm.ActionsOnMapFragmentViewModel
import com.brimerex.gbapp.ui.compilations.DirectCompilationSettings
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.utils.Size
import com.brimerex.gbapp.utils.extensions.activateMapEventSender
import com.brimerex.gbapp.utils.extensions.convert2PointForCluster
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.first
import com.brimerex.gbapp.utils.extensions.getCompilation
import com.brimerex.gbapp.utils.extensions.getPosition
import com.brimerex.gbapp.utils.extensions.safeDispose
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlin.properties.Delegates

class ActionsOnMapFragment: ActionsOnMapBaseFragment(),
        OnMapReadyCallback,
        IMapAction,
        IMapCenterAction,
        ICheckPermission {

    private var mBinding: ActionsMapFragmentBinding? = null

    /**
     * Held by the latest mGoogleMapObservable subscriber; the observable in onCreate keeps its own
     * emitter, and onMapReady pushes the map to both.
     */
    private var mGoogleMapEmitter: Emitter<GoogleMap>? = null
    /**
     * Set when the camera pipeline built in onCreate subscribes; onMapReady pushes the map to it.
     */
    private var mAnimateMapEmitter: Emitter<GoogleMap>? = null
    /**
     * Each bounds pushed here is paired with the map and animated to with zero padding.
     */
    private var mAnimateBoundsEmitter: Emitter<LatLngBounds>? = null
    /**
     * Null until onMapReady builds it, so point calls made before then are dropped.
     */
    private var mClusterManager: ClusterManager<PointForCluster>? = null
    private var mAnimateBoundsDisposable: Disposable? = null
    private var mPointsDisposable: Disposable? = null

    private val mNavigator by lazy {
        App.appComponent.navigator()
    }

    private val mEventManager by lazy {
        App
            .appComponent
            .lifeLongInstance()
            .eventsManager
    }

    private val mViewModel by lazy {
        ActionsOnMapFragmentViewModel(activity, this, this)
    }

    private var mGoogleMap: GoogleMap? = null
    /**
     * Every non-null size assigned here goes to the current size subscriber, if one has subscribed
     * yet.
     */
    private var mSize: Size? by Delegates.observable<Size?>(null) { _, _, newValue ->
        if (newValue != null) {
            mViewSizeEmitter?.onNext(newValue)
        }
    }
    /**
     * Emits the already known view size, if any, and keeps the emitter for later sizes.
     */
    private val mViewSizeObservable = Observable.create<Size> { emitter ->
        mSize?.let {
            emitter.onNext(it)
        }
        mViewSizeEmitter = emitter
    }
    /**
     * Captured when mViewSizeObservable is subscribed. A size set before that is still delivered,
     * because the observable replays mSize on subscription.
     */
    internal var mViewSizeEmitter: Emitter<Size>? = null

    /**
     * Uses the same replay-then-keep pattern as the size observable: a subscriber gets the stored
     * map at once if onMapReady already ran, and later maps through mGoogleMapEmitter.
     */
    private val mGoogleMapObservable = Observable.create<GoogleMap> { emitter ->
        mGoogleMap?.let {
            emitter.onNext(it)
        }
        mGoogleMapEmitter = emitter
    }

    companion object {
        fun newInstance(): ActionsOnMapFragment {
            // The arguments bundle is left empty.
            val args = Bundle()
            val fragment = ActionsOnMapFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent. The MapView must get onCreate here and each later lifecycle
        // call below, and getMapAsync schedules onMapReady on this fragment.
        val binding = DataBindingUtil.inflate<ActionsMapFragmentBinding>(inflater, R.layout.actions_map_fragment, null, false).also {
            it
                .mapView
                .apply {
                onCreate(savedInstanceState)
                getMapAsync(this@ActionsOnMapFragment)
            }

            it.viewModel = mViewModel
            it.mapActions = this
            it.mapCenterAction = this
        }
        mBinding = binding

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before onCreateView, so the emitters are in place before onMapReady can fire.
        // combineLatest emits only after both sources have emitted, and take(1) keeps the first
        // map, so every later bounds reuses it.
        super.onCreate(savedInstanceState)
        // Animates the camera to the requested bounds once the map is available
        mAnimateBoundsDisposable = Observable.combineLatest(Observable.create<GoogleMap> { emitter ->
            mAnimateMapEmitter = emitter
        }.take(1),
                Observable.create<LatLngBounds> { emitter ->
            mAnimateBoundsEmitter = emitter
        }, BiFunction<GoogleMap, LatLngBounds, Boolean> { googleMap: GoogleMap, bounds: LatLngBounds ->
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
            true
        }).subscribe()
        // Binds the view model once per fragment creation; onRecycle in onDestroy is the matching
        // call.
        mViewModel.onBind()
    }

    override fun onPause() {
        mBinding
            ?.mapView
            ?.onPause()
        super.onPause()
        // Auto pagination is switched off while the fragment is hidden and back on in onResume.
        mEventManager.setAutoPagination(false)
    }

    override fun onLowMemory() {
        mBinding
            ?.mapView
            ?.onLowMemory()
        super.onLowMemory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waits for the first size and the first map, whichever arrives last, then drops a marker
        // at getPosition() and jumps to zoom 15 without animation.
        mPointsDisposable = Observable.combineLatest(
                (mViewSizeObservable.filter { true }).first(),
                (mGoogleMapObservable.filter { true }).first(),
                BiFunction<Size, GoogleMap, Boolean> { _: Size, map: GoogleMap ->
                    val position = getPosition()
                    val latLng = LatLng(position.latitude, position.longitude)
                    map.addMarker(MarkerOptions().position(latLng))
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,15f))
                    true
                }
        ).execute()

        (mBinding?.mapView)
            ?.apply {
                this
                    ?.apply {
                        // post runs after layout, so the measured width and height are known by
                        // then. Setting mSize releases the size half of the combine above.
                        post {
                            mSize = Size(measuredWidth, measuredHeight)
                        }
                    }
                (this as? SupportMapFragment)?.getMapAsync(this@ActionsOnMapFragment)
            }
    }

    override fun getScreenName(): String = "events_on_map"

    override fun onResume() {
        mBinding
            ?.mapView
            ?.onResume()
        super.onResume()
        mViewModel.onResume()
        mEventManager.setAutoPagination(true)
    }

    /**
     * The map is stored and emitted before setup, so the pending pipelines and later moveToPoint
     * calls can use it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        mGoogleMapEmitter?.onNext(googleMap)
        mAnimateMapEmitter?.onNext(googleMap)
        googleMap.apply {
            // The camera is kept between zoom 5 and 20; the fallback zoom of 0 + 1 in the cluster
            // handler is therefore raised to 5.
            setMinZoomPreference(5f)
            setMaxZoomPreference(20f)
            mapType = GoogleMap.MAP_TYPE_NORMAL
            activity?.let { activity ->
                val manager = ClusterManager<PointForCluster>(activity, googleMap)
                val renderer = object: DefaultClusterRenderer<PointForCluster>(activity, googleMap, manager) {
                    // Uses the point's own bitmap as the icon when it has one; otherwise the
                    // renderer's default marker stays.
                    override fun onBeforeClusterItemRendered(item: PointForCluster, markerOptions: MarkerOptions) {
                        item
                                .point
                                .bitmap
                                ?.let { bitmap ->
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                }
                        super.onBeforeClusterItemRendered(item, markerOptions)
                    }
                }
                manager.apply {
                    setRenderer(renderer)
                }
                activateMapEventSender(manager)

                moveToPoint(position = getPosition(), zoom = 11f)

                // Counts distinct action positions in the cluster. For example, three items at one
                // position give a count of 1 and open a compilation, while two different positions
                // give 2 and zoom in one level at the cluster centre.
                manager.setOnClusterClickListener { cluster ->
                    if (cluster.items.map { it.point.actionPosition }.distinct().size> 1) {
                        moveToPoint(Position(cluster.position.latitude, cluster.position.longitude), (mGoogleMap?.cameraPosition?.zoom ?: 0f) + 1.0f)
                    } else {
                        // The compilation is built from the action ids of every item in the
                        // cluster.
                        mNavigator.showDirectCompilation(DirectCompilationSettings(
                                2,
                                getScreenName(),
                                cluster.items.map{ item ->
                                    item
                                            .point
                                            .actionId
                                }.getCompilation()))
                    }
                    // Returning true marks the click as handled, so only the branch above acts on
                    // it.
                    true
                }

                // Tapping an item's info window opens that item's action detail, passing its
                // gallery and title.
                manager.setOnClusterItemInfoWindowClickListener { cluster ->
                    mNavigator.showActionDetail(
                            ActionDetailSettings(
                                    cluster.point.actionId,
                                    getScreenName(),
                                    cluster.point.actionGallery,
                                    cluster.title
                            )
                    )
                }
                // A tap on a single item only opens its marker's info window; returning true
                // consumes the tap.
                manager.setOnClusterItemClickListener { cluster ->
                    renderer
                            .getMarker(cluster)
                            .showInfoWindow()
                    true
                }
                // Assigned last, so drawPoints and clearPoints can reach the manager only after
                // its renderer and listeners are set.
                mClusterManager = manager
            }
        }
        // The view model is told only after the manager exists, so points it draws in response are
        // not dropped.
        mViewModel.onMapReady()
    }

    override fun onDestroy() {
        mBinding
            ?.mapView
            ?.onDestroy()
        super.onDestroy()
        mViewModel.onRecycle()
        // Ends both Rx pipelines so that no emitter calls back into a destroyed fragment.
        listOf(mPointsDisposable, mAnimateBoundsDisposable).safeDispose()
    }

    override fun drawPoints(points: java.util.ArrayList<Point>) {
        // Adds the points to the existing items without replacing them, then re-clusters so the
        // markers update. Callers call clearPoints first to swap the whole set.
        mClusterManager?.addItems(points.map { it.convert2PointForCluster() })
        mClusterManager?.cluster()
    }

    override fun moveToPoint(position: Position, zoom: Float) {
        mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(position.latitude, position.longitude), zoom))
    }

    override fun clearPoints() {
        // Empties the manager's item set; no re-cluster is triggered here.
        mClusterManager?.clearItems()
    }
}
