/*
 * Binds PointSelectActivity's views and clicks. The constructor looks up required views by id
 * under the given root, fills the activity's fields and sets a listener on each of the four
 * clickable views. unbind clears those fields and listeners and rejects a second call.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talvefen.android.R;

public class PointSelectActivity_ViewBinding implements Unbinder {
  private PointSelectActivity target;

  private View mapTypeView;

  private View locationView;

  private View faceView;

  private View hideMapView;

  @UiThread
  public PointSelectActivity_ViewBinding(PointSelectActivity target) {
    // The one-argument form uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointSelectActivity_ViewBinding(final PointSelectActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error raised when a required view is
    // missing.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ivMapType, "field 'ivMapType' and method 'onViewClicked'");
    target.ivMapType = Utils.castView(view, R.id.ivMapType, "field 'ivMapType'", ImageView.class);
    // Clickable views are kept in fields so their listeners can be removed in unbind.
    mapTypeView = view;
    view.setOnClickListener(new PointSelectMapTypeViewClickListener(this, target));
    target.vMapGpsLevel0 = Utils.findRequiredView(source, R.id.vMapGpsLevel0, "field 'vMapGpsLevel0'");
    target.vMapGpsLevel1 = Utils.findRequiredView(source, R.id.vMapGpsLevel1, "field 'vMapGpsLevel1'");
    target.vMapGpsLevel2 = Utils.findRequiredView(source, R.id.vMapGpsLevel2, "field 'vMapGpsLevel2'");
    target.tvMapGpsStatus = Utils.findRequiredViewAsType(source, R.id.tvMapGpsStatus, "field 'tvMapGpsStatus'", TextView.class);
    // ivLocation, ivFacerecognition and ivHideMap are bound only for clicks, so the activity has
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.ivLocation, "method 'onViewClicked'");
    locationView = view;
    view.setOnClickListener(new PointSelectLocationViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivFacerecognition, "method 'onViewClicked'");
    faceView = view;
    view.setOnClickListener(new PointSelectFaceRecognitionViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivHideMap, "method 'onViewClicked'");
    hideMapView = view;
    view.setOnClickListener(new PointSelectHideMapViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PointSelectActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ivMapType = null;
    target.vMapGpsLevel0 = null;
    target.vMapGpsLevel1 = null;
    target.vMapGpsLevel2 = null;
    target.tvMapGpsStatus = null;

    mapTypeView.setOnClickListener(null);
    mapTypeView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    hideMapView.setOnClickListener(null);
    hideMapView = null;
  }
}
