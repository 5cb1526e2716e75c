package com.dradatro.tms.mobile.droid.ui.base;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dradatro.tms.mobile.droid.R;

/**
 * Base of the screens opened from another one: when the layout holds a toolbar (R.id.toolbar) it
 * becomes the action bar with a back button, and that button goes back. Screens show their own
 * title view, so the action bar title is hidden.
 */
public abstract class BaseBackActivity extends BaseActivity {

    /**
     * Only this overload sets up the toolbar; setContentView(View) leaves the action bar as it
     * was.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The toolbar exists only once the layout is inflated, so the lookup has to follow
        // super.setContentView.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow reports android.R.id.home; other items go to the subclass and the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
