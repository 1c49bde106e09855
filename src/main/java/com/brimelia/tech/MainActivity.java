/*
 * Main screen: it first checks for a VPN, then for a network, and after a 3-second delay fetches a
 * JSON video catalogue with Volley into all_videos, which a grid RecyclerView shows through an
 * animated wrapper around VideoAdapter. It also fills an image slider from a fixed URL list. The
 * navigation drawer, bottom navigation and toolbar menu open other activities, switch the grid
 * between one and two columns, share a download link, sign the user out or delete the account. The
 * delayed load shares the handler and the lazily built requestQueue, and onDestroy releases both.
 */
package com.brimelia.tech;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ScaleInAnimationAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.brimelia.tech.Adapter.VideoAdapter;
import com.brimelia.tech.Model.Video;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.internal.NetworkClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.StorageReference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import app.animation.AnimationAdapter;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends App {
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    private ProgressBar progressBar;
    private ProgressDialog progressDialog;
    RecyclerView videoList;
    private FirebaseAuth mAuth;
    private Uri image_uri = null;
    private String textToShare = "";
    private long countPost = 0;
    private String checker = "";
    private String myUrl = "";
    String myUid;
    String otherUserID;
    private CircleImageView UserProfile;
    private DatabaseReference mRef;
    private FirebaseDatabase database;
    private FirebaseUser mUser;
    private CircleImageView profileImageHeader;
    private ShimmerFrameLayout shimmerFrameLayout;
    ImageSlider imageSlider;
    BottomNavigationView bottomNavigationView;
    VideoAdapter adapter;
    /**
     * Backing list handed to VideoAdapter in onCreate; getJasonData appends to it and never clears
     * it, so each successful load adds its videos after any already present.
     */
    List<Video> all_videos;
    StorageReference StorageRef;
    /**
     * Firestore instance obtained when the activity object is constructed, before onCreate runs.
     */
    FirebaseFirestore databases = FirebaseFirestore.getInstance();
    Context context2;
    /**
     * Current column count, shared by onCreate, which builds the GridLayoutManager with it, and
     * onOptionsItemSelected, which flips it between 1 and 2.
     */
    int gridSpanSize = 2;
    /**
     * Created on the main thread with the activity, so posted runnables run on that thread;
     * onDestroy removes everything still pending on it.
     */
    private final Handler handler = new Handler();
    /**
     * Null until getJasonData first runs; onDestroy stops it only if it was created.
     */
    private RequestQueue requestQueue;
    String myProfileImageLink;
    String profileImageUrlIv;

    /**
     * Asks for confirmation, then deletes in two steps: first the database node
     * <uid>/users/profile is set to null, and only if that write succeeds is the FirebaseAuth user
     * deleted. The progress dialog is dismissed on every path, and the deletion toast appears as
     * soon as the confirmation dialog opens.
     */
    private void DeleteAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("êtes-vous sûre de Suprimer votre Compte ?").setIcon(R.drawable.beros)
                .setMessage("En Supprimant votre Compte, vous serez completement retirer du serveur et vous ne serez plus en mesure d'acceder l'Application BERO TV !!!")
                .setCancelable(true).setPositiveButton("SUPPRIMER", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressDialog.setTitle("Supprimer votre Compte...");
                        progressDialog.setMessage("Veuillez patientez pendant que nous supprimons votre compte definitivement !!!");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();

                        // Assumes a signed-in user, since getCurrentUser() is dereferenced
                        // directly to build the path.
                        FirebaseDatabase.getInstance().getReference()
                                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                .child("users").child("profile").setValue(null)
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        // Deleting the auth user is chained inside the database
                                        // success callback, so a failed database write leaves the
                                        // account in place and only closes the progress dialog
                                        // (the failure listener below).
                                        FirebaseAuth.getInstance().getCurrentUser().delete()
                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<Void> task) {
                                                        Toast toast;
                                                        // On success, NEW_TASK plus CLEAR_TASK empties the
                                                        // back stack before RegisterActivity opens, so Back
                                                        // cannot return to this screen; on failure the
                                                        // exception message is shown instead.
                                                        if (task.isSuccessful()) {
                                                            progressDialog.dismiss();
                                                            Intent intent = new Intent(MainActivity.this, RegisterActivity.class);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            startActivity(intent);
                                                            finish();
                                                            toast = Toast.makeText(MainActivity.this, "Votre compte a été supprimé avec succé !!!", Toast.LENGTH_LONG);
                                                        } else {
                                                            progressDialog.dismiss();
                                                            toast = Toast.makeText(MainActivity.this, task.getException().getMessage(), Toast.LENGTH_LONG);
                                                        }
                                                        toast.show();
                                                    }
                                                });
                                    }
                                })
                                .addOnFailureListener(e -> progressDialog.dismiss());
                    }
                }).setNegativeButton("NON", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();

        Toast.makeText(MainActivity.this, "Vous êtes sur le point de supprimer definitivement votre compte !!!", Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true if a local interface name looks like a tunnel, or if a remote lookup reports
     * this IP as a VPN. Any exception along the way is logged and the result is false, so errors
     * count as "no VPN".
     */
    @Override
    public boolean isVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            // iface holds the name of the last interface seen that was up and not loopback; it is
            // tested on every pass, so a down interface re-tests the previous name. For example,
            // interfaces "wlan0" (up) then "tun0" (up) return true on the second pass.
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp() && !intf.isLoopback()) {
                    iface = intf.getName();
                }
                // Plain substring tests, so names such as "tun0" or "ppp1" match anywhere in the
                // string.
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }

            // Use a public API to check if the IP is a VPN or proxy
            URL url = new URL("https://api.ipgeolocation.io/ipgeo?apiKey=YOUR_API_KEY&ip=");
            // Reached only when no interface name matched; the request goes to the fixed URL above
            // with no body.
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            try {
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (Scanner s = new Scanner(urlConnection.getInputStream())) {
                        // The "\\Z" delimiter makes next() return the whole response body as one
                        // string.
                        String result = s.useDelimiter("\\Z").next();
                        // Exact text match: the body must contain "is_vpn":true with no spaces
                        // around the colon, otherwise the method falls through to false.
                        if (result.contains("\"is_vpn\":true")) {
                            return true;
                        }
                    }
                }
            } finally {
                // Runs whether the response matched, failed or threw, so the connection is always
                // released before any return value leaves the method.
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable, including the 3-second delayed video load,
        // so getJasonData cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Does not call super, so Back never closes the screen on its own; only the OUI button
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.beros)
                .setMessage("Etes-vous sure de vouloir quitter ?")
                .setCancelable(false)
                .setPositiveButton("OUI", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setNegativeButton("NO", null);
        builder.show();
    }

    /**
     * Order matters: views and adapters are set up before CheckVPN, because that check can
     * immediately schedule the delayed load that fills videoList. The rooted-device check runs
     * last and can still finish the activity after that load is scheduled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        OkHttpClient secureClient = App.getSecureHttpClient();
        NetworkClient networkClient = new NetworkClient(FirebaseApp.getInstance());

        context2 = getApplicationContext();
        FirebaseMessaging.getInstance().subscribeToTopic("Notification BERO SAT");

        context2 = getApplicationContext();
        // Null when the launching intent carries no "OtherUserID" extra.
        otherUserID = getIntent().getStringExtra("OtherUserID");
        mAuth = FirebaseAuth.getInstance();

        progressBar = new ProgressBar(this);
        progressDialog = new ProgressDialog(this);

         toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("BERO TV");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.home);

        navigationView = findViewById(R.id.navView);
        drawerLayout = findViewById(R.id.drawerLayout);
        imageSlider = findViewById(R.id.imageSlide);

        navigationView.inflateHeaderView(R.layout.drawer_header);

        ArrayList<SlideModel> imageList = new ArrayList<>();

        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.postsRecycler);
        // The layout manager starts at gridSpanSize (2), and onOptionsItemSelected later changes
        // it through this same manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        bottomNavigationView = findViewById(R.id.bottomNavigView);
        bottomNavigationView.setSelectedItemId(R.id.television);

        // The plain adapter is set first and then replaced below by the animated wrapper around
        // it; data changes are still reported on the inner adapter through notifyDataSetChanged.
        adapter = new VideoAdapter(MainActivity.this,all_videos);
        videoList.setAdapter(adapter);

        int duration = 20000;
        // The initial scale-in uses a 20000 ms duration; the column toggle in
        // onOptionsItemSelected rebuilds the wrapper with 2000 ms.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.setDuration(duration);
        animationAdapter.setInterpolator(new OvershootInterpolator());
        animationAdapter.setFirstOnly(false);
        videoList.setAdapter(animationAdapter);


        // The completion callback shows the welcome text on success and "Subscribe failed"
        // otherwise, both as a log line and as a toast.
        FirebaseMessaging.getInstance().subscribeToTopic("URGENT")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = "Bienvenus !!!";
                        if (!task.isSuccessful()) {
                            msg = "Subscribe failed";
                        }
                        Log.d("FadeMove",msg);
                        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                });

        imageList.add(new SlideModel("https://od.lk/s/NDZfNTc5NzgxMzZf/congoFille.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NDZfNTkzNjE5NDdf/BeroLaptop.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NDZfNTkzNjE5OTFf/berogarcon.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NzNfNzcyNjM5ODJf/berosats.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NDZfNTkzNjUyNDJf/brimelia.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NDZfNTkzNjE5NDdf/BeroLaptop.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NDZfNTc5NzgxNDZf/eviPhone.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NDZfNTc5NzgxNDNf/Decoder.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NDZfNTc5NzgxNThf/metanoiaok.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NDZfNTkzNjUzMDFf/berofille.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NDZfNTc5NzgxNDBf/decodervierge.jpg"));
        imageList.add(new SlideModel("https://od.lk/s/NzNfNjY0OTMyMjJf/beroIcone.png"));
        imageList.add(new SlideModel("https://od.lk/s/NDZfNTc5NzgxMjdf/bossbrotherPhone.jpg"));
        // The slider receives the thirteen URLs in the order added, including one URL listed
        // twice.
        imageSlider.setImageList(imageList);

        // Starts the VPN check, then the network check, then the delayed video load.
        CheckVPN();

        //gestion what happen when I click this NavigationView!

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                if(id == R.id.categoriesTv){
                    Intent intent = new Intent(MainActivity.this, CategorieTvActivity.class);
                    startActivity(intent);
                    Toast.makeText(MainActivity.this, "Bero Divers Selectionné", Toast.LENGTH_LONG).show(); }
                if(id == R.id.radios){
                    Intent intent = new Intent(MainActivity.this, RadioBeroActivity.class);
                    startActivity(intent);
                    Toast.makeText(MainActivity.this, "Station Radio Bero fm Selectionné", Toast.LENGTH_LONG).show(); }
                if(id == R.id.rdcongo){
                    Intent intent = new Intent(MainActivity.this, AfricaActivity.class);
                    startActivity(intent);
                    Toast.makeText(MainActivity.this, "Bero Télévision Selectionné", Toast.LENGTH_LONG).show(); }
                if (id == R.id.contact) {
                    Intent intent = new Intent(MainActivity.this,ContactActivity.class);
                    startActivity(intent);
                    Toast.makeText(MainActivity.this, "Contact Selectionné", Toast.LENGTH_LONG).show();
                }
                if(id == R.id.about){
                    Intent intent = new Intent(MainActivity.this, PrivacyActivity.class);
                    startActivity(intent);
                    Toast.makeText(MainActivity.this, "Confidentialité Selectionné....", Toast.LENGTH_LONG).show(); }
                if (id == R.id.logout) {
                    mAuth.signOut();
                    SendUserToLoginActivity();
                    Toast.makeText(MainActivity.this, "Desolé, vous êtes deconnecté !!!", Toast.LENGTH_LONG).show();
                }
                if (id == R.id.change_language) {
                    Intent intent = new Intent(MainActivity.this,ChangeLangueActivity.class);
                    startActivity(intent);
                    Toast.makeText(MainActivity.this, "Vous voulez changer de Langue !!!", Toast.LENGTH_LONG).show();
                }
                if (id == R.id.repport) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    String uriText =
                            "mailto:" + Uri.encode("support@mail.example") +
                                    "?subject=" + Uri.encode("Signaler un Probleme") +
                                    Uri.encode("");
                    Uri uri = Uri.parse(uriText);
                    intent.setData(uri);
                    startActivity(Intent.createChooser(intent, "Envoyer Email :"));
                    Toast.makeText(MainActivity.this, "Vous voulez Signaler un Probleme !!!", Toast.LENGTH_LONG).show();
                }
                if (id == R.id.deleteAccount) {
                    DeleteAccount();
                }
                return true;
            }
        });

        // Bottom navigation taps are routed to handleBottomNavItem, whose return value decides
        // whether the tapped item becomes selected.
        if(bottomNavigationView != null){
            bottomNavigationView.setOnItemSelectedListener(item -> handleBottomNavItem(item));
        }

        // If the device is rooted the activity finishes here; a load already scheduled by CheckVPN
        // is removed in onDestroy through the handler.
        if (App.isDeviceRooted(this)) {
            Toast.makeText(this, "Rooted device detected! Access is blocked.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Runs the static logger on a separate background thread; it touches no fields or views.
        new Thread(MainActivity::logDataMessage).start();

    }

    /**
     * The column toggle, layout update and adapter rebuild run for every item except home,
     * including share and contact, and the method returns true for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        //Activer l'ouverture et le Menu de notre Drawer layout par un clique sur le Texte!

        if (item.getItemId() == android.R.id.home) {
            // 8388611 is the value of Gravity.START, so the drawer opens from the leading edge.
            drawerLayout.openDrawer(8388611);  //if you have Gravity RTL
            return true;
        }

        if (item.getItemId() == R.id.listView) {

            int row_number = gridSpanSize;
            // Toggle: 1 becomes 2, and any other value becomes 1. Starting from 2, one tap gives a
            // single-column list, and a second tap restores two columns.
            if(row_number == 1){
                gridSpanSize = 2;
            }else {
                gridSpanSize = 1;
            }
        }
        ((GridLayoutManager) videoList.getLayoutManager()).setSpanCount(gridSpanSize);
        // The span count is applied to the existing GridLayoutManager, then the data is redrawn
        // and a fresh 2000 ms animated wrapper replaces the adapter so items animate in the new
        // layout.
        adapter.notifyDataSetChanged();

        int duration = 2000;
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.setDuration(duration);
        animationAdapter.setInterpolator(new OvershootInterpolator());
        animationAdapter.setFirstOnly(false);
        videoList.setAdapter(animationAdapter);


        if (item.getItemId() == R.id.whatsapp_nous) {
            Intent intent = new Intent(this, ContactActivity.class);
            startActivity(intent);
        }

        // Opens a chooser for a plain-text ACTION_SEND with a subject and a body containing the
        // download link.
        if (item.getItemId() == R.id.share) {

            String subject = "Telecharger Application BERO TV...";
            String body = "BERO SAT, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://od.lk/d/NDZfNTk1MzEzNThf/BERO.apk";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, body);

            startActivity(Intent.createChooser(sharingIntent, "Share Using"));
            Toast.makeText(this, "Thank you to Share our App into your WhatsApp and Facebook Groups and Pages Even to your Friends and Family", Toast.LENGTH_SHORT).show();

        }

        return true;
    }

    /**
     * If a network is available, waits 3 seconds, then loads the videos; the shimmer placeholder
     * goes once they or an error arrive. Otherwise it shows an offline dialog and a toast.
     */
    private void CheckInternet() {

        // Only reached from CheckVPN's no-VPN branch or from this method's own OK button, so
        // loading never starts while a VPN was detected.
        if(NetworkUtils.isNetworkAvailable(this)){
            Runnable runnable  = new Runnable() {
                @Override
                public void run() {
                    //Do something after 3 seconds
                    if(videoList != null){
                        //Start reading the video data
                        getJasonData();
                    }else {
                        // Only if videoList is null: the shimmer starts and the activity finishes
                        // instead of loading.
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // The handler is made with the activity on the main thread, so the runnable may touch
            // views.
            handler.postDelayed(runnable,3000);
            isVPN();
        }else {
            // The offline dialog is built only when videoList exists; the toast below is shown in
            // either case.
            if(videoList != null){
                //Show Dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("No Internet Detected").setIcon(R.drawable.wifi_off)
                        .setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                shimmerFrameLayout.startShimmer();
                                dialogInterface.dismiss();
                            }
                        }).setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                // Re-runs the whole check after OK, so the user can retry until a
                                // network appears, each time getting either the delayed load or
                                // this dialog again.
                                CheckInternet();
                            }
                        }).show();
           }
            Toast.makeText(MainActivity.this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With a VPN detected, it shows a non-cancelable dialog whose button re-tests; without one, it
     * goes on to CheckInternet, which starts the delayed video load.
     */
    private void CheckVPN() {
        //check is VPN is ON to already start a blocking of why unuse our app
        if (isVPN()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("VPN Detected").setIcon(R.drawable.vpn)
                    .setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            CheckVPN();
                            finish();
                            dialogInterface.dismiss();
                            System.out.println("VPN detected! Blocking access.");
                        }
                    }).setMessage("Vous ne pouvez pas Utiliser BERO TV avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser BERO TV !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            // Re-check: finish if a VPN is still on, otherwise continue loading.
                            if (isVPN()) {
                                finish();
                            } else {
                                // With the VPN now off, this recursive call takes the else branch
                                // below and starts the internet check and the load.
                                CheckVPN();
                            }
                            dialog.dismiss();
                            System.out.println("VPN detected! Blocking access.");
                        }
                    }).show();
        } else {
            // isVPN runs again right after CheckInternet; the result of that second call is not
            // used.
            CheckInternet();
            isVPN();
        }
    }

    /**
     * Opens ContactActivity without finishing this screen, so Back returns here.
     */
    private void ContactsActivity() {
        Intent intent = new Intent(this,ContactActivity.class);
        startActivity(intent);
        Toast.makeText(this, "Nous Sommes ici pour la promotion et la visibility des vos produits !!!", Toast.LENGTH_LONG).show();
    }

    /**
     * Called after signOut in the drawer; this activity is not finished, so it stays on the back
     * stack.
     */
    private void SendUserToLoginActivity() {
        Intent loginIntent = new Intent(MainActivity.this, LoginsActivity.class);
        startActivity(loginIntent);
    }
    private void SendUserToMainLoginActivity() {
        Intent loginIntent = new Intent(MainActivity.this, RegisterActivity.class);
        startActivity(loginIntent);
    }

    /**
     * Fetches the catalogue once per call and appends the parsed videos to all_videos; the shimmer
     * placeholder is hidden on both the success and the error path.
     */
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/66cb353ead19ca34f89ad0f9?meta=false";
        // Request a JSON object from the provided URL.
        if (requestQueue == null) {
            // Created lazily on first use and reused by later calls; onDestroy stops it.
            requestQueue = Volley.newRequestQueue(MainActivity.this);
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {

                try {
                    // Expects {"categories":[{"videos":[...]}]} and only reads the first category.
                    // A video with a missing key throws JSONException and is skipped; the others
                    // stay in the list.
                    JSONArray jsonArray = object.getJSONArray("categories").getJSONObject(0).getJSONArray("videos");
                    // Each video is parsed in its own try, so one bad entry is skipped without
                    // stopping the loop, while a bad top-level shape skips the whole loop but
                    // still hides the shimmer.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Video video = new Video();
                        video.setTitle(jsonObject.getString("title"));
                        video.setDescription(jsonObject.getString("description"));
                        video.setAuthor(jsonObject.getString("subtitle"));
                        video.setImageUrl(jsonObject.getString("thumb"));
                        // Only the first entry of "sources" is used as the video URL. An empty
                        // array throws and skips that video.
                        video.setVideoUrl(jsonObject.getJSONArray("sources").getString(0));
                        all_videos.add(video);
                        // The adapter is notified after each added video, so rows appear one by
                        // one as they are parsed.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //Stop Shimmer
                shimmerFrameLayout.setVisibility(View.GONE);
                // Reached after the try blocks whether parsing succeeded or not, so the
                // placeholder never stays visible once a response arrives.
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("FadeMove","onErrorResponse: "+error);
                Toast.makeText(MainActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                // On a network or HTTP error the list stays as it was and the placeholder is
                // removed, the same way as on success.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        // Add the request to the RequestQueue.
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Television only shows a toast; contact opens ContactActivity and keeps this screen;
     * generaliste, afro and radio open their activity with a slide transition and finish this one.
     */
    private boolean handleBottomNavItem(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.television){
            Toast.makeText(MainActivity.this,"Television Sélectionné",Toast.LENGTH_LONG).show();
        }
        if(id == R.id.contact){
            ContactsActivity();
        }

        if(id == R.id.generaliste){
            startActivity(new Intent(getApplicationContext(), CategorieTvActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            finish();
            Toast.makeText(MainActivity.this,"Contact Sélectionné",Toast.LENGTH_LONG).show();
        }
        if(id == R.id.afro){
            startActivity(new Intent(getApplicationContext(), AfricaActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            finish();
            Toast.makeText(MainActivity.this,"Web Television Sélectionné",Toast.LENGTH_LONG).show();}
        if(id == R.id.radio){
            startActivity(new Intent(getApplicationContext(), RadioBeroActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            finish();
            Toast.makeText(MainActivity.this,"Radios Sélectionné",Toast.LENGTH_LONG).show();}
        // Returning false tells BottomNavigationView not to mark the tapped item as selected, so
        // the highlight stays where it was.
        return false;
    }

    /**
     * Static so it can be passed as a Runnable method reference without holding the activity; it
     * only writes a debug line.
     */
    private static void logDataMessage() {
        Log.d("FadeMove","Data received: ");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        super.onCreateOptionsMenu(menu1);
        // Supplies the menu whose item ids onOptionsItemSelected checks; returning true makes the
        // menu show.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu1);
        return true;
    }

}
