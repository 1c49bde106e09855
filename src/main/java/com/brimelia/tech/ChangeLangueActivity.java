package com.brimelia.tech;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * Language picker. Each button stores a locale code (fr, pt, hi, ar, ln, sw, en) through
 * LanguageManager, rebuilds this screen, asks for an app restart and opens MainActivity.
 */
public class ChangeLangueActivity extends App {

    public static final String TAG = "TAG";
    private String checker = "", myUrl = "";

    Toolbar toolbar;
    LanguageManager lang;
    Button tFrancais,
           tArabe,
           tHindi,
           tPortugais,
           tSwahili,
           tLingala,
           tEnglish;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The checks below are separate ifs, and the method returns true for every item, including
        // ids it does not handle.
        if (item.getItemId() == android.R.id.home){
            // This also opens MainActivity, through the onBackPressed override.
            onBackPressed();

        }

        if (item.getItemId() == R.id.share) {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA STREAM");
            share.putExtra(Intent.EXTRA_TEXT, "NOVA STREAM, l'Univers chez vous !!!, Merci de Partager NOVA STREAM a vos amies: https://od.lk/d/FILE_ID/NOVA.apk");

            startActivity(Intent.createChooser(share, "Share using"));
            Toast.makeText(this, "Thank you to Share NOVA STREAM with your Friends and Family", Toast.LENGTH_SHORT).show();

        }

        if (item.getItemId()==R.id.whatsapp_nous)
        {
            startActivity(new Intent(this, ContactActivity.class));
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    private void SendUserToMainActivity() {

        Intent intent = new Intent(ChangeLangueActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first. MainActivity is still started afterwards, so back
        // leaves the picker and shows MainActivity.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_langue);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("LANGUAGE");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        lang = new LanguageManager( this);

        tFrancais =(Button) findViewById(R.id.textFrancais);
        tPortugais =(Button) findViewById(R.id.textPortugais);
        tHindi =(Button) findViewById(R.id.textHindi);
        tArabe =(Button) findViewById(R.id.textArabe);
        tLingala =(Button) findViewById(R.id.textLingala);
        tSwahili =(Button) findViewById(R.id.textSwahili);
        tEnglish =(Button) findViewById(R.id.textEnglish);

        tFrancais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The code is stored before recreate() so that the rebuilt screen is created after
                // the new choice is saved. The toast still asks for a full restart, because
                // screens that are already open keep their current text.
                lang.updateResource("fr");
                recreate();
                Toast.makeText(ChangeLangueActivity.this, "Veuillez red\u00e9marrer l'App NOVA pour que la langue change", Toast.LENGTH_LONG).show();
                SendUserToMainActivity();
            }
        });

        tPortugais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lang.updateResource("pt");
                recreate();
                Toast.makeText(ChangeLangueActivity.this, "Por favor, reinicie o App NOVA para entrar em vigor", Toast.LENGTH_LONG).show();
                SendUserToMainActivity();
            }
        });

        tHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lang.updateResource("hi");
                recreate();
                Toast.makeText(ChangeLangueActivity.this, "\u0915\u0943\u092a\u092f\u093e, \u090f\u092b\u093c\u0947\u091f \u0932\u0947\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0910\u092a NOVA \u0915\u094b \u0930\u0940\u0938\u094d\u091f\u093e\u0930\u094d\u091f \u0915\u0930\u0947\u0902", Toast.LENGTH_LONG).show();
                SendUserToMainActivity();

            }
        });

        tArabe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lang.updateResource("ar");
                recreate();
                Toast.makeText(ChangeLangueActivity.this, " \u0645\u0646 \u0641\u0636\u0644\u0643 \u060c \u0623\u0639\u062f \u062a\u0634\u063a\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 NOVA \u0644\u0644\u0639\u0645\u0644", Toast.LENGTH_LONG).show();
                SendUserToMainActivity();

            }
        });

        tLingala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lang.updateResource("ln");
                recreate();
                Toast.makeText(ChangeLangueActivity.this, "Bolimbisi, kanga pe fungola lisusu App NOVA po lolaka ebongwana", Toast.LENGTH_LONG).show();
                SendUserToMainActivity();

            }
        });

        tSwahili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lang.updateResource("sw");
                recreate();
                Toast.makeText(ChangeLangueActivity.this, "Tafadhali, anzisha upya Programu ya NOVA ili lugha ifanye kazi", Toast.LENGTH_LONG).show();
                SendUserToMainActivity();

            }
        });

        tEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lang.updateResource("en");
                recreate();
                Toast.makeText(ChangeLangueActivity.this, "Please, restart the App NOVA for language to take effet", Toast.LENGTH_LONG).show();
                SendUserToMainActivity();

            }
        });


    }
}
