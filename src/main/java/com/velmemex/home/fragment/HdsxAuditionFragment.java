/*
 * Inflates the shared titled-page layout and puts the audition title into its page_title view; it
 * loads no data and keeps no state.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velmemex.home.R;

/**
 * The audition area (a titled page in this version), opened through the container.
 */
public class HdsxAuditionFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_home_titled_page, container, false);
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.home_audition_title);
        return view;
    }
}
