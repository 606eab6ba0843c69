/*
 * Reads the wrapped Container from the intent extra that MainActivity writes, passes it to the
 * DetailFragment declared in the layout, and asks the fragment to load its details. The fragment
 * can then control the single progress dialog through showProgress and the two hideProgress
 * methods.
 */
package com.talronia.emodal.ui.activities.availability;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import com.talronia.emodal.R;
import com.talronia.emodal.models.Container;
import com.talronia.emodal.ui.activities.preGate.BaseActivity;
import com.talronia.emodal.ui.fragments.availability.DetailFragment;

import org.parceler.Parcels;

/**
 * One container's details: hosts DetailFragment and loads the container given by the watchlist.
 */
public class DetailActivity extends BaseActivity {

    private ProgressDialog mProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_availability_detail);
        Container container = Parcels.unwrap(getIntent().getParcelableExtra(MainActivity.EXTRA_CONTAINER));
        // The fragment exists only after setContentView has inflated the layout, so this lookup
        // must come after it.
        DetailFragment detailFragment = (DetailFragment) getSupportFragmentManager().findFragmentById(R.id.detail_fragment);
        detailFragment.setCurrentContainer(container);
        detailFragment.getContainerDetails(container);
    }

    public void showProgress() {
        // Does not open a second dialog while one is still showing.
        if (mProgress == null || !mProgress.isShowing())
            mProgress = ProgressDialog.show(
                    this, getString(R.string.progress_title), getString(R.string.progress_message));
    }

    public void hideProgress() {
        // Does nothing when no dialog was ever shown or the dialog is already dismissed.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    /**
     * Puts the error text in the dialog and keeps it visible for 2000 ms before dismissal.
     */
    public void hideProgress(String errorMessage) {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.setMessage(errorMessage);
            // The Handler binds to the calling thread's looper, so this method is called on the
            // main thread; calling hideProgress() during the delay dismisses the dialog early.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgress.dismiss();
                }
            }, 2000);
        }
    }
}
