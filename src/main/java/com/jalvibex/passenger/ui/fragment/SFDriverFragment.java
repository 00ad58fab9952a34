/*
 * An empty AndroidX fragment with no view or behaviour of its own.
 */
package com.jalvibex.passenger.ui.fragment;

import androidx.fragment.app.Fragment;

public class SFDriverFragment extends Fragment {
}
