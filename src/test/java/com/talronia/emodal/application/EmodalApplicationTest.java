/*
 * Checks that running the application's onCreate a second time keeps the device id from the first
 * start, and that a push token exists afterwards.
 */
package com.talronia.emodal.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talronia.emodal.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmodalApplicationTest {

    @Test
    public void startKeepsTheFirstDeviceIdAndSetsUpPush() {
        // Robolectric has already created the application once before the test body, so this id
        // comes from that first start.
        String deviceId = UserHelper.getInstance().getDeviceUUID();
        assertFalse(deviceId.isEmpty());
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(deviceId, UserHelper.getInstance().getDeviceUUID());
        assertNotNull(FirebaseInstanceId.getInstance().getToken());
    }
}
