/*
 * Shows the About Us page by inflating the shared titled-page layout and setting its title text;
 * the page has no other content or behaviour.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velmemex.user.R;

/**
 * About us, opened through the container from the user tab: a titled page.
 */
public class AboutUsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.user_titled_page, container, false);
        ((TextView) view.findViewById(R.id.user_page_title)).setText(R.string.user_about_us);
        return view;
    }
}
