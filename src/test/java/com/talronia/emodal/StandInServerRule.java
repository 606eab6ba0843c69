package com.talronia.emodal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.gson.Gson;
import com.talronia.emodal.models.login.AceessTokenResponse;
import com.talronia.emodal.network.RetrofitApp;
import com.talronia.emodal.server.StandInServer;
import com.talronia.emodal.utils.SessionManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Starts the stand-in server and points the app at it through SessionManager's host settings.
 */
public class StandInServerRule extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = new StandInServer().start();
        SessionManager session = session();
        session.setValueForKey(SessionManager.BASE_URL, server.url());
        session.setValueForKey(SessionManager.BASE_URL_SSO, server.url() + "identity/");
        session.setValueForKey(SessionManager.BASE_URL_SSO_LOGIN, server.url() + "connect/");
        session.setValueForKey(SessionManager.STORE_URL, server.url() + "store/apps/details?id=");
    }

    @Override
    protected void after() {
        server.stop();
    }

    public SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** Gets a token as LoginFragment does and saves it. */
    public void signIn(String username, String password) throws Exception {
        SessionManager session = session();
        String json = RetrofitApp.getSSOLoginInstance(session).APILogin("token", "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET", "password", username, password).execute().body().string();
        session.saveAccessToken(new Gson().fromJson(json, AceessTokenResponse.class));
    }

    /** The seed's account with this username (null if there is none); changes to it are the server's. */
    public ObjectNode account(String username) {
        for (JsonNode account : server.seed.get("users").get("accounts")) {
            if (account.get("username").asText().equals(username)) {
                return (ObjectNode) account;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.call());
    }

    /** The shown row at an adapter position, scrolled to until it shows, as a finger goes on dragging. */
    public static View row(RecyclerView list, int position) throws Exception {
        await(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag of dx across a swipe row, from its middle. */
    public static SwipeLayout swipe(SwipeLayout layout, float dx) {
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, x + dx * i / 4, 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, x + dx, 10, 0));
        return layout;
    }
}
