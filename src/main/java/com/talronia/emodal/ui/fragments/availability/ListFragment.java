/*
 * Shows the user's container watch list one page at a time, and offers a toolbar search for
 * finding containers to add to it. onCreateView builds the layout once and loads page 1 through
 * getWatchList; scrolling to the end and swipe refresh call getWatchList again, sharing the fields
 * startLoadingFrom, isFromPull and isLast. The add button expands a hidden search item; a
 * submitted query runs search, which fills the suggestions list. Picking rows updates
 * mSearchSelectedContainers and a contextual action bar, whose save action calls addToWhishlist;
 * on success the search closes and page 1 reloads. Every response asks MainActivity to present
 * terms when the first error carries ERROR_NEW_TS.
 */
package com.talronia.emodal.ui.fragments.availability;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.databinding.FragmentListBinding;
import com.talronia.emodal.models.Container;
import com.talronia.emodal.models.User;
import com.talronia.emodal.network.EMApiAvailability;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.network.listeners.OnLoadMoreListener;
import com.talronia.emodal.ui.activities.availability.MainActivity;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.adapters.availability.ContainersListAdapter;
import com.talronia.emodal.ui.adapters.availability.SuggestionsListAdapter;
import com.talronia.emodal.ui.fragments.BaseFragmentImport;
import com.talronia.emodal.utils.Constants;
import com.talronia.emodal.utils.UserHelper;
import com.localytics.android.Localytics;

