package com.velmerio.ui.main.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.velmerio.ui.main.setting.PersonalPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.TestSupport;
import app.friend.dynamic.nav.MainMyFragment;
import backend.BackendServer;

/**
 * Voice sign: hold to record with the microphone, the 5-20 s rule, upload and save. The
 * recorder's listeners are instrumented so that their clock is Robolectric's, which the test moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.friend.ui.listener")
public class VoiceSignTest {

    private BackendServer server;
    private VoiceSignPage page;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        MainMyFragment tab = MySteps.openMyTab(server, "100004");
        Activity main = tab.requireActivity();
        TestSupport.click(tab.getBinding().avatarImage);
        TestSupport.click(MySteps.shown(main, PersonalPage.class).mBinding.actionItem);
        page = MySteps.shown(main, VoiceSignPage.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void touch(int action) {
        page.mBinding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the record button and lets the microphone record for the given time. */
    private void record(int seconds) throws Exception {
        touch(MotionEvent.ACTION_DOWN);
        TestSupport.idleUntil(() -> page.getRecorder() != null, 5_000);
        MediaRecorder recorder = page.getRecorder();
        assertEquals(MediaRecorder.AudioSource.DEFAULT, shadowOf(recorder).getAudioSource());
        // what the microphone would have written to the recorder's output file
        Files.write(new File(page.getAudioPath()).toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n'});
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
    }

    @Test
    public void recordsUploadsAndSavesTheVoiceSign() throws Exception {
        record(6);
        touch(MotionEvent.ACTION_UP);
        TestSupport.idleUntil(() -> page.mBinding.afterGroup.getVisibility() == View.VISIBLE, 5_000);
        assertNull(page.getRecorder());
        // the length held, in seconds with two decimals (the looper's clock also moves while the test waits)
        String shown = page.mBinding.voiceLenText.getText().toString();
        assertTrue(shown, shown.matches("\\d+\\.\\d\\d’") && Float.parseFloat(shown.substring(0, shown.length() - 1)) >= 6f);

        TestSupport.click(page.mBinding.commitButton);
        TestSupport.idleUntil(() -> "语音签名设置成功".equals(TestSupport.toastText()), 10_000);
        String audio = server.state().user("100004").audio;
        assertNotNull(audio);
        assertEquals(true, server.state().uploadedKeys().contains(audio));
    }

    @Test
    public void recordingsUnder5SecondsAreRefusedAndStopAt20Seconds() throws Exception {
        record(3);
        touch(MotionEvent.ACTION_UP);
        TestSupport.idleUntil(() -> "录制时间过短".equals(TestSupport.toastText()), 5_000);
        assertEquals(View.GONE, page.mBinding.afterGroup.getVisibility());
        assertEquals(View.VISIBLE, page.mBinding.notifyText.getVisibility());

        // held past 20 s: the recording ends by itself, without the button being let go
        record(21);
        TestSupport.idleUntil(() -> page.mBinding.afterGroup.getVisibility() == View.VISIBLE, 5_000);
        assertNull(page.getRecorder());
    }
}
