/*
 * Lets the user choose which move a photo attachment belongs to, add a caption and hand that
 * choice back to the previous screen, either for a newly captured image file (add mode) or for an
 * existing attachment (edit mode). onCreateView builds the view once, reads the arguments to fill
 * the move spinner and pick the mode, then in add mode runs ConvertBase64Task to downsample,
 * rotate, JPEG-compress and Base64-encode the file before showing it, while edit mode loads the
 * attachment's image URL at once. Spinner position 0 is a "select move" placeholder, so
 * selectedMove must be non-zero before the select button does anything. Results go back as a
 * bundle with action type "A" (add) or "U" (update) through mActivity.onBackPressed(bundle), and
 * an add or a move change is refused once the target move already holds five attachments not
 * marked "D".
 */
package com.talronia.emodal.ui.fragments.preGate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.FragmentAddAttachmentsBinding;
import com.talronia.emodal.models.pregate.Attachment;
import com.talronia.emodal.models.pregate.Move;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.parceler.Parcels;

public class AddAttachmentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Local image file path read from IMAGE_PATH; it is the input of ConvertBase64Task and is
     * returned unchanged in the add result.
     */
    String strImagePath = "";
    /**
     * Moves from MOVES_EXTRA; list indices equal spinner positions and the SELECTED_MOVE_EXTRA
     * value, and index 0 is shown as the placeholder rather than as a move.
     */
    ArrayList<Move> moves = new ArrayList<>();
    /**
     * Bundle keys: the arguments use IMAGE_PATH, MOVES_EXTRA and ATTACHMENT_EXTRA, and the result
     * bundle uses the caption, move index, action type and flag keys, plus BASE64_EXTRA in add
     * mode or ATTACHMENT_EXTRA in edit mode.
     */
    public static final String ACTION_TYPE = "actionType";
    public static final String ATTACHMENT_EXTRA = "attachment";
    public static final String SELECTED_MOVE_EXTRA = "moveIndex";
    public static final String MOVES_EXTRA = "moves";
    public static final String CAPTION_EXTRA = "caption";
    public static final String BASE64_EXTRA = "base64";
    public static final String IMAGE_PATH = "imagePath";
    public static final String IS_FROM_ADD_ATTACHMENT = "isFromAddAttachment";
    /**
     * Encoded JPEG, set only when ConvertBase64Task succeeds; while it is empty the add path in
     * onClick refuses to return a result.
     */
    String bas64str = "";
    /**
     * Spinner position of the chosen move, kept current by the spinner listener; 0 means no move
     * chosen.
     */
    public int selectedMove = 0;
    public int oldMove = 0;
    /**
     * Attachment being edited; stays null in add mode.
     */
    Attachment attachment;
    /**
     * Starts true and becomes false only when the arguments carry ATTACHMENT_EXTRA.
     */
    boolean isFromAdd = true;
    /**
     * Kept across view recreation so onCreateView can hand back the same view and state.
     */
    private FragmentAddAttachmentsBinding mBinding;

    public AddAttachmentFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates and reads arguments; later calls return the existing root,
        // so the image is not converted or reloaded again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_attachments, container, false);
            init();
            handleBundleData(getArguments());
            if (isFromAdd) {
                // handleBundleData must run first, because it sets both isFromAdd and strImagePath
                // used here.
                new ConvertBase64Task(strImagePath).execute();
            } else {
                loadImage();
            }
        }
        // Kept outside the null check so the menu and toolbar are attached again on every call,
        // including when the view is reused.
        setHasOptionsMenu(true);
        setUpToolbar();
        return mBinding.getRoot();
    }

    /**
     * Moves are unwrapped before setUpSpinnerView so the adapter gets the list, and the adapter
     * exists before setSelection is called; with a null bundle no adapter is set and add mode runs
     * with an empty path.
     */
    private void handleBundleData(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey(IMAGE_PATH)) {
                strImagePath = bundle.getString(IMAGE_PATH);
            }
            if (bundle.containsKey(MOVES_EXTRA)) {
                moves = Parcels.unwrap(bundle.getParcelable(MOVES_EXTRA));
            }
            setUpSpinnerView();
            if (bundle.containsKey(ATTACHMENT_EXTRA)) {
                isFromAdd = false;
                attachment = Parcels.unwrap(bundle.getParcelable(ATTACHMENT_EXTRA));
                // Preselects the move whose gate appointment id equals the attachment's old id,
                // ignoring case; if none matches the spinner stays at 0, which onClick rejects.
                for (int i = 0; i < moves.size(); i++) {
                    if (moves.get(i).getAppGateId().equalsIgnoreCase(attachment.getOldGateApptId())) {
                        mBinding.fragmentAddAttachmentSpnMove.setSelection(i);
                        selectedMove = i;
                        oldMove = i;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Counts attachments in the selected move whose action type is null or anything other than "D"
     * in any case, and allows one more only while that count is under five; e.g. six attachments
     * with two marked "D" give 4, so true. Returns false when moves is null or selectedMove is
     * past its end.
     */
    private boolean checkScopeForImageinMove() {

        if (moves != null && selectedMove < moves.size()) {
            int count = 0;
            for (Attachment attachment : moves.get(selectedMove).getArrayAttachment()) {
                if (attachment.getActionType() != null && attachment.getActionType().equalsIgnoreCase("D")) {
                    //Do nothing
                } else {
                    count++;
                }
            }
            return count < 5;
        }
        return false;
    }

    private void init() {
        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(this);
        mBinding.fragmentAddAttachmentTvSelect.setOnClickListener(this);
    }

    /**
     * Add mode shows the local file, and an empty path loads nothing; edit mode loads the URL with
     * full disk caching, a half-size thumbnail first and the placeholder on error, then fills in
     * the stored caption.
     */
    private void loadImage() {
        if (isFromAdd) {
            if (strImagePath != null && strImagePath.length() > 0) {
                Glide.with(mActivity).load(new File(strImagePath))
                        .crossFade()
                        .animate(R.anim.anim_scale_up)
                        .placeholder(R.drawable.ic_placeholder)
                        .into(mBinding.fragmentAddAttachmentIvCapturedImage);
            }
        } else {
            if (attachment != null) {
                Glide.with(mActivity).load(attachment.getImgURL())
                        .crossFade()
                        .animate(R.anim.anim_scale_up)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .thumbnail(0.5f)
                        .into(mBinding.fragmentAddAttachmentIvCapturedImage);
                mBinding.fragmentAddAttachmentEtCaption.setText(attachment.getImgCaption());
            }

        }
    }

    /**
     * The listener keeps selectedMove in step with the spinner; the adapter is built on the same
     * list object held in moves.
     */
    private void setUpSpinnerView() {
        mBinding.fragmentAddAttachmentSpnMove.setAdapter(new CustomAdapter(moves));
        mBinding.fragmentAddAttachmentSpnMove.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedMove = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Hides the title and shows the back arrow, whose android.R.id.home clicks
     * onOptionsItemSelected turns into a plain back.
     */
    private void setUpToolbar() {
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        mActivity.getSupportActionBar().show();
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the current tab's fragment stack before pushing the landing page, so that
            // page becomes the tab's only entry.
            case R.id.toolbar_iv_logo:
                mActivity.mStacks.get(mActivity.mCurrentTab).clear();
                mActivity.pushFragments(mActivity.mCurrentTab, new LandingPageFragment(), 2, true);
                break;
            case R.id.fragment_add_attachment_tvSelect:

                // Position 0 is the placeholder row, so nothing happens until a real move is
                // chosen.
                if (selectedMove != 0) {

                    if (isFromAdd) {
                        // One message covers both a full move and a Base64 string not yet ready,
                        // because the conversion is still running or has failed.
                        if (checkScopeForImageinMove() && bas64str != null && bas64str.length() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString(CAPTION_EXTRA, mBinding.fragmentAddAttachmentEtCaption.getText().toString().trim());
                            bundle.putString(IMAGE_PATH, strImagePath);
                            bundle.putInt(SELECTED_MOVE_EXTRA, selectedMove);
                            bundle.putString(BASE64_EXTRA, bas64str);
                            bundle.putString(ACTION_TYPE, "A");
                            bundle.putBoolean(IS_FROM_ADD_ATTACHMENT, true);
                            // The caption is trimmed before being sent, and the encoded image
                            // travels with the path.
                            mActivity.onBackPressed(bundle);
                        } else {
                            mDailogs.showSnackBarForLong(mBinding.getRoot(), mActivity.getString(R.string.v_add_attachment_move));
                        }
                    } else {
                        // Moving to a different move (gate ids compared ignoring case) must pass
                        // the room check on the new move; staying on the same move skips it.
                        if (!moves.get(selectedMove).getAppGateId().equalsIgnoreCase(attachment.getOldGateApptId())) {
                            if (checkScopeForImageinMove()) {
                                Bundle bundle = new Bundle();
                                bundle.putString(CAPTION_EXTRA, mBinding.fragmentAddAttachmentEtCaption.getText().toString().trim());
                                bundle.putParcelable(ATTACHMENT_EXTRA, Parcels.wrap(attachment));
                                bundle.putInt(SELECTED_MOVE_EXTRA, selectedMove);
                                bundle.putString(ACTION_TYPE, "U");
                                bundle.putBoolean(IS_FROM_ADD_ATTACHMENT, true);
                                mActivity.onBackPressed(bundle);
                            } else {
                                mDailogs.showSnackBarForLong(mBinding.getRoot(), mActivity.getString(R.string.v_add_attachment_move));
                            }
                        } else {
                            // If the move is unchanged, an update is sent only when the caption
                            // differs, a change of letter case included.
                            if (!mBinding.fragmentAddAttachmentEtCaption.getText().toString().trim().equals(attachment.getImgCaption())) {
                                Bundle bundle = new Bundle();
                                bundle.putString(CAPTION_EXTRA, mBinding.fragmentAddAttachmentEtCaption.getText().toString().trim());
                                bundle.putParcelable(ATTACHMENT_EXTRA, Parcels.wrap(attachment));
                                bundle.putInt(SELECTED_MOVE_EXTRA, selectedMove);
                                bundle.putString(ACTION_TYPE, "U");
                                bundle.putBoolean(IS_FROM_ADD_ATTACHMENT, true);
                                mActivity.onBackPressed(bundle);
                            } else {
                                // Neither the move nor the caption changed, so the screen closes
                                // without a result bundle.
                                mActivity.onBackPressed();
                            }
                        }
                    }
                } else {
                    mDailogs.showSnackBarForLong(mBinding.getRoot(), mActivity.getString(R.string.v_select_move));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs off the UI thread to turn the image file into a Base64 JPEG: read the EXIF rotation,
     * pick a sample size from the file size, cap the dimensions, apply the rotation, compress and
     * encode; any failure yields null.
     */
    public class ConvertBase64Task extends AsyncTask<Void, String, String> {

        Bitmap pickimg;
        byte[] imagebyte;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String picturePath = "";
        /**
         * JPEG quality 0 to 100; this and shouldrotate are read in doInBackground, so their
         * setters must be called before execute.
         */
        int CompressionRatio = 80;
        boolean shouldrotate = true;

        public ConvertBase64Task(String attachmentdest) {
            picturePath = attachmentdest;
        }

        public void setRotation(boolean shouldrotate) {
            this.shouldrotate = shouldrotate;
        }

        public void setCompressionRatio(int compressionr) {
            this.CompressionRatio = compressionr;
        }

        @Override
        protected void onPreExecute() {
            // The progress dialog is stopped in onPostExecute on both the success and the failure
            // path.
            mDailogs.showProgress(mActivity.getString(R.string.str_please_wait));
        }

        @Override
        protected String doInBackground(Void... voids) {

            // An empty or null path skips all work and returns null, which shows the error
            // snackbar.
            if (picturePath != null && picturePath.length() > 0) {
                Log.e("Path", picturePath + "");

                File file = null;
                try {
                    file = new File(picturePath);

                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;

                }

                Matrix matrix = new Matrix();
                // Only the 90, 180 and 270 degree EXIF values rotate; other orientations leave the
                // identity matrix, and a failure reading EXIF aborts the whole conversion.
                if (shouldrotate) {
                    try {
                        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        Log.d("EXIF", "Exif: " + orientation);
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.postRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.postRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.postRotate(270);
                        } else if (orientation == ExifInterface.ORIENTATION_NORMAL) {
                            matrix.postRotate(0);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        return null;
                    }
                } else {
                    matrix.postRotate(0);
                }

                try {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;

                    BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

                    // File size in whole kilobytes, truncated; e.g. a 1,843,200 byte file gives
                    // 1800.
                    long size = Long.valueOf(file.length() / 1024);

                    String filesize = String.valueOf(size);
                    int imageSize = Integer.parseInt(filesize);
                    int inSize = 4;
                    Log.e("ImageSize", "" + imageSize);
                    // Under 512 KB samples at 1, 512 to 1535 KB at 2, and 1536 KB or more keeps
                    // the default 4; e.g. 1800 KB gives 4, so a 4000x3000 photo decodes as
                    // 1000x750.
                    if (imageSize < 512) {
                        Log.e("image size is good", "image size is less");
                        inSize = 1;
                    } else if (imageSize < 1024) {
                        Log.e("image size is 1 mb", "image size is heavy");
                        inSize = 2;
                    } else if (imageSize < 1536) {
                        Log.e("image size is 1.5 mb", "image size is heavy");
                        inSize = 2;
                    } else if (imageSize < 2048) {
                        Log.e("image size is 2 mb", "image size is heavy");
                    } else {
                        Log.e("image size > 2 mb", "image size is heavy");
                    }

                    Log.e("Scale", "Finaly Scaling with " + inSize);

                    BitmapFactory.Options optsDecode = new BitmapFactory.Options();
                    optsDecode.inSampleSize = inSize;

                    pickimg = BitmapFactory
                            .decodeFile(file.getAbsolutePath(), optsDecode);

                    // Enters when width exceeds 1280 or height exceeds 1000; e.g. 2000x1500
                    // shrinks by integer 90% steps 1800x1350, 1620x1215, 1458x1093, 1312x983,
                    // 1180x884, 1062x795, 955x715, 859x643 and stops.
                    if (pickimg.getWidth() > 1280 || pickimg.getHeight() > 1000) {

                        int width = pickimg.getWidth(), height = pickimg.getHeight();

                        // The loop's height limit of 700 is tighter than the entry limit of 1000,
                        // so once entered both sides end within 1280x700, checked before rotation.
                        while (width > 1280 || height > 700) {
                            width = width * (90) / (100);
                            height = height * (90) / (100);

                        }

                        // The scaled bitmap is copied through the EXIF matrix as well, so the
                        // orientation is baked into the pixels in both branches.
                        pickimg = Bitmap.createScaledBitmap(pickimg, width, height, true);
                        pickimg = Bitmap.createBitmap(pickimg, 0, 0, width, height, matrix, true);

                    } else {
                        // Within the limits the bitmap keeps its size and is only copied through
                        // the rotation matrix.
                        pickimg = Bitmap.createBitmap(pickimg, 0, 0, pickimg.getWidth(), pickimg.getHeight(), matrix, true);

                    }

                    // The JPEG bytes gather in the task's own stream, so each task instance is
                    // meant for a single run.
                    pickimg.compress(Bitmap.CompressFormat.JPEG, CompressionRatio,
                            baos);
                    imagebyte = baos.toByteArray();

                    // Base64.DEFAULT flags, so the encoded text is wrapped with line breaks.
                    return Base64.encodeToString(imagebyte, Base64.DEFAULT);

                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            mDailogs.stopProgress();
            if (s != null) {
                // isFromAdd is true on this path, so loadImage shows the local file; bas64str is
                // set afterwards, enabling the select button.
                loadImage();
                bas64str = s;
                int len = s.length();
                int offset = 0;
                // Logs the encoded string in chunks of 1000 characters
                for (int c = 0; c <= len / 1000; c++) {
                    int from = offset;
                    offset = offset + 1000;
                    int to = offset;
                    // Clamps the last chunk; e.g. 2500 characters log 0-1000, 1000-2000 and
                    // 2000-2500, and exactly 2000 adds a final empty chunk.
                    if (to > len) {
                        to = len;
                    }
                    Log.v("Base64=>", s.substring(from, to));
                }
            } else {
                // bas64str stays empty, so the select button keeps showing the move message.
                mDailogs.showSnackBarForLong(mBinding.getRoot(), mActivity.getString(R.string.something_went_wrong));
            }
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_landing_page, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The back arrow closes the screen with no result; every case returns the base class's result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                mActivity.onBackPressed();
                break;
            case R.id.menu_settings:
                Intent myIntent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(myIntent);
                break;
            case R.id.menu_contact:
                showContactUsDialog();
                break;
            case R.id.menu_help:
                showTutorial();
                break;
            case R.id.menu_aboutus:
                showAboutDialog();
                break;
            case R.id.menu_singout:
                signOutUser();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Move types in list order, index 0 included, so indices match adapter positions.
     */
    private ArrayList<String> getMovesName(ArrayList<Move> moveArrayList) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (Move move : moveArrayList) {
            arrayList.add(move.getMoveType());
        }
        return arrayList;
    }

    /**
     * Numbers duplicate move types by their occurrence up to position; e.g. types [X, P, Q, P]
     * give "P 1" at position 1, "P 2" at position 3 and plain "Q" at 2.
     */
    private String getMoveName(String moveType, int position, ArrayList<String> moveNameArray) {
        String moveName = moveType;
        int count = 0;
        if (Collections.frequency(moveNameArray, moveType) > 1) {
            moveName = moveType + " 1";
            for (int i = 0; i < moveNameArray.size(); i++) {
                if (moveType.equals(moveNameArray.get(i))) {
                    moveName = moveType + " " + ++count;
                }
                // Stops at position so count is this row's occurrence number rather than the
                // total.
                if (position <= i) {
                    break;
                }
            }
        }
        return moveName;
    }

    /**
     * Spinner adapter that shows the move names.
     */

    private class CustomAdapter extends ArrayAdapter<Move> {

        ArrayList<Move> moveArrayList = new ArrayList<>();
        ArrayList<String> moveName;

        public CustomAdapter(ArrayList<Move> objects) {
            // Resource id 0 is passed because both view methods inflate their own layouts.
            super(mContext, 0, objects);
            this.moveArrayList = objects;
            moveName = getMovesName(this.moveArrayList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // convertView is ignored, so a fresh row is inflated on every call.
            View listitemView = LayoutInflater.from(mContext).inflate(R.layout.item_attachment_move_title, null);
            TextView title = listitemView.findViewById(R.id.tv_move_name);

            // Position 0 shows the placeholder text whatever move sits at index 0.
            if (position == 0) {
                title.setText(R.string.select_move);
            } else {
                Move item = moveArrayList.get(position);
                String currentMove = item.getMoveType();
                title.setText(getMoveName(currentMove, position, moveName));
            }
            return listitemView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            View listitemView = LayoutInflater.from(mContext).inflate(R.layout.item_attachment_move, null);
            TextView title = listitemView.findViewById(R.id.tv_move_name);

            if (position == 0) {
                title.setText(R.string.select_move);
            } else {
                Move item = moveArrayList.get(position);
                String currentMove = item.getMoveType();
                title.setText(getMoveName(currentMove, position, moveName));

                // In the drop-down list only the currently selected move is drawn bold.
                if (selectedMove == position)
                    title.setTypeface(title.getTypeface(), Typeface.BOLD);
                else
                    title.setTypeface(title.getTypeface(), Typeface.NORMAL);
            }
            return listitemView;
        }

        @Override
        public int getCount() {
            // The count includes position 0, so the placeholder row is part of the list.
            return moveArrayList.size();
        }
    }

}
