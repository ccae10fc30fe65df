/*
 * Turns typed text into emoji art. Each character of the input selects a text template from the
 * app's assets. Every '*' in the template is replaced by the emoji held in the pickedemo view, and
 * the result is appended to the output view. The Art button reads pickedemo only when it runs, so
 * an emoji set afterwards does not change output already built. All listeners are registered in
 * activitystartactCreated. They share state only through the view and field references stored on
 * the activity. The rest of the screen wires a navigation drawer, a gift button routed by the ad
 * preference, a backspace key, and copy and share of the finished output.
 */
package com.dradetor.twochatstyle.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dradetor.twochatstyle.Abstrct.Activity_Textemojify;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Sdk_Activity.More_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.Start_Activity;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.dradetor.twochatstyle.Utils.CopyHandler;
import com.google.android.material.navigation.NavigationView;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements View.OnClickListener itself so that the copy and share buttons can share one handler,
 * while every other button gets its own anonymous listener.
 */
public class Text_Emojify_Activity extends Activity_Textemojify implements View.OnClickListener {
    Button Art, setEmo;
    ImageView close;
    ImageButton share, copy;
    ImageView drawer;
    RelativeLayout gift;
    DrawerLayout drawer_layout;
    NavigationView nav_view;
    /**
     * A true value makes the conversion loop drop exactly one character, after which the flag is
     * cleared. It is reset to false when the screen is created, and the loop also clears it after
     * a skip.
     */
    public boolean skipNext;
    public TextView pickedemo, text_TV;
    public EditText pickemo, inputEditText;
    /**
     * quo holds one character's expanded template at a time. inputText is the snapshot of the
     * input box taken when Art is pressed, so edits made during conversion do not affect the loop.
     */
    public String quo, inputText;
    /**
     * Counts the characters visited in the last conversion, including skipped ones. Each Art press
     * resets it to 0, so the input "Hi" leaves it at 2.
     */
    public int num;
    AppPrefrence appPrefrence;
    /**
     * Supplies the layout resource id to the Activity_Textemojify base class.
     */
    @Override
    public int mystartactView() {
        return R.layout.activity_text__emojify_;
    }

