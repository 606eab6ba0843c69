/*
 * Displays a visit's attachments grouped by move and records the user's additions, edits, move
 * changes and deletions so they can be sent to the server in one upload. On first view creation
 * the visit comes from the arguments and init fetches its moves; handleMoveDetailResponse fills
 * moveArrayList with an "All Moves" placeholder at index 0 followed by the real moves, then the
 * spinner and grid are built from it. Camera or gallery picks are handed to AddAttachmentFragment,
 * and its result is read from the arguments by handleAddAttachmentBundle each time the view is
 * created. Pending work is kept on each Attachment as action type "A", "U" or "D" until
 * uploadAttachment_API serializes it. The spinner position selectedMove, the shown list
 * attachmentArrayList, the selection-mode flag and isChangesMade are shared by the click, grid and
 * upload code.
 */
package com.talronia.emodal.ui.fragments.preGate;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.FragmentAttachmentsBinding;
import com.talronia.emodal.models.pregate.Attachment;
import com.talronia.emodal.models.pregate.Move;
import com.talronia.emodal.models.pregate.UpcomingVisitsModel;
import com.talronia.emodal.network.NetworkCall;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.notification.NotificationConstants;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.adapters.pregate.AttachmentAdapter;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.CustomDailogs;
import com.talronia.emodal.utils.JSONValidator;
import com.talronia.emodal.utils.Logger;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

