/*
 * Abstract binding for the user_profile_tabs layout. It exposes the header container, the
 * TabLayout, the included toolbar binding, a plain view and the ViewPager, and it holds three
 * bound view models: one each for the toolbar, the header and the tabs. Static inflate and bind
 * overloads forward to ViewDataBinding.inflateInternal or bind with R.layout.user_profile_tabs,
 * supplying DataBindingUtil.getDefaultComponent() when no component is given. The three abstract
 * setters are where a subclass stores a model and schedules a rebind; the getters return the
 * stored fields.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.profile.tabs.vm.UserProfileTabsViewModel;
import com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel;
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel;

public abstract class UserProfileTabsBinding extends ViewDataBinding {
  /**
   * The FrameLayout that wraps the included header layout; the shown subclass keeps the header's
   * own binding in a separate field.
   */
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * A binding for the included user_profile_toolbar layout, not a View. The shown subclass
   * forwards the toolbar model and the lifecycle owner to it.
   */
  @NonNull
  public final UserProfileToolbarBinding toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Passed on to the included toolbar binding during executeBindings.
   */
  @Bindable
  protected UpButtonToolbarViewModel mToolbarViewModel;

  /**
   * Passed on to the included header binding during executeBindings.
   */
  @Bindable
  protected UserProfileHeaderViewModel mHeaderViewModel;

  /**
   * Source of the adapter set on viewPager.
   */
  @Bindable
  protected UserProfileTabsViewModel mViewModel;

  /**
   * Every field is final, so each view and included binding must already be located; the shown
   * subclass passes them from its mapped array.
   */
  protected UserProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout header, TabLayout slidingTabs, UserProfileToolbarBinding toolbar, View view,
      ViewPager viewPager) {
    // _localFieldCount sets how many observable slots the superclass tracks; the shown subclass
    // passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.view = view;
    this.viewPager = viewPager;
  }

  public abstract void setToolbarViewModel(@Nullable UpButtonToolbarViewModel toolbarViewModel);

  public abstract void setHeaderViewModel(@Nullable UserProfileHeaderViewModel headerViewModel);

  public abstract void setViewModel(@Nullable UserProfileTabsViewModel viewModel);

  @Nullable
  public UpButtonToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @Nullable
  public UserProfileHeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @Nullable
  public UserProfileTabsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserProfileTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_profile_tabs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.user_profile_tabs, typed as this class.
    return ViewDataBinding.<UserProfileTabsBinding>inflateInternal(inflater, R.layout.user_profile_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_profile_tabs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view.
    return ViewDataBinding.<UserProfileTabsBinding>inflateInternal(inflater, R.layout.user_profile_tabs, null, false, component);
  }

  public static UserProfileTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserProfileTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an existing view and casts it to this type.
    return (UserProfileTabsBinding)bind(component, view, R.layout.user_profile_tabs);
  }
}
