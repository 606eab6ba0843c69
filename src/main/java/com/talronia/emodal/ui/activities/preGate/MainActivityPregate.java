/*
 * Runs the main pre-gate screen: a navigation drawer plus one fragment at a time in
 * contentFragment, tracked on the activity's own fragment stack instead of the system back stack.
 * onCreate sets up the stack, reads the launch extras and chooses the first fragment. An activated
 * user gets ticket detail; everyone else gets a screen picked from notification extras, or the
 * landing page. It then requests location permission, starts the ping service when allowed and
 * checks the store for a different version. pushFragments and popFragments change the stack and
 * the visible fragment together. Back presses go first to the top fragment, then pop the stack,
 * then leave the activity.
 */
package com.talronia.emodal.ui.activities.preGate;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.models.NavigationDrawerModel;
import com.talronia.emodal.models.pregate.UpcomingVisitsModel;
import com.talronia.emodal.notification.NotificationConstants;
import com.talronia.emodal.services.PingService;
import com.talronia.emodal.ui.adapters.pregate.DrawerAdapter;
import com.talronia.emodal.ui.fragments.emptyReturn.EmptyReturnFragment;
import com.talronia.emodal.ui.fragments.preGate.AttachmentFragment;
import com.talronia.emodal.ui.fragments.preGate.BaseFragment;
import com.talronia.emodal.ui.fragments.preGate.LandingPageFragment;
import com.talronia.emodal.ui.fragments.preGate.TicketDetailFragment;
import com.talronia.emodal.ui.fragments.preGate.UpComingVisitFragment;
import com.talronia.emodal.utils.Logger;
import com.talronia.emodal.utils.SessionManager;
import com.talronia.emodal.utils.UserHelper;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.parceler.Parcels;

public class MainActivityPregate extends BaseActivity {
    public static final String HOME = "stack_home";

    public DrawerLayout mDrawerLayout;


    RecyclerView recyclerView;

    private final int REQUEST_CODE_ASK_PERMISSIONS = 551;

    ArrayList<NavigationDrawerModel> navList = new ArrayList<>();
    DrawerAdapter adapter;
    /**
     * Fragment stacks keyed by tab tag; onCreate adds only HOME, and the top element is the
     * fragment on screen, which is asked first about back presses.
     */
    public HashMap<String, Stack<Fragment>> mStacks;
    /**
     * Set to HOME in startFragment and empty before that.
     */
    public String mCurrentTab = "";
    /**
     * Kept so unBindPingService can stop the service this instance started; it stays null if
     * bindPingService has not run.
     */
    Intent activateServiceIntent;

     public static final String IS_FROM_IMPORT_CONTAINER = "isImportcontainer";
    /**
     * Set from the launch extras in handleBundleData; it makes startFragment use the notification
     * or landing route even for an activated user.
     */
    boolean isFromImportContainer = false;


    static {
        // The static initializer runs once when the class loads, before any instance, enabling
        // AppCompat vector drawables from resources for later inflation.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregate_main);
        // The stack must exist before init(), because init calls startFragment, which pushes onto
        // mStacks.get(HOME).
        mStacks = new HashMap<>();
        mStacks.put(HOME, new Stack<Fragment>());

        // Read before init so that startFragment sees isFromImportContainer.
        handleBundleData(getIntent().getExtras());
        init();
        handleLocationPermission();
        checkForUpdates();

    }

    private void generateTokenIfNotThere(){
        if (icd.isConnectingToInternet()) {


            // Called on the caller's thread; it can return null when no token is available yet,
            // and then nothing is stored.
            String token = FirebaseInstanceId.getInstance().getToken();

            Logger.Error("Firebase Token Home created : Refreshed token: " + token);
            if (token != null) {
                UserHelper.getInstance().setValueForKey("firebase_token",token);
                // A newly stored token is marked as not yet registered.
                UserHelper.getInstance().setFlagFromKey("token_registered",false);
            }

        }
    }

    private void handleBundleData(Bundle extras) {
        // Only the key's presence counts; an extra whose value is false still sets the flag.
        if(extras!=null && extras.containsKey(IS_FROM_IMPORT_CONTAINER)){
            isFromImportContainer = true;
        }

    }

    private void checkForUpdates() {
        if (icd.isConnectingToInternet()) {
            // The store check runs only when online, and its result arrives later in
            // onPostExecute.
            new GetVersionCode().execute();
        }
    }

