// Stands in for Google Maps' SupportMapFragment: a framework Fragment holding one in-memory map (no renderer).
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    public final O2.MapLifecycle q0 = new O2.MapLifecycle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getActivity());
    }

    // The map is made once the view exists and the host's onCreate has returned (as the real map arrives
    // asynchronously), so callbacks queued in onCreate see everything onCreate set up.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (q0.a != null) {
            return;
        }
        // The factories exist once a map does (the "not initialized" checks guard the time before).
        B3.d_2.A = new O2.CameraUpdateFactory();
        B3.d_2.B = new O2.DescriptorFactory();
        O2.MapDelegate map = new O2.MapDelegate();
        q0.a = new O2.h_2(map);
        for (O2.c_2 callback : q0.h) {
            map.c2(new O2.g_2(callback));
        }
        q0.h.clear();
    }
}
