/*
 * Shows a contact screen of text items that each open an outside channel, along with a toolbar
 * menu and a bottom navigation bar. onCreate binds the views and wires one click listener per
 * item. It attaches the bottom bar listener last; that listener goes through the static
 * handleNavItemSelected to the private onNavItemSelected. Each link item passes its URL to
 * gotoUrl, which hands it to whichever app handles ACTION_VIEW, then retitles the toolbar and
 * hides every contact view. onOptionsItemSelected handles the menu built by onCreateOptionsMenu:
 * it shares the app text, goes back, or opens this screen again.
 */
package com.brimelia.tech;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ContactActivity extends AppCompatActivity {
    public static final String TAG = "TAG";
    /**
     * Contact items found in onCreate. Every link handler hides all of them together with the
     * logo.
     */
    TextView title, about, address, whatsapp, gmail,web,youtube,facebook,telegram,instagram,bero;
    Toolbar toolbar;
    RoundedImageView logo;
    private String checker ="";
    BottomNavigationView bottomNavigationView;
    /**
     * onCreate gives this view JavaScript and the Callback client. The link handlers leave it
     * visible when they hide the contact items.
     */
    private WebView actuality;
    private String myUrl= "";

    /**
     * Each branch checks the item id against one menu action. The ids differ, so only one branch
     * runs. Returning true for every item, including ids that no branch matches, reports the event
     * as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow, enabled in onCreate, acts like the back key.
            onBackPressed();
        }

        if (item.getItemId() == R.id.share) {
            // Builds a plain-text ACTION_SEND intent and wraps it in a chooser, so the user picks
            // the sharing app each time.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "NOVA, l'Univers chez vous !!!, Merci de Partager NOVA a vos amies: https://downloads.example/app.apk");
            startActivity(Intent.createChooser(shareIntent, "Share using"));

            // The thank-you toast shows as soon as the chooser starts, whether or not the user
            // completes the share.
            Toast.makeText(this, "Thank you to Share NOVA with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() == R.id.whatsapp_nous) {
            // Starts a new instance of this same activity on top of the current one.
            Intent intentNous = new Intent(ContactActivity.this, ContactActivity.class);
            startActivity(intentNous);

        }
        return true;
    }

    /**
     * Static bridge used by the bottom bar lambda in onCreate, so the private handler is reached
     * through an explicit activity reference.
     */
    public static boolean handleNavItemSelected(ContactActivity activity, MenuItem item) {
        return activity.onNavItemSelected(item);
    }

    /**
     * Parses the string and asks the system for an app that handles ACTION_VIEW on it, such as a
     * browser for an https link. If no installed app accepts the URI, startActivity throws
     * ActivityNotFoundException.
     */
    private void gotoUrl (String s)
    {
        Uri uri = Uri.parse(s);
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    /**
     * Every destination other than contact starts its activity, slides in from the right and
     * finishes this screen, so pressing back on the new screen does not return here. Choosing
     * contact only shows a toast, because this screen is already open. Returning false tells
     * BottomNavigationView not to draw the tapped item as selected, so the highlight stays on
     * contact as set in onCreate.
     */
    private boolean onNavItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.television) {
            Intent televisionIntent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(televisionIntent);
            // overridePendingTransition has to follow startActivity for the slide to apply to that
            // switch.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            Toast.makeText(this, "Television Sélectionné", Toast.LENGTH_LONG).show();
        }

        if (itemId == R.id.contact) {
            Toast.makeText(this, "Contact Sélectionné", Toast.LENGTH_LONG).show();
        }

        if (itemId == R.id.afro) {
            Intent afroIntent = new Intent(getApplicationContext(), AfricaActivity.class);
            startActivity(afroIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            Toast.makeText(this, "Web Television Sélectionné", Toast.LENGTH_LONG).show();
        }

        if (itemId == R.id.radio) {
            Intent radioIntent = new Intent(getApplicationContext(), RadioBeroActivity.class);
            startActivity(radioIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            Toast.makeText(this, "Radios Sélectionné", Toast.LENGTH_LONG).show();
        }

        return false;
    }

    /**
     * Defers entirely to the default behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, or those calls find nothing.
        setContentView(R.layout.activity_contact);
        actuality = (WebView) findViewById(R.id.web_actuality);
        bottomNavigationView = findViewById(R.id.bottomNavigView);
        // The item is selected before the listener is attached at the end of onCreate, so this
        // call does not run onNavItemSelected or its toast.
        bottomNavigationView.setSelectedItemId(R.id.contact);


        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("CONTACTEZ-NOUS");
        // setSupportActionBar has to come before getSupportActionBar, which then returns the
        // action bar backed by this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        title =(findViewById(R.id.evTitle));
        about =(findViewById(R.id.aboutEv));
        address =(findViewById(R.id.contactTitle));
        whatsapp =(findViewById(R.id.whatsappEv));
        gmail =(findViewById(R.id.gmailEv));
        web =(findViewById(R.id.webEv));
        youtube = (findViewById(R.id.youtubeEv));
        facebook = (findViewById(R.id.facebookEv));
        telegram = (findViewById(R.id.telegram));
        instagram = (findViewById(R.id.instagramEv));
        bero = (findViewById(R.id.berosat));
        logo = (findViewById(R.id.evImage));

        actuality.getSettings().setJavaScriptEnabled(true);
        // The Callback client takes the WebView's key-event decisions.
        actuality.setWebViewClient(new Callback());

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the group link first. The following lines change this screen behind the
                // app that opens.
                gotoUrl("https://chat.whatsapp.com/INVITE_CODE");
                // The toolbar title is set to the same number text that the toast shows.
                toolbar.setTitle("+00 00 00 00 000");
                // Hides every contact item and the logo, leaving only the toolbar, the WebView and
                // the bottom bar. Nothing in this class sets them visible again, so they stay
                // hidden until the layout is inflated anew.
                title.setVisibility(View.GONE);
                about.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                telegram.setVisibility(View.GONE);
                instagram.setVisibility(View.GONE);
                whatsapp.setVisibility(View.GONE);
                gmail.setVisibility(View.GONE);
                web.setVisibility(View.GONE);
                youtube.setVisibility(View.GONE);
                facebook.setVisibility(View.GONE);
                logo.setVisibility(View.GONE);
                bero.setVisibility(View.GONE);
                Toast.makeText(ContactActivity.this, "+00 00 00 00 000", Toast.LENGTH_LONG).show();

            }
        });

        gmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email. The
                // address and subject are percent-encoded, so the spaces survive: for example,
                // Signaler un Probleme becomes Signaler%20un%20Probleme.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"+ Uri.encode("support@mail.example") + "?subject=" + Uri.encode("Signaler un Probleme") + Uri.encode("")));
                // Unlike the link items, this one leaves the contact views visible.
                startActivity(Intent.createChooser(intent, "Envoyer Email :"));
                Toast.makeText(ContactActivity.this, "Vous voulez Signaler un Probleme !!!", Toast.LENGTH_LONG).show();

            }
        });

        web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same open, retitle and hide-all sequence as the group link.
                gotoUrl("https://site.example");
                toolbar.setTitle("SITE WEB");
                title.setVisibility(View.GONE);
                about.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                telegram.setVisibility(View.GONE);
                instagram.setVisibility(View.GONE);
                whatsapp.setVisibility(View.GONE);
                gmail.setVisibility(View.GONE);
                web.setVisibility(View.GONE);
                youtube.setVisibility(View.GONE);
                facebook.setVisibility(View.GONE);
                logo.setVisibility(View.GONE);
                bero.setVisibility(View.GONE);
                Toast.makeText(ContactActivity.this, "Site Web NOVA Selectionné", Toast.LENGTH_LONG).show();
            }
        });

        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same sequence, with the channel link and its own title and toast.
                gotoUrl("https://www.youtube.com/channel/CHANNEL_ID");
                toolbar.setTitle("CHAINE YOUTUBE");
                title.setVisibility(View.GONE);
                about.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                telegram.setVisibility(View.GONE);
                instagram.setVisibility(View.GONE);
                whatsapp.setVisibility(View.GONE);
                gmail.setVisibility(View.GONE);
                web.setVisibility(View.GONE);
                youtube.setVisibility(View.GONE);
                facebook.setVisibility(View.GONE);
                logo.setVisibility(View.GONE);
                bero.setVisibility(View.GONE);
                Toast.makeText(ContactActivity.this, "Chaine Youtube NOVA Selectionné", Toast.LENGTH_LONG).show();
            }
        });

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same sequence, with the page link and its own title and toast.
                gotoUrl("https://www.facebook.com/profile.php?id=PAGE_ID");
                toolbar.setTitle("PAGE FACEBOOK");
                title.setVisibility(View.GONE);
                about.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                telegram.setVisibility(View.GONE);
                instagram.setVisibility(View.GONE);
                whatsapp.setVisibility(View.GONE);
                gmail.setVisibility(View.GONE);
                web.setVisibility(View.GONE);
                youtube.setVisibility(View.GONE);
                facebook.setVisibility(View.GONE);
                logo.setVisibility(View.GONE);
                bero.setVisibility(View.GONE);
                Toast.makeText(ContactActivity.this, "Page Facebook NOVA Selectionné", Toast.LENGTH_LONG).show();
            }
        });

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same sequence, with the account link and its own title and toast.
                gotoUrl("https://www.instagram.com/example.account");
                toolbar.setTitle("PAGE INSTAGRAM");
                title.setVisibility(View.GONE);
                about.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                telegram.setVisibility(View.GONE);
                instagram.setVisibility(View.GONE);
                whatsapp.setVisibility(View.GONE);
                gmail.setVisibility(View.GONE);
                web.setVisibility(View.GONE);
                youtube.setVisibility(View.GONE);
                facebook.setVisibility(View.GONE);
                logo.setVisibility(View.GONE);
                bero.setVisibility(View.GONE);
                Toast.makeText(ContactActivity.this, "Page Instagram NOVA Selectionné", Toast.LENGTH_LONG).show();
            }
        });

        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same sequence, with the group link and its own title and toast.
                gotoUrl("https://t.me/ExampleGroup");
                toolbar.setTitle("GROUPE TELEGRAM");
                title.setVisibility(View.GONE);
                about.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                telegram.setVisibility(View.GONE);
                instagram.setVisibility(View.GONE);
                whatsapp.setVisibility(View.GONE);
                gmail.setVisibility(View.GONE);
                web.setVisibility(View.GONE);
                youtube.setVisibility(View.GONE);
                facebook.setVisibility(View.GONE);
                logo.setVisibility(View.GONE);
                bero.setVisibility(View.GONE);
                Toast.makeText(ContactActivity.this, "Groupe Telegram NOVA Selectionné", Toast.LENGTH_LONG).show();
            }
        });

        bero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shows the rights notice. It opens no link and hides nothing.
                Toast.makeText(ContactActivity.this, "Tous Droits Réservés © Nova -2024", Toast.LENGTH_LONG).show();

            }
        });

        if(bottomNavigationView != null){
            // The handler's boolean result decides whether the tapped item is drawn as selected.
            bottomNavigationView.setOnItemSelectedListener(item -> handleNavItemSelected(ContactActivity.this, item));
        }

    }

    /**
     * Supplies the share and whatsapp_nous ids that onOptionsItemSelected checks. Returning true
     * makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    /**
     * Returning false from shouldOverrideKeyEvent lets the WebView handle every key event itself.
     * The private constructor is still reachable from onCreate, because an outer class can use an
     * inner class's private members.
     */
    public class Callback extends WebViewClient{
        private Callback() {}

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return false;
        }

    }
}