public class AttachmentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code for the storage read permission; onRequestPermissionsResult matches it to
     * resume the pick flow.
     */
    private final int REQUEST_CODE_READ_ASK_PERMISSIONS = 401;
    /**
     * Request code for the storage write permission, asked only after the read permission is
     * granted.
     */
    private final int REQUEST_CODE_WRITE_ASK_PERMISSIONS = 402;
    public static final String VISIT = "visit";
    public static final String IS_FROM_CHECKIN = "isFromCheckin";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * camera capture from a gallery pick.
     */
    public static final int PICK_FROM_CAMERA = 4;
    public static final int PICK_FROM_FILE = 5;
    /**
     * Unwrapped from the arguments; init reads its visit id, so it must be set before init runs.
     */
    UpcomingVisitsModel visit;
    /**
     * The list the grid shows right now, rebuilt by setUpRecyclerView from selectedMove. It holds
     * the same Attachment objects as the moves, so selection flags set through the grid are
     * visible in moveArrayList.
     */
    ArrayList<Attachment> attachmentArrayList = new ArrayList<>();
    /**
     * Index 0 is a placeholder "All Moves" entry with no gate id; real moves start at index 1, and
     * each attachment's moveIndex points into this list.
     */
    ArrayList<Move> moveArrayList = new ArrayList<>();
    /**
     * Remembers whether the camera or the gallery was chosen, so a permission result can resume
     * the same flow.
     */
    public boolean isFromCamara = false;
    AttachmentAdapter adapter;
    /**
     * While true, grid taps toggle selection instead of opening the editor, and the spinner,
     * submit button and camera/gallery headers are disabled or hidden.
     */
    boolean isInSelectionMode = false;
    /**
     * Spinner position; 0 shows every move's attachments combined, any other value shows that move
     * only.
     */
    public int selectedMove = 0;
    //callback variables
    String add_actionType = "", add_base64 = "", add_caption = "";
    /**
     * Move index from the add-attachment result. These callback fields keep their previous values
     * when a later bundle omits the key.
     */
    int add_move;
    /**
     * Set after a successful upload so onBackPressed pops with a refresh flag.
     */
    boolean shouldRefreshUpcoming = false;
    /**
     * When true, the next spinner selection event is ignored once and the flag is cleared.
     */
    boolean isFromRefrsh = false;
    /**
     * Origin flags that choose the back navigation path in onBackPressed.
     */
    boolean isFromCheckin = false;
    boolean isFromPush = false;
    /**
     * Set whenever a pending change is recorded; the home and logo actions then ask whether to
     * save first.
     */
    boolean isChangesMade = false;
    /**
     * The image file of the current pick. For the camera it is the target file handed to the
     * camera app, read back in onActivityResult.
     */
    File f_image;
    private FragmentAttachmentsBinding mBinding;
    /*
     * fetch visit and origin flags from Bundle Data
     * */
    private void handleBundleData(Bundle data) {
        // Null arguments leave every field at its default.
        if (data != null) {
            if (data.containsKey(VISIT)) {
                visit = Parcels.unwrap(data.getParcelable(VISIT));
            }
            // Only the presence of the key counts; its stored value is not read, so even a false
            // value sets the flag.
            if (data.containsKey(IS_FROM_CHECKIN)) {
                isFromCheckin = true;
            }
            if (data.containsKey(NotificationConstants.KEY_FROM_NOTIFICATION)) {
                isFromPush = true;
            }
        }
    }
    /*
     * fetch Attachment from Callback data
     * */
    private void handleAddAttachmentBundle(Bundle data) {
        if (data != null) {
            // Nothing happens unless the "isFromAddAttachment" key is present. A bundle holding
            // "attachment" is an edited existing attachment; without it, the new image's data
            // arrives in separate keys.
            if (data.containsKey("isFromAddAttachment")) {

                if (data.containsKey("attachment")) {
                    // Caption and move index are copied onto the edited attachment before
                    // changeMoveForAttachment places it in its move.
                    Attachment att = Parcels.unwrap(data.getParcelable("attachment"));
                    if (data.containsKey("moveIndex")) {
                        Logger.Error("Move " + data.getInt("moveIndex"));
                        add_move = data.getInt("moveIndex");
                    }
                    if (data.containsKey("caption")) {
                        Logger.Error("Caption " + data.getString("caption"));
                        add_caption = data.getString("caption");
                    }
                    att.setImgCaption(add_caption);
                    changeMoveForAttachment(att, add_move);
                    // The grid is rebuilt so the edited caption or changed move shows at once.
                    setUpRecyclerView();
                } else {
                    // New-image branch: each value is read into its field only if its key is
                    // present.
                    if (data.containsKey("caption")) {
                        Logger.Error("Caption " + data.getString("caption"));
                        add_caption = data.getString("caption");
                    }
                    if (data.containsKey("moveIndex")) {
                        Logger.Error("Move " + data.getInt("moveIndex"));
                        add_move = data.getInt("moveIndex");
                    }
                    if (data.containsKey("base64")) {
                        Logger.Error("Base64 " + data.getString("base64"));
                        add_base64 = data.getString("base64");
                    }
                    if (data.containsKey("actionType")) {
                        Logger.Error("actionType " + data.getString("actionType"));
                        add_actionType = data.getString("actionType");
                    }
                    // Only action type "A" creates an attachment; any other value just rebuilds
                    // the grid. The null check guards a bundle that stored a null string.
                    if (add_actionType != null && add_actionType.equalsIgnoreCase("A")) {
                        Attachment attachment = new Attachment();
                        attachment.setActionType("A");
                        if (data.containsKey("imagePath")) {
                            Logger.Error("Path " + data.getString("imagePath"));
                            attachment.setImgURL(data.getString("imagePath"));
                        }
                        // The file name is the current time in milliseconds followed by ".jpg", so
                        // two adds in the same millisecond would share a name.
                        attachment.setAttachmentName(System.currentTimeMillis() + ".jpg");
                        attachment.setAttachmentBase64(add_base64);
                        attachment.setImgCaption(add_caption);
                        // add_move must be a valid index into moveArrayList; the new attachment
                        // takes that move's gate id and is appended to its list so
                        // getAttachmentListForMove picks it up.
                        attachment.setOldGateApptId(moveArrayList.get(add_move).getAppGateId());
                        attachment.setMoveIndex(add_move);
                        moveArrayList.get(add_move).addAttachments(attachment);
                    }
                    setUpRecyclerView();
                }
                // The submit button is revealed with the scale-up animation only if hidden, and
                // the change is flagged so leaving the screen prompts to save.
                if (!mBinding.fragmentAttachmentFtbSubmit.isShown()) {
                    mBinding.fragmentAttachmentFtbSubmit.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_up));
                    mBinding.fragmentAttachmentFtbSubmit.setVisibility(View.VISIBLE);
                }
                isChangesMade = true;
                Toast.makeText(mContext, R.string.tap_to_update_attachments, Toast.LENGTH_LONG).show();
            }
        }

    }
    //rearrange the position of attachmnet in move
    private void changeMoveForAttachment(Attachment attachment, int moveIndex) {
        // Compares the target move's gate id with the attachment's OldGateApptId. If they match,
        // the attachment whose URL matches is replaced at the same position; both branches leave
        // it at its old index, since removing the last element and appending puts it back where it
        // was. Otherwise it is removed from its old move and appended to the target. Either way
        // the action becomes "U" unless it is a new "A".
        attachment.setMoveIndex(moveIndex);
        if (moveArrayList.get(moveIndex).getAppGateId().equalsIgnoreCase(attachment.getOldGateApptId())) {
            for (Attachment att : moveArrayList.get(moveIndex).getArrayAttachment()) {
                if (att.getImgURL().equalsIgnoreCase(attachment.getImgURL())) {
                    // Each branch returns right after changing the list, so the for-each loop
                    // never continues over a modified list. If no URL matches, only moveIndex
                    // changes.
                    int index = moveArrayList.get(moveIndex).getArrayAttachment().indexOf(att);
                    if (index == moveArrayList.get(moveIndex).getArrayAttachment().size() - 1) {
                        moveArrayList.get(moveIndex).getArrayAttachment().remove(index);
                        if (!attachment.getActionType().equalsIgnoreCase("A"))
                            attachment.setActionType("U");
                        moveArrayList.get(moveIndex).getArrayAttachment().add(attachment);
                        return;
                    } else {
                        moveArrayList.get(moveIndex).getArrayAttachment().remove(index);
                        if (!attachment.getActionType().equalsIgnoreCase("A"))
                            attachment.setActionType("U");
                        moveArrayList.get(moveIndex).getArrayAttachment().add(index, attachment);
                        return;
                    }
                }
            }
        } else {
            // Example: an attachment loaded under gate id X and moved to a move with gate id Y is
            // removed from X's list, appended to Y's, and its OldGateApptId becomes Y while
            // CurrentApptId stays X, which the upload sends as the old id.
            for (Move m : moveArrayList) {
                if (m.getAppGateId().equalsIgnoreCase(attachment.getOldGateApptId())) {
                    removeAttachmentFromMove(m, attachment);
                }
            }
            if (!attachment.getActionType().equalsIgnoreCase("A"))
                attachment.setActionType("U");
            attachment.setOldGateApptId(moveArrayList.get(moveIndex).getAppGateId());
            moveArrayList.get(moveIndex).getArrayAttachment().add(attachment);
        }
    }
    /**
     * Removes the first attachment whose URL matches, ignoring case; the break right after removal
     * ends iteration before the modified list is touched again.
     */
    private void removeAttachmentFromMove(Move move, Attachment attachment) {
        for (Attachment att : move.getArrayAttachment()) {
            if (att.getImgURL().equalsIgnoreCase(attachment.getImgURL())) {
                move.getArrayAttachment().remove(att);
                break;
            }
        }
    }
    /**
     * Wires every clickable view to onClick and keeps the submit button hidden until a change
     * exists, then starts the move fetch that builds the rest of the screen.
     */
    private void init() {
        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(this);
        mBinding.fragmentAttachmentFtbSubmit.setVisibility(View.GONE);
        mBinding.layoutHeader.fragmentAttachmentIvCamera.setOnClickListener(this);
        mBinding.layoutHeader.fragmentAttachmentIvGallery.setOnClickListener(this);
        mBinding.layoutHeader.fragmentAttachmentRlCamera.setOnClickListener(this);
        mBinding.layoutHeader.fragmentAttachmentRlGallery.setOnClickListener(this);
        mBinding.fragmentAttachmentTvSelect.setOnClickListener(this);
        mBinding.fragmentAttachmentTvcancel.setOnClickListener(this);
        mBinding.fragmentAttachmentTvDelet.setOnClickListener(this);
        mBinding.fragmentAttachmentFtbSubmit.setOnClickListener(this);

        attachmentDetails_API(visit.getVisitId());
    }
    //--------------------------------------------------
    // Setup spinner view
    //--------------------------------------------------
    private void setUpSpinnerView() {
        // The adapter is given moveArrayList itself, so spinner positions line up with move
        // indices, 0 being "All Moves".
        mBinding.fragmentAttachmentSpnMove.setAdapter(new CustomAdapter(moveArrayList));
        mBinding.fragmentAttachmentSpnMove.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // A user selection stores the position and rebuilds the grid for that move.
                if (!isFromRefrsh) {
                    selectedMove = position;
                    mBinding.fragmentAttachmentSpnMove.setSelection(selectedMove);

                    setUpRecyclerView();
                }
                isFromRefrsh = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Restores the remembered position after the adapter is replaced and builds the grid now
        // rather than waiting for the listener.
        mBinding.fragmentAttachmentSpnMove.setSelection(selectedMove);
        setUpRecyclerView();
    }
    @Override
    public boolean onBackPressed() {
        // Returns true when this fragment handled back, false to let the host apply its default.
        // Check-in origin is tested before push origin, and both before the refresh flag.
        if (isFromCheckin) {
            moveBackAndRefreshUpcoming(false);
            return true;
        } else if (isFromPush) {
            moveBackAndRefreshUpcoming(true);
            return true;
        } else if (shouldRefreshUpcoming) {
            // Pops with "refresh" set to true so the screen below can reload its data.
            Bundle refreshBundle = new Bundle();
            refreshBundle.putBoolean("refresh", true);
            mActivity.popFragments(refreshBundle);
            return true;
        }
        return false;
    }
    private void moveBackAndRefreshUpcoming(boolean isFromnotification) {
        // Clears the current tab's stack and pushes a new UpComingVisitFragment. From check-in the
        // tab's root fragment is put back first; from a notification it is dropped, leaving the
        // upcoming screen as the only entry.
        Fragment rootFragment = mActivity.mStacks.get(mActivity.mCurrentTab).firstElement();
        mActivity.mStacks.get(mActivity.mCurrentTab).clear();
        if (!isFromnotification) {
            mActivity.mStacks.get(mActivity.mCurrentTab).push(rootFragment);
        }
        mActivity.pushFragments(mActivity.mCurrentTab, new UpComingVisitFragment(), 2, true);
    }
    private void setUpRecyclerView() {
        // Each call makes a new three-column layout manager and a new adapter over a freshly
        // filtered list, so earlier selection state held by the old adapter is discarded.
        mBinding.fragmentAttachmentRvAttachments.setLayoutManager(new GridLayoutManager(mContext, 3));
        attachmentArrayList = getAttachmentListForMove(selectedMove);
        adapter = new AttachmentAdapter(mContext, attachmentArrayList);
        adapter.setOnImageClick(new AttachmentAdapter.OnImageClickedListner() {
            @Override
            public void onImageClicked(Attachment attachment, int position) {
                // In selection mode only the tapped cell is toggled and redrawn.
                if (isInSelectionMode) {
                    attachment.setSelected(!attachment.isSelected());
                    adapter.notifyItemChanged(position);
                } else {
                    // Outside selection mode the attachment and the full move list are wrapped
                    // into arguments for AddAttachmentFragment, which is pushed on the current
                    // tab.
                    Bundle data = new Bundle();
                    data.putParcelable("attachment", Parcels.wrap(attachment));
                    data.putParcelable("moves", Parcels.wrap(moveArrayList));
                    AddAttachmentFragment addAttachmentFragment = new AddAttachmentFragment();
                    addAttachmentFragment.setArguments(data);
                    mActivity.pushFragments(mActivity.mCurrentTab, addAttachmentFragment, 1, true);
                }

            }
        });

        mBinding.fragmentAttachmentRvAttachments.setAdapter(adapter);
        // The Select action shows only while the grid has items. isShown also depends on ancestor
        // visibility, so visibility is set again unconditionally.
        if (attachmentArrayList.size() > 0) {
            if (!mBinding.fragmentAttachmentTvSelect.isShown()) {
                mBinding.fragmentAttachmentTvSelect.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_up));
                mBinding.fragmentAttachmentTvSelect.setVisibility(View.VISIBLE);
            }
            mBinding.fragmentAttachmentTvSelect.setVisibility(View.VISIBLE);
        } else if (mBinding.fragmentAttachmentTvSelect.isShown()) {
            // With no items, the scale-down animation plays first and the view is set to GONE only
            // when it ends, so the shrink is visible.
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_down);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBinding.fragmentAttachmentTvSelect.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mBinding.fragmentAttachmentTvSelect.startAnimation(anim);
        }

    }
    /**
     * Position 0 flattens every move's attachments in move order; any other position returns that
     * move's attachments. Attachments marked "D" stay in the model until upload but are skipped
     * here. Example: move 1 holds a and b marked "D", move 2 holds c; position 0 gives a and c,
     * position 1 gives a.
     */
    private ArrayList<Attachment> getAttachmentListForMove(int position) {
        ArrayList<Attachment> list = new ArrayList<>();
        if (position == 0) {
            for (Move move : moveArrayList) {
                for (Attachment att : move.getArrayAttachment()) {
                    if (att.getActionType() != null && att.getActionType().equalsIgnoreCase("D")) {
                        continue;
                    }
                    list.add(att);
                }
            }
        } else {
            for (Attachment att : moveArrayList.get(position).getArrayAttachment()) {
                if (att.getActionType() != null && att.getActionType().equalsIgnoreCase("D")) {
                    continue;
                }
                list.add(att);
            }
        }
        return list;
    }
    //setup  toolbat
    private void setUpToolbar() {
        // Installs the binding's toolbar as the support action bar with the title hidden and a
        // back arrow, so taps on it reach onOptionsItemSelected as android.R.id.home.
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        mActivity.getSupportActionBar().show();
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    //inflate toolbar menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_landing_page, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    //toolbar options callback
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu id opens its screen or dialog; the home case asks to save when changes are
        // pending.
        switch (item.getItemId()) {
            case R.id.menu_settings:
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.menu_help:
                showTutorial();
                break;
            case R.id.menu_contact:
                showContactUsDialog();
                break;
            case R.id.menu_aboutus:
                showAboutDialog();
                break;
            case R.id.menu_singout:
                signOutUser();
                break;
            case android.R.id.home:
                if (isChangesMade) {
                    mDailogs.showAlertDialogWithOptions(mActivity.getString(R.string.app_name), mActivity.getString(R.string.v_savechanges), mActivity.getString(R.string.str_yes), mActivity.getString(R.string.str_no), new CustomDailogs.OnMultipleButtonClickListener() {
                        @Override
                        public void OnPositiveClick() {
                           // Yes uploads every pending change; on success
                           // handleUploadAttachmentResponse leaves the screen.
                           uploadAttachment_API(false);
                        }
                        @Override
                        public void OnNegativeClick() {
                            // No goes back without uploading, so recorded changes are dropped with
                            // this fragment.
                            mActivity.onBackPressed();
                        }
                    });
                } else {
                    mActivity.onBackPressed();
                }
                break;

        }

        // The superclass is called for every item, including those already handled above.
        return super.onOptionsItemSelected(item);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreations, so bundle parsing and the fetch run only
        // once. The add-attachment result is read on every creation, since returning from the
        // editor recreates the view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_attachments, container, false);
            handleBundleData(getArguments());
            init();
        }
        handleAddAttachmentBundle(getArguments());
        setHasOptionsMenu(true);
        setUpToolbar();
        return mBinding.getRoot();
    }
    @Override
    public void onClick(View view) {
        // Cancel and Select share one toggle: entering selection mode hides Select, the spinner
        // and submit and shows Delete and Cancel; leaving reverses that. updateHeaderViews then
        // enables or disables the camera and gallery headers and clears selections on exit.
        switch (view.getId()) {
            case R.id.fragment_attachment_tvcancel:
                if (isInSelectionMode) {
                    isInSelectionMode = false;
                    mBinding.fragmentAttachmentTvSelect.setVisibility(View.VISIBLE);
                    mBinding.fragmentAttachmentTvDelet.setVisibility(View.GONE);
                    mBinding.fragmentAttachmentSpnMove.setVisibility(View.VISIBLE);
                    mBinding.fragmentAttachmentTvcancel.setVisibility(View.GONE);
                    mBinding.fragmentAttachmentFtbSubmit.setEnabled(true);
                    mBinding.fragmentAttachmentFtbSubmit.setVisibility(View.VISIBLE);
                } else {
                    isInSelectionMode = true;
                    mBinding.fragmentAttachmentTvSelect.setVisibility(View.GONE);
                    mBinding.fragmentAttachmentTvDelet.setVisibility(View.VISIBLE);
                    mBinding.fragmentAttachmentTvcancel.setVisibility(View.VISIBLE);
                    mBinding.fragmentAttachmentSpnMove.setVisibility(View.GONE);
                    mBinding.fragmentAttachmentFtbSubmit.setEnabled(false);
                    mBinding.fragmentAttachmentFtbSubmit.setVisibility(View.GONE);
                }
                if (adapter != null) {
                    adapter.setInSelectionMode(isInSelectionMode);
                    adapter.notifyDataSetChanged();
                }
                updateHeaderViews();
                break;
            case R.id.fragment_attachment_rlCamera:
                handleImagePermissions(true);
                break;
            case R.id.fragment_attachment_rlGallery:
                handleImagePermissions(false);
                break;
            case R.id.fragment_attachment_ftb_submit:
                // Uploads and, on success, leaves through the ordinary back path.
                uploadAttachment_API();
                break;
            case R.id.fragment_attachment_tvSelect:
                if (isInSelectionMode) {
                    isInSelectionMode = false;
                    mBinding.fragmentAttachmentTvSelect.setVisibility(View.VISIBLE);
                    mBinding.fragmentAttachmentTvDelet.setVisibility(View.GONE);
                    mBinding.fragmentAttachmentSpnMove.setVisibility(View.VISIBLE);
                    mBinding.fragmentAttachmentTvcancel.setVisibility(View.GONE);

                    mBinding.fragmentAttachmentFtbSubmit.setEnabled(true);
                    mBinding.fragmentAttachmentFtbSubmit.setVisibility(View.VISIBLE);
                    // show and hide animate the floating button in addition to the plain
                    // visibility change.
                    mBinding.fragmentAttachmentFtbSubmit.show();
                } else {
                    isInSelectionMode = true;
                    mBinding.fragmentAttachmentTvSelect.setVisibility(View.GONE);
                    mBinding.fragmentAttachmentTvDelet.setVisibility(View.VISIBLE);
                    mBinding.fragmentAttachmentTvcancel.setVisibility(View.VISIBLE);
                    mBinding.fragmentAttachmentSpnMove.setVisibility(View.GONE);
                    mBinding.fragmentAttachmentFtbSubmit.setEnabled(false);
                    mBinding.fragmentAttachmentFtbSubmit.setVisibility(View.GONE);
                    mBinding.fragmentAttachmentFtbSubmit.hide();
                }
                if (adapter != null) {
                    adapter.setInSelectionMode(isInSelectionMode);
                    adapter.notifyDataSetChanged();
                }
                updateHeaderViews();

                break;
            case R.id.fragment_attachment_tvDelet:
                // Leaves selection mode first, then applies the deletion. deleteAttachmentFromList
                // must run before setUpRecyclerView because it reads the selection flags on the
                // old shown list, which the rebuild replaces.
                isInSelectionMode = false;
                mBinding.fragmentAttachmentTvSelect.setVisibility(View.VISIBLE);
                mBinding.fragmentAttachmentTvDelet.setVisibility(View.GONE);
                mBinding.fragmentAttachmentSpnMove.setVisibility(View.VISIBLE);
                mBinding.fragmentAttachmentTvcancel.setVisibility(View.GONE);
                mBinding.fragmentAttachmentFtbSubmit.setEnabled(true);
                mBinding.fragmentAttachmentFtbSubmit.setVisibility(View.VISIBLE);
                deleteAttachmentFromList();
                setUpRecyclerView();
                updateHeaderViews();
                break;
            case R.id.fragment_attachment_iv_camera:
                handleImagePermissions(true);
                break;
            case R.id.fragment_attachment_iv_gallery:
                handleImagePermissions(false);
                break;
            case R.id.toolbar_iv_logo:
                // The logo returns to the landing page by clearing the tab's stack. With pending
                // changes, Yes uploads with isBackToHome set and No discards them.
                if (isChangesMade) {
                    mDailogs.showAlertDialogWithOptions(mActivity.getString(R.string.app_name), mActivity.getString(R.string.v_savechanges), mActivity.getString(R.string.str_yes), mActivity.getString(R.string.str_no), new CustomDailogs.OnMultipleButtonClickListener() {
                        @Override
                        public void OnPositiveClick() {
                            uploadAttachment_API(true);
                        }
                        @Override
                        public void OnNegativeClick() {
                            mActivity.mStacks.get(mActivity.mCurrentTab).clear();
                            mActivity.pushFragments(mActivity.mCurrentTab, new LandingPageFragment(), 2, true);
                        }
                    });
                } else {
                    mActivity.mStacks.get(mActivity.mCurrentTab).clear();
                    mActivity.pushFragments(mActivity.mCurrentTab, new LandingPageFragment(), 2, true);
                }
                break;
        }
    }
    //--------------------------------------------------
    //Handling Permission
       //--------------------------------------------------
    private void handleImagePermissions(boolean isFromCamara) {
        // On API 23 and later, read is requested first, then write, one at a time; each grant
        // re-enters this method. Example: with neither granted, read is requested with 401, its
        // grant re-enters and requests write with 402, and that grant re-enters and launches the
        // picker. Earlier versions launch directly.
        this.isFromCamara = isFromCamara;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int readReadPermissionCheck = mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeWritePermissionCheck = mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readReadPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_READ_ASK_PERMISSIONS);
            } else if (writeWritePermissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_ASK_PERMISSIONS);
            } else {
                if (isFromCamara) {
                    selecteImageFromCamera();
                } else {
                    selectImageFromGallery();
                }
            }
        } else {
            if (isFromCamara) {
                selecteImageFromCamera();
            } else {
                selectImageFromGallery();
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_READ_ASK_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleImagePermissions(isFromCamara);
                } else {
                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.str_permission_denied), Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_red_light));
                    snackbar.setAction(R.string.str_try_again, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleImagePermissions(isFromCamara);
                        }
                    });
                    snackbar.show();
                }
                break;
            case REQUEST_CODE_WRITE_ASK_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleImagePermissions(isFromCamara);
                } else {
                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.str_permission_denied), Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_red_light));
                    snackbar.setAction(R.string.str_try_again, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleImagePermissions(isFromCamara);
                        }
                    });
                    snackbar.show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    //--------------------------------------------------
    //handle all functionality of images(Gallery, Camera)
    //--------------------------------------------------

    private void deleteAttachmentFromList() {
        // For each selected item in the shown list, the owning move is found through the item's
        // moveIndex when all moves are shown, otherwise through selectedMove. Loaded attachments
        // are marked "D" so the server deletes them on upload. New "A" attachments are removed
        // outright, since the server has nothing to delete.
        boolean isChanged = false;
        if (selectedMove == 0) {
            for (Attachment attachment : attachmentArrayList) {
                if (attachment.isSelected()) {
                    try {
                        // Removal from the move's list does not disturb this loop, which iterates
                        // the separate shown list. If the item is not found, indexOf gives -1 and
                        // get throws; the exception is printed and the loop moves on.
                        if (!moveArrayList.get(attachment.getMoveIndex()).getArrayAttachment().get(moveArrayList.get(attachment.getMoveIndex()).getArrayAttachment().indexOf(attachment)).getActionType().equalsIgnoreCase("A")) {
                            moveArrayList.get(attachment.getMoveIndex()).getArrayAttachment().get(moveArrayList.get(attachment.getMoveIndex()).getArrayAttachment().indexOf(attachment)).setActionType("D");
                            isChanged = true;
                        } else {
                            moveArrayList.get(attachment.getMoveIndex()).getArrayAttachment().remove(moveArrayList.get(attachment.getMoveIndex()).getArrayAttachment().indexOf(attachment));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } else {
            for (Attachment attachment : attachmentArrayList) {
                if (attachment.isSelected()) {
                    try {
                        if (!moveArrayList.get(selectedMove).getArrayAttachment().get(moveArrayList.get(selectedMove).getArrayAttachment().indexOf(attachment)).getActionType().equalsIgnoreCase("A")) {
                            moveArrayList.get(selectedMove).getArrayAttachment().get(moveArrayList.get(selectedMove).getArrayAttachment().indexOf(attachment)).setActionType("D");
                            isChanged = true;
                        } else {
                            moveArrayList.get(selectedMove).getArrayAttachment().remove(moveArrayList.get(selectedMove).getArrayAttachment().indexOf(attachment));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

        }
        // Only a "D" mark counts as a change, so deleting only new unsent attachments neither
        // reveals the submit button nor sets isChangesMade.
        if (isChanged) {
            if (!mBinding.fragmentAttachmentFtbSubmit.isShown()) {
                mBinding.fragmentAttachmentFtbSubmit.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_up));
                mBinding.fragmentAttachmentFtbSubmit.setVisibility(View.VISIBLE);
            }
            isChangesMade = true;
            Toast.makeText(mContext, R.string.tap_to_update_attachments, Toast.LENGTH_LONG).show();
        }
    }
    private void selectImageFromGallery() {
        // Opens an image picker over external media; if no app handles the intent, the exception
        // is printed and nothing else happens.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {

            startActivityForResult(pickPhoto, PICK_FROM_FILE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }
    private void selecteImageFromCamera() {
        // Devices without the camera feature get a Snackbar instead of a capture.
        if (!isDeviceSupportCamera()) {
            mDailogs.showSnackBar(mBinding.getRoot(), mActivity.getString(R.string.your_device_not_supported_camera));
        } else {
            // The photo goes into a folder named after the app under external storage, with a
            // millisecond timestamp as its name. The FileProvider authority is the package name
            // plus ".provider", which must match the provider declared in the manifest, or
            // getUriForFile throws.
            File imgPathToSave = new File(Environment.getExternalStorageDirectory(), mActivity.getString(R.string.app_name) + "/EmodalAttachments");
            imgPathToSave.mkdirs();
            // Stored in the field because with EXTRA_OUTPUT the camera result does not carry the
            // file path back.
            f_image = new File(imgPathToSave, System.currentTimeMillis() + ".jpg");
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri photoURI = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", f_image);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            try {
                startActivityForResult(cameraIntent, PICK_FROM_CAMERA);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    private boolean isDeviceSupportCamera() {
        return mActivity.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA);
    }
    //--------------------------------------------------
    // update header views for selection mode
    //--------------------------------------------------
    private void updateHeaderViews() {

        // Camera and gallery entry points are disabled during selection. On exit every shown
        // attachment is also unselected, so a later selection starts empty.
        if (isInSelectionMode) {
            mBinding.layoutHeader.fragmentAttachmentIvGallery.setEnabled(false);
            mBinding.layoutHeader.fragmentAttachmentRlGallery.setEnabled(false);
            mBinding.layoutHeader.fragmentAttachmentIvCamera.setEnabled(false);
            mBinding.layoutHeader.fragmentAttachmentRlCamera.setEnabled(false);
        } else {
            mBinding.layoutHeader.fragmentAttachmentIvGallery.setEnabled(true);
            mBinding.layoutHeader.fragmentAttachmentRlGallery.setEnabled(true);
            mBinding.layoutHeader.fragmentAttachmentIvCamera.setEnabled(true);
            mBinding.layoutHeader.fragmentAttachmentRlCamera.setEnabled(true);
            clearSelection();
        }
    }
    private void clearSelection() {
        for (Attachment att : attachmentArrayList) {
            att.setSelected(false);
        }
    }
    //-------------------------------------------------------------------
    //handle callback GALLERY | CAMERA
    //1) Image Picked
    //-------------------------------------------------------------------
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == PICK_FROM_FILE ||
                requestCode == PICK_FROM_CAMERA) {
            // Any failure while handling the result is caught and reported, and the screen stays
            // unchanged.
            try {

                // For a gallery pick, the picked URI is queried for the MediaStore DATA column to
                // get a file path, and the cursor is closed in finally even if reading fails.
                if (requestCode == PICK_FROM_FILE && resultCode == Activity.RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor c = mActivity.getContentResolver().query(selectedImage, filePath,
                            null, null, null);
                    String picturePath;
                    try {
                        c.moveToFirst();
                        int columnIndex = c.getColumnIndex(filePath[0]);
                        picturePath = c.getString(columnIndex);
                    } finally {
                        c.close();
                    }
                    f_image = new File(picturePath);
                    // The editor is pushed after 500 ms through a Handler on the calling thread,
                    // with the image path and the full move list as arguments.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle b = new Bundle();
                            b.putString("imagePath", f_image.getAbsolutePath());
                            b.putParcelable("moves", Parcels.wrap(moveArrayList));
                            AddAttachmentFragment addAttachmentFragment = new AddAttachmentFragment();
                            addAttachmentFragment.setArguments(b);
                            mActivity.pushFragments(mActivity.mCurrentTab, addAttachmentFragment, 1, true);
                        }
                    }, 500);
                } else if (requestCode == PICK_FROM_CAMERA && resultCode == Activity.RESULT_OK) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle b = new Bundle();
                            b.putString("imagePath", f_image.getAbsolutePath());
                            b.putParcelable("moves", Parcels.wrap(moveArrayList));
                            AddAttachmentFragment addAttachmentFragment = new AddAttachmentFragment();
                            addAttachmentFragment.setArguments(b);
                            mActivity.pushFragments(mActivity.mCurrentTab, addAttachmentFragment, 1, true);
                        }
                    }, 500);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                mDailogs.showSnackBar(mBinding.getRoot(), mActivity.getString(R.string.something_went_wrong));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //----------------------------------
    //  Move attachment API - POST
    //----------------------------------
    private void attachmentDetails_API(String id) {
        // The request body holds the visit id parsed as a long under "VisitId".
        JSONObject object = new JSONObject();
        try {
            object.put("VisitId", Long.parseLong(id));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A progress dialog shows from onPreExecute and stops on both success and error; errors
        // are shown in an alert and the screen stays empty.
        NetworkCall.with(mContext).setEndPoint(AppConfig.GET_ATTACHMENT).setNoInternetPromptType(1, mBinding.fragmentAttachmentRvAttachments).setRequestObject(CommonHelper.jsonToString(object)).setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                mDailogs.showProgress(getString(R.string.str_please_wait));
            }

            @Override
            public void onSuccess(int responseCode, JSONObject responseData, String message) {
                mDailogs.stopProgress();
                handleMoveDetailResponse(responseData);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                mDailogs.stopProgress();
                mDailogs.showWebServiceAlertDialog(errorMessage);
            }
        }).makeCall();
    }
    //handle response of move detail
    private void handleMoveDetailResponse(JSONObject resultData) {
        // Expects Data.PreGateData[0].MoveDetails[]. A missing Data object reports with null; a
        // missing PreGateData or first element reports with Data. Parse exceptions are printed and
        // the spinner is not built.
        if (resultData != null) {
            try {
                JSONObject mainData = resultData.optJSONObject("Data");
                if (mainData != null) {
                    JSONArray preGateData = mainData.optJSONArray("PreGateData");
                    if (preGateData != null) {
                        JSONObject data = preGateData.optJSONObject(0);
                        if (data != null) {
                            Move allMovesObj = new Move();
                            // The placeholder is added first, so real moves start at index 1 and
                            // spinner position 0 means every move.
                            allMovesObj.setMoveType("All Moves");
                            moveArrayList.add(allMovesObj);
                            JSONArray moveDetail = data.optJSONArray("MoveDetails");
                            if (moveDetail.length() > 0) {
                                for (int i = 0; i < moveDetail.length(); i++) {
                                    JSONObject moveObj = moveDetail.optJSONObject(i);
                                    Move move = new Move();
                                    move.setMoveType(moveObj.optString("MoveType"));
                                    move.setAppGateId(moveObj.optString("GateApptId"));
                                    // Moves whose Attachments array is empty get no attachment
                                    // list set here.
                                    if (moveObj.optJSONArray("Attachments").length() > 0) {
                                        ArrayList<Attachment> attachments = new ArrayList<>();
                                        for (int j = 0; j < moveObj.optJSONArray("Attachments").length(); j++) {
                                            JSONObject attachmentObj = moveObj.optJSONArray("Attachments").optJSONObject(j);
                                            Attachment attachment = new Attachment();
                                            attachment.setImgCaption(JSONValidator.getString(attachmentObj, "Caption"));
                                            attachment.setImgURL(JSONValidator.getString(attachmentObj, "Url"));
                                            attachment.setAttachmentBase64(JSONValidator.getString(attachmentObj, "AttachmentBase64"));
                                            attachment.setAttachmentName(JSONValidator.getString(attachmentObj, "AttachmentName"));
                                            attachment.setUploadedAttachmentName(JSONValidator.getString(attachmentObj, "UploadedAttachmentName"));
                                            // Loaded attachments start with both old and current
                                            // appointment ids equal to their move's gate id and no
                                            // pending action.
                                            attachment.setOldGateApptId(move.getAppGateId());
                                            attachment.setCurrentApptId(move.getAppGateId());
                                            attachments.add(attachment);
                                            // The move is not yet added, so the list size is the
                                            // index it will get. Example: with only the
                                            // placeholder present, size is 1 and the first real
                                            // move lands at index 1.
                                            attachment.setMoveIndex(moveArrayList.size());
                                        }
                                        move.setArrayAttachment(attachments);
                                    }
                                    moveArrayList.add(move);
                                }
                            }
                            // Built only when the first PreGateData entry exists, even if it lists
                            // no moves.
                            setUpSpinnerView();
                        } else
                            handleErrorMessage(mainData);
                    } else
                        handleErrorMessage(mainData);
                } else
                    handleErrorMessage(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //--------------------------------------------------
    // Upload Attachment API - POST
    //--------------------------------------------------
    private void uploadAttachment_API() {
        // Overload used by the submit button; it leaves through the ordinary back path rather than
        // to the landing page.
        uploadAttachment_API(false);
    }
    /**
     * Builds one request holding every pending change across all moves. On success the screen is
     * left through handleUploadAttachmentResponse.
     */
    private void uploadAttachment_API(boolean isBackToHome) {
        try {
            JSONObject object = new JSONObject();
            JSONArray moveArray = new JSONArray();
            // Each move with at least one pending attachment becomes one entry; attachments with
            // an empty action type, such as loaded and unchanged ones, are skipped.
            for (Move move : moveArrayList) {
                JSONObject moveObj = new JSONObject();
                JSONArray attachmentArray = new JSONArray();
                if (move.getArrayAttachment().size() > 0) {
                    for (Attachment attachment : move.getArrayAttachment()) {
                        if (attachment.getActionType().length() > 0) {
                            if (attachment.getActionType().equalsIgnoreCase("A")) {
                                JSONObject attachmentObj = new JSONObject();
                                // New attachments send their base64 data with carriage returns and
                                // line feeds removed, plus caption and name; fields not needed are
                                // sent as empty strings.
                                attachmentObj.put("AttachmentBase64", attachment.getAttachmentBase64().replace("\n","").replace("\r",""));
                                attachmentObj.put("Caption", attachment.getImgCaption());
                                attachmentObj.put("AttachmentName", attachment.getAttachmentName());
                                attachmentObj.put("Url", "");
                                attachmentObj.put("ActionType", "A");
                                attachmentObj.put("OldGateApptId", "");
                                attachmentObj.put("UploadedAttachmentName", "");
                                attachmentArray.put(attachmentObj);
                            } else if (attachment.getActionType().equalsIgnoreCase("D")) {
                                JSONObject attachmentObj = new JSONObject();
                                attachmentObj.put("AttachmentBase64", "");
                                attachmentObj.put("Caption", "");
                                attachmentObj.put("AttachmentName", "");
                                // Deletions identify the server file by its URL and uploaded name
                                // only.
                                attachmentObj.put("Url", attachment.getImgURL());
                                attachmentObj.put("ActionType", "D");
                                attachmentObj.put("OldGateApptId", "");
                                attachmentObj.put("UploadedAttachmentName", attachment.getUploadedAttachmentName());
                                attachmentArray.put(attachmentObj);
                            } else if (attachment.getActionType().equalsIgnoreCase("U")) {
                                JSONObject attachmentObj = new JSONObject();
                                attachmentObj.put("AttachmentBase64", "");
                                attachmentObj.put("Caption", attachment.getImgCaption());
                                attachmentObj.put("AttachmentName", "");
                                attachmentObj.put("Url", attachment.getImgURL());
                                attachmentObj.put("ActionType", "U");
                                // Updates send the appointment id the attachment was loaded under
                                // as OldGateApptId, while the entry's GateApptId is the move it
                                // now belongs to.
                                attachmentObj.put("OldGateApptId", attachment.getCurrentApptId());
                                attachmentObj.put("UploadedAttachmentName", attachment.getUploadedAttachmentName());
                                attachmentArray.put(attachmentObj);
                            }
                        }
                    }
                    if (attachmentArray.length() > 0) {
                        try {
                            // A gate id that is not a valid int drops only that move's changes;
                            // the others are still sent.
                            moveObj.put("GateApptId", Integer.parseInt(move.getAppGateId()));
                            moveObj.put("Attachments", attachmentArray);
                            moveArray.put(moveObj);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                }

            }
            // Nothing is sent when no change is pending, so no dialog or navigation follows. Any
            // JSON error while building aborts the whole upload.
            if (moveArray.length() > 0) {
                object.put("MoveDetails", moveArray);
                NetworkCall.with(mContext).setEndPoint(AppConfig.UPLOAD_ATTACHMENTS).setNoInternetPromptType(1, mBinding.fragmentAttachmentRvAttachments).setRequestObject(CommonHelper.jsonToString(object)).setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        mDailogs.showProgress(getString(R.string.str_please_wait));
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject responseData, String message) {
                        mDailogs.stopProgress();
                        handleUploadAttachmentResponse(responseData,isBackToHome);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        mDailogs.stopProgress();
                        mDailogs.showWebServiceAlertDialog(errorMessage);
                    }
                }).makeCall();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    //handle response of upload api
    private void handleUploadAttachmentResponse(JSONObject resultData, boolean isBackToHome) {
        // Success is recognized by the presence of Data.PreGateData[0]; the same error reporting
        // as the fetch applies otherwise.
        if (resultData != null) {
            try {
                JSONObject mainData = resultData.optJSONObject("Data");
                if (mainData != null) {
                    JSONArray preGateData = mainData.optJSONArray("PreGateData");
                    if (preGateData != null) {
                        JSONObject data = preGateData.optJSONObject(0);
                        if (data != null) {
                            mDailogs.ShowToast(R.string.attachment_updated_successfully);
                            // Set before going back, so onBackPressed pops with the refresh flag.
                            shouldRefreshUpcoming = true;
                            if (isBackToHome) {
                                // For the home path the tab's stack is cut down to its first two
                                // fragments before going back, so it needs at least two entries;
                                // get(1) throws otherwise, and the exception is printed. Example:
                                // a stack of landing, upcoming, attachments becomes landing,
                                // upcoming.
                                Fragment rootFragment = mActivity.mStacks.get(mActivity.mCurrentTab).firstElement();
                                Fragment secondFragment = mActivity.mStacks.get(mActivity.mCurrentTab).get(1);
                                mActivity.mStacks.get(mActivity.mCurrentTab).clear();
                                mActivity.mStacks.get(mActivity.mCurrentTab).push(rootFragment);
                                mActivity.mStacks.get(mActivity.mCurrentTab).push(secondFragment);
                                mActivity.onBackPressed();
                            } else {
                                mActivity.onBackPressed();
                            }
                        } else
                            handleErrorMessage(mainData);
                    } else
                        handleErrorMessage(mainData);
                } else
                    handleErrorMessage(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //rename duplicate move name
    private ArrayList<String> getMovesName(ArrayList<Move> moveArrayList) {
        // Move types in list order, so indices match spinner positions, "All Moves" included.
        ArrayList<String> moveName = new ArrayList<>();
        for (Move move : moveArrayList) {
            moveName.add(move.getMoveType());
        }
        return moveName;
    }
    private String getMoveName(String moveType, int position, ArrayList<String> moveName) {
        // Duplicate types are numbered by their occurrence among indices 0 through position;
        // unique types are returned unchanged. Example: with All Moves, Import, Export, Import,
        // position 1 gives "Import 1", position 3 counts matches at 1 and 3 and gives "Import 2",
        // and position 2 gives "Export".
        if (Collections.frequency(moveName, moveType) > 1) {
            String newMoveType = moveType + " 1";
            int count = 0;
            for (int i = 0; i < moveName.size(); i++) {
                if (moveType.equals(moveName.get(i))) {
                    count = count + 1;
                    newMoveType = moveType + " " + count;
                }
                if (position <= i) {
                    break;
                }
            }
            return newMoveType;

        } else {
            return moveType;
        }
    }
    //array adapter to show move into dropdown
    private class CustomAdapter extends ArrayAdapter<Move> {
        /**
         * This field shadows the fragment's list of the same name and is set to the list passed
         * in; the display names are computed once, in the constructor.
         */
        ArrayList<Move> moveArrayList = new ArrayList<>();
        ArrayList<String> moveName = new ArrayList<>();

        CustomAdapter(ArrayList<Move> list) {
            super(mContext, 0, list);
            moveArrayList = list;
            moveName = getMovesName(moveArrayList);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A new view is inflated on every call and convertView is not reused; the closed
            // spinner uses the title layout and the dropdown uses the item layout, both showing
            // the numbered move name.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_attachment_move_title, null);
            TextView title = view.findViewById(R.id.tv_move_name);
            title.setText(getMoveName(moveArrayList.get(position).getMoveType(), position, moveName));
            return view;
        }
        @Override
        public View getDropDownView(int position, @Nullable View convertView,
                                    @NonNull ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_attachment_move, null);
            TextView title = view.findViewById(R.id.tv_move_name);
            title.setText(getMoveName(moveArrayList.get(position).getMoveType(), position, moveName));
            return view;
        }
    }
}
