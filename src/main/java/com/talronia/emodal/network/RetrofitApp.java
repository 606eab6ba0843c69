package com.talronia.emodal.network;

import android.os.Handler;
import android.os.Looper;

import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.utils.SessionManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/*
 *Class name : RetrofitApp
 * Purpose : ApiInterface clients for the API host and the two sign-on hosts. Each host is the
 * SessionManager setting of its name when one is stored, else the address in the code. String
 * bodies go out as they are (scalars), other bodies as Jackson JSON; answers arrive on the main
 * thread.
 */
public class RetrofitApp {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Map<String, ApiInterface> clients = new HashMap<>();
    private static final Executor mainThread = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public static ApiInterface getInstance() {
        return create(NetworkCall.baseUrl(EmodalApplication.getInstance()));
    }

    public static ApiInterface getSSOInstance(SessionManager session) {
        return create(session.getValueFromKey(SessionManager.BASE_URL_SSO, ApiInterface.BASE_URL_SSO));
    }

    public static ApiInterface getSSOLoginInstance(SessionManager session) {
        return create(session.getValueFromKey(SessionManager.BASE_URL_SSO_LOGIN, ApiInterface.BASE_URL_SSO_LOGIN));
    }

    static synchronized ApiInterface create(String baseUrl) {
        ApiInterface api = clients.get(baseUrl);
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(mainThread)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
            clients.put(baseUrl, api);
        }
        return api;
    }
}
