package com.talronia.emodal.ui.pregate;

import static com.talronia.emodal.StandInServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.models.pregate.UpcomingVisitsModel;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.ui.fragments.preGate.AddAttachmentFragment;
import com.talronia.emodal.ui.fragments.preGate.AttachmentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AttachmentsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Built anew before each test; every helper looks up views in it.
     */
    private MainActivityPregate activity;

    /** The device's gallery as the app asks it (MediaStore): the picked image 1 and its file; no file for others. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are the caller's projection; the row below has one value, so a
            // projection with a different column count makes addRow throw
            // IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            try {
                // Only an image id of "1" maps to the gallery.jpg test resource on the classpath;
                // any other id, such as 2, yields a null path.
                cursor.addRow(new Object[]{"1".equals(uri.getLastPathSegment())
                        ? new File(AttachmentsTest.class.getResource("/gallery.jpg").toURI()).getPath() : null});
            } catch (Exception e) {
                // A missing resource makes getResource return null, and the resulting exception is
                // rethrown here unchecked.
                throw new IllegalStateException(e);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as JPEG, whichever id it names.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update return 0.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void signIn() throws Exception {
        // A spinner tells its listener of a new selection only, as on a device (not of every setSelection).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Signing in first gives the activity a session when it starts.
        rule.signIn("jdoe", "secret1");
        // Granted up front so the app's permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers Gallery under the MediaStore authority, so the app's queries on media URIs
        // reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivityPregate.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared so that later test classes in the same JVM get the default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private Fragment top() {
        // The fragment on top of the current tab's stack is the screen the user sees.
        return activity.mStacks.get(activity.mCurrentTab).peek();
    }

    /** Opens visit 1003's attachments (a pickup with 1, a drop-off with 5) as the visit popup does. */
    private RecyclerView open(int shown) throws Exception {
        // Only the visit id is set; the screen loads the rest of the visit's attachments from the
        // server.
        UpcomingVisitsModel visit = new UpcomingVisitsModel();
        visit.setVisitId("1003");
        Bundle args = new Bundle();
        args.putParcelable(AttachmentFragment.VISIT, Parcels.wrap(visit));
        AttachmentFragment fragment = new AttachmentFragment();
        fragment.setArguments(args);
        activity.pushFragments(activity.mCurrentTab, fragment, 1, true);
        return grid(shown);
    }

    private RecyclerView grid(int shown) throws Exception {
        // Waits for three things: the attachments fragment on top, its grid inflated, and exactly
        // the expected number of laid-out items.
        await(() -> top() instanceof AttachmentFragment
                && activity.findViewById(R.id.fragment_attachment_rvAttachments) != null
                && ((RecyclerView) activity.findViewById(R.id.fragment_attachment_rvAttachments)).getChildCount() == shown);
        return activity.findViewById(R.id.fragment_attachment_rvAttachments);
    }

    private static List<String> captions(RecyclerView grid) {
        List<String> captions = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Captions are read in the order the grid's children are laid out.
            captions.add(((TextView) grid.getChildAt(i).findViewById(R.id.item_attachment_tvCaption)).getText().toString());
        }
        return captions;
    }

    /** Picks an image in the gallery. */
    private void pick(String image) {
        activity.findViewById(R.id.fragment_attachment_rlGallery).performClick();
        // The gallery tile must start an ACTION_PICK for a result; the test answers that request
        // itself.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image)));
        // Advancing the main looper's clock by 500 ms lets delayed posts from the result handling
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Picks the test image in the gallery and waits for the add screen to have converted it. */
    private void pickFromGallery() throws Exception {
        pick("1");
        // The add screen counts as ready only once the converted image is drawn into its preview.
        await(() -> top() instanceof AddAttachmentFragment
                && activity.findViewById(R.id.fragment_add_attachment_ivCapturedImage) != null
                && ((ImageView) activity.findViewById(R.id.fragment_add_attachment_ivCapturedImage)).getDrawable() != null);
    }

    private void addDetails(int move, String caption) {
        ((Spinner) activity.findViewById(R.id.fragment_add_attachment_spnMove)).setSelection(move);
        // With real spinner selection, the listener fires only for a changed position, and only
        // after the looper is drained, so the move is chosen before the caption is set and the
        // screen confirmed.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.fragment_add_attachment_etCaption)).setText(caption);
        activity.findViewById(R.id.fragment_add_attachment_tvSelect).performClick();
    }

    @Test
    public void loadShowsEachMovesAttachments() throws Exception {
        // Six items in all; spinner position 1 narrows the grid to one item.
        RecyclerView grid = open(6);
        assertEquals("[front, door, left, right, roof, plate]", captions(grid).toString());
        ((Spinner) activity.findViewById(R.id.fragment_attachment_spnMove)).setSelection(1);
        assertEquals("[front]", captions(grid(1)).toString());
    }

    @Test
    public void addEditDeleteUploadAndReload() throws Exception {
        open(6);
        pickFromGallery();
        // The new "side" item is expected second, right after the existing item of move 1, giving
        // seven.
        addDetails(1, "side");
        RecyclerView grid = grid(7);
        assertEquals("[front, side, door, left, right, roof, plate]", captions(grid).toString());
        // The submit button is shown once there are unsubmitted changes.
        assertTrue(activity.findViewById(R.id.fragment_attachment_ftb_submit).isShown());

        // Tapping the first item opens the add screen with that item's caption filled in.
        grid.getChildAt(0).performClick();
        await(() -> activity.findViewById(R.id.fragment_add_attachment_etCaption) != null);
        assertEquals("front", ((TextView) activity.findViewById(R.id.fragment_add_attachment_etCaption)).getText().toString());
        ((TextView) activity.findViewById(R.id.fragment_add_attachment_etCaption)).setText("front door");
        activity.findViewById(R.id.fragment_add_attachment_tvSelect).performClick();
        grid = grid(7);
        assertEquals("front door", captions(grid).get(0));

        // The select control enters selection mode; index 3 is "left" in [front door, side, door,
        // left, …], so deleting it leaves six.
        activity.findViewById(R.id.fragment_attachment_tvSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(3).performClick();
        activity.findViewById(R.id.fragment_attachment_tvDelet).performClick();
        grid = grid(6);
        assertEquals("[front door, side, door, right, roof, plate]", captions(grid).toString());

        activity.findViewById(R.id.fragment_attachment_ftb_submit).performClick();
        // Waits for the success toast and for the attachments screen to leave the top of the
        // stack.
        await(() -> "Attachments updated successfully".equals(ShadowToast.getTextOfLatestToast())
                && !(top() instanceof AttachmentFragment));
        // Reopening reloads from the server, so matching captions show that the edit, add and
        // delete were stored.
        assertEquals("[front door, side, door, right, roof, plate]", captions(open(6)).toString());
    }

    @Test
    public void fivePerMoveLimit() throws Exception {
        open(6);
        pickFromGallery();
        // Move 2 already holds five attachments, so a sixth is refused; idle() lets the snackbar
        // appear.
        addDetails(2, "one too many");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top() instanceof AddAttachmentFragment);
        assertEquals("This move already has 5 attachments", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void aPickWithoutAFileIsReported() throws Exception {
        open(6);
        // The provider returns a null path for id 2, so the screen stays on the list and reports
        // the failure.
        pick("2");
        assertTrue(top() instanceof AttachmentFragment);
        assertEquals("Something went wrong. Please try again.", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void addFromCameraThroughFileProvider() throws Exception {
        // With the camera feature present, the camera tile starts a capture intent.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        open(6);
        activity.findViewById(R.id.fragment_attachment_rlCamera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // EXTRA_OUTPUT is a content URI from the app's FileProvider authority.
        assertEquals("com.talronia.emodal.provider", photo.getAuthority());
        // The camera app writes a large photo, taken with the phone turned (EXIF: rotate 90), into the shared file.
        File shot = new File(Environment.getExternalStorageDirectory(), photo.getPath().replaceFirst("^/external/", ""));
        // A blank 1600x1000 RGB image is written as JPEG.
        ImageIO.write(new BufferedImage(1600, 1000, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        ExifInterface exif = new ExifInterface(shot.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // No data intent is returned, because the photo is already in the shared file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        await(() -> activity.findViewById(R.id.fragment_add_attachment_ivCapturedImage) != null
                && ((ImageView) activity.findViewById(R.id.fragment_add_attachment_ivCapturedImage)).getDrawable() != null);
        addDetails(1, "photo");
        // The photo is put on move 1, so it is expected second, after "front".
        assertEquals("photo", captions(grid(7)).get(1));
        activity.findViewById(R.id.fragment_attachment_ftb_submit).performClick();
        await(() -> "Attachments updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded image is shrunk (to 1049x656) and turned upright.
        BufferedImage sent = ImageIO.read(new URL(rule.server.url() + "Pregate/Attachment/u1.jpg"));
        // The 90° EXIF rotation swaps the sides, so the shrunk 1049x656 image arrives 656 wide and
        // 1049 high.
        assertEquals("656x1049", sent.getWidth() + "x" + sent.getHeight());
    }
}
