/*
 * Binds the map fragment layout, which is a MapView plus two included layouts, a progress binding
 * and a buttons binding. Three setters and three observable fields of the view model each own one
 * bit in mDirtyFlags. executeBindings clears the bits and uses masks so that only the work that
 * depends on a changed bit runs: redrawing cluster points, recentring the map, or handing sub view
 * models to the included bindings. Invalidation, pending-binding checks and the lifecycle owner
 * are passed on to both included bindings, and their bindings run at the end of each pass.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class ActionsMapFragmentBindingImpl extends ActionsMapFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots hold the root at 0, the MapView at 1 and the two included layouts at 2 and 3;
        // setIncludes attaches both of them under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"map_progress", "map_buttons"},
            new int[] {2, 3},
            new int[] {R.layout.map_progress,
                R.layout.map_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brimerex.gbapp.databinding.MapProgressBinding mboundView01;
    @NonNull
    private final com.brimerex.gbapp.databinding.MapButtonsBinding mboundView02;

    public ActionsMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionsMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding registers: centerPoint, bounds and
        // newPointList in registration slots 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.gms.maps.MapView) bindings[1]
            );
        this.mapView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brimerex.gbapp.databinding.MapProgressBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.brimerex.gbapp.databinding.MapButtonsBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so a full invalidate redraws
                // the points, recentres the map and resets both sub view models. The included
                // bindings are invalidated too.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 4 and 8 map to the three setters, matching the id each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setMapActions((com.brimerex.gbapp.ui.actions.IMapAction) variable);
        }
        else if (4 == variableId) {
            setMapCenterAction((com.brimerex.gbapp.ui.actions.IMapCenterAction) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.actions.vm.ActionsOnMapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMapActions(@Nullable com.brimerex.gbapp.ui.actions.IMapAction MapActions) {
        this.mMapActions = MapActions;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x6e, so changing the map actions redraws the points but
            // does not recentre the map.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMapCenterAction(@Nullable com.brimerex.gbapp.ui.actions.IMapCenterAction MapCenterAction) {
        this.mMapCenterAction = MapCenterAction;
        synchronized(this) {
            // Bit 0x10 lies only in mask 0x71, so a new centre action recentres the map without
            // redrawing the points.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.actions.vm.ActionsOnMapFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all three masks, since a new view model can bring new observable
            // fields and new sub view models.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so both included bindings observe with the lifecycle this
        // binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is centerPoint, 1 is bounds and
        // 2 is newPointList. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCenterPoint((androidx.databinding.ObservableField<com.brimerex.gbapp.ui.actions.Position>) object, fieldId);
            case 1 :
                return onChangeViewModelBounds((androidx.databinding.ObservableField<com.google.android.gms.maps.model.LatLngBounds>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPointList((androidx.databinding.ObservableField<java.util.ArrayList<com.brimerex.gbapp.ui.actions.PointForCluster>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCenterPoint(androidx.databinding.ObservableField<com.brimerex.gbapp.ui.actions.Position> ViewModelCenterPoint, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableField sends when its value is set, so a set marks the
            // field dirty and returns true to request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBounds(androidx.databinding.ObservableField<com.google.android.gms.maps.model.LatLngBounds> ViewModelBounds, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNewPointList(androidx.databinding.ObservableField<java.util.ArrayList<com.brimerex.gbapp.ui.actions.PointForCluster>> ViewModelNewPointList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so bits set by a change during this pass wait for
            // the next rebind.
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.actions.IMapAction mapActions = mMapActions;
        com.brimerex.gbapp.ui.actions.Position viewModelCenterPointGet = null;
        com.brimerex.gbapp.ui.actions.IMapCenterAction mapCenterAction = mMapCenterAction;
        com.brimerex.gbapp.ui.actions.vm.MapProgressViewModel viewModelProgressViewModel = null;
        com.google.android.gms.maps.model.LatLngBounds viewModelBoundsGet = null;
        com.brimerex.gbapp.ui.actions.vm.ActionsOnMapFragmentViewModel viewModel = mViewModel;
        com.brimerex.gbapp.ui.actions.vm.MapButtonsViewModel viewModelButtonsViewModel = null;
        androidx.databinding.ObservableField<com.google.android.gms.maps.model.LatLngBounds> viewModelBounds = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.brimerex.gbapp.ui.actions.PointForCluster>> viewModelNewPointList = null;
        androidx.databinding.ObservableField<com.brimerex.gbapp.ui.actions.Position> viewModelCenterPoint = null;
        java.util.ArrayList<com.brimerex.gbapp.ui.actions.PointForCluster> viewModelNewPointListGet = null;

        // 0x7f covers all seven bits, so the read phase is skipped only on a pass where nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x71L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.centerPoint
                        viewModelCenterPoint = viewModel.getCenterPoint();
                    }
                    // updateRegistration moves the listener in slot 0 to the current centerPoint
                    // field, or unregisters it when the field is null, so a later set() on that
                    // field marks bit 0x1.
                    updateRegistration(0, viewModelCenterPoint);


                // A null field or a null model leaves viewModelCenterPointGet null, and
                // centerPoint is still called with null.
                if (viewModelCenterPoint != null) {
                    // read viewModel.centerPoint.get()
                    viewModelCenterPointGet = viewModelCenterPoint.get();
                }
            }
            // Sub view models are read only on a new view model or a full invalidate; changes
            // inside them are handled by the included bindings.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressViewModel
                        viewModelProgressViewModel = viewModel.getProgressViewModel();
                        // read viewModel.buttonsViewModel
                        viewModelButtonsViewModel = viewModel.getButtonsViewModel();
                    }
            }
            if ((dirtyFlags & 0x6eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bounds
                        viewModelBounds = viewModel.getBounds();
                        // read viewModel.newPointList
                        viewModelNewPointList = viewModel.getNewPointList();
                    }
                    // Both fields share mask 0x6e. A change to bounds sets 0x2, and 0x2 & 0x6e =
                    // 0x2, so both fields are re-read and the points redrawn. Meanwhile 0x2 & 0x71
                    // and 0x2 & 0x60 are 0, so nothing else runs.
                    updateRegistration(1, viewModelBounds);
                    updateRegistration(2, viewModelNewPointList);


                if (viewModelBounds != null) {
                    // read viewModel.bounds.get()
                    viewModelBoundsGet = viewModelBounds.get();
                }
                if (viewModelNewPointList != null) {
                    // read viewModel.newPointList.get()
                    viewModelNewPointListGet = viewModelNewPointList.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6eL) != 0) {

            // Points, bounds and map actions go to drawPointsOnMap together, so a change in any of
            // them redraws with the current values of all three.
            com.brimerex.gbapp.utils.dataBinding.GoogleMapBindAdapterKt.drawPointsOnMap(this.mapView, viewModelNewPointListGet, mapActions, viewModelBoundsGet);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.GoogleMapBindAdapterKt.centerPoint(this.mapView, viewModelCenterPointGet, mapCenterAction);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Setting a sub view model only marks the included binding dirty; executeBindingsOn
            // below runs it in the same pass.
            this.mboundView01.setViewModel(viewModelProgressViewModel);
            this.mboundView02.setViewModel(viewModelButtonsViewModel);
        }
        // Runs any pending bindings of the included layouts after their view models have been set,
        // so they are current when this pass ends.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.centerPoint
        flag 1 (0x2L): viewModel.bounds
        flag 2 (0x4L): viewModel.newPointList
        flag 3 (0x8L): mapActions
        flag 4 (0x10L): mapCenterAction
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
