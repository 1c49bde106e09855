/*
 * Plays one video handed over by the launching intent, with custom player controls and a
 * horizontal list of more videos loaded from a remote JSON document. onCreate binds the views and
 * fills the header from the intent's Video. It closes the screen on a rooted device; otherwise it
 * runs CheckVPN, which on a clean result goes through CheckInternet into PlayerVideo and
 * getJasonData. PlayerVideo picks an ExoPlayer source from the URL's suffix or scheme, or loads
 * other http and https URLs into the WebView. The player, wake lock and WebView are shared fields
 * that onPause, onStop, onDestroy and onBackPressed all release, and each of those also calls
 * finish(), so the screen closes once it leaves the foreground.
 */
package com.brimelia.tech;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import com.brimelia.tech.Adapter.VideosAdapter;
import com.brimelia.tech.Model.Video;

import com.android.volley.toolbox.JsonObjectRequest;

import okhttp3.OkHttpClient;

import com.squareup.picasso.RequestCreator;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.core.content.ContextCompat;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import androidx.media3.datasource.rtmp.RtmpDataSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.media3.datasource.DefaultHttpDataSource;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import com.squareup.picasso.Picasso;

import com.github.ybq.android.spinkit.style.DoubleBounce;

public class PlayerExoActivity extends App {
    private WebView webView;
    PlayerView playerView;
    public static final String TAG = "TAG";
    ExoPlayer exoPlayer;
    private RequestQueue requestQueue;
    Uri videoUrl;
    ProgressBar progressBar;
    /**
     * The five ration buttons form a cycle. Each click hides the clicked button, shows the next
     * one and changes the player's resize mode, so after any click exactly one of them is visible.
     */
    ImageView pause, backward, forward, screenOut, settings, fullSreen, ration1 , ration2 , ration3 , ration4, ration5;
    TextView size;
    TextView titles;
    private Toolbar toolbar;
    RecyclerView videoList , recyclerPortrait;
    VideosAdapter adapter;
    List<Video> all_videos;
    /**
     * Boxed flag read by the fullscreen toggle and the controller visibility listener. The exit
     * paths set it to false, and entering landscape fullscreen sets it to true.
     */
    Boolean isFullScreen = false;
    private DefaultTrackSelector trackSelector;
    /**
     * Set to true just before the track dialog opens. While it is true, the settings button opens
     * no further dialog.
     */
    boolean isShowingTrackSelectionDialog;
    OkHttpClient client;
    ImageView motion, cast, backArrow;

    private String checker = "";
    private String myUrl = "";

