/*
 * Drives the two verification flows reached from the my tab against a local backend: recording a
 * face video with the camera and submitting it, and identity verification from a name and an ID
 * number. Each test logs in through MySteps.openMyTab, moves through the pages with clicks, and
 * then reads the server's state to confirm what was stored. Asynchronous work is waited on either
 * by idling Robolectric's main looper or by polling with TestSupport.idleUntil. The server is
 * created in setUp and stopped in tearDown, so no test sees another test's users or uploads.
 */
package com.velmerio.ui.main.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.velmerio.ui.main.setting.IdentityAuthPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.TestSupport;
import app.friend.dynamic.nav.MainMyFragment;
import backend.BackendServer;
import backend.BackendState;
import verify.log.VerifyTracker;

/** Real-person auth (record a video, upload, submit) and identity auth. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Every test seeds and reads users through this server's state, so it has to exist before
        // openMyTab is called.
        server = TestSupport.backend();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the server is always stopped.
        server.stop();
    }

    @Test
    public void recordsAVideoWithTheCameraAndSubmitsIt() throws Exception {
        MainMyFragment tab = MySteps.openMyTab(server, "100003");
        Activity main = tab.requireActivity();
        // The real-auth entry opens the start page, and its start button opens the recording page.
        TestSupport.click(tab.getBinding().realAuthEntry);
        TestSupport.click(MySteps.shown(main, RealManAuthPage.class).getBinding().startButton);
        RealAuthImplPage page = MySteps.shown(main, RealAuthImplPage.class);
        // the system creates the preview surface
        SurfaceHolder holder = page.mBinding.surfaceView.getHolder();
        // Robolectric creates no preview surface by itself, so each registered callback is given a
        // created and a changed event at 1080x1920; only after these does the page's camera show
        // as previewing.
        for (SurfaceHolder.Callback callback : shadowOf(page.mBinding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 1080, 1920);
        }
        Camera camera = page.mCamera;
        assertTrue(shadowOf(camera).isPreviewing());

        // The first click starts recording, and the shadow recorder must report the page's own
        // camera with the camera as its video source.
        TestSupport.click(page.mBinding.recordButton);
        assertEquals(camera, shadowOf(page.mRecorder).getCamera());
        assertEquals(MediaRecorder.VideoSource.CAMERA, shadowOf(page.mRecorder).getVideoSource());
        // what the camera would have written to the recorder's output file
        Files.write(new File(page.path).toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // A second click on the same button stops recording, and only then is the commit button
        // visible.
        TestSupport.click(page.mBinding.recordButton);
        assertEquals(View.VISIBLE, page.mBinding.commitButton.getVisibility());
        // stopped by hand: the countdown stops with the recording
        String countdown = page.mBinding.countdownText.getText().toString();
        // Two seconds of looper time pass, and an unchanged countdown text shows that no tick is
        // still scheduled after a manual stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(countdown, page.mBinding.countdownText.getText().toString());

        TestSupport.click(page.mBinding.commitButton);
        // Polls for up to 10_000 ms until the success toast appears; by then the server must hold
        // status 2 and a video key that is among the uploaded keys.
        TestSupport.idleUntil(() -> "上传成功".equals(TestSupport.toastText()), 10_000);
        BackendState.User user = server.state().user("100003");
        assertEquals(2, user.realAuthStatus);
        assertTrue(server.state().uploadedKeys().contains(user.realAuthVideo));
        // back on the start page; the camera is given back
        MySteps.shown(main, RealManAuthPage.class);
        // The same Camera object taken before recording must now be released.
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void identityAuthAsksForTheCertParamsAndQueriesTheResultOnReturn() throws Exception {
        MainMyFragment tab = MySteps.openMyTab(server, "100005");
        Activity main = tab.requireActivity();
        TestSupport.click(tab.getBinding().identityAuthEntry);
        IdentityAuthPage page = MySteps.shown(main, IdentityAuthPage.class);
        page.getBinding().secondInput.setText("张三");
        page.getBinding().firstInput.setText("11010519900307703X");
        // On this page the title text is the submit control.
        TestSupport.click(page.getBinding().titleText);
        // The wait ends once VerifyTracker has logged faceCheckUnavailable; by then the server has
        // stored a certifyId, and the page keeps the same id in its static pendingCertId.
        TestSupport.idleUntil(() -> VerifyTracker.events().contains("faceCheckUnavailable"), 10_000);
        BackendState.User user = server.state().user("100005");
        assertNotNull(user.certifyId);
        assertEquals(user.certifyId, IdentityAuthPage.pendingCertId);

        // back from the face check: the page asks the server for the result, which passed
        MySteps.main.pause().resume();
        // back on the my tab, which now shows the identity as verified
        TestSupport.idleUntil(() -> MySteps.myTab(main).getBinding().identityAuthState.getVisibility() == View.VISIBLE, 10_000);
        // These values are read after the wait in which the tab shows the identity badge, so the
        // result query has already been answered.
        assertEquals(1, user.identityAuthStatus);
        assertEquals("张三", user.realName);
    }

    @Test
    public void identityAuthChecksTheNameAndTheIdNumber() throws Exception {
        MainMyFragment tab = MySteps.openMyTab(server, "100005");
        TestSupport.click(tab.getBinding().identityAuthEntry);
        IdentityAuthPage page = MySteps.shown(tab.requireActivity(), IdentityAuthPage.class);
        // Each row holds a name, an ID number and the toast it must cause: a one-character name, a
        // 16-character number, an 18-character number that differs from the valid one, and a
        // number with a non-digit character.
        String[][] cases = {
                {"张", "11010519900307703X", "请输入正确的姓名"},
                {"张三", "1101051990030770", "请输入正确的身份证"},
                {"张三", "110105199013077031", "请输入正确的身份证"},
                {"张三", "110105199003|77031", "请输入正确的身份证"},
        };
        // Both inputs are set on every pass, so a value from the previous case never carries over.
        for (String[] c : cases) {
            page.getBinding().secondInput.setText(c[0]);
            page.getBinding().firstInput.setText(c[1]);
            TestSupport.click(page.getBinding().titleText);
            // The ID number is the assertion message, so a failure names the case that broke.
            assertEquals(c[1], c[2], TestSupport.toastText());
        }
        // nothing was asked of the server
        assertEquals(null, server.state().user("100005").certifyId);
    }
}
