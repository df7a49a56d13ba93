// Stand-in for AMap's SupportMapFragment (the native AMap SDK can't run under Robolectric): a plain support Fragment; its subclasses inflate their own map view.
package com.amap.api.maps;

import android.support.v4.app.Fragment;

public class SupportMapFragment extends Fragment {
}
