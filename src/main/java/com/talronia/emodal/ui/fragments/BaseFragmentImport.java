package com.talronia.emodal.ui.fragments;

import android.content.Context;
import android.content.Intent;

import com.talronia.emodal.ui.activities.preGate.BaseActivity;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.ui.fragments.preGate.BaseFragment;

/**
 * Base for the fragments hosted outside MainActivityPregate (profile, change password,
 * availability). It shares BaseFragment's wiring and menu actions; the host is any BaseActivity.
 */
public class BaseFragmentImport extends BaseFragment {

    public BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    /**
     * Opens the pre-gate home on its landing page, closing the screens above it.
     */
    protected void moveToHomeActivity() {
        Intent intent = new Intent(getActivity(), MainActivityPregate.class);
        intent.putExtra(MainActivityPregate.IS_FROM_IMPORT_CONTAINER, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
