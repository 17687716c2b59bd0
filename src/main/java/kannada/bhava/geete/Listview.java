/*
 * Shows a fixed list of song titles and, when one is tapped, opens MainActivity with the row index
 * in the "position" extra. onCreate also starts NotificationService, initializes the mobile ads
 * SDK and builds a native ad loader. That loader's callback puts each loaded ad into a template
 * view and shows it. While the screen is resumed, an ad is requested and a Timer alternates the ad
 * between hidden and shown, requesting a fresh ad each time it hides one. onStop hides the ad and
 * cancels the timer, and onDestroy releases the last ad.
 */
package kannada.bhava.geete;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Listview extends AppCompatActivity {
    private ListView songListView;
    private ArrayList<String> songTitles;

    private AdLoader adLoader;
    TemplateView template;
    /**
     * True once any ad has been put into template, which also means template is non-null, since
     * template is assigned before this flag is set.
     */
    private boolean adLoaded = false;
    /**
     * Set in startTimer and cleared by stoptimertask, so it is null before the first onResume and
     * after onStop.
     */
    Timer timer;
    TimerTask timerTask;
    //we are going to use a handler to be able to run in our TimerTask
    final Handler handler = new Handler();
    String TAG = "GeeteApp";
    /**
     * The period between timer runs, in seconds: 60*60 = 3600 s, which startTimer turns into
     * 3,600,000 ms, or one hour.
     */
    int timerPeriodSecs = 60*60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        songListView = findViewById(R.id.idLVLanguages);
        songTitles = new ArrayList<>();
        // initializing our array list.
        songTitles.add("ದುಡ್ಡು ಕೊಟ್ಟರೆ ಬೇಕ್ಕಾದ್ದು ಸಿಗತೈತಿ");
        songTitles.add("ಬಡವನಾದರೆ ಏನು ಪ್ರಿಯೇ");
        songTitles.add("ಸೋರುತಿಹುದು ಮನೆಯ ಮಾಳಿಗಿ");
        songTitles.add("ಭಾಗ್ಯದ ಬಳೆಗಾರ");

        songTitles.add("ಎಲ್ಲೋ ಹುಡುಕಿದೆ ಇಲ್ಲದ ದೇವರ");
        songTitles.add("ಅಮ್ಮ ನಿನ್ನ ಎದೆಯಾಳದಲ್ಲಿ");
        songTitles.add("ಕಾಣದ ಕಡಲಿಗೆ ಹಂಬಲಿಸಿದೆ ಮನ");
        songTitles.add("ಕೋಡಗನ ಕೋಳಿ ನುಂಗಿತ್ತಾ");

        songTitles.add("ಮೂಡಲ ಮನೆಯಾ ಮುತ್ತಿನ ನೀರಿನ");
        songTitles.add("ಅಂಬಿಗಾ ನಾ ನಿನ್ನ ನಂಬಿದೇ");
        songTitles.add("ಜೋಗದ ಸಿರಿ ಬೆಳಕಿನಲ್ಲಿ ");
        songTitles.add("ನೀ ಹಿಂಗ ನೋಡಬ್ಯಾಡ ನನ್ನ");

        songTitles.add("ವಿಶ್ವ ವಿನೂತನ ವಿದ್ಯಾ ಚೇತನ");
        songTitles.add("ರಾಯರು ಬಂದರು ಮಾವನ ಮನೆಗೆ");
        songTitles.add("ದೋಣಿ ಸಾಗಲಿ,ಮುಂದೆ ಹೋಗಲಿ");
        songTitles.add("ಬದುಕು ಜಟಕಾಬಂಡಿ");

        songTitles.add("ಓ ನನ್ನ ಚೇತನ ಆಗು ನೀನು ಅನಿಕೇತನ");
        songTitles.add("ಚೆಲ್ಲಿದರು ಮಲ್ಲಿಗೆಯಾ");
        songTitles.add("ದೀಪವು ನಿನ್ನದೆ");
        songTitles.add("ತೇರಾ ಏರಿ ಅಂಬರದಾಗೆ");

        songTitles.add("ನಿಂಬಿಯ ಬನಾದ ");
        songTitles.add("ಹಿಂದುಸ್ಥಾನವು ಎಂದೂ ಮರೆಯದ");
        songTitles.add("ಒಳಿತು ಮಾಡು ಮನುಸ");
        songTitles.add("ತಿಂಗಾಳು ಮುಳುಗಿದವೋ");

        // This is the last of 25 titles, so the highest position a click can send is 24.
        songTitles.add("ತರವಲ್ಲ ತಗಿ ");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.song_list_item, songTitles);
        songListView.setAdapter(arrayAdapter);
        songListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Listview.this, MainActivity.class);
                Bundle b = new Bundle();
                // The position is the row index in songTitles, so reordering the titles changes which
                // index the next screen receives.
                b.putInt("position", position); //Your id
                i.putExtras(b); //Put your id to your next Intent
                startActivity(i);
            }
        });

        // The completion callback is empty, so ad loading below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        Intent intent = new Intent(this, NotificationService.class);
        startService(intent);

        // The loader is only built here; no request is made until loadNativeAd runs from onResume
        // or the timer.
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    private ColorDrawable background;

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                        // The template view is looked up only when an ad arrives, so template
                        // stays null until the first ad loads.
                        template = findViewById(R.id.nativeTemplateView);
                        // The ad shown so far is replaced, so it is released first.
                        if (adLoaded) {
                            template.destroyNativeAd();
                        }
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        adLoaded = true;
                        // With adLoaded now true, showNativeAd makes the template visible instead
                        // of requesting another ad.
                        showNativeAd();
                    }
                })

                .withAdListener(new AdListener() {
                    // Failures are ignored, so adLoaded keeps its earlier value and the template
                    // keeps whatever ad and visibility it had.
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build());

        adLoader = builder.build();
    }

    /**
     * Cancelling drops the scheduled TimerTask, and setting timer to null makes a second call do
     * nothing.
     */
    public void stoptimertask() {
        //stop the timer, if it's not already null
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Each call sends a new request, and the result arrives later in onNativeAdLoaded, which
     * replaces any current ad.
     */
    private void loadNativeAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Called from onResume; each call creates a new Timer and TimerTask, and onStop cancels them
     * through stoptimertask.
     */
    public void startTimer() {
        //set a new Timer
        timer = new Timer();

        //initialize the TimerTask's job
        initializeTimerTask();

        //schedule the timer, after the first 2000ms the TimerTask will run every timerPeriodSecs seconds
        timer.schedule(timerTask, 2000, timerPeriodSecs * 1000);
    }

    /**
     * Before any ad has loaded, this requests one instead, and the template is made visible later
     * from onNativeAdLoaded.
     */
    private void showNativeAd() {
        if (adLoaded) {
            // Show the previously loaded ad
            template.setVisibility(View.VISIBLE);
        } else {
            // Load a new ad
            loadNativeAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An ad is requested on every resume, so coming back to this screen replaces the ad once
        // the request completes.
        loadNativeAd();
        startTimer();
    }

    @Override
    protected void onStop() {
        // Hides the ad and stops the hourly toggling while the screen is not visible; onResume
        // restarts both.
        hideNativeAd();
        stoptimertask();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the last ad that was shown.
        if (adLoaded) {
            // Guarded by adLoaded because template is only assigned when an ad loads.
            template.destroyNativeAd();
        }
        super.onDestroy();
    }

    private void hideNativeAd() {
        // Because adLoaded being true implies template was assigned, this check also keeps a null
        // template from being used.
        if(adLoaded) {
            template.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the task that startTimer schedules; Timer runs it on its own background thread, so
     * the task only posts work to handler, which was created on the main thread with the activity.
     */
    public void initializeTimerTask() {

        timerTask = new TimerTask() {
            public void run() {

                //use a handler to toggle the native ad on the main thread
                handler.post(new Runnable() {
                    public void run() {
                        Log.e(TAG, "TimerTask run");
                        // template is null until the first ad loads, so runs before then do
                        // nothing.
                        if(template != null) {
                            // For example, if an ad is showing at the 2 s run, the ad is hidden
                            // and a replacement is requested, and its load callback shows it
                            // again. If that load fails, the ad stays hidden until the next run,
                            // one hour later, makes it visible.
                            if(template.getVisibility() == View.GONE) {
                                showNativeAd();
                            } else {
                                hideNativeAd();
                                loadNativeAd();
                            }
                        }
                    }
                });
            }
        };
    }
}
