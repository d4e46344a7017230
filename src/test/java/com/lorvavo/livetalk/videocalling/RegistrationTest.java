/*
 * Checks that opening the home screen registers the user with the server at ApiClient.BASE_URL.
 * Against a local server process that answers, the user must end up verified. Against a port where
 * nothing listens, the user must stay unverified.
 */
package com.lorvavo.livetalk.videocalling;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.ads.network.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * stopServer kills this process after each test so it does not outlive the test.
     */
    private Process server;

    @After
    public void stopServer() {
        if (server != null) {
            server.destroy();
        }
    }

    /** Waits up to ten seconds for the home screen's registration to be answered. */
    private void openHomeAndWaitForAnswer() throws InterruptedException {
        Constant.setup(app);
        VideoCallMain_Activity home = Ui.open(VideoCallMain_Activity.class);
        // Polls every 100 ms, at most 100 times, until the user is verified or something is logged
        // under the UserApi tag.
        for (int i = 0; i < 100 && !Constant.isVerified(app) && ShadowLog.getLogsForTag("UserApi").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeScreenRegistersTheUser() throws Exception {
        server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/server/UserApiServer.java", "0").start();
        // The server's first output line must end, after its last space, with the port it listens
        // on.
        String listening = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        ApiClient.BASE_URL = "http://127.0.0.1:" + listening.substring(listening.lastIndexOf(' ') + 1) + "/";
        openHomeAndWaitForAnswer();
        assertTrue(Constant.isVerified(app));
    }

    @Test
    public void userStaysUnverifiedWithTheServerDown() throws Exception {
        // Binding port 0 takes a free port, and closing it at once leaves a port where nothing
        // listens.
        try (ServerSocket closed = new ServerSocket(0)) {
            ApiClient.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        openHomeAndWaitForAnswer();
        assertFalse(Constant.isVerified(app));
    }
}
