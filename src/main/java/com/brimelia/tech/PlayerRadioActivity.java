/*
 * Plays a live audio stream handed in through the launching intent, showing its title,
 * description, author and thumbnail, a spinning round image and a bar visualizer tied to the
 * player's audio session. onCreate fills the views and registers two permission launchers, then
 * runs CheckVPN. CheckVPN either blocks with a dialog or goes on to CheckInternet, which builds
 * the ExoPlayer through PlayerVideo and fetches a sideways list of other stations into all_videos
 * through getJasonData. A screen wake lock is held from onStart until back navigation or onStop.
 * The lifecycle callbacks stop, restart or release the shared exoPlayer and visualizer, and onStop
 * also finishes the activity.
 */
package com.brimelia.tech;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.brimelia.tech.Adapter.RadioAdapter;
import com.brimelia.tech.Model.Radio;
import com.gauravk.audiovisualizer.visualizer.BarVisualizer;

import androidx.core.content.ContextCompat;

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

import androidx.media3.common.MediaItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerRadioActivity extends AppCompatActivity {
    ProgressBar spinner;
    Context context2;
    ActivityResultLauncher storagePermissionLauncher;
    /**
     * Launched from activateAudioVisualizer whenever RECORD_AUDIO is not granted; its result goes
     * to a PlayerRadioResultCallback built with 1.
     */
    public ActivityResultLauncher recordeAudioPermissionLauncher;
    final String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
    final String recordAudioPermission= Manifest.permission.RECORD_AUDIO;

    public static final String TAG = "TAG";
    private String checker = "", myUrl = "";
    RecyclerView videoList;
    private List<Radio> allVideos;
    Uri videoUrl ;

    private CircleImageView imageView;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private Toolbar toolbar;


    RadioAdapter adapter;
    /**
     * Backing list handed to adapter; it starts empty in onCreate and grows as getJasonData
     * appends each parsed entry.
     */
    List<Radio> all_videos;


    //creating variable for exoplayer
    ExoPlayer exoPlayer;
    /**
     * Created on the first getJasonData call, reused by later calls, and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    BarVisualizer audioVisualizer;
    LegacyPlayerControlView playerControlView;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_radio);
        //init Power Manager to stop screen lock
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Keeps the screen on while this screen is in use; it is acquired in onStart and released
        // on back navigation or in onStop, only if still held.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "YourApp:MediaPlayerLock");
        context2 = getApplicationContext();
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        spinner = findViewById(R.id.progressBar);
        playerControlView = findViewById(R.id.exoplayer_view);
        audioVisualizer=findViewById(R.id.Bar);
        imageView = (CircleImageView) findViewById(R.id.imgView);
        //let's check if video is linked here and load it
        TextView textTitle = (TextView) findViewById(R.id.videoTitle);
        TextView textDesc = (TextView) findViewById(R.id.videoDescr);
        TextView textAuthor = (TextView) findViewById(R.id.AllChannels);
        ImageView videoThumbnail = (ImageView) findViewById(R.id.videoThumbnail);


        // The launching intent must carry a Radio under the key "videoData"; with no extras at all
        // getExtras() returns null, and with no such entry allVideos is null, so the calls below
        // throw a NullPointerException.
        Radio allVideos = (Radio) getIntent().getExtras().getSerializable("videoData");

        getSupportActionBar().setTitle("En Direct");
        // Stays visible until PlayerVideo or the no-VPN branch of CheckVPN hides it.
        spinner.setVisibility(View.VISIBLE);
        textTitle.setText(allVideos.getTitle());
        textDesc.setText(allVideos.getDescription());
        textAuthor.setText(allVideos.getAuthor());
        // Kept in a field because PlayerVideo builds its MediaItem from it later, and
        // CheckInternet tests it before showing the offline dialog.
        videoUrl = Uri.parse(allVideos.getVideoUrl());
        // fit() scales the image to the thumbnail view's size, and the nosignal drawable is shown
        // while the image loads.
        RequestCreator creator = Picasso.get()
                .load(allVideos.getImageUrl());
        creator.fit();
        creator.placeholder(R.drawable.nosignal);
        creator.into(videoThumbnail);

        // Both launchers are registered inside onCreate because the Activity Result API only
        // accepts registration before the activity is started. This one must exist before CheckVPN
        // runs, since that path can reach activateAudioVisualizer, which launches it.
        recordeAudioPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PlayerRadioResultCallback(this, 1));
        // Runs before the list and adapter below are created. This works because getJasonData only
        // touches adapter inside the Volley response callback, which is posted to the main thread
        // and so runs after onCreate returns.
        CheckVPN();
//To Check permission
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PlayerRadioResultCallback(this, 0));
        // Asks for read-storage access on every creation; the outcome goes to the callback built
        // with 0.
        storagePermissionLauncher.launch(permission);



        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.postsRecycler);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so stations scroll sideways; false
        // keeps the items in normal, unreversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
        videoList.setLayoutManager(linearLayoutManager);
        adapter = new RadioAdapter(PlayerRadioActivity.this, all_videos);
        videoList.setAdapter(adapter);




    }



    @SuppressLint("SetTextI18n")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

        }
        if (item.getItemId() == R.id.share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger Lumen Play");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Lumen Play, l'Univers chez vous !!!, Merci de Partager Lumen Play a vos amies: https://od.lk/d/YOUR_FILE_ID/app.apk");
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(this, "Thank you to Share Lumen Play with your Friends and Family", Toast.LENGTH_SHORT).show();

        }
        if(item.getItemId()==R.id.whatsapp_nous){
            Intent open_profile = new Intent(this, ContactActivity.class);
            startActivity(open_profile);
        }
        return true;
    }


    //create the player here
    @SuppressLint("SuspiciousIndentation")
    private void PlayerVideo() {
        spinner.setVisibility(View.GONE);
        try {
            spinner.setVisibility(View.GONE);
                exoPlayer = new ExoPlayer.Builder(PlayerRadioActivity.this).build();
                MediaItem mediaItem = MediaItem.fromUri(videoUrl);
                exoPlayer.setMediaItem(mediaItem);

                //bind the player to the view
                playerControlView.setPlayer(exoPlayer);
                // With playWhenReady set, prepare() starts buffering and playback begins once
                // enough of the stream is buffered.
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.prepare();
                exoPlayer.play();
                spinner.setVisibility(View.GONE);
                // Runs after the player exists, so activateAudioVisualizer gets past its null
                // check and can read the player's audio session.
                activateAudioVisualizer();
                audioVisualizer.show();
                // Spins the round image with the endless linear rotation built by loadRotation.
                imageView.setAnimation(loadRotation());
                loadRotation();



        } catch (Exception e) {
            // Any failure while building or starting the player becomes a long toast with the
            // exception message; with a null message, "" + null makes the toast read "null".
            spinner.setVisibility(View.GONE);
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }





    }



    @SuppressLint("SuspiciousIndentation")
    private void CheckInternet() {

        // When online, this starts playback, fetches the station list and calls isVPN once more,
        // ignoring its result. When offline, the toast is always shown, and the dialog is shown as
        // well when videoUrl is set.
        if (NetworkUtils.isNetworkAvailable(PlayerRadioActivity.this)) {
            PlayerVideo();
            getJasonData();
            isVPN();
        } else {
            // onCreate assigns videoUrl before CheckVPN runs, so when reached from there this test
            // passes.
            if (videoUrl != null){
                // Because setCancelable(false) is set, back presses and outside taps do not close
                // the dialog; OK shows the spinner again and closes it.
                new AlertDialog.Builder(this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                spinner.setVisibility(View.VISIBLE);
                                dialogInterface.dismiss();
                            }
                        })
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                spinner.setVisibility(View.VISIBLE);
                                dialog.dismiss();

                            }
                        }).show();
            }

            Toast.makeText(this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * A detected VPN blocks the screen: cancelling runs the check again and finishes the activity;
     * the button runs the check again, which plays once the VPN is off.
     */
    @SuppressLint("SuspiciousIndentation")
    private void CheckVPN() {
        // The dialog's button calls CheckVPN again before dismissing, so while a VPN is still
        // found a fresh dialog opens over the one being closed.
        if (isVPN()) {
            new AlertDialog.Builder(this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            CheckVPN();
                            finish();
                            dialogInterface.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser Aster Radio avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser Aster Radio !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CheckVPN();
                            dialog.dismiss();

                        }
                    }).show();
        }
        else{
            // Playback and the list fetch start only on this branch, that is, when isVPN found
            // nothing.
            CheckInternet();
            spinner.setVisibility(View.GONE);
            // When the device is offline, exoPlayer is still null, so this call only requests
            // RECORD_AUDIO if it is missing and then returns.
            activateAudioVisualizer();
        }

    }


