package com.pelsator.fatherson.fragments;

import android.support.v4.app.Fragment;

/**
 * Tab 0 of the leave-request screen (see PagerAdapter).
 */
public class FragmentNewLeaveReq extends Fragment {
}
