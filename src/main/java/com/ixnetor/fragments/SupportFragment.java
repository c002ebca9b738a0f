/*
 * Displays the fragment_support layout with no further logic; the host activity is stored in
 * mActivity when the view is made.
 */
package com.ixnetor.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnetor.R;

public class SupportFragment extends Fragment {
    private Activity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // container.
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        mActivity = getActivity();
        return view;
    }
}