//Function to activate AudioVisualziser(BarVisualizer)
    private void activateAudioVisualizer() {
        // Without the permission, this only launches the request and returns; nothing is attached
        // to the visualizer until a later call finds the permission granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
            recordeAudioPermissionLauncher.launch(recordAudioPermission);
            return;
        }
        if (exoPlayer == null){
            return;
        }
        int audioSessionId = exoPlayer.getAudioSessionId();            //Get audio session ID from the exoPlayer
        // Only a session id other than -1 is passed on; show() runs in both cases.
        if (audioSessionId != -1){
            audioVisualizer.setAudioSessionId(audioSessionId);
        }
        audioVisualizer.show();
    }


    /**
     * isGranted is unboxed, so a null argument throws. activateAudioVisualizer checks the
     * permission and the player again itself.
     */
    void activateIfPermissionGranted(Boolean isGranted){
        if (isGranted){
            activateAudioVisualizer();
            audioVisualizer.show();
        }
    }


    /**
     * Same as activateIfPermissionGranted, but it also requires a player that exists and is
     * playing at the moment of the call.
     */
    void activateIfPermissionGrantedAndPlaying(Boolean isGranted){
        if (isGranted && exoPlayer != null && exoPlayer.isPlaying()){
            activateAudioVisualizer();
            audioVisualizer.show();
        }
    }


    //The custom Function to CheckVPN


    public boolean isVPN() {
        // Returns true at the first interface that is up, is not loopback, and has tun, ppp or
        // pptp in its name. Otherwise it asks a remote IP lookup service and returns true when the
        // body contains "is_vpn":true. Any exception is logged and gives false, and so does a
        // status other than 200.
        try {
            // Check if the device has an active VPN connection
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down or loopback keep this empty name, which contains none
                // of the markers, so they never match.
                String interfaceName = "";
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    interfaceName = networkInterface.getName();
                }
                // Substring tests, so names such as tun0 or ppp1 match; any name containing pptp
                // already contains ppp.
                if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
                    return true; // VPN is active
                }
            }

            // Check for VPN connections with a third-party service
            URL obj = new URL("https://api.ipgeolocation.io/ipgeo?apiKey=YOUR_API_KEY&ip=");
            HttpURLConnection con = (HttpURLConnection) obj.openConnection();
            try {
                con.setRequestMethod("GET");
                con.connect();
                int status = con.getResponseCode();

                if (status == 200) {
                    try (Scanner s = new Scanner(con.getInputStream())) {
                        // The \Z delimiter makes next() return the whole remaining body as one
                        // token.
                        String response = s.useDelimiter("\\Z").next();

                        // A plain substring test: it matches only the exact text "is_vpn":true,
                        // with no spaces around the colon.
                        if (response.contains("\"is_vpn\":true")) {
                            return true; // VPN is detected by the third-party service
                        }
                    }
                }
            } finally {
                // Runs on every exit from the inner try, including the early return above.
                con.disconnect();
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " +e);
        }

        return false; // No VPN connection detected
    }






    //This function is to extract data from json file on JsonBin
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/YOUR_BIN_ID?meta=false";
        // This constructor, taking a URL and two listeners, sends a GET request; both callbacks
        // are delivered on the main thread.
        JsonObjectRequest request = new JsonObjectRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only the first entry of the "categorie" array is read, and its
                            // "videos" array supplies the stations.
                            JSONArray list = response.getJSONArray("categorie");
                            JSONObject jsonObject = list.getJSONObject(0);
                            JSONArray video_item = jsonObject.getJSONArray("videos");
                            for (int i = 0; i < video_item.length(); i++) {
                                // Each item is parsed in its own try, so one malformed item is
                                // skipped while the remaining items still load.
                                try {
                                JSONObject data = video_item.getJSONObject(i);
                                Radio video = new Radio();
                                video.setTitle(data.getString("titles"));
                                video.setDescription(data.getString("descriptions"));
                                video.setAuthor(data.getString("subtitles"));
                                video.setImageUrl(data.getString("thumbs"));
                                JSONArray sources = data.getJSONArray("source");
                                // Only the first URL in the item's "source" array is kept.
                                String source_url = sources.getString(0);
                                video.setVideoUrl(source_url);
                                all_videos.add(video);
                                // The adapter is notified after each add, so the list refreshes
                                // item by item.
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
                // Errors are only logged, and the station list stays as it was.
                Log.d(TAG, "onErrorResponse: " + error);
            }
        });



        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(PlayerRadioActivity.this);
        }
        requestQueue.add(request);

    }





    //Rotate image view into a circle
    private Animation loadRotation(){
        // Makes a full turn about the view's centre (0.5 of its width and height) every 20000 ms
        // at constant speed, repeating without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(20000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        return rotateAnimation;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The null check is needed because exoPlayer stays null when a VPN dialog blocked playback
        // or the device was offline.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        audioVisualizer.release();
        // isHeld is checked because releasing a reference-counted wake lock that is no longer held
        // throws.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

        finish();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Acquired without a timeout, so it stays held until onBackPressed or onStop releases it.
        wakeLock.acquire();

    }

    public void onDestroy(){
        // Stops the queue's dispatchers before the activity is torn down.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        audioVisualizer.release();
        finish();
    }
    //This is to Stop the player once the it is minimized

    @Override
    public void onPause() {
        if (exoPlayer != null) {
            // stop() keeps the player and its media item, so onResume can prepare and play the
            // same stream again.
            exoPlayer.stop();
        }
        audioVisualizer.release();
        super.onPause();

    }
    @Override
    public void onResume() {
        if (exoPlayer != null) {
            exoPlayer.prepare();
            exoPlayer.play();
            // The visualizer released in onPause is attached again only when RECORD_AUDIO is
            // already granted, so returning to this screen never prompts for it from here.
            if (ContextCompat.checkSelfPermission(this, recordAudioPermission)
                    == PackageManager.PERMISSION_GRANTED) {
                activateAudioVisualizer();
            }
        }
        super.onResume();

    }

    public void onStop() {
        // Leaving the foreground ends this screen: the wake lock and player are released and the
        // activity finishes, so playback does not go on in the background.
        super.onStop();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        audioVisualizer.release();
        finish();

    }



}
