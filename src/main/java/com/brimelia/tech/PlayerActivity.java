/*
 * Shows one video passed in through the launching Intent and plays it, along with a horizontal
 * list of more videos fetched as JSON. onCreate fills the title, description, author and thumbnail
 * from the Video extra and wires the player controls. It then calls CheckVPN, which leads to
 * CheckInternet and, when a network is available, to PlayerVideo and getJasonData. PlayerVideo
 * builds the ExoPlayer and picks a media source from the URL's form, while getJasonData fills
 * all_videos for the shared adapter. The isFullScreen flag is shared by the fullscreen button, the
 * back arrow and the controller listener, which switch between a 290dp portrait player and a
 * landscape player filling the screen. The wake lock, player and WebView are released on back
 * press and in onPause, onStop and onDestroy, and each of these also finishes the activity.
 */
package com.brimelia.tech;

import android.annotation.SuppressLint;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.datasource.DefaultHttpDataSource;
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
import java.util.Enumeration;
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

import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import com.squareup.picasso.Picasso;

import com.github.ybq.android.spinkit.style.DoubleBounce;

public class PlayerActivity extends AppCompatActivity {
     PlayerView playerView;
     /**
      * videoList is the list shown in portrait, and recyclerPortrait is the one shown only in
      * fullscreen; both are given the same adapter in onCreate.
      */
     RecyclerView videoList,recyclerPortrait;
    /**
     * Backing list of the adapter; getJasonData appends to it and then notifies the adapter, so
     * both lists show the same entries.
     */
    List<Video> all_videos;
    ExoPlayer exoPlayer;
    private RequestQueue requestQueue;
    VideosAdapter adapter;
     /**
      * ration1 to ration5 form a cycle of resize buttons: only one is visible at a time, and
      * tapping it applies a resize mode and shows the next button in the cycle.
      */
     ImageView pause,backward,forward,
             settings,fullSreen,motion,
	    screenOut,ration1,ration2,ration3,
            ration4,ration5,cast,backArrow;
     TextView size,titles;
     ProgressBar progressBar;
     /**
      * Set from the Video extra in onCreate; PlayerVideo chooses how to play it from its ending or
      * scheme, and openInCastApp passes it on.
      */
     Uri videoUrl;
    public static final String TAG = "TAG";
    private String checker = "",myUrl = "";
    Context context2;

    /**
     * Set to true by SettingsClickListener just before it shows the track dialog; while it stays
     * true, further taps on the settings button show nothing.
     */
    boolean isShowingTrackSelectionDialog;
    /**
     * True while the player fills the screen in landscape; read by the fullscreen button, back
     * arrow and controller listener to decide which layout to apply.
     */
    Boolean isFullScreen = false;
    /**
     * Labels for the speed dialog; a label's position is the which index the motion handler maps
     * to a speed, e.g. index 3 ("Normal") gives 1.0f.
     */
    String[] speed = {"0.25x", "0.50x", "0.75x", "Normal", "1.25x", "1.5x", "2x"};
    private PowerManager powerManager;
    /**
     * Created in onCreate, acquired in onStart and again whenever PlayerVideo starts a stream, and
     * released in the teardown methods only if it is held.
     */
    private PowerManager.WakeLock wakeLock;
    OkHttpClient client;

    private Toolbar toolbar;
    private WebView webView;
    private DefaultTrackSelector trackSelector;
    private List<Video> allVideos;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        progressBar = findViewById(R.id.spin_kit);
        // Set the custom spinner drawable for the ProgressBar
        DoubleBounce spinnerDrawable = new DoubleBounce();
        progressBar.setIndeterminateDrawable(spinnerDrawable);
        context2 = this.getApplicationContext();

        // Initialize the PowerManager
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP keeps the screen on and bright while
        // held and turns it on when the lock is acquired.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "YourApp:MediaPlayerLock");
        // Initialize our toolbar
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        pause = findViewById(R.id.play);
        backward = findViewById(R.id.rewind);
        forward = findViewById(R.id.forwind);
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
        // Now let's get our data from the Serializable Bundle.

        Intent myIntent = getIntent();
        Bundle bundle = myIntent.getExtras();
        // The launching Intent must carry a Serializable Video under videoData; with no extras the
        // bundle is null and this call throws, and a missing key leaves video null, so the setText
        // calls below throw.
        Video video = (Video) bundle.getSerializable("videoData");
        getSupportActionBar().setTitle("En Direct");

