/*
 * Builds the app's main screen: a searchable, one-column list of radio stations, a row of ten
 * fixed station tiles and a mini player bar, all playing through one ExoPlayer kept in static
 * fields of myadapter. dataqueue supplies the list entries. Each tile calls startplayer, which
 * releases the old player and builds a new one. It then repoints the playback notification at the
 * new player, updates the mini bar and opens previewactivity with the station's details. Creation
 * also starts backgroundService, loads an interstitial ad that the static instad method later
 * shows, checks for an in-app update and schedules a review request. Leaving through the back
 * dialog finishes the activity, and onDestroy stops the service, releases the player and ends the
 * process.
 */
package com.ralrano.indiabestradio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.InAppUpdateStatus;

import java.util.ArrayList;

public class MainActivity  extends AppCompatActivity implements InAppUpdateManager.InAppUpdateHandler {
    /**
     * Log tag used by the interstitial listener callbacks below.
     */
    private final String TAG = MainActivity.class.getSimpleName();

    /**
     * Created in onCreate. The RESTART action of the download snackbar calls completeUpdate on it.
     */
    InAppUpdateManager inAppUpdateManager;
    /**
     * Static so that the static instad method can reach it. Each onCreate replaces it with a new
     * ad bound to that activity instance, so instad must not run before the first onCreate.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Current step of the instad cycle, always 0, 1 or 2. It is static, so it carries over between
     * activity instances in the same process and starts at 0.
     */
    static int adint;


    /**
     * Built in onCreate from dataqueue. The search box's text listener filters through it.
     */
    myadapter adapter;
    RecyclerView rcv;

    /**
     * Assigned in onCreate from this activity. It is static so it can be read without an activity
     * reference, and it stays null until onCreate has run.
     */
    public static NotificationManagerCompat notificationManager;

    /**
     * Mini player bar views. They are static so startplayer and the play/pause listener write to
     * the bar of the most recently created activity. They are bound in onCreate and must be set
     * before any startplayer call.
     */
    static ConstraintLayout playerlayout;
    static TextView playertext;
    static ImageView playerimage;
    static Button playerbutton;

    /**
     * Counts CountDownTimer ticks in timer, about one per second over the three-minute countdown.
     */
    public int counter = 0;
    public int counter2 = 0;
    /**
     * Holds the result of a successful requestReviewFlow; launchReviewFlow then receives it.
     */
    ReviewInfo reviewInfo;
    /**
     * Created at the top of onCreate, before timer() starts, because the countdown's onFinish uses
     * it.
     */
    ReviewManager reviewManager;

    /**
     * The ten fixed station tiles. Each one is bound in onCreate and given a listener that starts
     * one hard-coded stream.
     */
    ImageView radio_hungama_punjabi, meethi_mirchi, bollyhits_radio, bollywood_dil_se, mirchi_ninties, yo_punjabi, pehla_nasha,
            retro_bollywood, bollywood_radio_and_beyond, delhi_punjabi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This must come before timer() below, or onFinish would find reviewManager null.
        reviewManager = ReviewManagerFactory.create(this);

        // Starts the 180-second countdown that ends in a review request. It runs once per
        // onCreate.
        timer();


        // The ad SDK is initialised before the interstitial is built and loaded below.
        AudienceNetworkAds.initialize(this);

        // Overwrites the static interstitial, so after a recreation instad works with the ad tied
        // to this instance.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");

        // Every callback only writes to the log. Showing and reloading the ad are left to instad.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // First load, with the logging listener attached. Later loads in instad call loadAd() with
        // no config.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // Starts backgroundService. onDestroy stops it with an intent built the same way.
        Intent i = new Intent(getApplicationContext(), backgroundService.class);
        startService(i);

        // The static player bar views are bound here. Every later startplayer call writes to them.
        playertext = findViewById(R.id.playertitle);
        playerimage = findViewById(R.id.playerimage);
        playerbutton =  findViewById(R.id.playclick);
        playerlayout =  findViewById(R.id.playerlayout);

