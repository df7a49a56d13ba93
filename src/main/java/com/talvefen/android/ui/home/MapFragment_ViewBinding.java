/*
 * Finds MapFragment's views by id in the inflated root and assigns them to its fields. Clicks on
 * the total-distance text and the start button go to listener objects that hold both this binding
 * and the fragment. Every lookup is required, so a missing id or a wrong view type throws during
 * binding, with the quoted field description in the message. unbind nulls the fragment's view
 * fields and detaches both listeners; because target is cleared on the first call, a second call
 * throws IllegalStateException.
 */
package com.talvefen.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.talvefen.android.R;
import com.talvefen.android.views.view.WaveView;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  /**
   * This is kept only so unbind can remove the listener from the same view object later.
   */
  private View tvTotalDistanceView;

  private View ivStartRunView;

  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is first looked up as a plain View for
    // the listener and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tvTotalDistance, "field 'tvTotalDistance' and method 'onViewClicked'");
    target.tvTotalDistance = Utils.castView(view, R.id.tvTotalDistance, "field 'tvTotalDistance'", TextView.class);
    tvTotalDistanceView = view;
    view.setOnClickListener(new MapFragmentTotalDistanceClick(this,target));
    target.tvSportType = Utils.findRequiredViewAsType(source, R.id.tvSportType, "field 'tvSportType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivStartRun, "field 'ivStartRun' and method 'onViewClicked'");
    target.ivStartRun = Utils.castView(view, R.id.ivStartRun, "field 'ivStartRun'", ImageView.class);
    ivStartRunView = view;
    view.setOnClickListener(new MapFragmentStartRunClick(this,target));
    target.ivSportIcon = Utils.findRequiredViewAsType(source, R.id.ivSportIcon, "field 'ivSportIcon'", ImageView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", WaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // Guards against a second unbind after the first one has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above also catches a repeated call.
    this.target = null;

    target.tvTotalDistance = null;
    target.tvSportType = null;
    target.ivStartRun = null;
    target.ivSportIcon = null;
    target.mapLayout = null;
    // After this, mapView is null, and MapFragment.onDestroy checks for that before destroying the
    // map.
    target.mapView = null;
    target.waveView = null;

    tvTotalDistanceView.setOnClickListener(null);
    tvTotalDistanceView = null;
    ivStartRunView.setOnClickListener(null);
    ivStartRunView = null;
  }
}
