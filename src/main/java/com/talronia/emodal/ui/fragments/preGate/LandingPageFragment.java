/*
 * Home screen of the pre-gate flow. It inflates its layout once and reuses it when the view is
 * recreated, and sends three tiles either to a separate activity or to fragments pushed on the
 * host's current tab. It also installs the toolbar and unlocks the navigation drawer on every view
 * creation. The options menu items delegate to the BaseFragment helpers, and the code depends on
 * mActivity, so the host must be a MainActivityPregate.
 */
package com.talronia.emodal.ui.fragments.preGate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.FragmentLandingPageBinding;
import com.talronia.emodal.ui.activities.availability.MainActivity;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.fragments.emptyReturn.EmptyReturnSearchFragment;

public class LandingPageFragment extends BaseFragment implements View.OnClickListener {

    private FragmentLandingPageBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        if (mBinding == null) {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_page, container,
                    false);

            init();
        }

        setUpToolbar();
        setHasOptionsMenu(true);
        return mBinding.getRoot();
    }


    private void init() {

        mBinding.fragmentLandingRlImprotContainer.setOnClickListener(this);
        mBinding.fragmentLandingRlPregate.setOnClickListener(this);
        mBinding.fragmentLandingRlEri.setOnClickListener(this);

    }

    private void setUpToolbar() {
        ViewCompat.setElevation(mBinding.layoutToolbar.customtoolbar, 16.0F);
        // The toolbar becomes the host's action bar, so the null check below covers a host that
        // did not take it.
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        ActionBar actionBar = mActivity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            // The home button shows a menu icon here, unlike the back arrow used by
            // MoveDetailFragment.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_menu);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setNavigationDrawer();
    }

    /**
     * to enable navigation drawer
     */
    public void setNavigationDrawer() {
        mActivity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // The same string resource serves as both the open and close descriptions, and the two
        // overrides only call super.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(mActivity, mActivity.mDrawerLayout,
                mBinding.layoutToolbar.customtoolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        // syncState makes the toolbar indicator match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
        mActivity.unLockDrawer();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_landing_rlImprotContainer:

                // The first tile opens MainActivity as a separate activity, while the other two
                // stay inside this host's fragment stack.
                startActivity(new Intent(getActivity(), MainActivity.class));

                break;

            case R.id.fragment_landing_rlPregate:

                /**
                 * Trigger Pregate Feature
                 */
                mActivity.pushFragments(mActivity.mCurrentTab, new UpComingVisitFragment(), 1, true);
                break;

            case R.id.fragment_landing_rl_eri:

                /**
                 * Triger Empty Return Visit Feature
                 */

                mActivity.pushFragments(mActivity.mCurrentTab, new EmptyReturnSearchFragment(), 1, true);

                break;
        }

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_landing_page, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each case does its own work and then breaks, so unmatched ids fall to the default and do
        // nothing.
        switch (item.getItemId()) {
            case R.id.menu_settings:
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.menu_aboutus:
                showAboutDialog();
                break;
            case R.id.menu_contact:
                showContactUsDialog();
                break;
            case R.id.menu_help:
                showTutorial();
                break;
            case R.id.menu_singout:
                signOutUser();
                break;
            default:
                break;
        }


        // Returns the superclass result for every item, whether or not a case above handled it.
        return super.onOptionsItemSelected(item);
    }


}
