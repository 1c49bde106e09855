/*
 * Plays one live audio stream handed in by the launching screen, shows its details, and lists more
 * stations below it from a remote JSON document. onCreate reads the Radio stored under
 * "videoData", registers the two permission launchers and calls CheckVPN. If isVPN reports no VPN,
 * CheckInternet starts ExoPlayer in PlayerVideo and fetches the station list in getJasonData. The
 * bar visualizer is bound to the player's audio session only once RECORD_AUDIO is granted, and a
 * disc image rotates while the stream plays. Lifecycle methods stop the player on pause or stop,
 * prepare and play it again on resume, and hold a screen wake lock from onStart until back or
 * destroy.
 */
package com.brimelia.tech;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.brimelia.tech.Adapter.RadiosAdapter;
import com.brimelia.tech.Model.Radio;
import com.gauravk.audiovisualizer.visualizer.BarVisualizer;

import com.android.volley.toolbox.JsonObjectRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayRadioActivity extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * Created in PlayerVideo and null until then. Each lifecycle method checks it for null,
     * because the VPN or network check may never have started playback.
     */
    ExoPlayer exoPlayer;
    private RequestQueue requestQueue;
    LegacyPlayerControlView playerControlView;
    BarVisualizer audioVisualizer;
    private CircleImageView imageView;
    Context context2;
    /**
     * Parsed in onCreate from the Radio extra. CheckInternet shows its no-network dialog only
     * while this is non-null.
     */
    Uri videoUrl;

    private List<Radio> allVideos;
    RecyclerView videoList;
    ProgressBar spinner;

    RadiosAdapter adapter;
    /**
     * Backing list shared with RadiosAdapter. getJasonData appends to it and then notifies the
     * adapter.
     */
    List<Radio> all_videos;
    public static final String TAG = "TAG";
    private String checker = "", myUrl = "";

    // Declare the WakeLock
    private PowerManager powerManager;
    /**
     * Created in onCreate and acquired in onStart with no timeout. onBackPressed and onDestroy
     * release it only when isHeld() is true, because releasing an unheld reference-counted lock
     * throws.
     */
    private PowerManager.WakeLock wakeLock;


    // --------------------------------------------------------------------------------------------
    // SYSTEM PERMISSION REQUESTS

    // For Storage Permission
    final String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
    ActivityResultLauncher<String> storagePermissionLauncher;

    // For Record Audio Permission
    final String recordAudioPermission = Manifest.permission.RECORD_AUDIO;
    /**
     * Must be registered before activateAudioVisualizer runs, since that method launches it
     * whenever RECORD_AUDIO is missing.
     */
    public ActivityResultLauncher<String> recordeAudioPermissionLauncher;


    /**
     * On a storage grant, activateAudioVisualizer runs, and it asks for RECORD_AUDIO first if that
     * is still missing. The visualizer is shown either way. A denial does nothing.
     */
    private void handleStorageResult(Boolean result) {
        if (result) {
            activateAudioVisualizer();
            audioVisualizer.show();
        }
    }

    /**
     * A RECORD_AUDIO grant binds the visualizer only when a player exists and is playing. A grant
     * that arrives earlier is ignored here; binding then comes from PlayerVideo or a later
     * onResume.
     */
    private void handleRecordAudioResult(Boolean result) {
        if (result && exoPlayer != null && exoPlayer.isPlaying()) {
            activateAudioVisualizer();
            audioVisualizer.show();
        }
    }

    /**
     * Static entry points that take the activity explicitly and forward a permission result to the
     * matching private handler, so code outside the instance can deliver results.
     */
    public static void onStoragePermissionResult(PlayRadioActivity instance, Boolean result) {
        instance.handleStorageResult(result);
    }

    public static void onRecordAudioPermissionResult(PlayRadioActivity instance, Boolean result) {
        instance.handleRecordAudioResult(result);
    }
    // --------------------------------------------------------------------------------------------


    // --------------------------------------------------------------------------------------------
    public boolean isVPN() {
        // Works in two stages. The first is an interface-name test that skips loopback; for
        // example, an up interface named "ppp0" returns true at once. If no name matches, a GET to
        // the geolocation service returns true only for a 200 reply whose body contains the
        // literal "is_vpn":true. Any other status falls through to false.
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String vpnInterfaceName = "";

            for (NetworkInterface netInterface : interfaces) {
                    if (netInterface.isUp() && !netInterface.isLoopback()) {
                        vpnInterfaceName = netInterface.getName();
                    }

                if (vpnInterfaceName.contains("tun") || vpnInterfaceName.contains("ppp")
                        || vpnInterfaceName.contains("pptp")) {
                    return true;
                }
            }

            // Use API Ip Geolocalisation to determine if an IP uses VPN or not

            URL url = new URL("https://api.ipgeolocation.io/ipgeo?apiKey=YOUR_API_KEY&ip=");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            try {
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();
                int responseCode = urlConnection.getResponseCode();

                if (responseCode == 200) {
                    Scanner scanner = new Scanner(urlConnection.getInputStream());
                    String response;
                    try {
                        // The "\\Z" delimiter makes next() return the whole body as one token. An
                        // empty body makes next() throw, which the outer catch turns into false.
                        // The scanner is closed in finally even when reading fails.
                        response = scanner.useDelimiter("\\Z").next();
                    } finally {
                        scanner.close();
                    }

                    // Check if the response contains the "is_vpn" field and its value is true
                    return response.contains("\"is_vpn\":true");
                }
            } finally {
                // Runs for every response code, including the non-200 path that falls through to
                // false.
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, such as an I/O error or an empty reply, is logged and reported as no
            // VPN.
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }

    // --------------------------------------------------------------------------------------------


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_radio);

        // Initialize PowerManager and WakeLock in onCreate
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Only created here; onStart, which runs after onCreate, acquires it. SCREEN_BRIGHT with
        // ACQUIRE_CAUSES_WAKEUP turns the screen on and keeps it bright while the lock is held.
        wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "YourApp:MediaPlayerLock");

        context2 = getApplicationContext();

        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        spinner = findViewById(R.id.progressBar);

        playerControlView = findViewById(R.id.exoplayer_view);
        audioVisualizer = findViewById(R.id.Bar);
        imageView = findViewById(R.id.imgView);   // Animated picture

        TextView title = findViewById(R.id.videoTitle);
        TextView description = findViewById(R.id.videoDescr);
        TextView channels = findViewById(R.id.AllChannels);
        ImageView thumbnail = findViewById(R.id.videoThumbnail);

        Bundle bundle = getIntent().getExtras();
        // Precondition: the launching intent must carry extras holding a Radio under "videoData".
        // Without them, this line or the setText calls below fail on a null reference.
        Radio video = (Radio) bundle.getSerializable("videoData");

        getSupportActionBar().setTitle("En Direct");

        spinner.setVisibility(View.VISIBLE);

        title.setText(video.getTitle());
        description.setText(video.getDescription());
        channels.setText(video.getAuthor());
        videoUrl = Uri.parse(video.getVideoUrl());


        // fit() scales the image to the ImageView's size, and nosignal shows until the image has
        // loaded.
        RequestCreator creator = Picasso
                .get()
                .load(video.getImageUrl());
        creator.fit();
        creator.placeholder(R.drawable.nosignal);
        creator.into(thumbnail);


        // Registered before CheckVPN because the no-VPN path reaches activateAudioVisualizer,
        // which launches this launcher when RECORD_AUDIO is missing. Launchers must also be
        // registered before the activity is started, which doing it in onCreate ensures.
        recordeAudioPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new PlayRadioResultCallback(this, 1));
        // all_videos and the adapter are created below this call. The Volley response for the
        // station list is delivered later on the main thread, after onCreate has returned, so both
        // exist by the time it is handled.
        CheckVPN();


        storagePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new PlayRadioResultCallback(this, 0));
        // Asked on every creation. When the permission is already granted, the contract answers at
        // once without showing a dialog.
        storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);


        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.postsRecycler);
        // Horizontal and not reversed, so the stations form one row that scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        videoList.setLayoutManager(layoutManager);

        adapter = new RadiosAdapter(PlayRadioActivity.this, all_videos);
        videoList.setAdapter(adapter);


    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // home calls onBackPressed, which stops playback and finishes. The checks below still run,
        // and every item returns true.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        if (item.getItemId() == R.id.share) {
            String textToShare = "ACME STREAM, l'Univers chez vous !!!, Merci de Partager ACME STREAM a vos amies: https://downloads.example/acme-stream.apk";

            Intent send = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.SUBJECT", "Telecharger ACME STREAM");
            send.putExtra("android.intent.extra.TEXT", textToShare);
            startActivity(Intent.createChooser(send, "Share using"));

            Toast.makeText(PlayRadioActivity.this, "Thank you to Share ACME STREAM " +
                    "with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() == R.id.whatsapp_nous) {
            startActivity(new Intent(PlayRadioActivity.this, ContactActivity.class));
        }

        return true;
    }



    // --------------------------------------------------------------------------------------------
    // TO CHECK INTERNET AVAILABLE OR NOT

    private void CheckInternet() {
        // With a network, playback starts first and the station list is requested second. Without
        // one, both dialog buttons only show the spinner again and close the dialog, so there is
        // no retry from here.
        if (NetworkUtils.isNetworkAvailable(this)) {
            PlayerVideo();
            getJasonData();
            isVPN();
        }
        else {
            if (videoUrl != null) {
                new AlertDialog.Builder(this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                spinner.setVisibility(View.VISIBLE);
                                dialog.dismiss();
                            }
                        })
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     " +
                                "Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                spinner.setVisibility(View.VISIBLE);
                                dialog.dismiss();
                            }
                        }).show();
            }
            Toast.makeText(PlayRadioActivity.this, "Verifier votre connection Internet !!!",
                    Toast.LENGTH_LONG).show();
        }
    }
    // --------------------------------------------------------------------------------------------


    private void CheckVPN() {
        if (isVPN()) {

            new AlertDialog.Builder(this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Still on a VPN, the screen is closed; otherwise the re-check
                            // starts playback.
                            if (isVPN()) {
                                finish();
                            } else {
                                CheckVPN();
                            }
                            dialog.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser ACME RADIO avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser ACME RADIO !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Same as cancel: finish if still on a VPN, else re-check and play.
                            if (isVPN()) {
                                finish();
                            } else {
                                CheckVPN();
                            }
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            // CheckInternet runs first so the player can exist before the spinner is hidden and
            // the visualizer is bound. Without a network, exoPlayer stays null and
            // activateAudioVisualizer returns right after its permission check.
            CheckInternet();
            spinner.setVisibility(View.GONE);
            activateAudioVisualizer();
        }
    }


    // --------------------------------------------------------------------------------------------
    //
    // FETCH POSTS FROM JSON BIN
    private void getJasonData() {
        // Request a JSON object from the provided URL.

        String url = "https://api.jsonbin.io/v3/b/YOUR_RADIO_BIN_ID?meta=false";

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // A GET with no body, with both listeners delivered on the main thread.
        requestQueue.add(new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    // Keys here are "categorie", "titles", "descriptions", "subtitles", "thumbs"
                    // and "source"; only the first category and first source are used. An item
                    // with a missing key is skipped; the others stay.
                    JSONArray jsonArray = response.getJSONArray("categorie");

                    JSONObject product = jsonArray.getJSONObject(0);

                    JSONArray videos = product.getJSONArray("videos");


                    // Entries are appended to all_videos without clearing it, and the adapter is
                    // notified after each one. For example, two valid items cause two refreshes.
                    for (int m = 0; m < videos.length(); m ++) {
                        try {

                        JSONObject theProduct = videos.getJSONObject(m);


                        Radio product2 = new Radio();
                        product2.setTitle(theProduct.getString("titles"));
                        product2.setDescription(theProduct.getString("descriptions"));
                        product2.setAuthor(theProduct.getString("subtitles"));

                        product2.setImageUrl(theProduct.getString("thumbs"));

                        // SOURCES JSONARRAY
                        JSONArray product_sources = theProduct.getJSONArray("source");
                        product2.setVideoUrl(product_sources.getString(0));

                        all_videos.add(product2);

                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure is only logged. The station row stays empty while the stream keeps
                // playing.
                Log.e(TAG, "onErrorResponse: " + error);
            }
        }));
    }
    // --------------------------------------------------------------------------------------------




    // --------------------------------------------------------------------------------------------
    private void PlayerVideo() {
        // Hidden before setup starts, so the spinner disappears whether the build succeeds or
        // throws.
        spinner.setVisibility(View.GONE);

        try {
                spinner.setVisibility(View.GONE);

                // Builds a new player on every call and stores it in the field that all lifecycle
                // methods use.
                exoPlayer = new ExoPlayer.Builder(PlayRadioActivity.this).build();
                MediaItem mediaItem = MediaItem.fromUri(videoUrl);
                exoPlayer.setMediaItem(mediaItem);
                playerControlView.setPlayer(exoPlayer);


                // With playWhenReady set before prepare(), playback begins as soon as enough of
                // the stream is buffered.
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.prepare();
                exoPlayer.play();
                spinner.setVisibility(View.GONE);


                activateAudioVisualizer();
                audioVisualizer.show();

                // Attaches the endless rotation built by loadRotation to the disc image.
                imageView.setAnimation(loadRotation());

                loadRotation();

        } catch (Exception e) {
            spinner.setVisibility(View.GONE);
            // Concatenating with "" turns a null exception message into the text "null" instead of
            // passing null to Toast.
            Toast.makeText(PlayRadioActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();

        }
    }

    // --------------------------------------------------------------------------------------------


    // --------------------------------------------------------------------------------------------
    // To Activate the Audio Visualizer on the player's audio session

    private void activateAudioVisualizer() {
        // CHECK IF THE USER HAS recordAudioPermission PERMISSION OR NOT
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // Asks for the permission and returns. Binding is left to the permission result
            // handling or to a later onResume.
            recordeAudioPermissionLauncher.launch(recordAudioPermission);
            return;
        }

        // No player when the connection check failed
        if (exoPlayer == null) {
            return;
        }

        // only after the user gave the permission to access the AUDIO SYSTEM
        ExoPlayer player = exoPlayer;
        // The visualizer receives the session id only when it is not -1, but show() runs in either
        // case.
        int audioSessionID = player.getAudioSessionId();

        if (audioSessionID != -1) {
            audioVisualizer.setAudioSessionId(audioSessionID);
        }

        audioVisualizer.show();
    }
    // --------------------------------------------------------------------------------------------



    // Animation For The Picture of Musique Disc
    private Animation loadRotation() {
        // One full turn around the view's center (0.5 of its width and height), lasting 20000 ms
        // with a linear interpolator and repeating forever. That gives a steady 360 / 20 = 18
        // degrees per second.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, .5f,
                RotateAnimation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(20000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        return rotateAnimation;
    }


    // --------------------------------------------------------------------------------------------


    // When User goes back, stop the player and the audio visualizer
    @Override
    public void onBackPressed() {
        // The default handling runs first, then the player, visualizer and wake lock are cleaned
        // up. Each of those steps guards against a missing player or an unheld lock.
        super.onBackPressed();

        if (exoPlayer != null) {
            exoPlayer.stop();
        }

        audioVisualizer.release();

        // Release the WakeLock
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

        finish();
    }


    // Inflate the menu; this adds items to the action bar if it is present.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        return true;
    }

    // --------------------------------------------------------------------------------------------


    // --------------------------------------------------------------------------------------------
    // When the activity is destroyed, stop the player and the audio visualizer

    @Override
    public void onDestroy() {
        // The queue is stopped before super. The player is then both stopped and released, and the
        // wake lock is freed if held. The finish called from onStop also ends up here.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();

        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }

        audioVisualizer.release();

        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

        finish();
    }
    // --------------------------------------------------------------------------------------------


    // --------------------------------------------------------------------------------------------
    // When the activity is paused, stop the player so that it does not keep playing
    @Override
    public void onPause() {

        // stop(), unlike pause, drops the loaded media, which is why onResume calls prepare()
        // before play().
        if (exoPlayer != null) {
            exoPlayer.stop();
        }

        // Released on every pause; onResume binds it again when the permission allows.
        audioVisualizer.release();

        super.onPause();
    }
    // --------------------------------------------------------------------------------------------



    // --------------------------------------------------------------------------------------------
    // When the activity is resumed, the player and the audio visualizer are started again

    @Override
    public void onResume() {
        // Only a player built earlier is restarted. The visualizer is rebound only when
        // RECORD_AUDIO is already granted, so resuming never triggers a permission request.
        if (exoPlayer != null) {
            exoPlayer.prepare();
            exoPlayer.play();
            if (ContextCompat.checkSelfPermission(this, recordAudioPermission)
                    == PackageManager.PERMISSION_GRANTED) {
                activateAudioVisualizer();
            }
        }

        super.onResume();

    }
    // --------------------------------------------------------------------------------------------


    @Override
    public void onStart() {
        // Once acquired, the lock is held with no timeout until onBackPressed or onDestroy
        // releases it.
        super.onStart();

        // Acquire the WakeLock when starting the activity
        wakeLock.acquire();
    }

    @Override
    public void onStop() {
        super.onStop();

        // When the Activity is stopped, stop the player and the audio visualizer.
        if (exoPlayer != null) {
            exoPlayer.stop();
        }

        audioVisualizer.release();

        // Leaving the foreground ends this screen. finish() leads to onDestroy, where the player
        // is released and the wake lock is freed.
        finish();
    }
    // --------------------------------------------------------------------------------------------


    public PlayRadioActivity() {

    }


}
