/*
 * Serves as a home screen of shortcut buttons and a search box, each of which opens a web address
 * in the URLSearch activity by passing it as the "url_address" string extra. onCreate binds the
 * views, shows a one-second "Home" spinner and registers this activity as the click listener for
 * every image button. onClick then picks the action by comparing the clicked view against the
 * stored button fields. Site buttons and the search button first show a three-second "Loading..."
 * spinner held in loadingDialog; each new spinner overwrites that field, and onDestroy dismisses
 * it if one was ever created.
 */
package com.valneria.pk.browserfinalllynew;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Implements OnClickListener itself, so one onClick method handles all twelve image buttons
 * registered in onCreate.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText searchUrl;
    private TextView gmailText, MovieText, musicText, googleText, facebookText, youtubeText;
    private ImageView ExitButton, gmailButton, MovieButton, MusicButton, Googlebutton,
            GameButton, ShopButton, NewsButton, searchButtonOne, LikeButton, FacebookButton, YoutubeButton;
    /**
     * progressDialog is the startup spinner, created once in onCreate; loadingDialog holds the
     * most recent loading spinner and stays null until a site or search button is pressed.
     */
    private ProgressDialog progressDialog, loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        searchUrl = (EditText) findViewById(R.id.serarch_url);
        gmailText = (TextView) findViewById(R.id.gmail_text);
        MovieText = (TextView) findViewById(R.id.movies_text);
        musicText = (TextView) findViewById(R.id.music_text);
        googleText = (TextView) findViewById(R.id.google_text);
        facebookText = (TextView) findViewById(R.id.facebook_text);
        youtubeText = (TextView) findViewById(R.id.youtube_text);

        ExitButton = (ImageView) findViewById(R.id.exit_image_button);
        gmailButton = (ImageView) findViewById(R.id.gmail_image_button);
        MovieButton = (ImageView) findViewById(R.id.movies_image_button);
        MusicButton = (ImageView) findViewById(R.id.music_image_button);
        Googlebutton = (ImageView) findViewById(R.id.google_image_button);
        GameButton = (ImageView) findViewById(R.id.games_image_button);
        ShopButton = (ImageView) findViewById(R.id.shop_image_button);
        NewsButton = (ImageView) findViewById(R.id.news_image_button);
        searchButtonOne = (ImageView) findViewById(R.id.search_image_home);
        LikeButton = (ImageView) findViewById(R.id.likeus_image_button);
        FacebookButton = (ImageView) findViewById(R.id.facebook_image_button);
        YoutubeButton = (ImageView) findViewById(R.id.youtube_image_button);
        // The startup spinner is shown before setCancelable(false) is applied. A worker thread
        // then sleeps one second and dismisses it, so onCreate returns without waiting.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Home");
        progressDialog.setTitle("GoGo");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    // If the sleep is interrupted, the trace is printed and the dismiss below
                    // still runs, only earlier.
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }

        }).start();
        // Every button shares this activity as its listener, and onClick tells them apart by
        // reference.
        FacebookButton.setOnClickListener(this);
        YoutubeButton.setOnClickListener(this);
        searchButtonOne.setOnClickListener(this);
        Googlebutton.setOnClickListener(this);
        ExitButton.setOnClickListener(this);
        gmailButton.setOnClickListener(this);
        MovieButton.setOnClickListener(this);
        MusicButton.setOnClickListener(this);
        GameButton.setOnClickListener(this);
        ShopButton.setOnClickListener(this);
        NewsButton.setOnClickListener(this);
        LikeButton.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity with the stored fields, in separate if blocks rather than
        // an else chain.
        if (view == ExitButton) {
            // moveTaskToBack(true) sends the whole task to the background instead of finishing
            // this activity, so its state is kept for the next return.
            moveTaskToBack(true);

        }
        if (view == searchButtonOne) {
            OpenWebsite();

        }
        // Each site button follows the same pattern: show the three-second loading spinner, then
        // start URLSearch with a fixed https address under the "url_address" extra.
        if (view == FacebookButton) {
            progressDialogNew();
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", "https://www.facebook.com");
            startActivity(intent);

        }
        if (view == Googlebutton) {
            progressDialogNew();
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", "https://www.google.com");
            startActivity(intent);

        }
        if (view == YoutubeButton) {
            progressDialogNew();
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", "https://www.youtube.com");
            startActivity(intent);

        }
        if (view == gmailButton) {
            progressDialogNew();
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", "https://www.gmail.com");
            startActivity(intent);

        }
        if (view == MovieButton) {
            progressDialogNew();
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", "https://www.cartoonnetwork.com");
            startActivity(intent);

        }
        if (view == MusicButton) {
            progressDialogNew();
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", "https://www.soundcloud.com");
            startActivity(intent);

        }
        if (view == GameButton) {
            progressDialogNew();
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", "https://www.agame.com");
            startActivity(intent);

        }
        if (view == ShopButton) {
            progressDialogNew();
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", "https://www.amazon.com");
            startActivity(intent);


        }
        if (view == NewsButton) {
            progressDialogNew();
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", "https://www.dailymail.co.uk");
            startActivity(intent);

        }
        if (view == LikeButton) {
            progressDialogNew();
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", "https://www.facebook.com/ExamplePage");
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        // progressDialog is always set by onCreate, so it is dismissed without a check.
        // loadingDialog needs the null check because it exists only after a button press.
        progressDialog.dismiss();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Replaces loadingDialog with a new spinner and starts a thread that sleeps three seconds
     * before dismissing. The thread reads the field when the sleep ends, not when it starts, so it
     * dismisses whichever dialog the field holds at that moment.
     */
    public void progressDialogNew() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setTitle("Please Wait");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadingDialog.dismiss();
            }

        }).start();
    }

    /**
     * Shows the same loading spinner that progressDialogNew builds, then reads the search box. The
     * spinner appears even when the box is empty and only the toast follows.
     */
    private void OpenWebsite() {
       loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setTitle("Please Wait");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadingDialog.dismiss();
            }

        }).start();

        String url = searchUrl.getText().toString();
        // TextUtils.isEmpty is true only for empty text; text made only of spaces is not empty and
        // goes on to be opened.
        if (TextUtils.isEmpty(url)) {

            Toast.makeText(MainActivity.this, "Please Enter Url Or Web Address", Toast.LENGTH_SHORT).show();
        } else {
            // An address typed without a scheme gets "https://www." in front, once
            String address = url.matches("https?://.*") ? url : "https://www." + url.replaceFirst("^www\\.", "");
            Intent intent = new Intent(this, URLSearch.class);
            intent.putExtra("url_address", address);
            startActivity(intent);
            // Clearing and refocusing the box leaves it ready for a new address when the user
            // comes back to this screen.
            searchUrl.setText("");
            searchUrl.requestFocus();
        }

    }

}
