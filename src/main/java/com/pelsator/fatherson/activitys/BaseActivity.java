package com.pelsator.fatherson.activitys;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity, so each has a support action bar and uses the
 * support dialogs.
 */
public class BaseActivity extends AppCompatActivity {
}
