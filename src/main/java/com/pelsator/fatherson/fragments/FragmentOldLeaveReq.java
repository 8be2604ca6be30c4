package com.pelsator.fatherson.fragments;

import android.support.v4.app.Fragment;

/**
 * Tab 1 of the leave-request screen (see PagerAdapter).
 */
public class FragmentOldLeaveReq extends Fragment {
}
