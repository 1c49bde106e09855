/*
 * Plays one stream passed in through the launching Intent's "videoData" extra and lists suggested
 * streams below it. onCreate binds the views, fills the title, description and thumbnail from that
 * extra, wires the player controls, then calls CheckVPN. Only when isVPN reports false does
 * CheckInternet run. That calls PlayerVideo, which builds the ExoPlayer or falls back to the
 * WebView, and getJasonData, which fills the list that both RecyclerViews share. The fields
 * exoPlayer, webView, wakeLock and isFullScreen are read by the click listeners, and the lifecycle
 * callbacks use them to release everything and finish the activity.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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

import com.brimelia.tech.Adapter.AfricaAdapter;
import com.brimelia.tech.Model.Africa;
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
import java.util.Objects;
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

public class PlayBeroActivity extends AppCompatActivity  {
    /**
     * Log tag used by the error listener of the suggestion request in getJasonData.
     */
    public static final String TAG = "TAG";
    private String checker = "";
    private String myUrl = "";
    /**
     * A single adapter instance is set on both videoList and recyclerPortrait, so both show the
     * same all_videos list and one notifyDataSetChanged refreshes both.
     */
    AfricaAdapter adapter;
    Context context2;
    /**
     * Stays null until PlayerVideo runs, which creates a new instance on each call; every control
     * listener checks it for null before use.
     */
    ExoPlayer exoPlayer;
    private RequestQueue requestQueue;
    PlayerView playerView;
    ProgressBar progressBar;
    RecyclerView videoList, recyclerPortrait;
    /**
     * Parsed from the Intent extra in onCreate; PlayerVideo picks a playback path from its text
     * and castVideo hands it to an external viewer.
     */
    Uri videoUrl;
    TextView titles, size;
    ImageView pause, backward, forward, settings, fullSreen, screenOut, backArrow, motion, ration1,ration2,ration3, ration4, ration5, cast;
    /**
     * Set to true just before the track dialog is shown; while true, further taps on the settings
     * button open nothing.
     */
    boolean isShowingTrackSelectionDialog;
    OkHttpClient client;
    /**
     * Filled by getJasonData one entry at a time and shown through the shared adapter; starts
     * empty, so both lists are blank until the response arrives.
     */
    List<Africa> all_videos;
    /**
     * Written by the fullscreen button and the back arrow; the controller visibility listener
     * reads it to decide whether to hide the system bars again.
     */
    Boolean isFullScreen = false;
    private DefaultTrackSelector trackSelector;
    private Toolbar toolbar;
    private WebView webView;
    private PowerManager powerManager;
    /**
     * Created in onCreate and acquired in onStart and in each media branch of PlayerVideo; the
     * teardown callbacks release it only when isHeld reports true.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Labels for the speed dialog; the tapped index picks the rate in the motion listener, so
     * index 0 "0.25x" gives 0.25f and index 3 "Normal" gives 1f.
     */
    String[] speed = {"0.25x", "0.50x",
            "0.75x", "Normal",
            "1.25x", "1.5x",
            "2x"};
    private List<Video> allVideos;

    /**
     * üîπ D√©marre la lecture de la vid√©o
     */
    private void PlayerVideo() {
        // The spinner is hidden before the source is chosen; from here on, only the player state
        // listener registered in onCreate brings it back during buffering.
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isVPN();
        try {
            isVPN();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            exoPlayer = new ExoPlayer.Builder(PlayBeroActivity.this).build();

            if (videoUrl.toString().endsWith(".m3u8")) {
                // üé¨ Lecture HLS (HTTP Live Streaming)
                MediaItem hlsMediaItem = new MediaItem.Builder().setUri(videoUrl).build();
                // DefaultMediaSourceFactory infers the source type from the item's URI.
                // setMediaSource, called after setMediaItem, replaces the playlist with this
                // source, so the source is what gets prepared.
                MediaSource hlsMediaSource = new DefaultMediaSourceFactory(PlayBeroActivity.this).createMediaSource(hlsMediaItem);
                exoPlayer.setMediaItem(hlsMediaItem);
                exoPlayer.setMediaSource(hlsMediaSource);
                playerView.setPlayer(exoPlayer);
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.prepare();
                exoPlayer.play();
                // Wake locks are reference counted by default, so this acquire adds to the one
                // already taken in onStart.
                wakeLock.acquire();
            } else if (videoUrl.toString().endsWith(".mpd")) {
                // üé¨ Lecture DASH (Dynamic Adaptive Streaming over HTTP)
                DefaultHttpDataSource.Factory upstreamFactory = new DefaultHttpDataSource.Factory();
                // The DASH factory uses the plain HTTP data source for both the manifest and the
                // segment requests.
                DashMediaSource.Factory dataSourceFactory = new DashMediaSource.Factory(upstreamFactory);
                MediaItem dashMediaItem = new MediaItem.Builder().setUri(videoUrl).build();
                DashMediaSource mediaSource = dataSourceFactory.createMediaSource(dashMediaItem);
                exoPlayer.setMediaItem(dashMediaItem);
                exoPlayer.setMediaSource(mediaSource);
                playerView.setPlayer(exoPlayer);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.play();
                wakeLock.acquire();
            } else if (videoUrl.toString().startsWith("rtmp://")) {
                // üé¨ Lecture RTMP (Streaming vid√©o)
                RtmpDataSource.Factory rtmpDataSourceFactory = new RtmpDataSource.Factory();
                MediaItem rtmpMediaItem = new MediaItem.Builder().setUri(videoUrl).build();
                // Handing the RTMP data source factory to DefaultMediaSourceFactory makes the
                // media source read its bytes over RTMP instead of HTTP.
                MediaSource rtmpMediaSource = new DefaultMediaSourceFactory(rtmpDataSourceFactory).createMediaSource(rtmpMediaItem);
                exoPlayer.setMediaItem(rtmpMediaItem);
                exoPlayer.setMediaSource(rtmpMediaSource);
                playerView.setPlayer(exoPlayer);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.play();
                wakeLock.acquire();
            } else if (videoUrl.toString().startsWith("rtsp://")) {
                // üé¨ Lecture RTSP (Real-Time Streaming Protocol)
                RtmpDataSource.Factory rtspDataSourceFactory = new RtmpDataSource.Factory();
                MediaItem rtspMediaItem = new MediaItem.Builder().setUri(videoUrl).build();
                MediaSource rtspMediaSource = new DefaultMediaSourceFactory(rtspDataSourceFactory).createMediaSource(rtspMediaItem);
                exoPlayer.setMediaItem(rtspMediaItem);
                exoPlayer.setMediaSource(rtspMediaSource);
                playerView.setPlayer(exoPlayer);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.play();
                wakeLock.acquire();
            } else {
                // üåê Si la vid√©o ne correspond √† aucun format connu, charger via WebView
                progressBar.setVisibility(View.GONE);
                // Unrecognised URLs are loaded as a page. The player is made INVISIBLE rather than
                // GONE, so it keeps its space in the layout, and the early return skips
                // setKeepScreenOn.
                webView.loadUrl(String.valueOf(videoUrl));
                webView.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.INVISIBLE);
                return;
            }

            // Reached only after one of the four media branches.
            playerView.setKeepScreenOn(true);
        } catch (Exception e) {
            // ‚ö†Ô∏è Gestion des exceptions
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * üîπ V√©rifie si un VPN est actif en analysant les interfaces r√©seau
     */
    public boolean isVPN() {
        // Runs two checks in turn. First, each network interface is scanned, and the name of the
        // most recent up, non-loopback interface is tested for "tun", "ppp" or "pptp". Only when
        // nothing matches does it query an online IP lookup. Any exception, such as a null
        // interface enumeration or a failed connection, is logged under "VPNerror" and gives
        // false.
        try {
            // üîç V√©rifie les interfaces r√©seau locales
            ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String name_iterface = "";

            for (NetworkInterface iface : interfaces) {
                if (iface.isUp() && !iface.isLoopback()) {
                    // The name carries over between iterations, so after an up "tun0" is seen, the
                    // test below matches on that same pass and returns true at once. A later down
                    // interface never clears it.
                    name_iterface = iface.getName();
                }

                // V√©rifie quelque nom typique d'interfaces VPN
                if (name_iterface.contains("tun") || name_iterface.contains("ppp") || name_iterface.contains("pptp")) {
                    return true;
                }
            }


            // üåê V√©rifie aupr√®s d'un service en ligne si l'IP est associ√©e √† un VPN
            String apiUrl = "https://api.ipgeolocation.io/ipgeo?apiKey=YOUR_API_KEY&ip=";

            // The lookup is a blocking GET. A non-200 status leaves the try block and falls
            // through to return false.
            URL url = new URL(apiUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            try {
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                if (urlConnection.getResponseCode() == 200) {
                    // Using "\\Z" as the delimiter makes next() return the whole body in one
                    // token; an empty body makes next() throw, which the outer catch turns into
                    // false.
                    try (Scanner scanner = new Scanner(urlConnection.getInputStream())) {
                        String response = scanner.useDelimiter("\\Z").next();

                        // V√©rifie si la r√©ponse contient "is_vpn": true l'IP est associ√©e √† un VPN
                        return response.contains("\"is_vpn\":true");
                    }
                }
            } finally {
                // Runs on every exit from the inner try, including the return of the contains
                // result, so the connection is always closed once opened.
                urlConnection.disconnect();
            }

        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }


    /**
     * üîπ Initialise l'activit√©
     */
    @SuppressLint({"MissingInflatedId", "SetJavaScriptEnabled", "WrongThread"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup order matters: the views, the wake lock and videoUrl must all be assigned before
        // CheckVPN, because CheckVPN can reach PlayerVideo within this same call.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play_bero);
        progressBar = findViewById(R.id.spin_kit);
        DoubleBounce drawable = new DoubleBounce();
        // Uses a SpinKit DoubleBounce animation as the spinner's indeterminate drawable; the
        // spinner is made visible further down, once the video data is read.
        progressBar.setIndeterminateDrawable(drawable);
        context2 = getApplicationContext();

        // Initialiser PowerManager pour √©viter l'√©crasement de l'√©cran
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held, and
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at the moment it is acquired.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,"YourApp:MediaPlayerLock");

        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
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

        // R√©cup√©rer les donn√©es de la vid√©o
        Africa africa = (Africa) getIntent().getExtras().getSerializable("videoData");
        getSupportActionBar().setTitle("En Direct");
        progressBar.setVisibility(View.VISIBLE);

        TextView videoTitle = findViewById(R.id.videoTitle);
        TextView videoDescription = findViewById(R.id.videoDescr);
        TextView videoAuthor = findViewById(R.id.AllChannels);
        playerView = findViewById(R.id.exoplayer_view);
        ImageView videoImage = findViewById(R.id.videoThumbnail);
        webView = findViewById(R.id.webView);
        // Activer JavaScript pour WebView
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigations inside this WebView instead of handing them to a
        // browser; the WebChromeClient handles page UI such as JavaScript dialogs.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // The extras must carry a Serializable Africa under "videoData"; if they don't, these
        // calls throw and the activity does not start.
        videoTitle.setText(africa.getTitle());
        titles.setText(africa.getTitle());
        videoDescription.setText(africa.getDescription());
        videoAuthor.setText(africa.getAuthor());
        videoUrl = Uri.parse(africa.getVideoUrl());
        // Picasso shows the "nosignal" drawable until the image loads, and fit() scales the image
        // to the ImageView's measured size.
        RequestCreator requestCreator = Picasso.get().load(africa.getImageUrl());
        requestCreator.fit();
        requestCreator.placeholder(R.drawable.nosignal);
        requestCreator.into(videoImage);

        // Initialiser la liste des vid√©os suggere
        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.postsRecycler);
        recyclerPortrait = findViewById(R.id.portraitRecycler);
        // Only videoList gets a layout manager here; recyclerPortrait receives one only when
        // fullscreen is entered, and it stays hidden until then.
        LinearLayoutManager layoutManager = new LinearLayoutManager(PlayBeroActivity.this, LinearLayoutManager.HORIZONTAL, false);
        videoList.setLayoutManager(layoutManager);
        adapter = new AfricaAdapter(PlayBeroActivity.this, all_videos);
        videoList.setAdapter(adapter);
        recyclerPortrait.setAdapter(adapter);
        initNetworkSecurityConfig();
        // Initialiser le client HTTP s√©curis√©
        client = App.getSecureHttpClient();

        // ‚úÖ Check Vpn ici
        CheckVPN();

        // The player only exists once playback has been started
        if (exoPlayer != null) {
            // The check above starts playback synchronously only when no VPN is reported and the
            // network is up, so this listener is attached only in that case. A player created
            // later, through the VPN dialog's retry, gets no listener.
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // Only buffering shows the spinner; every other state, ready included, hides it
                    // with GONE. The play button is shown on every change.
                    if (state == Player.STATE_READY || state != Player.STATE_BUFFERING) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    pause.setVisibility(View.VISIBLE);
                }
            });
        }
        playerView.setControllerVisibilityListener(new PlayerView.ControllerVisibilityListener() {
            @Override
            public void onVisibilityChanged(int visibility) {
                // The flags are reapplied only while already fullscreen, so each show or hide of
                // the controller hides system bars again after the user swipes them in; assigning
                // true again leaves the state unchanged.
                if (isFullScreen) {
                    // Cacher les boutons de navigation
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    isFullScreen = true;
                }
            }
        });

        // Repeats the exit branch of the fullscreen button, so leaving fullscreen by the arrow or
        // by the button yields the same layout and flags.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mettre √† jour l'ic√¥ne du bouton
                fullSreen.setImageDrawable(ContextCompat.getDrawable(PlayBeroActivity.this, R.drawable.fullscreen)
                );

                if (getSupportActionBar() != null) {
                    getSupportActionBar().show();
                }
                // Afficher les barres syst√®me
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                // ‚úÖ Changer l'orientation en mode portrait
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                // ‚úÖ R√©duire la taille du PlayerView
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Converts 290 dp to pixels: at density 2.0 the height is 580 px, and at 3.0 it is
                // 870 px.
                layoutParams.height = (int) (290 * getApplicationContext().getResources().getDisplayMetrics().density);
                playerView.setLayoutParams(layoutParams);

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
                // setPlayWhenReady gets the negation of getPlayWhenReady(); the icon then reads it again, pause when true and
                // play otherwise.
                exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
                pause.setImageResource(Objects.equals(exoPlayer.getPlayWhenReady(), true) ?
                        R.drawable.pause
                        :
                        R.drawable.play
                );
            }
        });
        // Steps back 10000 from the position but never below 0: 4000 gives 0, and 25000 gives
        // 15000.
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exoPlayer == null) return;
                // Reads getCurrentPosition twice, once for the test and once for the result; both
                // reads happen in the same click on the main thread.
                exoPlayer.seekTo(
                        exoPlayer.getCurrentPosition() - 10000 < 0
                                ?
                                0
                                :
                                exoPlayer.getCurrentPosition() - 10000);
            }
        });

        // Adds 10000 with no upper clamp, so 25000 gives 35000.
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exoPlayer == null) return;
                exoPlayer.seekTo(exoPlayer.getCurrentPosition() + 10000);
            }
        });

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three conditions must hold: no dialog already open, a player exists, and
                // TrackSelectionDialog reports it has tracks to show.
                if (!isShowingTrackSelectionDialog && exoPlayer != null
                        && TrackSelectionDialog.willHaveContent(exoPlayer)) {
                    isShowingTrackSelectionDialog = true;
                    TrackSelectionDialog trackSelectionDialog =
                            TrackSelectionDialog.createForPlayer(
                                    exoPlayer, /* onDismissListener= */ new DialogDismissListener(0, PlayBeroActivity.this));
                    trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
                }
            }
        });

        motion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exoPlayer == null) return;
                AlertDialog.Builder builder = new AlertDialog.Builder(PlayBeroActivity.this);
                builder.setTitle("Select Speed");
                // The index i is the position of the tapped label in speed; the seven if blocks
                // are independent, and exactly one matches for indices 0 to 6.
                builder.setItems(speed, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        if (i == 0) {
                            // The single-argument PlaybackParameters constructor sets only the
                            // speed and leaves the pitch at 1.
                            PlaybackParameters param0 = new PlaybackParameters(0.25f);
                            exoPlayer.setPlaybackParameters(param0);
                        }
                        if (i == 1) {
                            PlaybackParameters param = new PlaybackParameters(0.5f);
                            exoPlayer.setPlaybackParameters(param);
                        }
                        if (i == 2) {
                            PlaybackParameters param = new PlaybackParameters(0.75f);
                            exoPlayer.setPlaybackParameters(param);
                        }
                        if (i == 3) {
                            PlaybackParameters param = new PlaybackParameters(1f);
                            exoPlayer.setPlaybackParameters(param);
                        }
                        if (i == 4) {
                            PlaybackParameters param = new PlaybackParameters(1.25f);
                            exoPlayer.setPlaybackParameters(param);
                        }
                        if (i == 5) {
                            PlaybackParameters param = new PlaybackParameters(1.5f);
                            exoPlayer.setPlaybackParameters(param);
                        }
                        if (i == 6) {
                            PlaybackParameters param = new PlaybackParameters(2f);
                            exoPlayer.setPlaybackParameters(param);
                        }
                    }
                });
                builder.show();
            }
        });

        // The five ration buttons form a cycle in which only one is visible at a time: tapping
        // ration1 applies FILL and shows ration2, then ZOOM shows ration3, FIXED_HEIGHT shows
        // ration4, FIXED_WIDTH shows ration5, and FIT shows ration1 again.
        ration1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ration1.setVisibility(View.GONE);
                ration2.setVisibility(View.VISIBLE);
                ration3.setVisibility(View.GONE);
                ration4.setVisibility(View.GONE);
                ration5.setVisibility(View.GONE);
                // FILL stretches the video to the view's bounds and ignores its aspect ratio.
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
                // ZOOM keeps the aspect ratio and crops whatever overflows the view.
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
                // FIXED_HEIGHT keeps the view's height and derives the width from the video's
                // aspect ratio.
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
                // FIXED_WIDTH keeps the view's width and derives the height from the video's
                // aspect ratio.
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
                // FIT keeps the aspect ratio and letterboxes, so the whole frame stays visible.
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                size.setText("Fit Mode");
            }
        });

        //FullScreen
        fullSreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on isFullScreen: true restores the portrait layout at 290 dp tall, and
                // false switches to landscape with the player filling its parent. The flag is
                // flipped at the end of each branch.
                if (isFullScreen) {
                    // Mettre √† jour l'ic√¥ne du bouton
                    fullSreen.setImageDrawable(
                            ContextCompat.getDrawable(PlayBeroActivity.this, R.drawable.fullscreen
                            ));
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    // Afficher les barres syst√®me
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    // ‚úÖ Changer l'orientation en mode portrait
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    // ‚úÖ R√©duire la taille du PlayerView
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                    // The cast needs playerView's parent to supply ConstraintLayout params; any other parent
                    // type throws ClassCastException here.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = (int) (290 * getApplicationContext().getResources().getDisplayMetrics().density);
                    playerView.setLayoutParams(layoutParams);
                    isFullScreen = false;
                    titles.setVisibility(View.GONE);
                    backArrow.setVisibility(View.GONE);
                    videoList.setVisibility(View.VISIBLE);
                    recyclerPortrait.setVisibility(View.GONE);
                } else {
                    // üìå Activer le mode plein √©cran
                    fullSreen.setImageDrawable(ContextCompat.getDrawable(PlayBeroActivity.this, R.drawable.zoom_out)
                    );
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }

                    // ‚úÖ Forcer l'orientation en mode paysage
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    // ‚úÖ Masquer les barres syst√®me
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                    // ‚úÖ Ajuster la taille du PlayerView en pleine largeur
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(layoutParams);
                    // ‚úÖ Rendre le plein √©cran actif
                    isFullScreen = true;

                    // A new horizontal layout manager is created on each entry into fullscreen, so
                    // recyclerPortrait shows the shared list in one row while videoList is hidden.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(PlayBeroActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    recyclerPortrait.setLayoutManager(layoutManager);
                    titles.setVisibility(View.VISIBLE);
                    backArrow.setVisibility(View.VISIBLE);
                    videoList.setVisibility(View.GONE);
                    recyclerPortrait.setVisibility(View.VISIBLE);
                }
            }
        });
        //Caster
        cast.setOnClickListener(new ActivityClickListener(this, 0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch ends by returning true, so any menu item, including ones not handled here,
        // is reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.share) {
            // Create an Intent with ACTION_SEND and other necessary information
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger Nova Stream");
            // The share sheet carries a fixed subject and text; the toast is shown as soon as the
            // chooser is started, whether or not anything is shared.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Nova Stream, l'Univers chez vous !!!, Merci de Partager Nova Stream a vos amies: https://downloads.example/app.apk");

            // Start the activity with the Intent to trigger sharing
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(PlayBeroActivity.this, "Thank you to Share Nova Stream with your Friends and Family", Toast.LENGTH_SHORT).show();

        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            Intent intent = new Intent(PlayBeroActivity.this, ContactActivity.class);
            startActivity(intent);
        }
        return true;
    }

    /**
     * üîπ V√©rifie la connexion Internet et d√©marre la lecture si tout est OK
     */
    private void CheckInternet() {

        // With a network, the order is playback first, then the suggestion request.
        if (NetworkUtils.isNetworkAvailable(this)) {
            PlayerVideo();
            getJasonData();
            isVPN();
        } else {
            // Without a network, the dialog appears only when videoUrl was parsed.
            // setCancelable(false) blocks cancelling by back press, so OK is the usual way out.
            // Neither button retries playback; both just show the spinner again.
            if (videoUrl != null) {
                new AlertDialog.Builder(PlayBeroActivity.this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                progressBar.setVisibility(View.VISIBLE);
                                dialog.dismiss();
                            }
                        }).setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                progressBar.setVisibility(View.VISIBLE);
                                dialog.dismiss();
                            }
                        }).show();
                Toast.makeText(PlayBeroActivity.this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Called once from onCreate and again from the dialog's buttons. Each call runs isVPN anew, so
     * a retry either shows a fresh dialog or goes on to CheckInternet.
     */
    private void CheckVPN() {

        // Playback, the suggestion list fetch and the network check all hang off the negative
        // branch, so nothing plays while a VPN is reported. The cancel exit ends with finish().
        if (isVPN()) {
            // Si un VPN est d√©tect√©, on bloque la lecture
            new AlertDialog.Builder(PlayBeroActivity.this)
                    .setTitle("VPN Detected")
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // The cancel path reruns the check and then finishes the activity, so
                            // even a passing recheck ends with the screen closed.
                            CheckVPN(); // V√©rifiez √† nouveau si le VPN a √©t√© d√©sactiv√©
                            finish(); // Ferme l'application pour emp√™cher les acc√®s
                            dialog.dismiss();
                            System.out.println("VPN detected! Blocking access.");
                        }
                    }).setMessage("Vous ne pouvez pas Utiliser Nova Stream avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser Nova Stream !!!").setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Lorsqu'on rappelle de v√©rifFier si le VPN est r√©ellement d√©sactiv√©
                            CheckVPN();
                            dialog.dismiss();
                            System.out.println("VPN detected! Blocking access.");
                        }
                    }).show();
        } else {
            CheckInternet();
            isVPN();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the toolbar items that onOptionsItemSelected handles, such as share and
        // whatsapp_nous.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    /**
     * Expects
     * {"categories":[{"videos":[{"title","description","subtitle","thumb","sources":[...]}]}]}.
     * Only the first category and the first source of each video are used, and "subtitle" becomes
     * the author. A missing "categories" key or an empty array drops the whole response in the
     * outer catch.
     */
    private void getJasonData() {
        // String.format with no arguments returns the pattern unchanged, since it contains no %
        // specifiers.
        String url = String.format("https://api.jsonbin.io/v3/b/YOUR_BIN_ID?meta=false"); // üîó URL jsonbin.io
        // üìå Cr√©ation d'une requ√™te JSON GET
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // Volley delivers this listener on the main thread, so adding to
                            // all_videos and notifying the adapter is done on the UI thread.
                            JSONArray categories = jsonObject.getJSONArray("categories");
                            JSONObject category = categories.getJSONObject(0); // Premier √©l√©ment (index 0)
                            JSONArray videosArray = category.getJSONArray("videos");

                            // A missing key in an entry throws JSONException and skips that entry;
                            // the others are kept.
                            for (int i = 0; i < videosArray.length(); i++) {
                                try {
                            JSONObject videoObject = videosArray.getJSONObject(i);
                                Africa video = new Africa();
                                video.setTitle(videoObject.getString("title"));
                                video.setDescription(videoObject.getString("description"));
                                video.setAuthor(videoObject.getString("subtitle"));
                                video.setImageUrl(videoObject.getString("thumb"));
                                JSONArray sources = videoObject.getJSONArray("sources");
                                video.setVideoUrl(sources.getString(0 )); // Premi√®re source
                                all_videos.add(video);
                                // The adapter is notified after each added entry, so three valid
                                // entries trigger three full refreshes of both lists.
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
                        // Failures are only logged; the list stays as it was and nothing is
                        // retried.
                        Log.e(TAG, "onErrorResponse: " + error);

                    }
                }
        );
        // üìå Ajouter la requ√™te √† la queue des requ√™tes
        if (requestQueue == null) {
            // The queue is created once and reused by later calls; onDestroy stops it.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    private void initNetworkSecurityConfig() {
    }

    /**
     * üé¨ G√®re le Caster de la vid√©o
     */
    void castVideo(View view) {
        // Caster la vid√©o
        Uri videoUri = Uri.parse(String.valueOf(videoUrl));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(String.valueOf(videoUri)), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("secure_uri", true); // Indique que l'URI doit √™tre s√©curis√©e
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Redirection vers Google Play Store si l'application n'est pas install√©e
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            startActivity(intent2);
        }
    }

    @Override
    public void onBackPressed() {
        // The parent handles the back press first. The rest releases the wake lock, the player and
        // the WebView, each only when present or held.
        super.onBackPressed();
        finish();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer.stop();
        }
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
            // Teardown order: pause the page and the JavaScript timers, load a blank page, stop
            // loading, clear history, remove child views, then destroy. Setting the field to null
            // keeps later callbacks from running this block again.
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
            this.finish();
            // This nested call runs once more with webView already null, so it ends after the
            // player step and doesn't recurse further.
            this.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // The request queue is stopped before the rest of teardown, which halts its dispatcher
            // threads.
            requestQueue.stop();
        }
        super.onDestroy();
        finish();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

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
            this.finish();
            this.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, including one caused by the share chooser, the cast intent or
        // ContactActivity, finishes this activity and tears down the player and WebView.
        this.finish();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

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
            this.finish();
            this.onBackPressed();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Taken on every start; the isHeld-guarded releases in onPause, onStop, onDestroy and
        // onBackPressed drop it again.
        wakeLock.acquire();

    }


    @Override
    public void onStop() {
        super.onStop();
        // Runs the same teardown as onPause; since onPause has already nulled webView, usually
        // only the wake lock and player steps run here.
        this.finish();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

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
            this.finish();
            this.onBackPressed();
        }
    }
}