        // Pauses the station that plays and resumes it; the button's word says what it does next.
        playerbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPlayWhenReady reports whether playback is requested, not whether audio is
                // currently coming out. A buffering stream still counts as playing here, so the
                // tap pauses it. myadapter.player must be non-null when the button is tapped.
                if (myadapter.player.getPlayWhenReady()) {
                    myadapter.player.pause();
                    playerbutton.setText(R.string.play);
                } else {
                    myadapter.player.play();
                    playerbutton.setText(R.string.pause);
                }
            }
        });


        // Looks up the ten tiles. Each id must exist in activity_main or the setOnClickListener
        // calls below throw NullPointerException.
        radio_hungama_punjabi = findViewById(R.id.radio_hungama_punjabi_id);
        meethi_mirchi = findViewById(R.id.meethi_mirchi_id);
        bollyhits_radio = findViewById(R.id.bolly_hits_online_id);
        bollywood_dil_se = findViewById(R.id.bollywood_dil_se_id);
        mirchi_ninties = findViewById(R.id.mirchi_nintyes_id);
        yo_punjabi = findViewById(R.id.yo_punjabi_id);
        pehla_nasha = findViewById(R.id.pehla_nasha_id);
        retro_bollywood = findViewById(R.id.retro_bollywood_id);
        bollywood_radio_and_beyond = findViewById(R.id.bollywood_radio_and_beyond_id);
        delhi_punjabi = findViewById(R.id.delhi_punjabi_id);


        // Every tile listener has the same shape: stream URL, station name, genre label and
        // drawable id are passed straight to startplayer. For example, this tile shows the name
        // "Hot Now Punjabi" with the label "Punjabi" in the mini bar and the preview screen.
        radio_hungama_punjabi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "https://radioindia.net/radio/hungamapunjabi/icecast.audio";
                String title = "Hot Now Punjabi";
                String disc = "Punjabi";
                int image = R.drawable.radio_hungama_punjabi;
                startplayer(uri, title, disc, image);

            }
        });


        // Plays an HLS playlist (.m3u8) rather than a plain audio stream. ExoPlayer picks the
        // media source from the URI when given a MediaItem.
        meethi_mirchi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "https://meethimirchihdl-lh.akamaihd.net/i/MeethiMirchiHDLive_1_1@320572/master.m3u8";
                String title = "Meethi Mirchi";
                String disc = "Bollywood Pop";
                int image = R.drawable.mithi_mirchi;
                startplayer(uri, title, disc, image);

            }
        });

        bollyhits_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "https://hoth.alonhosting.com:1080/;?nocache=1588945498&type=http";
                String title = "Bollyhits Radio";
                String disc = "90s, love";
                int image = R.drawable.bolly_hits_radio_online;
                startplayer(uri, title, disc, image);

            }
        });

        bollywood_dil_se.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "https://radioindia.net/radio/hungamadilse/icecast.audio";
                String title = "Bollywood Dil Se";
                String disc = "Bollywood, love";
                int image = R.drawable.radio_hungama_bollywood_dil_se;
                startplayer(uri, title, disc, image);

            }
        });


        // This tile and the Pehla Nasha tile below pass the same stream URL, with different names
        // and labels.
        mirchi_ninties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "https://pehlanashahdlive-lh.akamaihd.net/i/PehlaNashaHDLive_1@335229/master.m3u8";
                String title = "Mirchi 90's";
                String disc = "Old";
                int image = R.drawable.mirchi_nintys;
                startplayer(uri, title, disc, image);

            }
        });

        yo_punjabi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "https://yopunjabihdlive-lh.akamaihd.net/i/YoPunjabiHDLive_1_1@345454/index_1_a-p.m3u8?sd=10&rebase=on";
                String title = "Yo Punjabi";
                String disc = "Punjabi";
                int image = R.drawable.yo_punjabi;
                startplayer(uri, title, disc, image);

            }
        });


        pehla_nasha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "https://pehlanashahdlive-lh.akamaihd.net/i/PehlaNashaHDLive_1@335229/master.m3u8";
                String title = "Pehla Nasha";
                String disc = "Bollywood";
                int image = R.drawable.pehla_nasha;
                startplayer(uri, title, disc, image);

            }
        });


        retro_bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "https://puranijeanshdliv-lh.akamaihd.net/i/PuraniJeansHDLive_1_1@334555/index_1_a-p.m3u8?sd=10&rebase=on";
                String title = "Retro Bollywood";
                String disc = "Old classic";
                int image = R.drawable.radio_purani_jeans;
                startplayer(uri, title, disc, image);

            }
        });


        bollywood_radio_and_beyond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "https://radioindia.net/radio/bollywoodandbeyond/icecast.audio";
                String title = "Bollywood Radio And Beyond";
                String disc = "Bollywood";
                int image = R.drawable.bollywood_radio_and_beyond;
                startplayer(uri, title, disc, image);

            }
        });


        delhi_punjabi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "https://delhipunjab-lh.akamaihd.net/i/DelhiPunjab_1@4165/master.m3u8";
                String title = "Delhi Punjabi";
                String disc = "Punjabi";
                int image = R.drawable.delhi_punjabi;
                startplayer(uri, title, disc, image);

            }
        });


        // Fills the static notificationManager from this activity once the tiles are wired.
        notificationManager = NotificationManagerCompat.from(this);

        // The RecyclerView that shows the full station list from dataqueue.
        rcv=findViewById(R.id.recview);

        // The adapter gets the application context, not the activity, along with a freshly built
        // station list.
        adapter=new myadapter(dataqueue(),getApplicationContext());
        rcv.setAdapter(adapter);
        // A span count of 1 gives one column, so the grid behaves like a vertical list. A value of
        // 2 would place two stations per row.
        GridLayoutManager gridLayoutManager= new GridLayoutManager(this,1);
        rcv.setLayoutManager(gridLayoutManager);

        // Request code 101, immediate update mode, resuming an interrupted update when the app
        // returns. handler(this) sends status and errors to onInAppUpdateStatus and
        // onInAppUpdateError in this class.
        inAppUpdateManager = InAppUpdateManager.Builder(this, 101)
                .resumeUpdates(true)
                .mode(Constants.UpdateMode.IMMEDIATE)
                .snackBarMessage("An update has just been downloaded")
                .snackBarAction("RESTART")
                .handler(this);

        // The update check runs once for each onCreate.
        inAppUpdateManager.checkForAppUpdate();
    }


    /**
     * Builds a new list each time it is called, so the adapter owns its copy. Entries keep the
     * order in which they are added: the first Model is position 0 and m91 is the last, 92 entries
     * in all. Each entry holds a display name, a comma-separated genre label, a drawable id and a
     * stream URL. No deduplication is done: m16 and m66 share a URL, as do m9 and m30, and several
     * Bhakti entries share one drawable.
     */
    public ArrayList<Model> dataqueue(){
        ArrayList<Model> holder = new ArrayList<>();

        // The setter calls follow the same order for every entry: header (name), desc (genre
        // label), imgname (drawable id), url (stream). A new station needs all four set before
        // holder.add.
        Model m = new Model();
        m.setHeader("Radio Mirchi 98.3 FM");
        m.setDesc("Pop, Bollywood");
        m.setImgname(R.drawable.radio_mirchi);
        m.setUrl("https://radioindia.net/radio/mirchi98/icecast.audio");
        holder.add(m);

        Model m1 = new Model();
        m1.setHeader("Radio Bol Punjabi");
        m1.setDesc("Punjabi");
        m1.setImgname(R.drawable.radio_bol_punjabi);
        m1.setUrl("https://radioindia.net/radio/bolpunjabi/icecast.audio");
        holder.add(m1);

        Model m2 = new Model();
        m2.setHeader("Desi World Radio");
        m2.setDesc("Punjabi, Classic, Pop, Desi");
        m2.setImgname(R.drawable.desi_world_radio);
        // The query string is passed to the player unchanged as part of the stream URL.
        m2.setUrl("https://node-28.zeno.fm/4mbfcn4mf24tv?rj-ttl=5&rj-tok=AAABdgN3S-EAbcOtxe4vHPEhaA");
        holder.add(m2);

        Model m3 = new Model();
        m3.setHeader("Radio haryanvi");
        m3.setDesc("Folk, Indian Music, Haryanvi");
        m3.setImgname(R.drawable.radio_harynavi);
        m3.setUrl("https://radioindia.net/radio/haraya/icecast.audio");
        holder.add(m3);

        Model m4 = new Model();
        m4.setHeader("Radio Hungama 90s");
        m4.setDesc("Pop, Bollywood, Old Songs.");
        m4.setImgname(R.drawable.radio_hungama);
        m4.setUrl("https://radioindia.net/radio/hungama90/icecast.audio");
        holder.add(m4);

        Model m5 = new Model();
        m5.setHeader("Radio Hungama evergreen Bolywod");
        m5.setDesc("Pop, Bollywood, Old Songs.");
        m5.setImgname(R.drawable.radio_hungama_evergreen);
        m5.setUrl(" https://radioindia.net/radio/hungama_evergreen_bollywood/icecast.audio");
        holder.add(m5);

        Model m6 = new Model();
        m6.setHeader("Radio Hungama punjabi");
        m6.setDesc("Punjabi Hits");
        m6.setImgname(R.drawable.radio_hungama_punjabi);
        m6.setUrl(" https://radioindia.net/radio/hungamapunjabi/icecast.audio");
        holder.add(m6);

        Model m7 = new Model();
        m7.setHeader("Radio Hungama Bollywood Dil Se");
        m7.setDesc("Bollywood.");
        m7.setImgname(R.drawable.radio_hungama_bollywood_dil_se);
        m7.setUrl(" https://radioindia.net/radio/hungamadilse/icecast.audio");
        holder.add(m7);

        Model m8 = new Model();
        m8.setHeader("Radio Air Solapur");
        m8.setDesc("Bollywood, Old, News");
        m8.setImgname(R.drawable.radio_air_solapur);
        // An HLS playlist URL; this entry and the other .m3u8 entries below go through the same
        // MediaItem path as plain streams.
        m8.setUrl("https://air.pc.cdn.bitgravity.com/air/live/pbaudio093/playlist.m3u8");
        holder.add(m8);

        Model m9 = new Model();
        m9.setHeader("Ishq FM 104.8");
        m9.setDesc("Love Songs, Bollywood");
        m9.setImgname(R.drawable.ishq_one_zero_four);
        m9.setUrl("https://prclive4.listenon.in/Ishq");
        holder.add(m9);

        Model m10 = new Model();
        m10.setHeader("Radio Awaj FM");
        m10.setDesc("Bollywood");
        m10.setImgname(R.drawable.radio_awaj);
        m10.setUrl("https://radioindia.net/radio/awazfm/icecast.audio");
        holder.add(m10);

        Model m11 = new Model();
        m11.setHeader("Radio Humsafar");
        m11.setDesc("Pop , Bollywood");
        m11.setImgname(R.drawable.radio_humsafar);
        m11.setUrl("https://ice2.securenetsystems.net/HUMSAFAR");
        holder.add(m11);

        Model m12 = new Model();
        m12.setHeader("Mirchi 90's");
        m12.setDesc("Bollywood 90's");
        m12.setImgname(R.drawable.mirchi_nintys);
        // Shares its URL with the Mirchi 90's and Pehla Nasha tiles wired in onCreate.
        m12.setUrl("https://pehlanashahdlive-lh.akamaihd.net/i/PehlaNashaHDLive_1@335229/master.m3u8");
        holder.add(m12);

        Model m13 = new Model();
        m13.setHeader("Radio Purani Jeans");
        m13.setDesc("Bollywood, Old songs, Retro.");
        m13.setImgname(R.drawable.radio_purani_jeans);
        m13.setUrl("https://puranijeanshdliv-lh.akamaihd.net/i/PuraniJeansHDLive_1_1@334555/index_1_a-p.m3u8?sd=10&rebase=on");
        holder.add(m13);

        Model m14 = new Model();
        m14.setHeader("Radio Hungama Dance Masti");
        m14.setDesc("Bollywood, Dance");
        m14.setImgname(R.drawable.radio_hungama_dance_masti);
        m14.setUrl("https://radioindia.net/radio/hungamamasti/icecast.audio");
        holder.add(m14);

        Model m15 = new Model();
        m15.setHeader("Pop Desi SBS radio");
        m15.setDesc("Pop, Bollywood, Bhangara, Desi.");
        m15.setImgname(R.drawable.pop_desi_sbs);
        m15.setUrl("https://sbs-ice.streamguys1.com/sbs-popdesi");
        holder.add(m15);

        Model m16 = new Model();
        m16.setHeader("Radio City FM");
        m16.setDesc("Pop, Bollywood");
        m16.setImgname(R.drawable.radio_city);
        m16.setUrl("https://radioindia.net/radio/radio-city/icecast.audio");
        holder.add(m16);

        Model m17 = new Model();
        m17.setHeader("Radio Hungama Best Of Ghazal");
        m17.setDesc("classic, Old Songs");
        m17.setImgname(R.drawable.radio_hungama_best_of_ghazals);
        m17.setUrl("https://radioindia.net/radio/hungamaghazal/icecast.audio");
        holder.add(m17);

        Model m18 = new Model();
        m18.setHeader("Radio Mirchi Mehfil A Ghazal");
        m18.setDesc("classic, Old Songs, Ghazal");
        m18.setImgname(R.drawable.radio_mirchi_mehfil_e_ghazal);
        m18.setUrl("https://mirchimahfil-lh.akamaihd.net/i/MirchiMehfl_1@120798/master.m3u8");
        holder.add(m18);

        Model m19 = new Model();
        m19.setHeader("ABP News");
        m19.setDesc("News");
        m19.setImgname(R.drawable.abp_news);
        m19.setUrl("https://abp-i.akamaihd.net/hls/live/765529/abphindi/master.m3u8");
        holder.add(m19);

        Model m20 = new Model();
        m20.setHeader("Non Stop Hindi Radio");
        m20.setDesc("Bollywood");
        m20.setImgname(R.drawable.non_stop_hindi);
        m20.setUrl("https://radioindia.net/radio/non_stop_hindi_radio/icecast.audio");
        holder.add(m20);

        Model m21 = new Model();
        m21.setHeader("Ujala Radio");
        m21.setDesc("Bollywood");
        m21.setImgname(R.drawable.ujala_radio);
        m21.setUrl("https://server4.ujala.nl/stream/2/listen.mp3");
        holder.add(m21);

        Model m22 = new Model();
        m22.setHeader("Radio Srinagar");
        m22.setDesc("Bollywood");
        m22.setImgname(R.drawable.radio_srinagar);
        m22.setUrl("https://radioindia.net/radio/radio_srinagar/icecast.audio");
        holder.add(m22);

        Model m23 = new Model();
        m23.setHeader("Zee News");
        m23.setDesc("News");
        m23.setImgname(R.drawable.znews);
        m23.setUrl("https://zmcl-live.akamaized.net/zeenewsclean_mbr/tracks-v2a1/mono.m3u8");
        holder.add(m23);

        Model m24 = new Model();
        m24.setHeader("DD News");
        m24.setDesc("News");
        m24.setImgname(R.drawable.dd_news);
        m24.setUrl("https://nicls1-lh.akamaihd.net/i/ddnews_1@409133/master.m3u8");
        holder.add(m24);

        Model m25 = new Model();
        m25.setHeader("Pehla Nasha");
        m25.setDesc("Bollywood, Love Songs, Indian Music, Pop.");
        m25.setImgname(R.drawable.pehla_nasha);
        m25.setUrl("https://wmirchi-lh.akamaihd.net/i/WMIRCHI_1@75780/index_1_a-p.m3u8?sd=10&rebase=on");
        holder.add(m25);

        Model m26 = new Model();
        m26.setHeader("Sangeet Radio");
        m26.setDesc("Bollywood, Indian Music");
        m26.setImgname(R.drawable.sangeet_radio);
        m26.setUrl("https://ice8.securenetsystems.net/SGTRADIO");
        holder.add(m26);

        Model m27 = new Model();
        m27.setHeader("Bhakti World Shiva");
        m27.setDesc("Bhakti");
        m27.setImgname(R.drawable.bhakti);
        m27.setUrl("https://hot.out.airtime.pro/hot_a");
        holder.add(m27);

        Model m28 = new Model();
        m28.setHeader("Club Mirchi");
        m28.setDesc("Dance, Bollywood, Classic");
        m28.setImgname(R.drawable.club_mirchi);
        m28.setUrl("https://clubmirchihdlive-lh.akamaihd.net/i/ClubMirchiHDLive_1_1@336269/index_1_a-p.m3u8?sd=10&rebase=on");
        holder.add(m28);

        Model m29 = new Model();
        m29.setHeader("NDTV India News");
        m29.setDesc("News");
        m29.setImgname(R.drawable.ndtv_india);
        m29.setUrl("https://ndtvindiaelemarchana.akamaized.net/hls/live/2003679/ndtvindia/ndtvindiamaster.m3u8");
        holder.add(m29);

        Model m30 = new Model();
        m30.setHeader("Radio City Love Guru");
        m30.setDesc("Love Songs, Bollywood, Relax");
        m30.setImgname(R.drawable.radio_city_love_guru);
        // Same stream URL as m9; only the name, label and image differ.
        m30.setUrl("https://prclive4.listenon.in/Ishq");
        holder.add(m30);

        Model m31 = new Model();
        m31.setHeader("Easy 96");
        m31.setDesc("Unplugged Songs, Bollywood");
        m31.setImgname(R.drawable.easy_ninty_six);
        m31.setUrl("https://ice8.securenetsystems.net/EASY96");
        holder.add(m31);

        Model m32 = new Model();
        m32.setHeader("Bro Big Radio");
        m32.setDesc("Pop, Talk");
        m32.setImgname(R.drawable.bro_big_radio);
        m32.setUrl("https://21293.live.streamtheworld.com/BIGRADIO_S01.mp3");
        holder.add(m32);

        Model m33 = new Model();
        m33.setHeader("Radio Suno 1024 FM");
        m33.setDesc("Pop , Bollywood");
        m33.setImgname(R.drawable.radio_suno_fm);
        m33.setUrl("https://eu8.fastcast4u.com/proxy/clyedupq/?mp=/1");
        holder.add(m33);

        Model m34 = new Model();
        m34.setHeader("Radio Air Bhopal");
        m34.setDesc("News, Pop, Old Songs, Retro");
        m34.setImgname(R.drawable.radio_air_bhopal);
        m34.setUrl("https://radioindia.net/radio/air_bhopal_radio/icecast.audio");
        holder.add(m34);

        Model m35 = new Model();
        m35.setHeader("Radio Taj");
        m35.setDesc("Bollywood");
        m35.setImgname(R.drawable.radio_taj);
        m35.setUrl("https://radioindia.net/radio/taj/icecast.audio");
        holder.add(m35);

        Model m36 = new Model();
        m36.setHeader("Radio Lata Mangeshkar");
        m36.setDesc("Classic , Bollywood, Retro");
        m36.setImgname(R.drawable.radio_lata_mangeshkar);
        m36.setUrl("https://node-30.zeno.fm/87xam8pf7tzuv.aac?rj-ttl=5&rj-tok=AAABdgNipy4AYTeFDjwg3g5oIA");
        holder.add(m36);

        Model m37 = new Model();
        m37.setHeader("Radio Gurgaon Ki Awaaz");
        m37.setDesc("Folk, Talk, Community, Hindi");
        m37.setImgname(R.drawable.gurgon_ki_awaj);
        m37.setUrl("https://audiounites.org/radio/8030/radio.mp3");
        holder.add(m37);

        Model m38 = new Model();
        m38.setHeader("Radio Rhythm AM");
        m38.setDesc("Bollywood, News");
        m38.setImgname(R.drawable.radio_rhythm_am);
        m38.setUrl("https://radioindia.net/radio/rhyte/icecast.audio");
        holder.add(m38);

        Model m39 = new Model();
        m39.setHeader("Radio Shrada");
        m39.setDesc(" Bollywood, News");
        m39.setImgname(R.drawable.radio_sharda);
        m39.setUrl("https://radioindia.net/radio/sharda/icecast.audio");
        holder.add(m39);

        Model m40 = new Model();
        m40.setHeader("Bollywood Radio And Beyond");
        m40.setDesc(" Bollywood, Classic");
        m40.setImgname(R.drawable.bollywood_radio_and_beyond);
        m40.setUrl("https://radioindia.net/radio/bollywoodandbeyond/icecast.audio");
        holder.add(m40);

        Model m41 = new Model();
        m41.setHeader("Radio Madhuban 90.4 FM");
        m41.setDesc(" Community, News, Talk");
        m41.setImgname(R.drawable.radio_madhuban);
        m41.setUrl("https://icecast.bkwsu.eu/radiomadhuban.mp3");
        holder.add(m41);

        Model m42 = new Model();
        m42.setHeader("Radio Selfie");
        m42.setDesc(" Bollywood, Classic, Love Songs, Community");
        m42.setImgname(R.drawable.radio_selfie);
        m42.setUrl("https://streams.radio.co/s69032f19e/listen");
        holder.add(m42);

        Model m43 = new Model();
        m43.setHeader("Mirchi drive");
        m43.setDesc(" Bollywood, Soundtrack, Unplugged Songs");
        m43.setImgname(R.drawable.mirchi_drive);
        m43.setUrl("https://driveradio-lh.akamaihd.net/i/DriveRadio_1@793591/master.m3u8");
        holder.add(m43);

        Model m44 = new Model();
        m44.setHeader("Radio Hungama Hot Bollywood");
        m44.setDesc(" Bollywood");
        m44.setImgname(R.drawable.radio_hungama_hot_bollywood);
        m44.setUrl("https://radioindia.net/radio/hungamanow/icecast.audio");
        holder.add(m44);

        Model m45 = new Model();
        m45.setHeader("Radio Filmy  Mirchi");
        m45.setDesc(" Bollywood, Pop");
        m45.setImgname(R.drawable.filmy_mirchi);
        m45.setUrl("https://filmymirchihdliv-lh.akamaihd.net/i/FilmyMirchiHDLive_1_1@336266/master.m3u8");
        holder.add(m45);

        Model m46 = new Model();
        m46.setHeader("Radio Umang");
        m46.setDesc(" Love Songs, community");
        m46.setImgname(R.drawable.radi_umang);
        m46.setUrl("https://streaming.radio.co/s3aaa20a5e/listen");
        holder.add(m46);

        Model m47 = new Model();
        m47.setHeader("Service North Eastern");
        m47.setDesc("Classic, News");
        m47.setImgname(R.drawable.service_north_eastern);
        m47.setUrl("https://radioindia.net/radio/air_north/icecast.audio");
        holder.add(m47);

        Model m48 = new Model();
        m48.setHeader("Radio City Hindi");
        m48.setDesc("Bollywood");
        m48.setImgname(R.drawable.radio_city_hindi);
        m48.setUrl("https://prclive4.listenon.in/Hindi");
        holder.add(m48);

        Model m49 = new Model();
        m49.setHeader("Bhakti World Ganesha");
        m49.setDesc("Bhakti");
        m49.setImgname(R.drawable.bhakti);
        m49.setUrl("https://radio2bindia.out.airtime.pro/radio2bindia_a");
        holder.add(m49);

        Model m50 = new Model();
        m50.setHeader("Radio Hindi International");
        m50.setDesc("Classic, Folk");
        m50.setImgname(R.drawable.radio_hindi_internationl);
        m50.setUrl("https://stream.bongonet.net/proxy/rhi?mp=/stream");
        holder.add(m50);

        Model m51 = new Model();
        m51.setHeader("Bhakti World Devi MAA");
        m51.setDesc("Bhakti");
        m51.setImgname(R.drawable.bhakti);
        m51.setUrl("https://ibadat.out.airtime.pro/ibadat_a");
        holder.add(m51);

        Model m52 = new Model();
        m52.setHeader("Radio Central");
        m52.setDesc("Pop, Love Songs, Bollywood");
        m52.setImgname(R.drawable.radio_central);
        m52.setUrl("https://radioindia.net/radio/radiocenrte/icecast.audio");
        holder.add(m52);

        Model m53 = new Model();
        m53.setHeader("Radio Punjabi USA");
        m53.setDesc("Punjabi, Pop, News");
        m53.setImgname(R.drawable.punjabi_usa);
        m53.setUrl("https://radioindia.net/radio/punjabiusa/icecast.audio");
        holder.add(m53);

        Model m54 = new Model();
        m54.setHeader("Bhakti World Krishana");
        m54.setDesc("Bhakti");
        m54.setImgname(R.drawable.bhakti);
        m54.setUrl("https://millenniumhits.out.airtime.pro/millenniumhits_a");
        holder.add(m54);

        Model m55 = new Model();
        m55.setHeader("Radio Megazone bollywood");
        m55.setDesc("Bollywood");
        m55.setImgname(R.drawable.megazonebollywood);
        m55.setUrl("https://zas1.ndx.co.za:8128/stream?1596218103508");
        holder.add(m55);

        Model m56 = new Model();
        m56.setHeader("Tune India Radio Bollywood");
        m56.setDesc("Bollywood");
        m56.setImgname(R.drawable.tune_india_radio_bollywood);
        m56.setUrl("https://s2.radio.co/se5e166e2f/listen");
        holder.add(m56);

        Model m57 = new Model();
        m57.setHeader("Radio Udaan");
        m57.setDesc("Pop, Talk");
        m57.setImgname(R.drawable.radio_udaan);
        m57.setUrl("https://radioindia.net/radio/udaan/icecast.audio");
        holder.add(m57);

        Model m58 = new Model();
        m58.setHeader("Radio Afsana");
        m58.setDesc("Bollywood, Old Songs, Jazz");
        m58.setImgname(R.drawable.radio_afsana);
        m58.setUrl("https://radioindia.net/radio/asfana/icecast.audio");
        holder.add(m58);

        Model m59 = new Model();
        m59.setHeader("BBC News");
        m59.setDesc("News");
        m59.setImgname(R.drawable.bbc_hindi);
        m59.setUrl("https://radioindia.net/radio/bbchindi/icecast.audio");
        holder.add(m59);

        Model m60 = new Model();
        m60.setHeader("FM Tragopan Kohima");
        m60.setDesc("Bollywood Songs, News");
        m60.setImgname(R.drawable.fm_tragopan_kohmia);
        m60.setUrl("https://air.pc.cdn.bitgravity.com/air/live/pbaudio220/playlist.m3u8");
        holder.add(m60);

        Model m61 = new Model();
        m61.setHeader("Bhakti World Shree Ram");
        m61.setDesc("Bhakti");
        m61.setImgname(R.drawable.bhakti);
        m61.setUrl("https://dard.out.airtime.pro/dard_a");
        holder.add(m61);

        Model m62 = new Model();
        m62.setHeader("Radio Dil");
        m62.setDesc("Love Songs");
        m62.setImgname(R.drawable.radio_dil);
        m62.setUrl("https://us3.streamingpulse.com/ssl/radiodil2");
        holder.add(m62);

        Model m63 = new Model();
        m63.setHeader("Bhakti World Hanuman");
        m63.setDesc("Bhakti");
        m63.setImgname(R.drawable.bhakti);
        m63.setUrl("https://2bhanuman.out.airtime.pro/2bhanuman_a");
        holder.add(m63);

        Model m64 = new Model();
        m64.setHeader("Vivdh Bharti");
        m64.setDesc("Classic, Old songs, News, Folk.");
        m64.setImgname(R.drawable.vividhbharati);
        m64.setUrl("https://radioindia.net/radio/fm_gold/icecast.audio");
        holder.add(m64);

        Model m65 = new Model();
        m65.setHeader("92.7 Big FM");
        m65.setDesc("Bollywood, Pop.");
        m65.setImgname(R.drawable.big_fm);
        m65.setUrl("https://radioindia.net/radio/sc-bb/icecast.audio");
        holder.add(m65);

        Model m66 = new Model();
        m66.setHeader("Radio City 91.1 FM");
        m66.setDesc("News, Talk, Pop");
        m66.setImgname(R.drawable.radio_city);
        // Same stream URL as m16, shown under a different name and genre label.
        m66.setUrl("https://radioindia.net/radio/radio-city/icecast.audio");
        holder.add(m66);

        Model m67 = new Model();
        m67.setHeader("Air Shimla");
        m67.setDesc("News, Community, Pop");
        m67.setImgname(R.drawable.air_shimla);
        m67.setUrl("https://radioindia.net/radio/air_shimlafm/icecast.audio");
        holder.add(m67);

        Model m68 = new Model();
        m68.setHeader("Meethi Mirchi");
        m68.setDesc("Bollywood, Pop");
        m68.setImgname(R.drawable.mithi_mirchi);
        m68.setUrl("https://meethimirchihdl-lh.akamaihd.net/i/MeethiMirchiHDLive_1_1@320572/master.m3u8");
        holder.add(m68);

        Model m69 = new Model();
        m69.setHeader("FM Gold");
        m69.setDesc("Classic, News");
        m69.setImgname(R.drawable.fmgold);
        m69.setUrl("https://air.pc.cdn.bitgravity.com/air/live/pbaudio005/playlist.m3u8");
        holder.add(m69);

        Model m70 = new Model();
        m70.setHeader("Air Fm Rainbow");
        m70.setDesc("Pop, Classic, Community, Folk");
        m70.setImgname(R.drawable.air_fm_rainbow);
        m70.setUrl("https://air.pc.cdn.bitgravity.com/air/live/pbaudio004/playlist.m3u8");
        holder.add(m70);

        Model m71 = new Model();
        m71.setHeader("Air live news");
        m71.setDesc("News");
        m71.setImgname(R.drawable.air_live_news);
        m71.setUrl("https://air.pc.cdn.bitgravity.com/air/live/pbaudio002/playlist.m3u8");
        holder.add(m71);

        Model m72 = new Model();
        m72.setHeader("Aaj Tak News");
        m72.setDesc("News");
        m72.setImgname(R.drawable.aaj_tak);
        m72.setUrl("https://lmil.pc.cdn.bitgravity.com/lmil/live/aajtak_150k/chunklist_ao.m3u8");
        holder.add(m72);

        Model m73 = new Model();
        m73.setHeader("Mirchi Top 20");
        m73.setDesc("Bollywood, Pop");
        m73.setImgname(R.drawable.mirhi_top_twenty);
        m73.setUrl("https://mt20live-lh.akamaihd.net/i/mt20live_1@346531/index_1_a-p.m3u8?sd=10&rebase=on");
        holder.add(m73);

        Model m74 = new Model();
        m74.setHeader("Yo Punjabi");
        m74.setDesc("Mirchi Punjabi, Pop");
        m74.setImgname(R.drawable.yo_punjabi);
        m74.setUrl("https://yopunjabihdlive-lh.akamaihd.net/i/YoPunjabiHDLive_1_1@345454/index_1_a-b.m3u8?sd=10&rebase=on");
        holder.add(m74);

        Model m75 = new Model();
        m75.setHeader("Mirchi Delhi Punjabi");
        m75.setDesc("Punjabi, Pop");
        m75.setImgname(R.drawable.delhi_punjabi);
        m75.setUrl("https://delhipunjab-lh.akamaihd.net/i/DelhiPunjab_1@4165/master.m3u8");
        holder.add(m75);

        Model m76 = new Model();
        m76.setHeader("Mirchi Unplugged");
        m76.setDesc("Bollywood, Unplugged");
        m76.setImgname(R.drawable.mirchi_unplugged);
        m76.setUrl("https://mirchiunplugged-lh.akamaihd.net/i/mirchiunplugged_1@353022/index_1_a-b.m3u8?sd=10&rebase=on");
        holder.add(m76);

        Model m77 = new Model();
        m77.setHeader("Mirchi Toota Dil");
        m77.setDesc("Bollywood, Sad songs");
        m77.setImgname(R.drawable.toota_dil);
        m77.setUrl("https://tootadil-lh.akamaihd.net/i/tootadil_1@42539/index_1_a-p.m3u8?sd=10&rebase=on");
        holder.add(m77);

        Model m78 = new Model();
        m78.setHeader("Bhakti World Meditation");
        m78.setDesc("Bhakti");
        m78.setImgname(R.drawable.bhakti);
        m78.setUrl("https://djbeat.out.airtime.pro/djbeat_a");
        holder.add(m78);

        Model m79 = new Model();
        m79.setHeader("Bhakti World Gurbani");
        m79.setDesc("Bhakti");
        m79.setImgname(R.drawable.bhakti);
        m79.setUrl("https://gurbani.out.airtime.pro/gurbani_a");
        holder.add(m79);

        Model m80 = new Model();
        m80.setHeader("Bhakti World Guruvar");
        m80.setDesc("Bhakti");
        m80.setImgname(R.drawable.bhakti);
        m80.setUrl("https://iskon2b.out.airtime.pro/iskon2b_a");
        holder.add(m80);

        Model m81 = new Model();
        m81.setHeader("Radio City Punjabi");
        m81.setDesc("Punjabi");
        m81.setImgname(R.drawable.citypunjabi);
        m81.setUrl("https://prclive4.listenon.in/Punjabi");
        holder.add(m81);

        Model m82 = new Model();
        m82.setHeader("Radio City Bhakti Telugu");
        m82.setDesc("Bhakti");
        m82.setImgname(R.drawable.radio_city_bakti_telugu);
        m82.setUrl("https://prclive4.listenon.in/Bhakti");
        holder.add(m82);

        Model m83 = new Model();
        m83.setHeader("Devraag Radio");
        m83.setDesc("Bhakti");
        m83.setImgname(R.drawable.devraag_radio);
        m83.setUrl("https://devraaghdlive-lh.akamaihd.net/i/DevraagHDLive_1_1@336268/index_1_a-p.m3u8");
        holder.add(m83);

        Model m84 = new Model();
        m84.setHeader("Sabras Radio");
        m84.setDesc("Punjabi, bollywood");
        m84.setImgname(R.drawable.sabras_radio);
        m84.setUrl("https://radioindia.net/radio/sabrasradio/icecast.audio");
        holder.add(m84);

        Model m85 = new Model();
        m85.setHeader("Air Punjabi");
        m85.setDesc("Punjabi");
        m85.setImgname(R.drawable.air_punjabi);
        m85.setUrl("https://radioindia.net/radio/air_punjabi_radio/icecast.audio");
        holder.add(m85);

        Model m86 = new Model();
        m86.setHeader("BollyHits Radio Online");
        m86.setDesc("Bollywood");
        m86.setImgname(R.drawable.bolly_hits_radio_online);
        // Same stream that the bollyhits_radio tile starts in onCreate.
        m86.setUrl("https://hoth.alonhosting.com:1080/;?nocache=1588945498&type=http");
        holder.add(m86);

        Model m87 = new Model();
        m87.setHeader("Radio Chann Pardesi");
        m87.setDesc("Punjabi, bollywood");
        m87.setImgname(R.drawable.chann_pardesi);
        m87.setUrl("https://radioindia.net/radio/chan/icecast.audio");
        holder.add(m87);

        Model m88 = new Model();
        m88.setHeader("Radio Dil apna pubjabi");
        m88.setDesc("Punjabi, bollywood");
        m88.setImgname(R.drawable.dil_apna_punjabi);
        m88.setUrl("https://radioindia.net/radio/dilapna/icecast.audio");
        holder.add(m88);

        Model m89 = new Model();
        m89.setHeader("Radio Punjabi Songs");
        m89.setDesc("Punjabi");
        m89.setImgname(R.drawable.punjabisongs);
        m89.setUrl("https://s2.radio.co/sbb640c97c/listen");
        holder.add(m89);

        Model m90 = new Model();
        m90.setHeader("CMR punjabi Fm Radio");
        m90.setDesc("Punjabi");
        m90.setImgname(R.drawable.cmr_punjabi_fm_radio);
        m90.setUrl("https://radioindia.net/radio/cmrpunjabi/icecast.audio");
        holder.add(m90);

        Model m91 = new Model();
        m91.setHeader("Air Chandigarh");
        m91.setDesc("Punjabi");
        m91.setImgname(R.drawable.air_chandigarh);
        m91.setUrl("https://radioindia.net/radio/air_chandigarh_radio/icecast.audio");
        holder.add(m91);


        // The list, with its 92 entries, goes straight to the adapter's constructor in onCreate.
        return holder;
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The mainmenu resource must contain all four ids looked up below. A missing one makes
        // findItem return null, and the following setOnMenuItemClickListener call then throws.
        getMenuInflater().inflate(R.menu.mainmenu,menu);
        MenuItem searchview= menu.findItem(R.id.search_menu);
        MenuItem privecypolicy=menu.findItem(R.id.privacy_policy);
        MenuItem eqlizer=menu.findItem(R.id.eqlizermenuid);
        MenuItem disclamier=menu.findItem(R.id.disclamier_menu_id);

        privecypolicy.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Opens the policy page in whichever app handles ACTION_VIEW for a web URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/indiabestradio/home")));

                // Returning false leaves the click unconsumed, so the menu's normal handling also
                // runs.
                return false;
            }
        });

        eqlizer.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // Asks the system for an audio effect control panel, the equaliser screen of
                // whichever app provides one.
                Intent effects = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);

                // resolveActivity returns null when no installed app handles the intent. In that
                // case the user gets a toast and startActivityForResult is not called.
                if (effects.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(effects, 1);
                } else {
                    Toast.makeText(MainActivity.this,"No equaliser found",Toast.LENGTH_SHORT).show();
                }


                return false;
            }
        });

        disclamier.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Opens the disclamier screen as a separate activity on top of this one.
                Intent disclamieacti = new Intent(MainActivity.this, disclamier.class);
                startActivity(disclamieacti);
                return false;
            }
        });

        // The search item's action view must be an androidx SearchView. Any other view type makes
        // this cast throw ClassCastException.
        SearchView searchView=(SearchView) searchview.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, because filtering already happens on each text
                // change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, including when the text becomes empty. What empty
                // text matches is decided by the adapter's filter.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        // Returning the superclass result lets the inflated menu be displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop the background service, detach the notification from the player,
        // release the player, then end the process. Both myadapter.playerNotificationManager and
        // myadapter.player must be non-null here.
        super.onDestroy();
        Intent i = new Intent(getApplicationContext(), backgroundService.class);
        stopService(i);
        myadapter.playerNotificationManager.setPlayer(null);
        myadapter.player.release();
        // Killing the process also clears every static field, such as adint, the player bar views
        // and the player. The next launch therefore starts from a fresh process.
        android.os.Process.killProcess(android.os.Process.myPid());

    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so Back only opens this dialog. The activity finishes
        // only if the user taps Yes.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        // The dialog cannot be dismissed with Back or an outside tap; the user has to choose Yes
        // or No.
        builder.setCancelable(false);
        builder.setMessage("Do you want to Exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish() leads to onDestroy, which stops the service and ends the process.
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes the dialog and leaves playback and the activity as they were.
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onInAppUpdateError(int i, Throwable throwable) {

    }

    @Override
    public void onInAppUpdateStatus(InAppUpdateStatus inAppUpdateStatus) {
        // Only a finished download gets a reaction. Other statuses reported by the manager are
        // ignored.
        if(inAppUpdateStatus.isDownloaded()){
            // An indefinite Snackbar stays on screen until its action is tapped or it is
            // dismissed.
            Snackbar snackbar =
                    Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content),
                            "An update has just been downloaded",
                            Snackbar.LENGTH_INDEFINITE);

            snackbar.setAction("RESTART", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tells the update manager to install the downloaded update and restart the
                    // app.
                    inAppUpdateManager.completeUpdate();
                }
            });
            snackbar.show();
        }
    }


    // Requests the in-app review flow once three minutes have passed.
    public void timer(){

        // 180000 ms total with a tick every 1000 ms: 180 seconds, or three minutes, with onTick
        // called about once a second.
        CountDownTimer countDownTimer = new CountDownTimer(180000, 1000) {
            @Override
            public void onTick(long l) {
                counter++;
            }

            @Override
            public void onFinish() {

                // Fetches a ReviewInfo asynchronously. The flow below can only launch once this
                // task succeeds.
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                    @Override
                    public void onComplete(@NonNull Task<ReviewInfo> task) {
                        if (task.isSuccessful()) {
                            reviewInfo = task.getResult();
                            // A successful launch task does not mean a review dialog was shown,
                            // because Play may decide not to show one. The empty success listener
                            // makes no assumption either way.
                            Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);
                            flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {

                                }
                            });
                        } else {
                            // Shown when requestReviewFlow fails; no retry is scheduled.
                            Toast.makeText(MainActivity.this,"back",Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        };

        // Nothing shown cancels the timer, so onFinish can still run later against
        // MainActivity.this.
        countDownTimer.start();
    }

    // Cycles through three states and shows the interstitial on every third call.
    public static void instad(){

        // Trace starting from adint 0. The first call only makes sure an ad is loading and moves
        // to 1. The second call shows the ad if one is loaded, otherwise starts a load, and moves
        // to 2. The third call only loads and wraps back to 0. So calls 2, 5, 8 and so on are the
        // ones that can show an ad.
        switch (adint)
        {
            case 0:
                if (!interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd();
                }
                adint=1;
                break;
            case 1:
                if (!interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd();
                }else {
                    // Shown only when the load has finished. An ad still loading at this point
                    // means this whole three-call cycle passes without one.
                    interstitialAd.show();
                }
                adint=2;
                break;
            case 2:
                if (!interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd();
                }
                // Back to the start of the cycle; the next call again only loads.
                adint=0;
        }

    }

    /**
     * Starts a new stream and points the notification, the mini player bar and the preview screen
     * at it. The title is the station name, stored as currentsongname, and disc its genre label,
     * stored as currentdisc.
     */
    public void startplayer(String url, String title, String disc, int image){
        // The mini bar is made visible on the first station start and stays visible afterwards.
        playerlayout.setVisibility(View.VISIBLE);
        // The notification is detached from the old player, and the old player released, before
        // myadapter.player is replaced below.
        myadapter.playerNotificationManager.setPlayer(null);
        // The first call needs an existing myadapter.player and playerNotificationManager, because
        // the old player is released before the new one is built.
        myadapter.player.release();
        // Marks the audio as music for media playback. These attributes are applied to the new
        // player further down.
        AudioAttributes audioAttributes= new AudioAttributes.Builder()
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();
        // A new player is built for each station, using this activity as its context.
        myadapter.player = new SimpleExoPlayer.Builder(this).build();
        // The URL is used exactly as given. The player picks HLS or a progressive stream from the
        // URI.
        MediaItem mediaItem= MediaItem.fromUri(url);
        myadapter.player.setMediaItem(mediaItem);
        myadapter.player.prepare();
        // play() only requests playback. Sound starts once enough of the stream has buffered.
        myadapter.player.play();
        // The current name, label and image are stored before the intent extras and the mini bar
        // read them below.
        myadapter.currentsongname = title;
        myadapter.currentdisc = disc;
        myadapter.currentimage=image;
        // Passing true makes ExoPlayer manage audio focus, so playback pauses when another app
        // takes focus.
        myadapter.player.setAudioAttributes(audioAttributes,true);
        // The notification is reattached only after the new player is prepared and its station
        // details are stored.
        myadapter.playerNotificationManager.setPlayer(myadapter.player);

        Intent i =new Intent(MainActivity.this,previewactivity.class);
        // "image" and "image2" carry the same drawable id, and "title" and "title2" carry the
        // station name and the genre label.
        i.putExtra("image",myadapter.currentimage);
        i.putExtra("image2",myadapter.currentimage);
        i.putExtra("title",myadapter.currentsongname);
        i.putExtra("title2",myadapter.currentdisc);

        playertext.setText(myadapter.currentsongname);
        playerimage.setImageResource(myadapter.currentimage);
        // The button says pause because playback was just requested. This matches the toggle logic
        // in the onCreate listener.
        playerbutton.setText(R.string.pause);

        // Opens the preview screen for every station start, including a restart of the same
        // station.
        startActivity(i);

        // Each station start moves the ad cycle one step, so every third start from a fresh cycle
        // may show the interstitial.
        instad();
    }


}
