/*
 * Tests the video screens against the StubServer. It covers the region and camera lists with their
 * search filters, playback of the address the server returns, release of the player on close, and
 * error reports for streams that cannot be reached. It also covers the preview screen's delayed
 * start and URL check, and the stream choice made by the platform SDK callback. Lists are read
 * from the RecyclerView's attached children. openCameras builds on openRegions, and the player
 * tests either follow a tapped row or build the activity directly with a url extra.
 */
package com.garnevia.lingsmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dallalix.platform2mc.ntv.IPhoenixSDKCallback;
import com.dallalix.platform2mc.struct.StreamUrlInfo;
import com.dallalix.platform2mc.struct.StreamUrlList;
import com.garnevia.lingsmanager.login.SplashActivity;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;
import com.garnevia.lingsmanager.utils.UIUtils;
import com.garnevia.lingsmanager.video.PreviewActivity;
import com.garnevia.lingsmanager.video.VideoListActivity;
import com.garnevia.lingsmanager.video.VideoSpotActivity;
import com.garnevia.lingsmanager.video.vlcPlay.PlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 30-34: camera regions, cameras of a region, live view, Hikvision preview, the platform SDK's stream choice. */
public class VideoTest extends AppTestBase {

    /**
     * Only attached child views are read, not the adapter, so rows that are not laid out are not
     * counted; the lists here are short enough to be fully shown.
     */
    private List<String> names(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * row is a child index of the attached views, in the same order that names returns.
     */
    private void tapRow(Activity screen, int row) {
        ((RecyclerView) screen.findViewById(R.id.recyclerview)).getChildAt(row).performClick();
    }

    private VideoListActivity openRegions() {
        // The login flag and user name are stored before the splash screen is launched, because
        // the follow below expects MainActivity rather than the login screen.
        SharedPreferencesUtils.setParam(app, "isLogin", true);
        SharedPreferencesUtils.setParam(app, "UserName", "admin");
        launch(SplashActivity.class);
        MainActivity main = follow(MainActivity.class);
        main.findViewById(R.id.iv_video).performClick();
        VideoListActivity regions = follow(VideoListActivity.class);
        // The list fills in only after the server answers, so the test waits for a first row.
        waitUntil("the regions", () -> !names(regions).isEmpty());
        return regions;
    }

    private VideoSpotActivity openCameras() {
        tapRow(openRegions(), 0);
        VideoSpotActivity cameras = follow(VideoSpotActivity.class);
        waitUntil("the cameras", () -> !names(cameras).isEmpty());
        return cameras;
    }

    /** A local port that nothing listens on. */
    private static int closedPort() throws Exception {
        // Port 0 lets the system pick a free port. The socket closes when the try block ends, so a
        // connection to that port is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void homeVideoListsTheRegionsWithCamerasAndTheSearchFiltersThem() {
        VideoListActivity regions = openRegions();
        assertEquals(Arrays.asList("南门广场", "山顶观景台"), names(regions));
        // A row keeps its layout's full width and 56dp height.
        RecyclerView list = regions.findViewById(R.id.recyclerview);
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
        // Converting 56dp with dip2px keeps the height check right at any screen density.
        assertEquals(UIUtils.dip2px(regions, 56), list.getChildAt(0).getHeight());
        EditText search = regions.findViewById(R.id.et_search);
        search.setText("山顶");
        // Filtering changes the rows asynchronously, hence the wait. Clearing the search brings
        // both regions back.
        waitUntil("the filtered regions", () -> names(regions).equals(Arrays.asList("山顶观景台")));
        search.setText("");
        waitUntil("all regions", () -> names(regions).size() == 2);
        // The region request must ask only for Monitor equipment, with a page size of 30.
        assertEquals("Monitor", server.received("GetRegionEquipment").get(0).get("EquipmentType").getAsString());
        assertEquals(30, server.received("GetRegionEquipment").get(0).get("PageSize").getAsInt());
    }

    @Test
    public void aRegionListsItsCamerasAndTheSearchFiltersThem() {
        VideoSpotActivity cameras = openCameras();
        assertEquals(Arrays.asList("南门入口", "南门停车场", "售票大厅"), names(cameras));
        EditText search = cameras.findViewById(R.id.et_search);
        search.setText("停车");
        waitUntil("the filtered list", () -> names(cameras).equals(Arrays.asList("南门停车场")));
        search.setText("");
        waitUntil("the whole list", () -> names(cameras).size() == 3);
    }

    @Test
    public void aCameraPlaysTheAddressTheServerGives() {
        tapRow(openCameras(), 0);
        PlayActivity play = follow(PlayActivity.class);
        // The first camera row is sent as cam-101. The url extra passed to PlayActivity is the
        // server's RTSP address built from the server's port.
        assertEquals("cam-101", server.received("GetPreviewURL").get(0).get("cameraIndexCode").getAsString());
        assertEquals("rtsp://127.0.0.1:" + server.port() + "/openUrl/s101", play.getIntent().getStringExtra("url"));
        settle();
        // After settling, the error image stays hidden and the latest dialog has been dismissed.
        assertEquals(View.GONE, play.findViewById(R.id.iv_video_error).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void closingThePlayerReleasesLibVlcAndTheMedia() throws Exception {
        // The player is built directly with a url extra, without going through the lists.
        Intent intent = new Intent(app, PlayActivity.class).putExtra("url", "rtsp://127.0.0.1:" + server.port() + "/openUrl/s101");
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        PlayActivity play = controller.get();
        play.findViewById(R.id.back).performClick();
        // A click does not advance a Robolectric ActivityController's lifecycle, so pause, stop
        // and destroy are driven explicitly before the release is checked.
        controller.pause().stop().destroy();
        // The fields are found by name through reflection, so renaming libVLC or media in
        // PlayActivity makes this test throw NoSuchFieldException.
        assertTrue(((LibVLC) field(play, "libVLC")).isReleased());
        assertTrue(((Media) field(play, "media")).isReleased());
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared on the runtime class itself, not inherited
        // ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void anOfflineCameraOrAStreamThatCannotBeOpenedIsReported() throws Exception {
        // Row 2 is the third camera, whose preview address request fails. The app must show the
        // toast and start no activity.
        tapRow(openCameras(), 2);
        waitUntil("the toast", () -> "获取预览地址失败！请稍后再试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(nothingStarted());

        // A refused RTSP connection must show the error image and put the parse-failure message in
        // the latest dialog.
        Intent intent = new Intent(app, PlayActivity.class).putExtra("url", "rtsp://127.0.0.1:" + closedPort() + "/live");
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        waitUntil("the error image", () -> play.findViewById(R.id.iv_video_error).getVisibility() == View.VISIBLE);
        assertEquals("解析失败，请联系管理员",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    private PreviewActivity preview(String url) {
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("url", url);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // The texture the display would give the view.
        ((TextureView) preview.findViewById(R.id.texture_view)).setSurfaceTexture(new SurfaceTexture(false));
        // idleFor moves the main looper's clock ahead two seconds and runs the delayed start
        // posted within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return preview;
    }

    @Test
    public void previewPlaysTheUrlAfterTwoSeconds() {
        PreviewActivity preview = preview("rtsp://127.0.0.1:" + server.port() + "/openUrl/s301");
        // Keep-screen-on being set on the texture view is taken as the sign that playback started.
        waitUntil("playing", () -> preview.findViewById(R.id.texture_view).getKeepScreenOn());
        assertEquals(View.GONE, preview.findViewById(R.id.result_hint_text).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void previewLeftWithinTwoSecondsStartsNoPlay() {
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("url", "rtsp://127.0.0.1:" + server.port() + "/openUrl/s301");
        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup();
        ((TextureView) controller.get().findViewById(R.id.texture_view)).setSurfaceTexture(new SurfaceTexture(false));
        // The activity is destroyed before the two seconds pass. Advancing the clock afterwards
        // must then leave the hint hidden and keep-screen-on false.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertEquals(View.GONE, controller.get().findViewById(R.id.result_hint_text).getVisibility());
        assertFalse(controller.get().findViewById(R.id.texture_view).getKeepScreenOn());
    }

    @Test
    public void previewRefusesANonRtspUrlAndReportsAFailedPlay() throws Exception {
        PreviewActivity refused = preview("http://127.0.0.1:" + server.port() + "/openUrl/s301");
        // A non-RTSP URL is rejected by setting an error on the hint text, with the progress bar
        // hidden.
        assertEquals("非法URI", ((TextView) refused.findViewById(R.id.result_hint_text)).getError().toString());
        assertEquals(View.GONE, refused.findViewById(R.id.progress_bar).getVisibility());

        PreviewActivity failed = preview("rtsp://127.0.0.1:" + closedPort() + "/live");
        TextView hint = failed.findViewById(R.id.result_hint_text);
        waitUntil("the failure", () -> hint.getVisibility() == View.VISIBLE);
        // Only the prefix is checked; the error code that follows is not.
        assertTrue(hint.getText().toString().startsWith("预览失败，错误码："));
        assertFalse(failed.findViewById(R.id.texture_view).getKeepScreenOn());
    }

    /**
     * Fills only the size, maker and description fields, which are the fields these choice tests
     * vary.
     */
    private static StreamUrlInfo stream(int width, int height, String maker, String desc) {
        StreamUrlInfo info = new StreamUrlInfo();
        info.m_dwWidth = width;
        info.m_dwHeight = height;
        info.m_manuFactory = maker;
        info.m_szDesc = desc;
        return info;
    }

    private static int choose(StreamUrlInfo... streams) {
        StreamUrlList list = new StreamUrlList();
        list.m_StreamUrl = streams;
        // The count is cast to a byte, which is enough for the one to three streams passed here.
        list.m_byUrlNum = (byte) streams.length;
        // The callback returns the index of the chosen stream.
        return new IPhoenixSDKCallback().StreamUrlCallBackFunc(list);
    }

    @Test
    public void platformSdkPicksTheOriginalStreamOnATieElseTheSmallestElseNone() {
        // The two 1280x720 streams tie for the smallest size, and the OriginalStream at index 1
        // must win over the substream at index 0. The 1920x1080 stream is larger.
        assertEquals(1, choose(stream(1280, 720, "GB_01", "SubStream"), stream(1280, 720, "dallalix", "OriginalStream"),
                stream(1920, 1080, "", "SubStream")));
        // The smaller 640x360 substream at index 1 must win over a larger OriginalStream, even
        // though that stream's maker is written in capitals.
        assertEquals(1, choose(stream(1280, 720, "DALLALIX", "OriginalStream"), stream(640, 360, "", "SubStream")));
        // For this 3840x2160 and 640x360 pair, the callback must return 0xFFFF, the value the test
        // name treats as choosing no stream.
        assertEquals(0xFFFF, choose(stream(3840, 2160, "dallalix", "OriginalStream"), stream(640, 360, "other", "SubStream")));
    }
}
