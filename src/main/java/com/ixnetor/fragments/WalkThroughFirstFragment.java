/*
 * Shows the fragment_walkthrough_first layout as a static page with no fields or listeners.
 */
package com.ixnetor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnetor.R;

public class WalkThroughFirstFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is returned unattached; the fragment manager adds it to container.
        return inflater.inflate(R.layout.fragment_walkthrough_first, container, false);
    }
}
