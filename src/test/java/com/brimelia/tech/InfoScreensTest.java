/*
 * Covers three info screens, ChangeLangueActivity, ContactActivity and PrivacyActivity. Each test
 * builds a fresh activity, clicks a view and checks the started intent, the locale or the page
 * loaded into the WebView. The helpers language and next read the current resource locale and take
 * the next started intent.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toolbar;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The info screens: change the language, the contact links, the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    static String language(Context c) {
        // The first locale of the resource configuration is the one resources resolve against.
        // Only its language code is compared, so region does not matter.
        return c.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    static Intent next(Activity a) {
        // Robolectric removes the intent from its queue, so a second call returns the following
        // intent or null.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void pickingALanguageChangesTheLocaleAndSurvivesARestart() {
        ChangeLangueActivity a = Robolectric.buildActivity(ChangeLangueActivity.class).setup().get();
        // Choosing French must change both the app's resource configuration and the JVM default
        // Locale, show the restart toast and start MainActivity.
        a.findViewById(R.id.textFrancais).performClick();
        assertEquals("fr", language(RuntimeEnvironment.getApplication()));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("Veuillez red\u00e9marrer l'App NOVA pour que la langue change", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());

        // A new start: the process comes up in the device's language, the app applies the kept choice again.
        RuntimeEnvironment.setQualifiers("en-rUS");
        // Both the qualifiers and the default Locale are reset to US English, so French afterwards
        // can only come from the stored choice.
        Locale.setDefault(Locale.US);
        // Running the application's onCreate again must reapply the stored language to resources
        // and to the default Locale.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("fr", language(RuntimeEnvironment.getApplication()));
        assertEquals("fr", Locale.getDefault().getLanguage());
    }

    @Test
    public void eachContactLinkStartsTheIntentItsCodeBuilds() {
        // Parallel arrays of link ids and the exact addresses their intents must carry.
        int[] links = {R.id.whatsappEv, R.id.webEv, R.id.youtubeEv, R.id.facebookEv, R.id.instagramEv, R.id.telegram};
        String[] urls = {"https://chat.whatsapp.com/INVITE_CODE", "https://site.example", "https://www.youtube.com/channel/CHANNEL_ID",
                "https://www.facebook.com/profile.php?id=PAGE_ID", "https://www.instagram.com/example.account", "https://t.me/ExampleGroup"};
        for (int i = 0; i < links.length; i++) {
            // A fresh activity per link, since a click hides evTitle and may change the toolbar.
            ContactActivity a = Robolectric.buildActivity(ContactActivity.class).setup().get();
            a.findViewById(links[i]).performClick();
            Intent view = next(a);
            // The expected address is the failure message, so a failing assertion names the link.
            assertEquals(urls[i], Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
            assertEquals(View.GONE, a.findViewById(R.id.evTitle).getVisibility());
            // Only the first link also sets the toolbar title, to the phone number shown.
            if (i == 0) assertEquals("+00 00 00 00 000", ((Toolbar) a.findViewById(R.id.app_bar)).getTitle().toString());
        }
        ContactActivity a = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // The mail link wraps a SENDTO intent in a chooser and carries the same encoded data as
        // the home drawer's report item.
        a.findViewById(R.id.gmailEv).performClick();
        Intent chooser = next(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support%40mail.example?subject=Signaler%20un%20Probleme", mail.getDataString());
    }

    @Test
    public void privacyButtonsLoadTheirPolicy() {
        // Parallel arrays: each language button must load its own policy document.
        int[] buttons = {R.id.Francais, R.id.English};
        String[] pages = {"https://docs.google.com/document/d/YOUR_FRENCH_DOCUMENT_ID/pub",
                "https://docs.google.com/document/d/YOUR_ENGLISH_DOCUMENT_ID/pub"};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh activity per button, because a click hides both that button and the privacy
            // view.
            PrivacyActivity a = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
            View button = a.findViewById(buttons[i]);
            button.performClick();
            // The WebView shadow records the last URL passed to loadUrl.
            assertEquals(pages[i], shadowOf((WebView) a.findViewById(R.id.web_actuality)).getLastLoadedUrl());
            assertEquals(View.GONE, button.getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.privacy).getVisibility());
        }
    }
}