import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListFragment extends BaseFragmentImport implements MenuItemCompat.OnActionExpandListener {

    /**
     * Tag used for this fragment's log lines.
     */
    public static final String TAG = ListFragment.class.getName();
    /**
     * Stays set after the first onCreateView, so later onCreateView calls reuse the same view tree
     * instead of inflating a new one and reloading.
     */
    private FragmentListBinding mBinding;
    /**
     * Watch list adapter; it also holds the load-more listener and the loading-row flag that
     * getWatchList switches off when a later page arrives.
     */
    private ContainersListAdapter mAdapter;
    /**
     * Suggestions adapter, created in onCreate so it already exists when initComponants attaches
     * it to the search RecyclerView.
     */
    private SuggestionsListAdapter mAdapterSearch;
    private SearchView mSearchView;
    private MenuItem searchItem;
    /**
     * Search results the user has picked that are not yet on the watch list; addToWhishlist sends
     * this list. A new empty list replaces it each time the search view's search button is
     * clicked.
     */
    private List<Container> mSearchSelectedContainers;
    /**
     * When true, getWatchList shows no progress dialog, because swipe refresh or the loading row
     * already shows progress; every watch list response sets it back to false.
     */
    boolean isFromPull = false;
    /**
     * One-based page number sent to the watch list API. Refresh and reloads reset it to 1, which
     * makes the next response replace the list. A page that returns containers moves it on by one:
     * after page 1 it is 2, so load-more asks for page 2.
     */
    int startLoadingFrom = 1;
    /**
     * Page size sent with each watch list request.
     */
    int limit = 30;
    /**
     * Copied from the isLast flag of the last watch list page; while it is true, load-more does
     * not request another page.
     */
    boolean isLast;
    /**
     * The contextual action bar that is open, or null when none is shown; showContextualActionBar
     * checks it so that only one is started.
     */
    private ActionMode mActionMode;

    public ListFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored, and the fragment gets an empty arguments bundle.
     */
    public static ListFragment newInstance(String param1, String param2) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapterSearch = new SuggestionsListAdapter(getActivity());

    }

    /**
     * Makes the layout's toolbar the activity's support action bar, with no title and a back
     * arrow. It runs on every onCreateView, even when the binding is reused. Tapping the logo goes
     * to the home screen.
     */
    private void setUpToolbar() {
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        mActivity.getSupportActionBar().show();
        ActionBar l_supportActionbar = mActivity.getSupportActionBar();
        if (l_supportActionbar != null) {
            l_supportActionbar.setDisplayShowTitleEnabled(false);
            l_supportActionbar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            l_supportActionbar.setDisplayHomeAsUpEnabled(true);
        }

        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToHomeActivity();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, wiring the adapters and the first page load happen only for the first view. A
        // recreated view keeps the loaded list.
        if (mBinding == null) {
            // Inflate the layout for this fragment
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
            initComponants();
            // startLoadingFrom is still 1 here, so the response clears the adapter before adding
            // the first page.
            getWatchList();
        }

        setUpToolbar();
        // Needed so that onCreateOptionsMenu runs and creates the search item that the add button
        // relies on.
        setHasOptionsMenu(true);


        // Set again on every onCreateView. A new page is asked for only when the last page has not
        // been reached and the device is connected. isFromPull suppresses the progress dialog. The
        // adapter's loading flag stays on until getWatchList's success or error callback clears
        // it.
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Do Load Next page


                if (!getIsLast() && icd.isConnectingToInternet()) {
                    isFromPull = true;
                    mAdapter.setLoading(true);
                    getWatchList();


                }
            }
        });


        return mBinding.getRoot();
    }

    /**
     * Both lists scroll vertically. The watch list adapter receives the RecyclerView itself as
     * well as the context.
     */
    private void initComponants() {
        // Binding RecyclerView


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ContainersListAdapter(getActivity(), mBinding.recyclerView);

        mBinding.recyclerView.setAdapter(mAdapter);


        mBinding.recyclerViewSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewSearch.setAdapter(mAdapterSearch);

    }

    @Override
    public void onStart() {
        super.onStart();
        // A refresh restarts at page 1, so the response replaces the whole list rather than
        // appending to it.
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isFromPull = true;
                startLoadingFrom = 1;
                getWatchList();
            }
        });

        mBinding.buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the options menu has been created, or while search is already
                // open. Expanding makes the hidden item visible and calls onMenuItemActionExpand.
                if (mSearchView != null) {
                    if (!MenuItemCompat.isActionViewExpanded(searchItem)) {
                        MenuItemCompat.expandActionView(searchItem);
                        searchItem.setVisible(true);
                    }

                }
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    /*
      *
      * Main Actions Related to Expand Search
      *
      */
    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Opens with an empty suggestions list and hides the add button while searching.
        mBinding.recyclerViewSearch.setVisibility(View.VISIBLE);
        if (mAdapterSearch != null)
            mAdapterSearch.clearContainers();

        mBinding.buttonAdd.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Hides the search item again, so search can only be reopened through the add button.
        item.setVisible(false);


        mBinding.recyclerViewSearch.setVisibility(View.GONE);

        // The add button comes back 500 ms after the suggestions list is hidden. The Handler posts
        // to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.buttonAdd.setVisibility(View.VISIBLE);
            }
        }, 500);

        return true;
    }
    /*
     *
     * End Here
     *
     */

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_list, menu);
        searchItem = menu.findItem(R.id.action_search);

        // The search item starts hidden; the add button reveals it.
        searchItem.setVisible(false);
        // get the providers in action bar
        mSearchView = (SearchView) searchItem.getActionView();

        // Walks down the SearchView by child index, so each cast depends on the order of the
        // SearchView's internal layout.
        LinearLayout searchBar = (LinearLayout) mSearchView.getChildAt(0);
        LinearLayout searchEditFrame = (LinearLayout) searchBar.getChildAt(2);
        LinearLayout searchPlate = (LinearLayout) searchEditFrame.getChildAt(1);

        ImageView closeButton = (ImageView) mSearchView.findViewById(R.id.search_close_btn);
        mSearchView.setQueryHint(getString(R.string.search_hint));
        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click on the search button starts a new, empty selection.
                mSearchSelectedContainers = new ArrayList<>();
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                Log.e(TAG, "Click onQueryTextSubmit");
                // The query is trimmed and wrapped in double quotes: "  abc " is sent as
                // "\"abc\"". Returning false lets the SearchView also run its default submit
                // handling.
                search("\"" + newText.trim() + "\"");

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                Log.e(TAG, "Click onQueryTextChange");

                // Typing is only logged; a search runs only when the query is submitted.
                return false;
            }
        });


        MenuItemCompat.setOnActionExpandListener(searchItem, this);

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sign-out, help, about and contact call helpers of the base fragment. Settings opens the
        // profile screen, and the toolbar's up arrow acts as back.
        switch (item.getItemId()) {
            case R.id.menu_singout:
                signOutUser();
                break;

            case R.id.menu_help:
                showTutorial();
                break;

            case R.id.menu_aboutus:
                showAboutDialog();
                break;

            case R.id.menu_contact:
                showContactUsDialog();

                break;

            case R.id.menu_settings:
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;

            case android.R.id.home:
                mActivity.onBackPressed();
                break;

        }
        // The result from super is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }


    /*
     *
     * Search Functionality Here
     * Methods
     * 1- search()
     * 2- addToWishlist()
     *
     * End Here
     *
     */

    /**
     * Method 1
     * Get Result Container
     *
     * @param query
     */
    public void search(String query) {

        // The response is checked twice: first for the terms error, then for results. Results are
        // still processed after presentTerms is called.
        EMApiAvailability.getInstance().search(mContext, query, new DefaultHttpResponseListener() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    JSONArray errors = data.optJSONArray("Errors");
                    if (errors != null && errors.length() > 0) {
                        JSONObject object = errors.optJSONObject(0);
                        // Only the first entry of Errors is inspected, and MainActivity is assumed
                        // to be the host activity.
                        if (object != null && object.optInt("ErrorCode") == Constants.ERROR_NEW_TS) {
                            /*
                            20016 ... terms not accepted
                             */
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).presentTerms();
                            }
                        }
                    }
                }


                // Previous results and selections are cleared on every response, even one without
                // data, and a selection bar still open is closed with them.
                mAdapterSearch.clearContainers();
                mSearchSelectedContainers.clear();
                if (mActionMode != null) {
                    mActionMode.finish();
                }
                if (data != null) {
                    boolean not_availableCont = false;
                    boolean not_found = false;

                    JSONArray errors = data.optJSONArray("Errors");
                    if (errors != null && errors.length() > 0) {
                        JSONObject object = errors.optJSONObject(0);
                        // ERROR_INVALID_CODE in the first error entry sets a flag that is handed
                        // to the suggestions adapter together with the rows.
                        if (object != null && object.optInt("ErrorCode") == Constants.ERROR_INVALID_CODE) {
                            not_availableCont = true;
                        }
                    }


                    List<Container> result = new ArrayList<>();
                    JSONArray contJSON = data.optJSONArray("Data");
                    if (contJSON != null && contJSON.length() > 0) {
                        // Entries that parse to null are skipped. If any parsed container has the
                        // status "NOT FOUND" in any case, not_found is set, and that container is
                        // still listed. For example, with 3 rows of which one is "not found", 3
                        // rows are added and not_found is true.
                        for (int i = 0; i < contJSON.length(); i++) {
                            Container cont = Container.createFromJson(contJSON.optJSONObject(i));
                            if (cont != null) {
                                result.add(cont);

                                if (cont.getAvailableStatus() != null
                                        && cont.getAvailableStatus().compareToIgnoreCase("NOT FOUND") == 0) {
                                    not_found = true;
                                }
                            }

                        }
                    }

                    mAdapterSearch.addAllContainers(result, not_found, not_availableCont);

                    Map<String, String> map = new HashMap<String, String>();
                    // Sends the adapter's item count after the add, not the raw size of the
                    // result.
                    map.put("container_number", String.valueOf(mAdapterSearch.getItemCount()));
                    Localytics.tagEvent("container_bulksearch_count", map);
                }
            }

            @Override
            public void onError(Exception e) {

                // A failed host lookup is reported as being offline; every other failure gets the
                // generic message. The results already shown stay as they are.
                if (e instanceof UnknownHostException) {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Method 2
     * Add to Your Wishlist Tracker
     */
    public void addToWhishlist() {
        // isWatchAll is "true" when the selection has as many items as the suggestions list has
        // rows, for example 5 of 5.
        Map<String, String> map = new HashMap<String, String>();
        map.put("isWatchAll", String.valueOf(mAdapterSearch.getItemCount() == mSearchSelectedContainers.size()));
        Localytics.tagEvent("interacted_notification_type", map);
        // The progress dialog is closed by both the success and the error callbacks.
        mDailogs.showProgress(getString(R.string.str_please_wait));
        EMApiAvailability.getInstance().addToWatchlist(mContext, mSearchSelectedContainers, new DefaultHttpResponseListener() {
            @Override
            public void onSuccess(JSONObject data) {


                mDailogs.stopProgress();
                if (data != null) {
                    JSONArray errors = data.optJSONArray("Errors");
                    if (errors != null && errors.length() > 0) {
                        JSONObject object = errors.optJSONObject(0);
                        if (object != null && object.optInt("ErrorCode") == Constants.ERROR_NEW_TS) {
                            /*
                            20016 ... terms not accepted
                             */
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).presentTerms();
                            }
                        }
                    }
                }


                if (data != null) {
                    //Success
                    if (data.optBoolean("Data")) {
                        Toast.makeText(EmodalApplication.getInstance(), R.string.str_watch_list_updated, Toast.LENGTH_LONG).show();

                        for (Container container : mSearchSelectedContainers) {
                            // One analytics event is sent per added container, and only while a
                            // current user exists.
                            User user = UserHelper.getInstance().getCurrentUser();
                            if (user != null) {
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("user_id", String.valueOf(user.getUserId()));
                                map.put("container_number", container.getContainerNumber());
                                map.put("container_status", container.getAvailableStatus());
                                map.put("terminal", container.getTerminalCode());
                                // Timestamp uses the default locale's long date and long time
                                // format.
                                map.put("time", String.valueOf(
                                        DateFormat.getDateTimeInstance(
                                                DateFormat.LONG, DateFormat.LONG).format(new Date())));
                                Localytics.tagEvent("container_added", map);
                            }
                        }


                        // Clear Action Mode
                        if (mActionMode != null) {
                            // Ending the mode also triggers onDestroyActionMode. The field is
                            // nulled here as well, so no later code sees the old mode.
                            mActionMode.finish();
                            mActionMode = null;
                        }

                        // Posted to the main looper so that hiding the search view and reloading
                        // page 1 run after this callback and the action mode teardown have
                        // finished; skipped once the fragment has left its activity.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null) {
                                    hideSearchView();
                                    startLoadingFrom = 1;
                                    getWatchList();
                                }
                            }
                        });


                    } else {
                        //Not Success
                        Toast.makeText(EmodalApplication.getInstance(), R.string.str_watch_list_not_updated, Toast.LENGTH_LONG).show();
                    }
                }


            }

            @Override
            public void onError(Exception e) {

                mDailogs.stopProgress();
                if (e instanceof UnknownHostException) {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                }
            }
        });

    }


    /**
     * Clears the query without submitting it and collapses the item, which runs
     * onMenuItemActionCollapse. Does nothing before the options menu exists.
     */
    public void hideSearchView() {
        if (mSearchView != null) {
            mSearchView.setQuery("", false);
            MenuItemCompat.collapseActionView(searchItem);
            mBinding.recyclerViewSearch.setVisibility(View.GONE);
            mAdapterSearch.clearContainers();
        }
    }

    /*
   * End Here
   *
   */

    /*
    *
    * Related to Watch List Container
    * Methods
    * 1- getWatchList()
    * 2- removeContainer()
    *
    * End Here
    *
    */

    /**
     * Method 1
     * Get Watchlist
     */
    public void getWatchList() {
        // The blocking dialog is shown only for loads that were not started by pull or load-more,
        // such as the first load and reloads after changes.
        if (!isFromPull) {
            mDailogs.showProgress(getString(R.string.str_please_wait));
        }
        // Page and limit are read from the fields at call time and sent as strings.
        EMApiAvailability.getInstance().getWatchlist(mContext, new DefaultHttpResponseListener() {
            @Override
            public void onSuccess(JSONObject data) {
                mDailogs.stopProgress();

                if (data != null) {
                    JSONArray errors = data.optJSONArray("Errors");
                    if (errors != null && errors.length() > 0) {
                        JSONObject object = errors.optJSONObject(0);
                        if (object != null && object.optInt("ErrorCode") == Constants.ERROR_NEW_TS) {
                            /*
                            20016 ... terms not accepted
                             */
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).presentTerms();
                            }
                        }
                    }
                }


                // The response nests the page under Data.Data, which carries isLast and
                // Containers; if either level is missing, the list and page counter stay unchanged,
                // a load-more row is taken away and the refresh state is reset below.
                if (data != null) {
                    JSONObject dat = data.optJSONObject("Data");
                    if (dat != null && dat.optJSONObject("Data") != null) {
                        dat = dat.optJSONObject("Data");
                        setIsLast(dat.optBoolean("isLast"));
                        JSONArray containers = dat.optJSONArray("Containers");
                        // For later pages the loading row is removed and the new containers are
                        // appended. For page 1 the adapter is cleared first, so a refresh replaces
                        // the list.
                        if (startLoadingFrom > 1) {
                            mAdapter.setLoading(false);
                        } else {
                            mAdapter.clearContainers();

                        }

                        List<Container> pageContainers = new ArrayList<>();
                        if (containers != null && containers.length() > 0) {

                            for (int i = 0; i < containers.length(); i++) {
                                Container object = Container.createFromJson(containers.optJSONObject(i));
                                if (object != null) {
                                    pageContainers.add(object);
                                }
                            }
                            // The update time and the page counter change only when the page held
                            // at least one container. An empty page leaves startLoadingFrom where
                            // it was.
                            mAdapter.setLastUpdate(new Date());
                            mAdapter.addAllContainers(pageContainers);
                            startLoadingFrom++;

                        }
                        Map<String, String> map = new HashMap<String, String>();
                        // Reports the total number of containers loaded so far across all pages.
                        map.put("container_watchlist_count", String.valueOf(mAdapter.getContainers().size()));
                        Localytics.tagEvent("container_watchlist_count", map);
                    } else if (startLoadingFrom > 1) {
                        mAdapter.setLoading(false);
                    }
                }
                // Both resets run after every success, including one with null data.
                isFromPull = false;
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Exception e) {

                mDailogs.stopProgress();
                if (e instanceof UnknownHostException) {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                }

                // A failed later page only removes the loading row. A failed first load or refresh
                // empties the list, and startLoadingFrom stays as it was.
                if (startLoadingFrom > 1) {
                    mAdapter.setLoading(false);
                } else {
                    mAdapter.clearContainers();
                }
                isFromPull = false;
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        }, String.valueOf(startLoadingFrom), String.valueOf(limit));
    }

    /**
     * Method 2
     * Delete Container From Wishlist
     *
     * @param cont
     */
    public void removeContainer(final Container cont) {

        // No progress dialog is shown. A failure shows a toast and leaves the list unchanged.
        EMApiAvailability.getInstance().removeFromWatchlist(mContext, cont, new DefaultHttpResponseListener() {
            @Override
            public void onSuccess(JSONObject data) {

                if (data != null) {
                    //Success
                    if (data.optBoolean("Data")) {
                        // Success only when Data is the boolean true; the analytics event records
                        // the removal as made from the container detail.
                        Toast.makeText(EmodalApplication.getInstance(), R.string.str_container_removed, Toast.LENGTH_LONG).show();

                        User user = UserHelper.getInstance().getCurrentUser();
                        if (user != null) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("user_id", String.valueOf(user.getUserId()));
                            map.put("container_number", cont.getContainerNumber());
                            map.put("removed_via", "containerDetail");
                            Localytics.tagEvent("container_removed", map);
                        }

                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // After a successful removal the whole list is reloaded from page
                                // 1 on a later pass of the main looper, while the fragment still
                                // has its activity.
                                if (getActivity() != null) {
                                    startLoadingFrom = 1;
                                    getWatchList();
                                }
                            }
                        });

                    } else {
                        //Not Success
                        Toast.makeText(EmodalApplication.getInstance(), R.string.str_container_not_removed, Toast.LENGTH_LONG).show();
                    }

                }

            }


            @Override
            public void onError(Exception e) {
                if (e instanceof UnknownHostException) {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /*
      * End Here
      *
      */

    public void selectSearchedContainer(Container cont) {
        // Containers already on the watch list are ignored. Each accepted pick is appended without
        // a duplicate check, the action bar is opened if needed, and the title shows the count,
        // for example "3 " followed by str_selected.
        if (!cont.isOnWatchlist()) {
            mSearchSelectedContainers.add(cont);
            showContextualActionBar();
            if (mActionMode != null) {
                mActionMode.setTitle(mSearchSelectedContainers.size() + " " + getString(R.string.str_selected));
            }
        }
    }

    public void unselectSearchedContainer(Container cont) {
        if (!cont.isOnWatchlist()) {
            // Removes the first element that equals cont. When the list becomes empty the action
            // bar is closed and the field cleared.
            mSearchSelectedContainers.remove(cont);
            if (mActionMode != null) {
                mActionMode.setTitle(mSearchSelectedContainers.size() + " " + getString(R.string.str_selected));

            }
            if (mSearchSelectedContainers.isEmpty() && mActionMode != null) {
                mActionMode.finish();
                mActionMode = null;
            }
        }
    }

    private void showContextualActionBar() {
        // Returns at once when an action bar is already open. The host must be MainActivity; with
        // no activity attached, nothing is started.
        if (mActionMode != null) {
            return;
        }

        // Start the CAB using the ActionMode.Callback defined above
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            mActionMode = activity.startSupportActionMode(mActionModeCallback);

        }
    }

    /**
     * Click on Save To Add to wishlist
     */
    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {

        // Called when the action mode is created; startActionMode() was called
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            // The contextual bar's items come from menu_context_search.
            inflater.inflate(R.menu.menu_context_search, menu);
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was left as it is.
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                // Save sends the current selection. The bar stays open until addToWhishlist
                // succeeds and finishes it.
                case R.id.action_save:
                    addToWhishlist();

                    return true;
                default:
                    return false;
            }
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends, including when the user dismisses it. It clears only the
            // field; mSearchSelectedContainers keeps its items.
            mActionMode = null;

        }
    };

    /**
     * Read by the load-more listener to stop requesting pages after the last one.
     */
    public boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }
}
