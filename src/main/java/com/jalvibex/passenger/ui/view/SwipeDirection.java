package com.jalvibex.passenger.ui.view;

/** Which way the home pager may be swiped: left moves to the next page, right to the previous. */
public enum SwipeDirection {
    all, left, right, none
}
