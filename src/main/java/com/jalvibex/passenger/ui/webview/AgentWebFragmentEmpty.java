package com.jalvibex.passenger.ui.webview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The home tab of an H5 module; the page itself opens in WebViewCommonActivity.
 */
public class AgentWebFragmentEmpty extends Fragment {
    public static AgentWebFragmentEmpty getInstance(Bundle bundle) {
        AgentWebFragmentEmpty fragment = new AgentWebFragmentEmpty();
        fragment.setArguments(bundle);
        return fragment;
    }
}
