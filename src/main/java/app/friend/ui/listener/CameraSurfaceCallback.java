/*
 * Opens camera id 1 when the preview surface is created and sets its display rotation, preview
 * size, JPEG output and focus mode. Once the surface reports its size, it starts the preview. It
 * shares state with RealAuthImplPage through the page's fields: the surface holder, the Camera
 * instance and the cameraPreviewing flag. When the surface is destroyed, it only removes the
 * page's pending countdown task from the page handler.
 */
package app.friend.ui.listener;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;


import com.velmerio.ui.main.my.RealAuthImplPage;

import java.io.IOException;
import app.util.ToastFactory;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final RealAuthImplPage page;

    public CameraSurfaceCallback(RealAuthImplPage realAuthImplPage) {
        this.page = realAuthImplPage;
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The holder is stored before the null check, so the page keeps the latest holder even
        // when no camera was opened.
        this.page.surfaceHolder = surfaceHolder;
        Camera camera = this.page.mCamera;
        // mCamera stays null when Camera.open threw in surfaceCreated, because that
        // RuntimeException is caught and logged there; the preview then never starts and
        // cameraPreviewing is left unchanged.
        if (camera == null) {
            return;
        }
        camera.startPreview();
        camera.cancelAutoFocus();
        // Camera.unlock lets another process, such as a MediaRecorder, use the camera while the
        // preview started above keeps running.
        camera.unlock();
        this.page.cameraPreviewing = true;
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            RealAuthImplPage realAuthImplPage = this.page;
            realAuthImplPage.surfaceHolder = surfaceHolder;
            // Camera.open throws a RuntimeException if the camera is busy or absent; the first
            // catch logs that case and leaves mCamera unset.
            Camera open = Camera.open(1);
            realAuthImplPage.mCamera = open;
            RealAuthImplPage realAuthImplPage2 = this.page;
            Camera camera = realAuthImplPage2.mCamera;
            // Rotates the preview output 90 degrees clockwise.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            Camera camera2 = realAuthImplPage2.mCamera;
            Camera.Parameters parameters = camera2.getParameters();
            // The page picks the preview size and returns it as a (width, height) pair;
            // setPreviewSize takes width first, so the pair order matters.
            kotlin.Pair<Integer, Integer> chooseOptimalSize = RealAuthImplPage.chooseOptimalSize(realAuthImplPage2);
            parameters.setPreviewSize(((Number) chooseOptimalSize.getFirst()).intValue(), ((Number) chooseOptimalSize.getSecond()).intValue());
            parameters.setJpegQuality(100);
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setFocusMode("fixed");
            // The parameters are read, edited and written back as one set; an unsupported value
            // makes setParameters throw a RuntimeException, which is logged below while mCamera
            // stays assigned.
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.e("RealAuthImplPage", ToastFactory.newBuilder("get ex: ").append((Object) e.getMessage()).append(", to back up").toString());
            e.printStackTrace();
        } catch (IOException e) {
            // setPreviewDisplay declares IOException, which surfaceCreated cannot declare, so it
            // is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        RealAuthImplPage realAuthImplPage = this.page;
        // Stops any countdown step still queued on the page handler once the preview surface is
        // gone.
        realAuthImplPage.handler.removeCallbacks(realAuthImplPage.countdownTask);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