        progressBar.setVisibility(View.VISIBLE);


        // We need to link the TextView and ImageView with our layout from the activity_player layout file.
        TextView titleTv = findViewById(R.id.videoTitle);
        TextView descTv = findViewById(R.id.videoDescr);
        TextView authorTv = findViewById(R.id.AllChannels);
        ImageView imageView = findViewById(R.id.videoThumbnail);
        playerView = findViewById(R.id.exoplayer_view);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // Links that PlayerVideo cannot play are loaded into this WebView; a plain WebViewClient
        // keeps navigation inside the view rather than handing it to a browser.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());



        titleTv.setText(video.getTitle());
        titles.setText(video.getTitle());
        descTv.setText(video.getDescription());
        authorTv.setText(video.getAuthor());

        // The Uri.parse method allows to parse a valid string and convert it to a URI.
        videoUrl = Uri.parse(video.getVideoUrl());

        // Picasso loads the thumbnail off the main thread; fit() waits for the ImageView's size
        // and scales to it, and nosignal is shown until the image arrives or if it fails.
        RequestCreator requestCreator = Picasso.get().load(video.getImageUrl());
        requestCreator.fit();
        requestCreator.placeholder(R.drawable.nosignal);
        requestCreator.into(imageView);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.postsRecycler);
        recyclerPortrait = findViewById(R.id.portraitRecycler);
        // Only videoList gets a layout manager here; recyclerPortrait gets its own in the
        // fullscreen branch, before it is first made visible.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        videoList.setLayoutManager(linearLayoutManager);
        adapter = new VideosAdapter(this,all_videos);
        videoList.setAdapter(adapter);
        // One adapter backs both lists, so a change to all_videos shows in whichever list is
        // visible.
        recyclerPortrait.setAdapter(adapter);
        initNetworkSecurityConfig();
        // Initialize the secure HTTP client
        client = App.getSecureHttpClient();

        // CheckVPN runs synchronously, so exoPlayer is already set by the check below only when no
        // VPN was found and a network was available; if the VPN dialog was shown, the player is
        // built later and this listener is not added.
        CheckVPN();

        // The player only exists once PlayerVideo() has run
        if (exoPlayer != null) {
            ExoPlayer player = exoPlayer;
            player.addListener(new Player.Listener() {

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // VISIBLE shows the spinner while buffering; GONE in
                    // the other states removes it from the layout.
                    if (playbackState == ExoPlayer.STATE_BUFFERING) {
                        progressBar.setVisibility(View.VISIBLE);
                    }else if (playbackState == ExoPlayer.STATE_READY){
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                    // The play button is made visible again on every state change, whatever the
                    // new state is.
                    pause.setVisibility(View.VISIBLE);
                }


            });
        }

        // Leaves fullscreen with the same steps as the isFullScreen branch of the fullscreen
        // button; the two blocks must be kept in step.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onClick(View v) {

                fullSreen.setImageDrawable(ContextCompat.getDrawable(PlayerActivity.this, R.drawable.fullscreen));
                if (getSupportActionBar() != null)
                    getSupportActionBar().show();

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Convert 290dp to pixels
                float scale = getApplicationContext().getResources().getDisplayMetrics().density;
                // e.g. on a screen density of 3.0, 290dp becomes 870 pixels; the int cast drops
                // any fraction.
                int heightInPixels = (int) (290 * scale);
                params.height = heightInPixels;
                playerView.setLayoutParams(params);
                isFullScreen = false;
                titles.setVisibility(View.GONE);
                backArrow.setVisibility(View.GONE);
                videoList.setVisibility(View.VISIBLE);
                recyclerPortrait.setVisibility(View.GONE);

            }
        });

        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exoPlayer == null) return;
                exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
                // The icon is chosen from getPlayWhenReady() read after setPlayWhenReady() is called, so it follows the value
                // just set.
                if (Boolean.TRUE.equals(exoPlayer.getPlayWhenReady())){
                    pause.setImageResource(R.drawable.pause);
                }else pause.setImageResource(R.drawable.play);

            }
        });
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exoPlayer == null) return;
                // Seek 10 seconds back within the current item, not before the start
                if (exoPlayer.getCurrentPosition() - 10000 < 0) {
                    // e.g. at 4000 ms, 4000 - 10000 is negative, so playback goes to 0; at 25000
                    // ms the else branch seeks to 15000.
                    exoPlayer.seekTo(0L);
                } else {
                    exoPlayer.seekTo(exoPlayer.getCurrentPosition() - 10000);
                }
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exoPlayer == null) return;
                // Seek 10 seconds forward within the current item
                exoPlayer.seekTo(exoPlayer.getCurrentPosition() + 10000);
            }
        });
        // The listener holds this activity and reads its exoPlayer and
        // isShowingTrackSelectionDialog fields at tap time.
        settings.setOnClickListener(new SettingsClickListener(this));
        motion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exoPlayer == null) return;
                // Does nothing until a player exists; the chosen speed then applies to it until
                // changed again.
                AlertDialog.Builder builder = new AlertDialog.Builder(PlayerActivity.this);
                builder.setTitle("Select Speed");
                // Show the speed choices as the dialog's list
                builder.setItems(speed, (dialog, which) -> {
                    // The seven checks are separate ifs, but which holds one index, so exactly one
                    // of them applies; e.g. tapping 1.5x gives which 5 and a speed of 1.5f.
                    if (which == 0) {
                        //0.25x
                        PlaybackParameters playbackParameters = new PlaybackParameters(0.25f);
                        exoPlayer.setPlaybackParameters(playbackParameters);
                    }
                    if (which == 1) {
                        //0.5x
                        PlaybackParameters playbackParameters = new PlaybackParameters(0.5f);
                        exoPlayer.setPlaybackParameters(playbackParameters);
                    }
                    if (which == 2) {
                        //0.75f
                        PlaybackParameters playbackParameters = new PlaybackParameters(0.75f);
                        exoPlayer.setPlaybackParameters(playbackParameters);
                    }
                    if (which == 3) {
                        //1.0f
                        PlaybackParameters playbackParameters = new PlaybackParameters(1.0f);
                        exoPlayer.setPlaybackParameters(playbackParameters);
                    }
                    if (which == 4) {
                        //1.25f
                        PlaybackParameters playbackParameters = new PlaybackParameters(1.25f);
                        exoPlayer.setPlaybackParameters(playbackParameters);
                    }
                    if (which == 5) {
                        //1.5f
                        PlaybackParameters playbackParameters = new PlaybackParameters(1.5f);
                        exoPlayer.setPlaybackParameters(playbackParameters);
                    }
                    if (which == 6) {
                        //2.0f
                        PlaybackParameters playbackParameters = new PlaybackParameters(2.0f);
                        exoPlayer.setPlaybackParameters(playbackParameters);
                    }
                });
                builder.show();
            }
        });

        // Shows ration2 as the next button and applies FILL, which stretches the video to the
        // view's bounds without keeping its aspect ratio.
        ration1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.GONE);
                ration2.setVisibility(View.VISIBLE);
                ration3.setVisibility(View.GONE);
                ration4.setVisibility(View.GONE);
                ration5.setVisibility(View.GONE);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                size.setText("Full Mode");

            }
        });
        // Shows ration3 next and applies ZOOM, which keeps the aspect ratio and fills the view,
        // cropping whatever overflows.
        ration2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.GONE);
                ration2.setVisibility(View.GONE);
                ration3.setVisibility(View.VISIBLE);
                ration4.setVisibility(View.GONE);
                ration5.setVisibility(View.GONE);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                size.setText("Zoom Mode");

            }
        });
        // Shows ration4 next; FIXED_HEIGHT keeps the view's height and derives the width from the
        // video's aspect ratio.
        ration3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.GONE);
                ration2.setVisibility(View.GONE);
                ration3.setVisibility(View.GONE);
                ration4.setVisibility(View.VISIBLE);
                ration5.setVisibility(View.GONE);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                size.setText("Fixed Heigh");

            }
        });
        // Shows ration5 next; FIXED_WIDTH keeps the view's width and derives the height from the
        // aspect ratio.
        ration4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.GONE);
                ration2.setVisibility(View.GONE);
                ration3.setVisibility(View.GONE);
                ration4.setVisibility(View.GONE);
                ration5.setVisibility(View.VISIBLE);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                size.setText("Fixed Width");

            }
        });
        // Closes the cycle: ration1 is shown again and FIT scales the whole video inside the view,
        // keeping its aspect ratio.
        ration5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.VISIBLE);
                ration2.setVisibility(View.GONE);
                ration3.setVisibility(View.GONE);
                ration4.setVisibility(View.GONE);
                ration5.setVisibility(View.GONE);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                size.setText("Fit Mode");

            }
        });

        //Take Note of this fullscreen section
        fullSreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFullScreen decides the direction, and each branch flips it at the end, so the
                // next tap reverses the change.
                if (isFullScreen) {
                    fullSreen.setImageDrawable(ContextCompat.getDrawable(PlayerActivity.this, R.drawable.fullscreen));
                    if (getSupportActionBar() != null)
                        getSupportActionBar().show();

                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Convert 290dp to pixels
                    float scale = getApplicationContext().getResources().getDisplayMetrics().density;
                    int heightInPixels = (int) (290 * scale);
                    params.height = heightInPixels;
                    playerView.setLayoutParams(params);
                    isFullScreen = false;
                    titles.setVisibility(View.GONE);
                    backArrow.setVisibility(View.GONE);
                    videoList.setVisibility(View.VISIBLE);
                    recyclerPortrait.setVisibility(View.GONE);
                }
                else
                {
                    // Entering fullscreen: the icon becomes zoom_out, the action bar is hidden,
                    // the orientation is forced to landscape and immersive sticky flags hide the
                    // status and navigation bars.
                    fullSreen.setImageDrawable(ContextCompat.getDrawable(PlayerActivity.this, R.drawable.zoom_out));
                    if (getSupportActionBar() != null)
                        getSupportActionBar().hide();

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Both dimensions MATCH_PARENT let the player fill its ConstraintLayout parent
                    // instead of the fixed 290dp height.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(params);
                    isFullScreen = true;
                    // A new LinearLayoutManager is created on each entry into fullscreen and
                    // replaces the one set before.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlayerActivity.this,RecyclerView.HORIZONTAL,false);
                    recyclerPortrait.setLayoutManager(linearLayoutManager);
                    titles.setVisibility(View.VISIBLE);
                    backArrow.setVisibility(View.VISIBLE);
                    // The portrait list is swapped for the fullscreen list, which shows the same
                    // adapter and data.
                    videoList.setVisibility(View.GONE);
                    recyclerPortrait.setVisibility(View.VISIBLE);
                }

            }
        });

        cast.setOnClickListener(new ActivityClickListener(this, 1));

        // Showing or hiding the controller can bring the system bars back, so in fullscreen the
        // immersive flags are applied again; outside fullscreen nothing changes.
        playerView.setControllerVisibilityListener(new PlayerView.ControllerVisibilityListener() {
            @Override
            public void onVisibilityChanged(int visibility) {
                if (isFullScreen) {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    isFullScreen = true;
                }
            }
        });

    }

    /**
     * Returns true if an up, non-loopback interface name contains tun, ppp or pptp, or if the
     * lookup response text contains "is_vpn":true; any exception is logged and the result is
     * false.
     */
    public boolean isVPN() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            String iface = "";

            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    // iface keeps the last up, non-loopback name, so the test below also runs for
                    // down or loopback interfaces, using the name kept from before.
                    iface = networkInterface.getName();
                }
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }

            // Reached only when no interface matched; the lookup is synchronous, so the caller
            // waits for the connection and the response.
            URL url = new URL("https://api.ipgeolocation.io/ipgeo?apiKey=YOUR_API_KEY&ip=");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            try {
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    Scanner scanner = new Scanner(urlConnection.getInputStream());
                    try {
                        // The \\Z delimiter makes next() return the rest of the stream as one
                        // token, so the whole body is searched as plain text without JSON parsing.
                        String response = scanner.useDelimiter("\\Z").next();

                        // Look for the VPN flag in the JSON response
                        return response.contains("\"is_vpn\":true");
                    } finally {
                        scanner.close();
                    }
                }
            } finally {
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            Log.e("VPNerror", "isVPN: "+e.getMessage() );
        }

        // Reached when no interface matched and the lookup gave a status other than 200, or after
        // any exception was caught.
        return false;
    }

    /**
     * Returns true for every item, including ids not matched below, so no item is passed on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //finish the activity by default when toolbar back arrow is clicked
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }


        // To Share this video
        if (item.getItemId() == R.id.share) {
            // ACTION_SEND with text/plain, wrapped in a chooser, lets the user pick any app that
            // takes shared text; the toast appears as soon as the chooser starts, not after a
            // share is done.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger ACME PLAY");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "ACME PLAY, l'Univers chez vous !!!, Merci de Partager ACME PLAY a vos amies: https://download.example/app.apk");
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(this, "Thank you to Share ACME PLAY with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        // To open the contact screen
        if (item.getItemId() == R.id.whatsapp_nous) {
            Intent intent = new Intent(this, ContactActivity.class);
            startActivity(intent);
        }
        return true;
    }

    /**
     * With a network, playback starts before the list request is queued; isVPN is called once more
     * and its result is not used.
     */
    @SuppressLint("WrongConstant")
    private void CheckInternet()
    {
        // Check if there is an active internet connection
        if (NetworkUtils.isNetworkAvailable(PlayerActivity.this)) {
            PlayerVideo();
            getJasonData();
            isVPN();

        } else {
            // No internet connection, handle the situation (e.g., offline mode, error message)
            if (videoUrl != null) {
                // The offline dialog appears only when videoUrl is set; setCancelable(false) stops
                // back and outside taps from cancelling it, and OK leaves the spinner showing
                // without a retry.
                new AlertDialog.Builder(PlayerActivity.this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialog) {
                                progressBar.setVisibility(View.VISIBLE);
                                dialog.dismiss();

                            }
                        })
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                progressBar.setVisibility(View.VISIBLE);
                                dialog.dismiss();
                            }
                        })
                        .show();
                Toast.makeText(this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Runs CheckInternet only when no VPN is detected. When a VPN is detected, closing the dialog
     * re-runs the check and then finishes the activity; pressing its button finishes it only if a
     * VPN is still detected.
     */
    private void CheckVPN()
    {
        if (isVPN()) {
            // Because the dialog is not cancelable, the cancel listener runs only if cancel() is
            // called on it from code; the ESSAYER button is the usual way out.
            new AlertDialog.Builder(PlayerActivity.this)
                    .setTitle("VPN Detected")
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Dialog was canceled, handle VPN detected scenario here
                            CheckVPN();
                            finish();
                            dialog.dismiss();
                            // Block access or perform necessary action
                            System.out.println("VPN detected! Blocking access.");
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser ACME PLAY avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser ACME PLAY !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dialog positive button was clicked, handle accordingly
                            if (isVPN()) {
                                // CheckVPN shows another dialog, and finish() right after closes
                                // the activity in any case.
                                CheckVPN();
                                finish();
                            } else {
                                // No VPN is found any more, so the usual network check and
                                // playback path runs.
                                CheckInternet();
                            }
                            dialog.dismiss();
                            // Block access or perform necessary action
                            System.out.println("VPN detected! Blocking access.");
                        }
                    })
                    .show();
        } else {
            // No VPN found: the network check runs right away; the result of the isVPN call that
            // follows is not used.
            CheckInternet();
            isVPN();
        }
    }


    /**
     * Volley delivers the response on the main thread, so all_videos and the adapter are changed
     * there without extra locking.
     */
    private void getJasonData() {
        JsonObjectRequest kRequest;
        // Expected shape: a categories array whose first object holds a videos array; each video
        // needs title, description, subtitle, thumb and a non-empty sources array.
        kRequest = new JsonObjectRequest("https://api.jsonbin.io/v3/b/YOUR_BIN_ID?meta=false", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // A missing key or an empty array throws JSONException and skips that video. The
                // other videos stay in the list.
                try {
                    // Get the "videos" array from the first "categories" JSONObject
                    JSONArray videosArray = response.getJSONArray("categories")
                            .getJSONObject(0)
                            .getJSONArray("videos");

                    // Loop through each video object in the array
                    for (int i = 0; i < videosArray.length(); i++) {
                        try {
                        JSONObject videoObject = videosArray.getJSONObject(i);

                        // Get the title, description, and thumbnail URL from each video object
                        Video video = new Video();

                        video.setTitle(videoObject.getString("title"));
                        video.setDescription(videoObject.getString("description"));
                        // The subtitle field is stored as the video's author and shown by
                        // authorTv-style views.
                        video.setAuthor(videoObject.getString("subtitle"));
                        video.setImageUrl(videoObject.getString("thumb"));

                        // Get the video sources from each video object
                        JSONArray sourcesArray = videoObject.getJSONArray("sources");
                        // Only the first source is kept; e.g. sources ["a", "b"] gives "a".
                        String videoUrl = sourcesArray.getString(0); // Get the first video URL in the array

                        video.setVideoUrl(videoUrl);
                        all_videos.add(video);

                        // The adapter is notified after each added video, so the list redraws once
                        // per video rather than once at the end.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                } catch (JSONException e) {
                    // Reached when categories is missing or empty or its first object has no
                    // videos array; nothing is added to the list then.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Handle errors
                Log.e(TAG, "onErrorResponse: " + error.getMessage());

            }
        });

        // Add the request to the RequestQueue
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(PlayerActivity.this);
        }
        requestQueue.add(kRequest);
    }

    private void initNetworkSecurityConfig() {
    }

    void openInCastApp(View view) {

        // The Uri is turned into a String and parsed back, leaving the same address.
        Uri video = Uri.parse(String.valueOf(videoUrl));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(String.valueOf(video)), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("secure_uri", true);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Cast app is not installed, prompt user to install
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            // If no app handles market links either, this call throws ActivityNotFoundException to
            // the caller.
            startActivity(intent2);
        }
    }

    private void PlayerVideo () {
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isVPN();
        try {
            isVPN();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // A new player is built on each call, and that instance is the one the controls and
            // teardown methods use.
            exoPlayer = new ExoPlayer.Builder(this).build();

            // The match is on the whole URL string, so a link with a query string after .m3u8 does
            // not end in .m3u8 and falls to the later branches.
            if (videoUrl.toString().endsWith(".m3u8")) {
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(videoUrl);
                MediaItem mediaItem = mediaItemBuilder.build();

                MediaSource mediaSources = new DefaultMediaSourceFactory(this)
                        // The MediaSource represents the media to be played.
                        .createMediaSource(mediaItem);

                exoPlayer.setMediaItem(mediaItem);
                // setMediaSource replaces the item set on the previous line, so this source is
                // what gets prepared and played.
                exoPlayer.setMediaSource(mediaSources);
                playerView.setPlayer(exoPlayer);
                // Start playing the video
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.prepare();
                exoPlayer.play();
                // Each started stream takes another hold on the wake lock, on top of the one from
                // onStart.
                wakeLock.acquire();
            } else if (videoUrl.toString().endsWith(".mpd")) {

                // The DASH manifest and its segments are fetched over HTTP with the factory's
                // default settings.
                DefaultHttpDataSource.Factory dataSourceFactory
                        = new DefaultHttpDataSource.Factory();

                DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(dataSourceFactory);
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(videoUrl);
                MediaItem mediaItem = mediaItemBuilder.build();
                DashMediaSource dashMediaSource = dashFactory.createMediaSource(mediaItem);

                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.setMediaSource(dashMediaSource);
                playerView.setPlayer(exoPlayer);
                // Start playing the video
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.play();
                wakeLock.acquire();
            } else if (videoUrl.toString().startsWith("rtmp://")) {
                // RTMP links go through the RTMP data source, wrapped in DefaultMediaSourceFactory
                // to build the source.
                RtmpDataSource.Factory rtmpDataSourceFactory = new RtmpDataSource.Factory();
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(videoUrl);
                MediaItem mediaItem = mediaItemBuilder.build();
                MediaSource mediaSource = new DefaultMediaSourceFactory(rtmpDataSourceFactory).createMediaSource(mediaItem);

                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.setMediaSource(mediaSource);
                playerView.setPlayer(exoPlayer);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.play();
                wakeLock.acquire();
            } else if (videoUrl.toString().startsWith("rtsp://")) {
                RtmpDataSource.Factory dataSourceFactory = new RtmpDataSource.Factory();
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(videoUrl);
                MediaItem mediaItem = mediaItemBuilder.build();
                MediaSource mediaSource = new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem);

                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.setMediaSource(mediaSource);
                playerView.setPlayer(exoPlayer);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.play();
                wakeLock.acquire();
            } else  {
                // Any other link is opened in the WebView instead of the player
                progressBar.setVisibility(View.GONE);
                // The WebView takes over and the player is made INVISIBLE, so it keeps its space
                // in the layout; the return skips setKeepScreenOn.
                webView.loadUrl(String.valueOf(videoUrl));
                webView.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.INVISIBLE);
                return;
            }
            // Reached only from the four player branches.
            playerView.setKeepScreenOn(true); // This line keeps the screen on
        }catch (Exception e)
        {
            // Any exception during setup is shown as a long toast of its message; a null message
            // shows as the text null.
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * We need to override onBackPressed to stop the player.
     */

    @Override
    public void onBackPressed() {
        // Trace: the wake lock is released if held, then the player, then the WebView is torn down
        // and set to null. The nested onBackPressed call at the end runs once more with webView
        // null, so the recursion stops there, after the player's release and stop run again.
        super.onBackPressed();
        finish();
        if (wakeLock.isHeld()) {
            wakeLock.release(); // Release the wake lock
        }
        if (exoPlayer != null) {
            ExoPlayer mediaPlayer = exoPlayer;
            mediaPlayer.release();
            mediaPlayer.stop();
        }
        if (webView != null) {
            webView.onPause();
            // Pause the WebView's internal timers
            webView.pauseTimers();
            // Stop loading the current page
            webView.loadUrl("about:blank");
            webView.stopLoading();
            // Clear the WebView history
            webView.clearHistory();
            // Remove any resources associated with the WebView
            webView.removeAllViews();
            // Destroy the WebView
            webView.destroy();
            // Remove the reference to the WebView to clean up resources
            webView = null;

            finish();
            onBackPressed();

        }
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // onOptionsItemSelected acts on R.id.share and R.id.whatsapp_nous, besides the home arrow.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The Volley queue is stopped first, so no queued request is dispatched while the rest is
        // torn down.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
        finish();
        if (wakeLock.isHeld()) {
            wakeLock.release(); // Release the wake lock
        }
        if (exoPlayer != null) {
            ExoPlayer mediaPlayer = exoPlayer;
            mediaPlayer.release();
            mediaPlayer.stop();
        }
        if (webView != null) {
            webView.onPause();
            // Pause the WebView's internal timers
            webView.pauseTimers();
            // Stop loading the current page
            webView.loadUrl("about:blank");
            webView.stopLoading();
            // Clear the WebView history
            webView.clearHistory();
            // Remove any resources associated with the WebView
            webView.removeAllViews();
            // Destroy the WebView
            webView.destroy();
            // Remove the reference to the WebView to clean up resources
            webView = null;

            finish();
            onBackPressed();

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // finish() runs on every pause, so leaving the screen in any way ends the activity; the
        // teardown below matches onBackPressed.
        finish();
        if (wakeLock.isHeld()) {
            wakeLock.release(); // Release the wake lock
        }
        if (exoPlayer != null) {
            ExoPlayer mediaPlayer = exoPlayer;
            mediaPlayer.release();
            mediaPlayer.stop();
        }
        if (webView != null) {
            webView.onPause();
            // Pause the WebView's internal timers
            webView.pauseTimers();
            // Stop loading the current page
            webView.loadUrl("about:blank");
            webView.stopLoading();
            // Clear the WebView history
            webView.clearHistory();
            // Remove any resources associated with the WebView
            webView.removeAllViews();
            // Destroy the WebView
            webView.destroy();
            // Remove the reference to the WebView to clean up resources
            webView = null;

            finish();
            onBackPressed();

        }
    }

    @Override
    public void onStart() {
        // onStart takes the wake lock each time the activity becomes visible, and onStop releases
        // it if it is held.
        super.onStart();

        // Keep the device awake while the activity is visible
        wakeLock.acquire();
    }

    @Override
    public void onStop() {
        super.onStop();
        // When onStop follows onPause, webView is already null, so only the wake lock and player
        // steps do anything here.
        finish();
        if (wakeLock.isHeld()) {
            wakeLock.release(); // Release the wake lock
        }

        if (exoPlayer != null) {
            ExoPlayer mediaPlayer = exoPlayer;
            mediaPlayer.release();
            mediaPlayer.stop();
        }
        if (webView != null) {
            webView.onPause();
            // Pause the WebView's internal timers
            webView.pauseTimers();
            // Stop loading the current page
            webView.loadUrl("about:blank");
            webView.stopLoading();
            // Clear the WebView history
            webView.clearHistory();
            // Remove any resources associated with the WebView
            webView.removeAllViews();
            // Destroy the WebView
            webView.destroy();
            // Remove the reference to the WebView to clean up resources
            webView = null;

            finish();
            onBackPressed();

        }
    }
}