    /**
     * Performs all one-time setup for the screen: ads, drawer, gift button, editor controls and
     * the conversion handler.
     */
    @Override
    public void activitystartactCreated(Bundle savedInstanceState) {

        // Loads the interstitial before the on-create show call, then fills the native banner
        // containers found in the layout.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBanner(this, findViewById(R.id.nativeContainer), findViewById(R.id.nativeBannerContainer));

        appPrefrence = new AppPrefrence(this);

        // The gift button is hidden when there is no network, so its click handler below is
        // reachable only with a connection at startup.
        gift = findViewById(R.id.gift);
        if(!Common.isNetworkConnected(getApplicationContext()))
        {
            gift.setVisibility(View.GONE);
        }
        drawer_layout = findViewById(R.id.drawer_layout);
        nav_view = findViewById(R.id.nav_view);
        drawer = findViewById(R.id.drawer);
        drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer_layout.openDrawer(GravityCompat.START);
            }
        });

        // Routes each drawer menu id to its action. Ids that match no branch do nothing except
        // close the drawer. Returning true marks the tapped item as handled.
        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected( MenuItem item) {

                int id = item.getItemId();

                if (id == R.id.home) {
                    drawer_layout.closeDrawer(GravityCompat.START);
                    // Sets the shared Common.calladss flag to 1 before starting Start_Activity.
                    Common.calladss = 1;
                    startActivity(new Intent(getApplicationContext(), Start_Activity.class));
                } else if (id == R.id.rate) {
                    Common.rateUs(Text_Emojify_Activity.this);
                } else if (id == R.id.share) {
                    Common.ShareApp(Text_Emojify_Activity.this);
                } else if (id == R.id.privacy) {
                    Common.privacypolicy(Text_Emojify_Activity.this);
                } else if (id == R.id.more) {
                    startActivity(new Intent(Text_Emojify_Activity.this, More_Activity.class));
                }

                // Runs for every item, so the home branch closes the drawer twice. Closing a
                // drawer that is already closing has no further effect.
                drawer_layout.closeDrawer(GravityCompat.START);
                return true;
            }
        });

        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // The choice depends on the stored ads string. Any value other than exactly "on",
                // in any case, opens More_Activity instead of the SDK dialog.
                if (appPrefrence.getAds_On_Off().equals("on")) {
                    AllOnlySDKAds.SdkDialogAds(Text_Emojify_Activity.this, R.drawable.blur_banner);
                } else {
                    startActivity(new Intent(Text_Emojify_Activity.this, More_Activity.class));
                }
            }
        });

        Art = findViewById(R.id.Art);
        close = findViewById(R.id.close22);
        text_TV = findViewById(R.id.text_TV);
        inputEditText = findViewById(R.id.inputEditText);
        pickemo = findViewById(R.id.pickemo);
        pickedemo = findViewById(R.id.pickedemo);
        setEmo = findViewById(R.id.setEmo);

        copy = findViewById(R.id.copyemo);

        copy.setOnClickListener(this);
        share = findViewById(R.id.shareemo);
        share.setOnClickListener(this);

        // Starts each screen with no pending skip, so the first typed character is always
        // converted.
        skipNext = false;

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Works like a backspace. It deletes the last char of the editable text, and an
                // empty box is left unchanged. The deletion is by UTF-16 char, so removing an
                // emoji stored as a surrogate pair takes two taps.
                int length = inputEditText.getText().length();
                if (length > 0) {
                    inputEditText.getText().delete(length - 1, length);
                }
            }
        });

        close.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // A long press empties the whole input. Returning false leaves the long press
                // unconsumed. If a click follows, it finds a length of 0 and deletes nothing.
                inputEditText.getText().clear();
                return false;
            }
        });

        // Builds the art one input character at a time, each character becoming its own block
        // separated by a blank line.
        Art.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Per-run state is reset here, so pressing Art twice replaces the old output
                // instead of continuing it.
                num = 0;
                inputText = inputEditText.getText().toString();

                if (!inputText.isEmpty()) {
                    // setText rather than append clears any previous art, and the output always
                    // begins with a dot line. For example, "Hi" produces ".\n", the H block,
                    // "\n\n", the i block and "\n\n".
                    text_TV.setText(".\n");

                    for (char c : inputText.toCharArray()) {
                        num++;
                        // quo is reset for every character. If an asset fails to open, only "\n\n"
                        // is appended for that character, leaving a blank gap instead of stale
                        // text from the previous character.
                        quo = "";
                        // The else branches are tested in order, and the first match chooses the
                        // asset file name.
                        if (skipNext) {
                            skipNext = false;
                        } else {
                            if (c == '?') {
                                // If this asset is missing, AssetManager.open throws an
                                // IOException, which is printed and swallowed. The loop then
                                // continues with the next character.
                                try {
                                    InputStream is = getAssets().open("ques.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    // Every '*' in the template becomes the picked emoji text as
                                    // typed, including when that text is several chars long.
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Every template block is followed by a blank line, so blocks
                                // stack vertically in text_TV.
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '$') {
                                try {
                                    InputStream is = getAssets().open("dollar.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == ',') {
                                try {
                                    InputStream is = getAssets().open("comma.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();

                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '=') {
                                try {
                                    InputStream is = getAssets().open("equals.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '!') {
                                try {
                                    InputStream is = getAssets().open("exclamation.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '-') {
                                try {
                                    InputStream is = getAssets().open("minus.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '"') {
                                try {
                                    InputStream is = getAssets().open("doublequotes.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == ':') {
                                try {
                                    InputStream is = getAssets().open("colon.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '+') {
                                try {
                                    InputStream is = getAssets().open("plus.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '_') {
                                try {
                                    InputStream is = getAssets().open("underscore.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '*') {
                                try {
                                    InputStream is = getAssets().open("star.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '#') {
                                try {
                                    InputStream is = getAssets().open("hash.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '%') {
                                try {
                                    InputStream is = getAssets().open("modulo.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == '&') {
                                try {
                                    InputStream is = getAssets().open("ampersand.txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                                quo = "";
                            } else if (c == (char) (c & 95) || Character.isDigit(c)) {
                                // Upper-case letters and digits use "<char>.txt"; lower-case ones use "sml<char>.txt"
                                try {
                                    // Masking with 95 clears bit 5 and every bit above 6. For
                                    // example, 'A' (65 & 95 = 65) matches and opens "A.txt", '5'
                                    // (53 & 95 = 21) fails the mask but passes isDigit and opens
                                    // "5.txt", and '@' (64 & 95 = 64) also matches and opens
                                    // "@.txt".
                                    InputStream is = getAssets().open(c + ".txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // quo is not cleared after appending here, but the reset at the
                                // top of the next iteration has the same effect.
                                text_TV.append(quo + "\n\n");
                            } else {
                                try {
                                    // Anything that fails the mask test lands here. For example,
                                    // 'a' (97 & 95 = 65) opens "smla.txt", a space (32 & 95 = 0)
                                    // opens "sml .txt", and non-ASCII characters such as 'é' (233
                                    // & 95 = 73) also build a "sml"-prefixed name.
                                    InputStream is = getAssets().open("sml" + c + ".txt");
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    quo = new String(buffer).replace("*", pickedemo.getText().toString());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                text_TV.append(quo + "\n\n");
                            }
                        }
                    }
                } else {
                    // An empty input box leaves the previous output untouched and only shows the
                    // toast.
                    Toasty.info(Text_Emojify_Activity.this, "Please input some text", Toast.LENGTH_LONG).show();
                }
            }
        });
        setEmo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text is read from the picker box, checked, and only then copied into
                // pickedemo, which is the value the Art handler substitutes.
                String em = pickemo.getText().toString();
                // The regex must match the whole string. So "abc" is rejected, while "a😀" is
                // accepted because of its one non-ASCII character, and the whole string, including
                // "a", becomes the substitution text.
                if (em.isEmpty() || em.matches("[\\x00-\\x7F]+")) {
                    Toasty.info(Text_Emojify_Activity.this, "Please choose a emoji", Toast.LENGTH_LONG).show();
                } else {
                    pickedemo.setText(em);
                }
            }
        });
    }

    /**
     * Back navigation is handed to the ads helper with "True" instead of calling the default
     * finish path.
     */
    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }


    /**
     * Shared handler for the copy and share buttons. A click from any other view builds the helper
     * and reads the text, then matches no case.
     */
    @Override
    public void onClick(View view) {
        CopyHandler copyHandler = new CopyHandler(this);
        // The output is read at click time, so the copied or shared text is whatever the last Art
        // run left in text_TV, beginning with its dot line.
        String FancyText = text_TV.getText().toString();

        switch (view.getId())

        {
            case R.id.copyemo:
                copyHandler.copy(FancyText);
                break;
            case R.id.shareemo:
                copyHandler.Share(FancyText);
                break;
        }

    }
}
