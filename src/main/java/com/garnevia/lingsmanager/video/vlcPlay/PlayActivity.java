/*
 * Plays a stream URL through LibVLC on a SurfaceView. showMe starts the activity with the URL
 * under the "url" extra. onCreate binds the views, reads that extra and calls init, which builds
 * LibVLC, the dialog callbacks, the player and the media, attaches the video output and starts
 * playback. Pause and resume follow the activity lifecycle, and onDestroy tears everything down.
 * Every later callback uses the fields that init sets.
 */
package com.garnevia.lingsmanager.video.vlcPlay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.utils.LogUtil;

import org.videolan.libvlc.Dialog;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.AndroidUtil;

public class PlayActivity extends BaseActivity implements IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {

    /**
     * This value is only a default: onCreate overwrites it with the intent's "url" extra, which is
     * null when that extra is absent.
     */
    private String URL_TO_STREAM = "rtsp://203.0.113.19:10004/H264?ch=4&subtype=1";

    @InjectView(R.id.video_view)
    SurfaceView videoView;
    @InjectView(R.id.iv_video_error)
    ImageView ivVideoError;
    @InjectView(R.id.back)
    ImageView ivBack;
    private LibVLC libVLC;
    private MediaPlayer mediaPlayer;
    private Media media;
    private SurfaceHolder holder;
    private Surface surface;
    private IVLCVout vout;
    private Context context;

    public static void showMe(Context context, String url) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // Must run before init, because init reads videoView to get its holder.
        ButterKnife.inject(this);
        // Kept for the dialog builders inside the anonymous callbacks, where this would refer to
        // the callback object.
        context = this;
        URL_TO_STREAM = getIntent().getStringExtra("url");
        init();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void init() {
        holder = videoView.getHolder();
        libVLC = new LibVLC(context);
        Dialog.setCallbacks(libVLC, new Dialog.Callbacks() {
            @Override
            public void onDisplay(Dialog.ErrorMessage dialog) {
                String text = dialog.getText();
                LogUtil.i("显示遇到错误=" + text);
                // Errors whose text contains this phrase are only logged, and returning here also
                // skips the error icon. Any other error opens a fixed alert and then reveals
                // ivVideoError.
                if (text.contains("No such file or directory")) {
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("错误");
                    builder.setMessage("解析失败，请联系管理员");
                    // Skips the alert while the activity is finishing, so no dialog opens over a
                    // closing window.
                    if (!isFinishing()) {
                        builder.create().show();
                    }
                }
                ivVideoError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDisplay(Dialog.LoginDialog dialog) {
                LogUtil.i("显示登录对话框=" + dialog.getText());
            }

            @Override
            public void onDisplay(Dialog.QuestionDialog dialog) {
                // Shows LibVLC's question title and text in a plain alert with no buttons set.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(dialog.getText());
                builder.setTitle(dialog.getTitle());
                builder.create().show();
                LogUtil.i("显示遇到问题=" + dialog.getText());
            }

            @Override
            public void onDisplay(Dialog.ProgressDialog dialog) {
                LogUtil.i("加载进度=" + dialog.getPosition());
            }

            @Override
            public void onProgressUpdate(Dialog.ProgressDialog dialog) {
                LogUtil.i("加载进度更新=" + dialog.getPosition());
            }

            @Override
            public void onCanceled(Dialog dialog) {
            }
        });
        mediaPlayer = new MediaPlayer(libVLC);
        media = new Media(libVLC, AndroidUtil.LocationToUri(URL_TO_STREAM));
        mediaPlayer.setMedia(media);
        surface = holder.getSurface();
        vout = mediaPlayer.getVLCVout();
        // The callback is registered before the views attach so that onSurfacesCreated reaches
        // this activity.
        vout.addCallback(this);
        vout.setVideoSurface(surface, holder);
        vout.attachViews(this);
        mediaPlayer.play();

    }


    @Override
    public void onSurfacesCreated(IVLCVout vlcVout) {
        LogUtil.i("onSurfacesCreated");
        // Passes the view's current pixel size as the output window size. For example, a 1080×608
        // view gives setWindowSize(1080, 608), so the video is scaled to fit the view.
        int videoViewWidth = videoView.getWidth();
        int videoViewHeight = videoView.getHeight();
        vout.setWindowSize(videoViewWidth, videoViewHeight);
        LogUtil.i("videoViewWidth=" + videoViewWidth + ",videoViewHeight=" + videoViewHeight);
    }

    @Override
    public void onSurfacesDestroyed(IVLCVout vlcVout) {
        LogUtil.i("onSurfacesDestroyed");
    }

    @Override
    public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        // Layout changes are only logged: the view is not resized to the reported video size or
        // aspect ratio.
        LogUtil.i("width=" + width + ",height=" + height + ",visibleWidth=" + visibleWidth + ",visibleHeight=" + visibleHeight + "sarNum表面纵横比分子=" + sarNum + ",sarDen表面纵横比分母" + sarDen);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mediaPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so play is called here again just after init
        // has started playback.
        mediaPlayer.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop comes before release; the player, media and LibVLC are not used after this.
        mediaPlayer.stop();
        // The views and the callback come off the output before the player is released, so no
        // surface callback reaches a released player.
        vout.detachViews();
        vout.removeCallback(this);
        mediaPlayer.release();
        media.release();
        // The dialog callbacks are cleared before LibVLC is released, so none of them reach this
        // destroyed activity.
        Dialog.setCallbacks(libVLC, null);
        libVLC.release();
    }
}