    //checking location permission
    @TargetApi(Build.VERSION_CODES.M)
    private void handleLocationPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int  permissionCheckFine =  checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            int  permissionCheckCoarse =  checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);

            // Fine location is requested first and coarse after it. Each grant comes back through
            // onRequestPermissionsResult, which calls this method again, so once both are granted
            // the next pass starts the service. A denial ends the chain without starting the
            // service.
            if(permissionCheckFine != PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);

            } else if(permissionCheckCoarse != PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);

            } else {
                // The service starts only for an activated user.
                if (UserHelper.getInstance().isActivited()) {
                    bindPingService();
                }
            }
        } else {
            // Below API 23 permissions are granted at install time, so there is no runtime check.
            if (UserHelper.getInstance().isActivited()) {
                bindPingService();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleLocationPermission();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void init() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        if(recyclerView != null) {
            recyclerView.setHasFixedSize(true);


        }

        // Items are appended in this order, so another call to init would add the four entries a
        // second time.
        navList.add(new NavigationDrawerModel(getString(R.string.nav_pregate),R.drawable.ic_nav_speedgate));
        navList.add(new NavigationDrawerModel(getString(R.string.nav_import_container),R.drawable.ic_nav_import));
        navList.add(new NavigationDrawerModel(getString(R.string.empty_Return),R.drawable.ic_nav_eri));
        navList.add(new NavigationDrawerModel(getString(R.string.toolbar_menu_settings),R.drawable.ic_vector_settings));

        populateDrawerAndSetAdapter();
        // The first fragment is pushed while the stack is still empty, so pushFragments shows it
        // even when offline.
        startFragment(getIntent().getExtras());

    }

    /**
     * Populates the drawer with the navigation items and sets its adapter
     */
    public void populateDrawerAndSetAdapter() {
        adapter = new DrawerAdapter(navList,this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
    }

    private void startFragment(Bundle extras) {
       mCurrentTab = HOME;
       // An activated user who did not come from the import container goes straight to a ticket
       // detail screen with no arguments; everyone else is routed by the notification extras, with
       // the landing page as fallback.
       if (!UserHelper.getInstance().isActivited() || isFromImportContainer) {
           if(extras!=null && extras.containsKey(NotificationConstants.KEY_FROM_NOTIFICATION)){
               if(extras.containsKey(NotificationConstants.KEY_INTERFSCE_ID)){
                   String interfaceId = extras.getString(NotificationConstants.KEY_INTERFSCE_ID,"");
                   // The interface id picks the screen, and an unknown or empty id opens the
                   // landing page. For example, TD with reference id 42 opens TicketDetailFragment
                   // for a visit model whose only set field is the id 42.
                   switch (interfaceId){
                       case "UC":{
                           if(extras.containsKey(NotificationConstants.KEY_UPCOMIN_FILTER)){
                               String filter = extras.getString(NotificationConstants.KEY_UPCOMIN_FILTER);
                               pushFragments(mCurrentTab,UpComingVisitFragment.newInstance(filter),1,true);

                           }else{
                               pushFragments(mCurrentTab,UpComingVisitFragment.newInstance(),1,true);

                           }

                       }
                       break;
                       case "TD":{
                           if(extras.containsKey(NotificationConstants.KEY_REFERENCE_ID)){

                              String visitId = extras.getString(NotificationConstants.KEY_REFERENCE_ID);
                              TicketDetailFragment ticketDetailFragment = new TicketDetailFragment();
                              Bundle  bundle = new Bundle();
                               UpcomingVisitsModel upcomingVisitsModel = new UpcomingVisitsModel();
                               upcomingVisitsModel.setVisitId(String.valueOf(visitId));
                               // The model is wrapped with Parceler and passed under the key
                               // visit.
                               bundle.putParcelable("visit", Parcels.wrap(upcomingVisitsModel));
                               ticketDetailFragment.setArguments(bundle);
                               pushFragments(mCurrentTab,ticketDetailFragment,1,true);


                           }else{

                               pushFragments(mCurrentTab,new LandingPageFragment(),1,true);

                           }

                       }
                       break;

                       case "ATTCH":{
                           if(extras.containsKey(NotificationConstants.KEY_REFERENCE_ID)){
                               // The id is parsed to int and turned back into a String, so "007"
                               // becomes "7"; a non-numeric value throws NumberFormatException,
                               // which is not caught here.
                               int visitId = Integer.parseInt(extras.getString(NotificationConstants.KEY_REFERENCE_ID));
                               AttachmentFragment attachmentFragment = new AttachmentFragment();
                               Bundle  bundle = new Bundle();
                               UpcomingVisitsModel upcomingVisitsModel = new UpcomingVisitsModel();
                               upcomingVisitsModel.setVisitId(String.valueOf(visitId));
                               bundle.putParcelable("visit", Parcels.wrap(upcomingVisitsModel));
                               // Tells the attachment screen that it was opened from a
                               // notification.
                               bundle.putBoolean(NotificationConstants.KEY_FROM_NOTIFICATION,true);
                               attachmentFragment.setArguments(bundle);
                               pushFragments(mCurrentTab,attachmentFragment,1,true);

                           }else{

                               pushFragments(mCurrentTab,new LandingPageFragment(),1,true);

                           }

                       }
                       break;
                       case "ERI":{
                           // Date, shipping line and port must all be present; if any one is
                           // missing, the landing page opens instead.
                           if(extras.containsKey(NotificationConstants.KEY_DATE)&& extras.containsKey(NotificationConstants.KEY_SHIPPING_LINE_CODE) && extras.containsKey(NotificationConstants.KEY_PORT_CODE)){
                               String shippingLineCode = extras.getString(NotificationConstants.KEY_SHIPPING_LINE_CODE);
                               String date = extras.getString(NotificationConstants.KEY_DATE);
                               String portCode = extras.getString(NotificationConstants.KEY_PORT_CODE);
                               pushFragments(mCurrentTab,EmptyReturnFragment.newInstance(shippingLineCode,portCode,date),1,true);

                           }else{

                               pushFragments(mCurrentTab,new LandingPageFragment(),1,true);

                           }
                       }
                       break;
                       default:
                       pushFragments(mCurrentTab,new LandingPageFragment(),1,true);
                       break;
                   }


               }else{

                   pushFragments(mCurrentTab,new LandingPageFragment(),1,true);

               }



           }else{
               pushFragments(mCurrentTab,new LandingPageFragment(),1,true);
           }


        } else {
            pushFragments(mCurrentTab,new TicketDetailFragment(),1,true);
       }


    }

    /**
     * closeDrawer, lockDrawer and unLockDrawer catch and print any exception, so a layout without
     * the drawer does not crash the caller.
     */
    public void closeDrawer() {
        try {
            mDrawerLayout.closeDrawers();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void lockDrawer() {
        try {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }catch (Exception e){
        e.printStackTrace();
    }
    }
    public void unLockDrawer() {
        try {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void pushFragments(String tag, Fragment fragment, int type, boolean shouldAnimate) {
        // Connectivity is checked only when the stack is not empty. The first fragment always
        // shows; later pushes are refused with a toast when offline, and then neither the stack
        // nor the screen changes.
        if(mStacks.get(tag).size() > 0 && !icd.isConnectingToInternet()){
            showToast(getString(R.string.str_internet_offline));
        }else {
            // shouldAnimate decides whether the fragment goes onto the stack, and type picks the
            // animation. With false the fragment is shown, but the stack's top, which handles back
            // presses, stays the earlier fragment.
            if (shouldAnimate)
                mStacks.get(tag).push(fragment);
            FragmentTransaction ft =
                    getSupportFragmentManager().beginTransaction();
            // Type 1 slides in from the right, type 2 from the left, and any other value uses no
            // animation.
            if (type == 1) {
                ft.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
            } else if (type == 2) {
                ft.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            }
            // The fragment instance is kept across configuration changes instead of being
            // recreated.
            fragment.setRetainInstance(true);
            // replace is done without addToBackStack, so going back is handled only through
            // mStacks and popFragments.
            ft.replace(R.id.contentFragment, fragment);
            ft.commit();
        }
    }

    public void popFragment() {
       popFragments(null);
    }

    /**
     * Requires at least two entries on the current stack: the second-to-last becomes visible and
     * the top is discarded. A given bundle is the target's arguments while its view is created,
     * and its own arguments come back once the pop is done; a null bundle leaves them as they are.
     */
    public void popFragments(Bundle bundle) {
        // The target is read before popping. With fewer than two entries, elementAt throws;
        // onBackPressed calls this only when the stack holds at least two. Example: stack [A, B,
        // C] shows B and leaves [A, B].
        final Fragment fragment = mStacks.get(mCurrentTab).elementAt(mStacks.get(mCurrentTab).size() - 2);
        mStacks.get(mCurrentTab).pop();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        if (bundle != null) {
            final Bundle arguments = fragment.getArguments();
            fragment.setArguments(bundle);
            ft.runOnCommit(new Runnable() {
                @Override
                public void run() {
                    fragment.setArguments(arguments);
                }
            });
        }
        ft.replace(R.id.contentFragment, fragment);
        ft.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Search parameters are cleared every time the activity becomes visible, including on
        // return from another screen.
        UserHelper.getInstance().clearSearchParams();

    }

    @Override
    public void onBackPressed() {
        onBackPressed(null);

    }

    public void onBackPressed(Bundle bundle) {
        Log.e(MainActivityPregate.class.getSimpleName(), "mCurrentTab " + mCurrentTab + " size " + mStacks.get(mCurrentTab).size());
     // While the static lock from disableBack is set, the press is ignored entirely.
     if (!isDisableBack) {
            try {
                // The top fragment gets the press first, and true means it handled it. An empty
                // stack makes lastElement throw, and a top that is not a BaseFragment fails the
                // cast; both go to the catch, which performs the default back.
                if (!((BaseFragment) (mStacks.get(mCurrentTab).lastElement())).onBackPressed()) {
                    if(mStacks.get(mCurrentTab).size() < 2) {
                        // With one fragment left, the default back runs, and then presses are
                        // locked for 1000 ms through the shared static flag.
                        super.onBackPressed();
                        disableBack();

                    }else{
                        // The caller's bundle goes on to the fragment below; a system back press
                        // passes null.
                        popFragments(bundle);
                        return;
                    }
                }
            } catch (Exception e) {
                Log.e("BackPressed", e.toString());
                super.onBackPressed();
            }
        }

        }


    public  void unBindPingService() {
        // Stops only a service this instance started; the ride is marked inactive either way.
        if(activateServiceIntent!=null){
            stopService(activateServiceIntent);
        }

        UserHelper.getInstance().deactivateRide();
    }

    public   void bindPingService() {
        activateServiceIntent = new Intent(this, PingService.class);
        // startService is used, so the service does not end with this activity; unBindPingService
        // stops it.
        startService(activateServiceIntent);
        UserHelper.getInstance().activateRide();
    }
    public void showToast(String message){
        // Short toast on the application context.
        Toast.makeText(getApplicationContext(),message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the version shown on the store page on a background thread, then compares it with
     * the installed version name on the main thread.
     */
    private class GetVersionCode extends AsyncTask<Void, String, String> {
        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs after the
         * background work has finished.
         */
        String currentVersion = null;
        @Override
        protected String doInBackground(Void... voids) {
            String newVersion = null;
            try {
                // If this lookup throws, the scrape is skipped and null is returned, so
                // onPostExecute never compares against a null currentVersion.
                currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                // hl=en requests the English page; the connection timeout is 30000 ms. The store
                // address is a setting (SessionManager.STORE_URL), the Play Store by default.
                Document document = Jsoup.connect(new SessionManager(MainActivityPregate.this).getValueFromKey(SessionManager.STORE_URL, "https://play.google.com/store/apps/details?id=") + getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();

                // The selector walks to a fixed position in the page; if nothing matches there,
                // first() gives null and null is returned.
                Elements versionElements = document.select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)");
                Element versionElement = versionElements.first();

                if (versionElement != null) {
                    // ownText takes only this element's direct text, not the text of its children.
                    newVersion = versionElement.ownText();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return newVersion;
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            // Null or empty means no version was found, and nothing is shown.
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                // Any difference, ignoring case, shows the dialog, not only a newer store version;
                // for example, installed 2.3.1 with store 2.4.0 shows it, while store 2.3.1 does
                // not.
                if(!currentVersion.equalsIgnoreCase(onlineVersion))
                showUpdatedialog(onlineVersion);

            }
            Log.d("update", "Current version " + currentVersion + "playstore version " + onlineVersion);
        }


    }
}
