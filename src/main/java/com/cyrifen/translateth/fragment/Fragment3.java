/*
 * Shows the tourism tab, where two entry views share this fragment as their click handler. Each
 * click opens GonglveActivity with an int "send" extra that tells which list to show.
 */
package com.cyrifen.translateth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrifen.translateth.GonglveActivity;
import com.cyrifen.translateth.R;

/**
 * Tourism tab: sights open GonglveActivity with send=1, dishes with send=2.
 */
public class Fragment3 extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tourism, container, false);
        view.findViewById(R.id.tv_scenic_spot).setOnClickListener(this);
        view.findViewById(R.id.tv_popular_destination).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), GonglveActivity.class);
        // Only the two entry views register this listener, so every click other than on
        // tv_scenic_spot comes from tv_popular_destination and maps to 2.
        intent.putExtra("send", v.getId() == R.id.tv_scenic_spot ? 1 : 2);
        startActivity(intent);
    }
}
