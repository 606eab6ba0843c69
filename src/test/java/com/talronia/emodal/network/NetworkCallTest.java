package com.talronia.emodal.network;

import static com.talronia.emodal.StandInServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /** Records what the listener is told, on the main thread, onPreExecute first. */
    static class Answer implements RetrofitResponseListener {
        boolean preExecuted;
        boolean noInternet;
        /**
         * Boxed so that null means no answer yet. send waits for this to become non-null, which
         * happens on success and on error alike.
         */
        Integer code;
        JSONObject root;
        String text;

        @Override
        public void onPreExecute() {
            preExecuted = true;
        }

        @Override
        public void onSuccess(int statusCode, JSONObject responseRoot, String responseMsg) {
            // Checks order and thread: onPreExecute must already have run, and this callback must
            // arrive on the main looper.
            assertTrue(preExecuted);
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            code = statusCode;
            root = responseRoot;
            text = responseMsg;
        }

        @Override
        public void onError(int statusCode, String errorMsg) {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            code = statusCode;
            text = errorMsg;
        }
    }

    /**
     * terms selects makeCall4TermsText instead of makeCall; both report through the same listener.
     */
    private static Answer send(NetworkCall call, boolean terms) throws Exception {
        Answer answer = new Answer();
        call.setResponseListener(answer);
        if (terms) {
            call.makeCall4TermsText();
        } else {
            call.makeCall();
        }
        await(() -> answer.code != null);
        return answer;
    }

    private static NetworkCall with() {
        return NetworkCall.with(RuntimeEnvironment.getApplication());
    }

    @Test
    public void stringBodyGoesOutAsItIs() throws Exception {
        // The body is the quoted JSON string "jdoe", sent as set. The reply must carry User_Uid
        // 1001, and responseMsg must be the same JSON that responseRoot holds.
        Answer answer = send(with().setEndPoint(ApiInterface.API_FORGOT_PASSWORD).setRequestObject("\"jdoe\""), false);
        assertEquals(200, (int) answer.code);
        assertEquals("1001", answer.root.getString("User_Uid"));
        assertEquals(answer.root.toString(), new JSONObject(answer.text).toString());
    }

    @Test
    public void getGivesTheTermsFlagAndTermsTextCallTheText() throws Exception {
        rule.signIn("anew", "secret2");
        // Request type 2 is the GET here. For account anew the plain call gives Data false, while
        // the terms-text call on the same endpoint gets Data as an array whose first AgreementText
        // holds the terms.
        assertFalse(send(with().setEndPoint("User/TC").setRequestType(2), false).root.getBoolean("Data"));
        Answer text = send(with().setEndPoint("User/TC").setRequestType(2), true);
        assertTrue(text.root.getJSONArray("Data").getJSONObject(0).getString("AgreementText").contains("Terms of use"));
    }

    @Test
    public void deleteSignsOutAndLaterCallsGetTheServerError() throws Exception {
        rule.signIn("jdoe", "secret1");
        Answer logout = new Answer();
        // Type 3 with an empty body goes through makeEmptyRequestCall; Data true means the server
        // signed the session out.
        with().setEndPoint("User").setRequestType(3).setRequestObject("").setResponseListener(logout).makeEmptyRequestCall();
        await(() -> logout.code != null);
        assertTrue(logout.root.getBoolean("Data"));
        Answer after = send(with().setEndPoint("User/TC").setRequestType(2), false);
        // The token saved at sign-in is now refused: onError gets 401 and the server's own message
        // text.
        assertEquals(401, (int) after.code);
        assertEquals("Authorization has been denied for this request.", after.text);
    }

    @Test
    public void offlineNothingIsSent() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing every network makes NetworkCall treat the device as offline before it sends
        // anything.
        shadowOf(cm).clearAllNetworks();
        final Answer answer = new Answer();
        with().setEndPoint("User/TC").setRequestType(2).setNoInternetListner(() -> answer.noInternet = true)
                .setResponseListener(answer).makeCall();
        // With a no-internet listener set, that listener is told, and onPreExecute does not run.
        assertTrue(answer.noInternet);
        assertFalse(answer.preExecuted);
        with().setEndPoint("User/TC").setRequestType(2).setResponseListener(answer).makeCall();
        // Without that listener, onError gets code 0 and the offline text at once, still with no
        // onPreExecute, so no await is needed.
        assertEquals(0, (int) answer.code);
        assertEquals("You are offline. Please check your internet connection.", answer.text);
        assertFalse(answer.preExecuted);
    }
}
