/*
 * Shows a privacy policy in a WebView with JavaScript enabled and lets the user pick a French or
 * an English published document. Either choice loads that page and hides both language options and
 * the intro text. The toolbar has the same share and contact menu as the player screen. Callback
 * makes the WebView handle key events itself and keeps page loads inside it.
 */
package com.brimelia.tech;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class PrivacyActivity extends AppCompatActivity {
    private WebView actuality;
    public static final String TAG = "TAG";
    private String checker = "", myUrl = "";
    TextView english, francais, privacy;

    Toolbar toolbar;






    /**
     * Setting any WebViewClient keeps followed links inside this WebView rather than handing them
     * to a browser. Returning false from shouldOverrideKeyEvent lets the WebView handle every key
     * event.
     */
    public class Callback extends WebViewClient {
        private Callback() {}

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return false;
        }
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);


        actuality = findViewById(R.id.web_actuality);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("PRIVACY");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        francais = findViewById(R.id.Francais);
        english = findViewById(R.id.English);
        privacy = findViewById(R.id.privacy);


        actuality.getSettings().setJavaScriptEnabled(true);
        actuality.setWebViewClient(new Callback());

        // Both buttons behave the same except for the document they load; once hidden, the options
        // and the intro text do not come back while this screen is open.
        francais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actuality.loadUrl("https://docs.google.com/document/d/YOUR_FRENCH_DOCUMENT_ID/pub");
                toolbar.setTitle("PRIVACY");
                francais.setVisibility(View.GONE);
                english.setVisibility(View.GONE);
                privacy.setVisibility(View.GONE);
            }
        });


        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actuality.loadUrl("https://docs.google.com/document/d/YOUR_ENGLISH_DOCUMENT_ID/pub");
                toolbar.setTitle("PRIVACY");
                english.setVisibility(View.GONE);
                francais.setVisibility(View.GONE);
                privacy.setVisibility(View.GONE);

            }
        });



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @SuppressLint("SetTextI18n")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

        }
        if (item.getItemId() == R.id.share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger Lumen Play");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Lumen Play, l'Univers chez vous !!!, Merci de Partager Lumen Play a vos amies: https://od.lk/d/YOUR_FILE_ID/app.apk");
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(this, "Thank you to Share Lumen Play with your Friends and Family", Toast.LENGTH_SHORT).show();


        }
        if(item.getItemId()==R.id.whatsapp_nous){
            Intent open_post = new Intent(this, ContactActivity.class);
            startActivity(open_post);
        }

        return true;
    }
    /**
     * Hands the URL to whichever app handles ACTION_VIEW; if no app can handle it, startActivity
     * throws ActivityNotFoundException.
     */
    private void gotoUrl(String url) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void onBackPressed() {
        super.onBackPressed();




    }

}