    // Declare a PowerManager variable
    private PowerManager powerManager;
    /**
     * Created in onCreate. It is acquired in onStart and again when a player branch in PlayerVideo
     * starts a stream, and released behind isHeld checks in onPause, onStop, onDestroy and
     * onBackPressed.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Dialog labels in the same order as the positions the speed listener handles: index 0 is
     * 0.25x, index 3 ("Normal") maps to 1.0 and index 6 is 2x.
     */
    String[] speed = {"0.25x","0.50x","0.75x","Normal","1.25x","1.5x","2x"};
    private List<Video> allVideos;
    Context context2;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_exo);

        //Code for Spinkit
        progressBar = findViewById(R.id.spin_kit);
        // The SpinKit DoubleBounce drawable replaces the ProgressBar's default indeterminate
        // animation. The bar starts visible further down and is toggled by the player listener and
        // PlayerVideo.
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);

        context2 = getApplicationContext();

        // Initialize the PowerManager
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        // Create a WakeLock to keep the screen on
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "YourApp:MediaPlayerLock");

        // Find our toolbar in the activity layout
        toolbar = findViewById(R.id.app_bar);

        // Set the toolbar as the activity's app bar
        setSupportActionBar(toolbar);

        // The action bar exists here because setSupportActionBar ran just before.
        // onOptionsItemSelected routes the up arrow this enables to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);


        //Code for Player Button
        pause = findViewById(R.id.play);
        backward = findViewById(R.id.rewind);
        forward = findViewById(R.id.forwind);


        //Code for Player Screen Over Bottom
        settings = findViewById(R.id.setting);
        fullSreen = findViewById(R.id.fullscreen);
        screenOut = findViewById(R.id.zoom_out);
        motion = findViewById(R.id.videomotion);
        size = findViewById(R.id.size);
        ration1 = findViewById(R.id.ration);
        ration2 = findViewById(R.id.ration2);
        ration3 = findViewById(R.id.ration3);
        ration4 = findViewById(R.id.ration4);
        ration5 = findViewById(R.id.ration5);

        cast = findViewById(R.id.caster);
        titles = findViewById(R.id.videoTitles);
        backArrow = findViewById(R.id.backPress);

        //Code for Main Page Data

        TextView videoTitle = findViewById(R.id.videoTitle);
        TextView videoAuthor = findViewById(R.id.AllChannels);
        TextView videoDescr = findViewById(R.id.videoDescr);
        ImageView videoThumbnail = findViewById(R.id.videoThumbnail);

        playerView = findViewById(R.id.exoplayer_view);
        webView = findViewById(R.id.webView);

        // JavaScript is on for pages loaded by PlayerVideo's web fallback, and file access is off.
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());


        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry a Serializable Video under "videoData". Without extras,
        // bundle is null and this line throws before any playback setup.
        Video video = (Video) bundle.getSerializable("videoData");
        getSupportActionBar().setTitle("En Direct");

        progressBar.setVisibility(View.VISIBLE);

        videoTitle.setText(video.getTitle());
        titles.setText(video.getTitle());
        videoDescr.setText(video.getDescription());
        videoAuthor.setText(video.getAuthor());
        // videoUrl decides the branch taken in PlayerVideo. openInCastApp also passes it to the
        // external app.
        videoUrl = Uri.parse(video.getVideoUrl());

        RequestCreator creator = Picasso.get().load(video.getImageUrl());
        // fit() scales the image to the ImageView's measured size. The placeholder shows until the
        // load finishes or if it fails.
        creator.fit();
        creator.placeholder(R.drawable.nosignal);
        creator.into(videoThumbnail);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.postsRecycler);
        recyclerPortrait = findViewById(R.id.portraitRecycler);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        videoList.setLayoutManager(manager);

        // One adapter backs both lists, so rows that getJasonData appends to all_videos appear in
        // whichever list is visible. Only videoList gets its layout manager here; recyclerPortrait
        // gets a horizontal one each time fullscreen is entered.
        adapter = new VideosAdapter(this, all_videos);
        videoList.setAdapter(adapter);
        recyclerPortrait.setAdapter(adapter);


        // Check for root access
        if (App.isDeviceRooted(this)) {
            Toast.makeText(this, "Rooted device detected! Access is blocked.", Toast.LENGTH_LONG).show();
            finish(); // Close the app
            // Returning right after finish() keeps the VPN test, the network calls and player
            // creation from running on a rooted device.
            return;
        }

        // Apply security configurations
        initNetworkSecurityConfig();

        // Set up secure HTTP requests
        client = App.getSecureHttpClient(); // Use the secure client for HTTP requests

        // Everything from the VPN test through player creation happens inside this call. exoPlayer
        // is built before PlayerVideo's URL branches, so it is already non-null on the web-page
        // path and is null here only if PlayerVideo never ran or the builder threw.
        CheckVPN();

        // The player only exists when playback was started above
        if (exoPlayer != null) {
            // READY hides the spinner, BUFFERING shows it, and IDLE or ENDED hide it. Every state
            // change also makes the play/pause button visible.
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (playbackState == Player.STATE_READY) {
                        progressBar.setVisibility(View.GONE);
                    }else
                    if (playbackState == Player.STATE_BUFFERING) {
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                    // Show the pause button
                    pause.setVisibility(View.VISIBLE);
                }
            });
        }

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the exit branch of the fullscreen toggle: restore the fullscreen
                // icon, the action bar and the system bars, force portrait, give the player a
                // fixed height, and show the list under the player instead of the overlay list.
                fullSreen.setImageDrawable(ContextCompat.getDrawable(PlayerExoActivity.this, R.drawable.fullscreen));

                if (getSupportActionBar() != null) {
                    getSupportActionBar().show();
                }
                // SYSTEM_UI_FLAG_VISIBLE clears the immersive and fullscreen flags set on entering
                // fullscreen, which brings back the status and navigation bars.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                // Convert dp to pixels based on screen density
                int heightInPixels = (int) (290 * getApplicationContext().getResources().getDisplayMetrics().density);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // The cast requires playerView's parent to be a ConstraintLayout. Under any other
                // parent this throws ClassCastException.
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;  // Match the parent layout width
                // The height is 290 dp converted to pixels and truncated. At density 2.75 that is
                // 797.5, stored as 797.
                params.height = heightInPixels;
                playerView.setLayoutParams(params);
                isFullScreen = false;
                titles.setVisibility(View.GONE);
                backArrow.setVisibility(View.GONE);
                videoList.setVisibility(View.VISIBLE);
                recyclerPortrait.setVisibility(View.GONE);
            }
        });

        //Code for play or Pause action
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The controls do nothing until PlayerVideo has built a player. This covers the
                // VPN dialog path and the no-network path.
                if (exoPlayer == null) return;
                exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());

                // Update the pause button icon based on Exoplayer state.
                pause.setImageResource(Boolean.TRUE.equals(exoPlayer.getPlayWhenReady()) ? R.drawable.pause : R.drawable.play);
            }
        });



        //Code for back button action
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (exoPlayer == null) return;
                // Seek back in the media item
                long currentPosition = exoPlayer.getCurrentPosition();
                // For example, at 7,000 ms the target is -3,000, which the check below clamps to
                // 0.
                long newPosition = currentPosition - 10000; // Rewind by 10 seconds (adjust as needed)

                if (newPosition < 0) {
                    // Ensure not to go below the start position
                    newPosition = 0;
                }

                exoPlayer.seekTo(newPosition);

            }
        });

        //Code For next button actions
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (exoPlayer == null) return;
                // Seek forward in the media item
                long currentPosition = exoPlayer.getCurrentPosition();
                // There is no upper clamp, so near the end the target can lie past the media's
                // duration; it goes to seekTo unchanged.
                long newPosition = currentPosition + 10000; // Fast-forward by 10 seconds

                exoPlayer.seekTo(newPosition);
            }
        });

        //Code for Setting Action button on Ui
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when none is flagged as showing, a player exists, and
                // TrackSelectionDialog reports it will have tracks to list. The flag is set before
                // the dialog is created.
                if (!isShowingTrackSelectionDialog && exoPlayer != null && TrackSelectionDialog.willHaveContent(exoPlayer)) {
                    isShowingTrackSelectionDialog = true;
                    TrackSelectionDialog trackSelectionDialog =
                      TrackSelectionDialog.createForPlayer(
                        exoPlayer, new DialogDismissListener(2, PlayerExoActivity.this));

                        trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
                }

            }
        });

        //Code for Speed change action on Ui
        motion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (exoPlayer == null) return;
                //Instantion Alert Dialogue class on AlertDialogue Variable

                AlertDialog.Builder speedSetting = new AlertDialog.Builder(PlayerExoActivity.this);

                //set title for alert Dialogue
                speedSetting.setTitle("Select Speed");

                //set item for alert dialogue with clickListener
                DialogInterface.OnClickListener speedListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        //the code for setting speed work on each item
                        if (position == 0){
                            PlaybackParameters parameters = new PlaybackParameters(0.25f);
                            exoPlayer.setPlaybackParameters(parameters);
                        }
                        if (position == 1){
                            PlaybackParameters parameters = new PlaybackParameters(0.5f);
                            exoPlayer.setPlaybackParameters(parameters);
                        }
                        if (position == 2){
                            PlaybackParameters parameters = new PlaybackParameters(0.75f);
                            exoPlayer.setPlaybackParameters(parameters);
                        }
                        if (position == 3){
                            PlaybackParameters parameters = new PlaybackParameters(1.0f);
                            exoPlayer.setPlaybackParameters(parameters);
                        }
                        if (position == 4){
                            PlaybackParameters parameters = new PlaybackParameters(1.25f);
                            exoPlayer.setPlaybackParameters(parameters);
                        }
                        if (position == 5){
                            PlaybackParameters parameters = new PlaybackParameters(1.5f);
                            exoPlayer.setPlaybackParameters(parameters);
                        }
                        if (position == 6){
                            PlaybackParameters parameters = new PlaybackParameters(2.0f);
                            exoPlayer.setPlaybackParameters(parameters);
                        }
                    }
                };
                // setItems ties the labels to the listener. Tapping an item calls the listener and
                // dismisses the dialog.
                speedSetting.setItems(speed, speedListener);

                //show dialog
                speedSetting.show();
            }
        });

        //Code For ration Ui Button Setting Action
        ration1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.GONE);
                ration2.setVisibility(View.VISIBLE);
                ration3.setVisibility(View.GONE);
                ration4.setVisibility(View.GONE);
                ration5.setVisibility(View.GONE);
                // FILL stretches the video to the whole view and ignores its aspect ratio. The
                // next click, on ration2, moves on to zoom.
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                size.setText("Full Mode");
            }
        });


        ration2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.GONE);
                ration2.setVisibility(View.GONE);
                ration3.setVisibility(View.VISIBLE);
                ration4.setVisibility(View.GONE);
                ration5.setVisibility(View.GONE);
                // ZOOM keeps the video's aspect ratio and crops it so the view is filled with no
                // bars.
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                size.setText("Zoom Mode");
            }
        });

        ration3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.GONE);
                ration2.setVisibility(View.GONE);
                ration3.setVisibility(View.GONE);
                ration4.setVisibility(View.VISIBLE);
                ration5.setVisibility(View.GONE);
                // FIXED_HEIGHT keeps the view's height and sizes the width from the video's aspect
                // ratio.
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                size.setText("Fixed Heigh");
            }
        });

        ration4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.GONE);
                ration2.setVisibility(View.GONE);
                ration3.setVisibility(View.GONE);
                ration4.setVisibility(View.GONE);
                ration5.setVisibility(View.VISIBLE);
                // FIXED_WIDTH keeps the view's width and sizes the height from the video's aspect
                // ratio.
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                size.setText("Fixed Width");
            }
        });

        ration5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.VISIBLE);
                ration2.setVisibility(View.GONE);
                ration3.setVisibility(View.GONE);
                ration4.setVisibility(View.GONE);
                ration5.setVisibility(View.GONE);
                // FIT shows the whole frame inside the view and brings ration1 back, which closes
                // the five-step cycle.
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                size.setText("Fit Mode");
            }
        });

        //Code for fullscreen button on player
        fullSreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This branch repeats the back arrow's handler step for step, so a change to one
                // of them needs to go to both to keep the two exit paths alike.
                if (isFullScreen) {
                    fullSreen.setImageDrawable(ContextCompat.getDrawable(PlayerExoActivity.this, R.drawable.fullscreen));

                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    // Convert dp to pixels based on screen density
                    int heightInPixels = (int) (290 * getApplicationContext().getResources().getDisplayMetrics().density);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;  // Match the parent layout width
                    params.height = heightInPixels;
                    playerView.setLayoutParams(params);
                    isFullScreen = false;
                    titles.setVisibility(View.GONE);
                    backArrow.setVisibility(View.GONE);
                    videoList.setVisibility(View.VISIBLE);
                    recyclerPortrait.setVisibility(View.GONE);
                } else {

                    // Set ImageView source to "shrink" state
                    fullSreen.setImageDrawable(ContextCompat.getDrawable(PlayerExoActivity.this, R.drawable.zoom_out));

                    // Hiding the action bar, forcing landscape and setting the immersive sticky
                    // flags give the player the whole screen. IMMERSIVE_STICKY lets bars swiped in
                    // by the user hide again on their own.
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }

                    // Request landscape orientation
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    // Hide system UI
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                    // Adjust layout parameters
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;  // Match the parent layout width
                    // With both sides set to MATCH_PARENT, the player covers the whole
                    // ConstraintLayout in landscape.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT; // Match the parent layout height
                    playerView.setLayoutParams(params);

                    isFullScreen = true;

                    // Programmatically set LayoutManager
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlayerExoActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    // A new horizontal LinearLayoutManager is set on each entry into fullscreen.
                    // The adapter set in onCreate stays, so the overlay list shows the same rows
                    // as the portrait list.
                    recyclerPortrait.setLayoutManager(linearLayoutManager);
                    titles.setVisibility(View.VISIBLE);
                    backArrow.setVisibility(View.VISIBLE);
                    videoList.setVisibility(View.GONE);
                    recyclerPortrait.setVisibility(View.VISIBLE);

                }
            }
        });


        //Code for Cast or Intent Ui
        cast.setOnClickListener(new ActivityClickListener(this, 2));

        // Each time the controller is shown or hidden in fullscreen, the immersive flags are
        // applied again so the system bars stay hidden. In portrait the callback changes nothing.
        playerView.setControllerVisibilityListener(new PlayerView.ControllerVisibilityListener() {
            @Override
            public void onVisibilityChanged(int visibility) {
                // Ensure full screen mode is maintained even when controller visibility changes
                if (isFullScreen) {
                    // Hide system UI
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                    isFullScreen = true;
                }
            }
        });

    }

    @Override
    public boolean isVPN() {
        // The result starts false. It turns true only on an interface name match or on the
        // service's VPN marker.
        boolean vpnInUse = false;
        try {
            // Check network interfaces for VPN
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String name = "";
            for (NetworkInterface networkInterface : networkInterfaces) {
                // Check each interface's flags
                boolean networkFlag = networkInterface.isUp() && !networkInterface.isLoopback();
                if (networkFlag){
                    // name keeps the last up, non-loopback interface's name. A down or loopback
                    // interface therefore re-tests the previous name, and a name containing tun,
                    // ppp or pptp (tun0 or ppp0, for example) ends the loop.
                    name = networkInterface.getName();
                }
                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                    vpnInUse = true;
                    break;
                }
            }

            // If no VPN interface found, check for IP address
            if (!vpnInUse) {
                // This second check runs only when no interface matched. It makes a GET to an IP
                // geolocation service and searches the body for the literal text "is_vpn":true.
                URL url = new URL("https://api.ipgeolocation.io/ipgeo?apiKey=YOUR_API_KEY&ip=");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                try {
                    conn.setRequestMethod("GET");
                    conn.connect();

                    int responseCode = conn.getResponseCode();
                    if (responseCode == 200) {
                        try (Scanner scanner = new Scanner(conn.getInputStream())) {
                            // With the \Z delimiter, next() returns the whole body as one token.
                            String response = scanner.useDelimiter("\\Z").next();

                            // Parse the response to check if it contains any VPN or proxy info
                            if (response.contains("\"is_vpn\":true")) {
                                vpnInUse = true;
                            }
                        }
                    }
                } finally {
                    // disconnect runs in finally, so the connection is closed whether reading
                    // succeeded, the service returned a code other than 200, or the read threw.
                    conn.disconnect();
                }
            }
        } catch (Exception e) {
            // Any exception, from listing interfaces or from the HTTP call, is logged here. The
            // method then returns whatever vpnInUse held at that point, which is false if no
            // interface had matched.
            Log.e("VPNerror", "isVPN: " + e.getMessage());
        }
        return vpnInUse;
    }

    private void PlayerVideo() {
        progressBar.setVisibility(View.GONE);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        isVPN();

        try {
            isVPN();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // Initialize ExoPlayer using the builder
            exoPlayer = new ExoPlayer.Builder(PlayerExoActivity.this).build();

            // The suffix test sees the full string. A URL such as ".../live.m3u8?token=abc" fails
            // it and, if it is http or https, ends up in the WebView.
            if (videoUrl.toString().endsWith(".m3u8")) {

                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(videoUrl);
                MediaItem mediaItem = mediaItemBuilder.build();
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(this);
                MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);

                //Code for playing a Hls Format
                exoPlayer.setMediaItem(mediaItem);
                // setMediaSource replaces the item set on the line before, so playback uses the
                // source built by DefaultMediaSourceFactory.
                exoPlayer.setMediaSource(mediaSource);
                playerView.setPlayer(exoPlayer);
                exoPlayer.setPlayWhenReady(true); // Start playback automatically
                exoPlayer.prepare();
                exoPlayer.play();

                //Start custom Wake Lock
                wakeLock.acquire();

            } else if (videoUrl.toString().endsWith(".mpd")) {

                // Manifest and segments for DASH are fetched through a DefaultHttpDataSource with
                // that factory's default settings.
                DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
                DashMediaSource.Factory dashMediaSourceFactory = new DashMediaSource.Factory(dataSourceFactory);

                //Code for Playing a DASH Format

                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(videoUrl);
                MediaItem mediaItem = mediaItemBuilder.build();

                DashMediaSource mediaSource = dashMediaSourceFactory.createMediaSource(mediaItem);

                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.setMediaSource(mediaSource);


                playerView.setPlayer(exoPlayer); // Set player view

                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);


                exoPlayer.play();

                //Start custom Wake Lock
                wakeLock.acquire();

            } else if (videoUrl.toString().startsWith("rtmp://")) {

                RtmpDataSource.Factory rtmpDataSourceFactory = new RtmpDataSource.Factory();
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(videoUrl);
                MediaItem mediaItem = mediaItemBuilder.build();
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(rtmpDataSourceFactory);
                MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);

                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.setMediaSource(mediaSource);

                playerView.setPlayer(exoPlayer);

                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);

                exoPlayer.play();

                //Start custom Wake Lock
                wakeLock.acquire();

            } else if (videoUrl.toString().startsWith("rtsp://")) {

                RtmpDataSource.Factory rtmpDataSourceFactory = new RtmpDataSource.Factory();
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(videoUrl);
                MediaItem mediaItem = mediaItemBuilder.build();
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(rtmpDataSourceFactory);
                MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);

                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.setMediaSource(mediaSource);

                playerView.setPlayer(exoPlayer);

                exoPlayer.prepare();

                //Set player on Playwendready
                exoPlayer.setPlayWhenReady(true);

                exoPlayer.play();

                //Start custom Wake Lock
                wakeLock.acquire();

            } else {
                // Load your website URL
                progressBar.setVisibility(View.GONE);
                String scheme = videoUrl.getScheme();
                // Only http and https reach the WebView. Any other scheme leaves both views as
                // they are, with the spinner already hidden.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    webView.loadUrl(String.valueOf(videoUrl));
                    // Display the WebView
                    webView.setVisibility(View.VISIBLE);
                    // Hide the ExoPlayer view
                    playerView.setVisibility(View.INVISIBLE);
                }

                // Returning here skips setKeepScreenOn below, and no wake lock is acquired for web
                // pages.
                return;

            }

            // Only the four player branches reach this line.
            playerView.setKeepScreenOn(true);
        } catch (Exception error) {
            // "" + getMessage() turns a null exception message into the text "null" instead of
            // throwing.
            Toast.makeText(this, "" + error.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, which also releases the wake lock,
        // the player and the WebView.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.share) {

            //Code for Share our App
            Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
              .putExtra("android.intent.extra.SUBJECT", "Telecharger Vistaplay");

            intent.putExtra("android.intent.extra.TEXT", "Vistaplay, l'Univers chez vous !!!, Merci de Partager Vistaplay a vos amies: https://downloads.example/app.apk");
            // The share text goes out through a system chooser. The toast below shows as soon as
            // startActivity returns, whether or not the user shares.
            startActivity(Intent.createChooser(intent, "Share using"));


            Toast.makeText(this, "Thank you to Share Vistaplay with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() == R.id.whatsapp_nous) {

            // Opens ContactActivity on top of this screen with no extras.
            Intent whats = new Intent(this, ContactActivity.class);
            startActivity(whats);
        }
        // Every item, known or not, is reported as handled.
        return true;

    }

    private void CheckInternet() {

        // With a network, this starts playback, requests the video list and runs isVPN once more.
        if (NetworkUtils.isNetworkAvailable(this) == true) {
            PlayerVideo();
            getJasonData();
            isVPN();
        } else
        if (videoUrl == null) {
            return;
        }else
        {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            alertDialog.setTitle("No Internet Detected")
              .setIcon(R.drawable.wifi_off)
              .setCancelable(false)
              .setOnCancelListener(new DialogInterface.OnCancelListener() {
                  @Override
                  public void onCancel(DialogInterface dialogInterface) {
                      progressBar.setVisibility(View.VISIBLE);
                      dialogInterface.dismiss();
                  }
              })
              .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer")
              .setPositiveButton("OK", (dialog, whichButton) -> {
                  // OK only shows the spinner and dismisses the dialog. It does not call
                  // CheckInternet again, so playback never starts from this dialog.
                  progressBar.setVisibility(View.VISIBLE);
                  dialog.dismiss();
              })

              .show();

            Toast.makeText(this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * If a VPN is found, the cancel path re-runs the check and then calls finish(); the button
     * re-runs the check, so the dialog comes back while a VPN stays on and playback starts once
     * it is off.
     */
    private void CheckVPN(){
        // isVPN runs on the calling thread, so its interface scan and HTTP attempt finish before
        // either branch is taken.
        if (isVPN() == true) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("VPN Detected")
              .setCancelable(false)
              .setOnCancelListener(new DialogInterface.OnCancelListener() {
                  @Override
                  public void onCancel(DialogInterface dialogInterface) {
                      CheckVPN();
                      finish(); // Close the app
                      dialogInterface.dismiss();
                      System.out.println("VPN detected! Blocking access.");
                  }
              })
              .setMessage("Vous ne pouvez pas Utiliser Vistaplay avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser Vistaplay !!!")
              .setPositiveButton("ESSAYER", (dialog, whichButton) -> {
                  CheckVPN();
                  dialog.dismiss();
                  System.out.println("VPN detected! Blocking access.");
              })
              .show();
    }else {
        CheckInternet();
        isVPN();
    }
}

    private void initNetworkSecurityConfig() {
    }

    //Create a Method for Cast and open Cast App
    void openInCastApp(View view) {

        // String.valueOf round-trips the Uri through text, so a null videoUrl becomes a Uri parsed
        // from "null".
        Uri videoUri = Uri.parse(String.valueOf(videoUrl));

        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setDataAndType(Uri.parse(String.valueOf(videoUri)), "video/*");

        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("secure_uri", true);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Call super to handle the default back button behavior
        super.onBackPressed();
        finish();
        // isHeld guards the release, because releasing a wake lock that is not held throws.
        if(wakeLock.isHeld()) {
            wakeLock.release();
        }

        // Release ExoPlayer resources
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer.stop();
        }
        // Release WebView resources if needed
        if (webView != null) {
            // WebView teardown pauses it and its timers, blanks the page, clears history and child
            // views, then destroys it.
            webView.onPause();
            webView.pauseTimers();
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            // Setting webView to null makes the block run once, so the nested onBackPressed call
            // below skips it.
            webView = null;
            finish();
            // This nested call repeats super.onBackPressed, finish and the player release. Because
            // webView is now null, it stops there.
            onBackPressed();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Returning true makes the inflated menu show in the toolbar.
        return true;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // The queue that getJasonData creates on first use is stopped here, so its dispatchers
            // send no further queued requests.
            requestQueue.stop();
        }
        // Call super to handle the app destruction event
        super.onDestroy();
        finish();
        if(wakeLock.isHeld()) {
            wakeLock.release();
        }

        // Release ExoPlayer resources
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer.stop();
        }
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
            finish();
            onBackPressed();
        }

    }


    @Override
    public void onPause() {
        // Call super to handle the app pause event
        super.onPause();
        // Calling finish() here means that leaving the foreground, even briefly, ends this
        // activity. The same release steps as in onBackPressed follow.
        finish();
        if(wakeLock.isHeld()) {
            wakeLock.release();
        }

        // Release ExoPlayer resources
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer.stop();
        }
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
            finish();
            onBackPressed();
        }
    }

    @Override
    public void onStart() {
        // Call super to handle the app start event
        super.onStart();
        // Acquired with no timeout. The pause, stop, destroy and back paths release it through
        // isHeld checks.
        wakeLock.acquire();
    }

    @Override
    public void onStop() {
        // Call super to handle the app stop event
        super.onStop();
        // Like onPause, onStop finishes the activity and runs the same wake lock, player and
        // WebView teardown.
        finish();
        if(wakeLock.isHeld()) {
            wakeLock.release();
        }

            // Release ExoPlayer resources
            if (exoPlayer != null) {
                exoPlayer.release();
                exoPlayer.stop();
        }
            if (webView != null) {
                webView.onPause();
                webView.pauseTimers();
                webView.loadUrl("about:blank");
                webView.stopLoading();
                webView.clearHistory();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
                finish();
                onBackPressed();
            }
        }


    /**
     * Fetches a JSON document with Volley and appends the videos of its first category to
     * all_videos, the list behind the shared adapter.
     */
    private void getJasonData() {

        // Create the request

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest("https://api.jsonbin.io/v3/b/YOUR_BIN_ID?meta=false",
            new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // Volley delivers this callback on the main thread, so updating all_videos and the
                // adapter here happens on the UI thread.
                try {
                    // Expected shape: categories[0].videos is an array. A missing key or an empty
                    // categories array throws JSONException, which the outer catch takes, and
                    // nothing is added.
                    JSONArray videosArray = response.getJSONArray("categories").getJSONObject(0).getJSONArray("videos");
                    for (int i = 0; i < videosArray.length(); i++) {
                        try {
                        // Each entry has its own try. An entry missing title, description,
                        // subtitle, thumb or a first sources element is skipped, and the others
                        // are still added.
                        JSONObject data = videosArray.getJSONObject(i);
                        Video video = new Video();
                        video.setTitle(data.getString("title"));
                        video.setDescription(data.getString("description"));
                        // subtitle fills the author field, and only the first element of sources
                        // becomes the video URL.
                        video.setAuthor(data.getString("subtitle"));
                        video.setImageUrl(data.getString("thumb"));
                        video.setVideoUrl(data.getJSONArray("sources").getString(0));
                        all_videos.add(video);
                        // notifyDataSetChanged runs after each entry is added, so the shared
                        // adapter rebinds its rows once per video.
                        adapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },

        new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, and the list keeps whatever it held before.
                Log.e(TAG, "onErrorResponse: " + error.getMessage());
            }
        });

        // Create a RequestQueue and add the request to it
        if (requestQueue == null) {
            // The queue is created on first use and kept in requestQueue, so later calls reuse it
            // and onDestroy can stop it.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);

    }

}
