/*
 * Plays a live RTSP stream from the intent's "url" extra into a TextureView through
 * HikVideoPlayer, and tracks progress in mPlayerStatus. Once the URL is accepted, a message
 * delayed by two seconds makes the handler call startRealPlay, which marks LOADING and starts the
 * stream on a new thread. The player reports back through onPlayerStatus, which moves to the UI
 * thread to set SUCCESS, FAILED or EXCEPTION and update the progress bar and hint. onPause stops a
 * running stream and marks it STOPPING, and onResume restarts only from STOPPING; onDestroy drops
 * the pending start and stops a running stream.
 */
package com.garnevia.lingsmanager.video;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.garnevia.lingsmanager.R;

import java.text.MessageFormat;

/**
 * 描述：预览
 */
public class PreviewActivity extends Activity implements HikVideoPlayerCallback ,TextureView.SurfaceTextureListener {

    private static final String TAG = "PreviewActivity";
    private HikVideoPlayer mPlayer;
    /**
     * Changed only on the UI thread, since onPlayerStatus posts its updates there. STOPPING means
     * a stream was stopped by a pause and should be restarted when the surface is available again.
     */
    private PlayerStatus mPlayerStatus = PlayerStatus.IDLE;

    private String playUrl;
    protected TextureView textureView;
    protected ProgressBar progressBar;
    protected TextView playHintText;
    protected Button start;
    protected Button stop;

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it runs
     * on the main looper; message 1 is the single delayed first start.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                // The first start is skipped if playback has already succeeded; LOADING, FAILED
                // and EXCEPTION all start again.
                if (mPlayerStatus!=PlayerStatus.SUCCESS){
                    startRealPlay(textureView.getSurfaceTexture());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 默认软键盘不会弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.setContentView(R.layout.activity_preview );
        mPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();
        initView();
    }

    private void initView() {
        textureView = (TextureView) findViewById( R.id.texture_view );
        progressBar = (ProgressBar) findViewById( R.id.progress_bar );
        playHintText = (TextView) findViewById( R.id.result_hint_text );
        playUrl = getIntent().getStringExtra("url");
        // A URL without "rtsp" shows an error on the hint text and returns early, so no surface
        // listener is set and no start is scheduled.
        if (!playUrl.contains("rtsp")) {
            playHintText.setError("非法URI");
            return;
        }
        textureView.setSurfaceTextureListener( this );
        // Starts two seconds after creation, using whatever SurfaceTexture the view holds at that
        // moment.
        handler.sendEmptyMessageDelayed(1,2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A first start still waiting in the handler is dropped.
        handler.removeMessages(1);
        // The state becomes IDLE rather than STOPPING, so no surface callback restarts the stream
        // afterwards.
        if( mPlayerStatus == PlayerStatus.SUCCESS ) {
            mPlayerStatus = PlayerStatus.IDLE;
            mPlayer.stopPlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the surface-available handler directly so a stream stopped in onPause starts
        // again; the call does nothing unless the state is STOPPING.
        if( textureView.isAvailable() ) {
            Log.e(TAG, "onResume: onSurfaceTextureAvailable" );
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(),
                    textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls the destroyed handler directly so a running stream stops while paused; a stream
        // that is still LOADING is not stopped.
        if( textureView.isAvailable() ) {
            Log.e(TAG, "onPause: onSurfaceTextureDestroyed" );
            onSurfaceTextureDestroyed(textureView.getSurfaceTexture());
        }
    }

    /**
     * Runs on the UI thread, from the handler or a surface callback, because it changes views; the
     * player gets the surface before the start call.
     */
    private void startRealPlay(SurfaceTexture surfaceTexture) {
        mPlayerStatus = PlayerStatus.LOADING;
        progressBar.setVisibility( View.VISIBLE );
        playHintText.setVisibility( View.GONE );

        mPlayer.setSurfaceTexture(surfaceTexture);
        new Thread(new MyRunnable()).start();

    }

    private class MyRunnable implements Runnable{
        @Override
        public void run() {
            boolean play = mPlayer.startRealPlay(playUrl, PreviewActivity.this);
            // A false return goes through the same callback as the player's own results, with its
            // last error code, so the UI handles both the same way.
            if (!play){
                onPlayerStatus(Status.FAILED,mPlayer.getLastError());
            }
        }
    }

    @WorkerThread
    @Override
    public void onPlayerStatus(@NonNull final Status status, final int errorCode) {
        // All state and view changes are posted to the UI thread; any status other than the three
        // cases only hides the progress bar.
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility( View.GONE );
                switch ( status ) {
                    case SUCCESS:
                        mPlayerStatus = PlayerStatus.SUCCESS;
                        playHintText.setVisibility( View.GONE );
                        textureView.setKeepScreenOn(true);
                        break;
                    case FAILED:
                        mPlayerStatus = PlayerStatus.FAILED;
                        playHintText.setVisibility( View.VISIBLE );
                        // The code is shown in hex: 23 becomes "17", and -1 becomes "ffffffff".
                        // Passing a string keeps MessageFormat from grouping the digits.
                        playHintText.setText( MessageFormat.format("预览失败，错误码：{0}",
                                Integer.toHexString(errorCode)) );
                        break;
                    case EXCEPTION:
                        mPlayerStatus = PlayerStatus.EXCEPTION;
                        playHintText.setVisibility( View.VISIBLE );
                        playHintText.setText( MessageFormat.format("取流发生异常，错误码：{0}",
                                Integer.toHexString(errorCode)) );
                        break;
                }
            }
        } );
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Only a stream that onSurfaceTextureDestroyed stopped is restarted here; the first start
        // comes from the handler message.
        if( mPlayerStatus == PlayerStatus.STOPPING ) {
            startRealPlay(textureView.getSurfaceTexture());
            Log.d(TAG, "onSurfaceTextureAvailable: startRealPlay" );
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Only a stream in SUCCESS is stopped, and STOPPING marks it to be restarted by
        // onSurfaceTextureAvailable.
        if( mPlayerStatus == PlayerStatus.SUCCESS ) {
            mPlayerStatus = PlayerStatus.STOPPING;
            mPlayer.stopPlay();
            Log.d(TAG, "onSurfaceTextureDestroyed: stopPlay" );
        }
        // Returning true lets TextureView release the SurfaceTexture when it is destroyed.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
