/*
 * Inflates the phrasebook tab and gives its banner ViewPager a new PagerAdapter each time the view
 * is built, so the fragment keeps no page state of its own.
 */
package com.cyrifen.translateth.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrifen.translateth.R;
import com.cyrifen.translateth.adapter.PagerAdapter;

/**
 * Phrasebook tab: the banner of phrase categories and the collection.
 */
public class Fragment4 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phrasebook, container, false);
        ViewPager vp_banner = view.findViewById(R.id.vp_banner);
        // The banner pages are the way into the phrase categories and the collection screen.
        vp_banner.setAdapter(new PagerAdapter());
        return view;
    }
}
