/*
 * Shows a fixed list of song titles and opens MainActivity with the index of the tapped row, with
 * a native ad that is refreshed on a timer. onCreate fills the list and builds the ad loader.
 * onResume requests an ad and starts the timer, and onStop hides the ad and cancels the timer.
 * Each timer tick is posted to the main thread through handler. The template and adLoaded fields
 * are shared between these paths, and both are set once the first ad arrives.
 */
package kannada.namma.darshan;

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
    TimerTask timerTask;
    Timer timer;
    private AdLoader adLoader;
    /**
     * Becomes true when the first ad loads and is never reset, so it also shows whether template
     * has been looked up.
     */
    private boolean adLoaded = false;
    /**
     * Created on the main thread along with the activity, so runnables posted from the timer
     * thread run where views may be touched.
     */
    final Handler handler = new Handler();
    TemplateView template;
    String TAG = "Kiran";
    /**
     * Refresh period in seconds; startTimer multiplies it by 1000, giving 3,600,000 ms (one hour),
     * which still fits in an int.
     */
    int Your_X_SECS = 3600;
    private ArrayList<String> songTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        // initializing our views and list.
        songListView = findViewById(R.id.idLVLanguages);
        songTitles = new ArrayList<>();
        // These 28 titles define the index sent to MainActivity, so inserting or reordering one
        // changes which item each position means.
        songTitles.add("ಮಾತು ನನ್ನೋಳು");
        songTitles.add("ಎಂದೊ ಕಂಡ ಕನಸು");
        songTitles.add("ಎಲ್ ಎಲ್ಲಿಂದ");
        songTitles.add("ಹೃದಯದ ಒಳಗೇ ಹೃದಯವಿದೆ");
        songTitles.add("ನನ್ನಲಿ ನಾನಿಲ್ಲ");
        songTitles.add("ಒಂದು ಮಳೆ ಬಿಲ್ಲು");
        songTitles.add("ನೀನು ಮುತ್ತು ಕೊಟ್ಟಾಗ");
        songTitles.add("ಸಿಂಗಾರಿ, ಯಾರೇ ನೀ, ಬುಲ್-ಬುಲ್?");
        songTitles.add("ಶೇಕ್ ಇಟ್ ಪುಷ್ಪವತಿ");
        songTitles.add("ಬೊಂಬೆ ಬೊಂಬೆ ಬೊಂಬೆ");
        songTitles.add("ಓ ಉಷೆ ಕಣ್ಣಿಗೆ ಕಾಣಿಸೇ");
        songTitles.add("ನಾ ಕಾಣೋ ಲೋಕವನ್ನು");
        songTitles.add("ಕಣ್ಣಿಗೆ ಕಾಣಿಸುವ ದೈವವು ನೀನಮ್ಮ");
        songTitles.add("ಬ್ರಹ್ಮ ವಿಷ್ಣು ಶಿವ ಎದೆ ಹಾಲು ಕುಡಿದರೋ");
        songTitles.add("ಚಂದ್ರನ ತಂಗಿ ಮಗ");
        songTitles.add("ಯಾಕೋ ಏನೋ");
        songTitles.add("ಕಣ್ಣಲೇ ಬಚ್ಚಿಡಲ");
        songTitles.add("ಒಂದು ಮುಂಜಾನೆ");
        songTitles.add("ನಿನ್ನ ನೋಡಿ ಸುಮನ್ಹೆಂಗಿರ್ಲಿ?");
        songTitles.add("ರಾಜಾ.. ನಿನ್ನಾಣೆ");
        songTitles.add("ಕಾವ್ಯ..... ಕಾವ್ಯ");
        songTitles.add("ಸುಮ್ನೆ ಸುಮ್ನೆ ತಕರಾರು ಮಾಡ್ತಿಯಾ");
        songTitles.add("ಈ ಉಸಿರಿಗೆ");
        songTitles.add("ಶಿವನಂದಿ");
        songTitles.add("ಬಸಣ್ಣಿ ಬಾ!");
        songTitles.add("ಹೇ ಕನಕ ಹೇ ಕನಕ");
        songTitles.add("ಯಾವ ಜನುಮದ ಗೆಳತಿ");
        songTitles.add("ಓ ಹೃದಯ ಇದು ಮಾಯಾನಾ");
        // creating a new array adapter for list view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.song_list_item, songTitles);
        songListView.setAdapter(adapter);
        // on below line we are setting on click
        // listener for item click of list view.
        songListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // on below line we are creating a new intent.
                Intent i = new Intent(Listview.this, MainActivity.class);

                // on below line we are passing the clicked position.
                Bundle bundle = new Bundle();
                // position is the zero-based row index; tapping the third title sends 2 under the
                // key "position".
                bundle.putInt("position", position);
                i.putExtras(bundle);

                // on below line we are starting our second activity.
                startActivity(i);
            }
        });
        // The completion callback is empty, so the ad requests made in onResume do not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The loader is only built here and requests are made in loadNativeAd; each ad it loads
        // replaces the one in the template and is shown.
        adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            private ColorDrawable background;

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                template = findViewById(R.id.nativeTemplateView);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
                // Setting the flag before showNativeAd makes that call reveal the template instead
                // of requesting yet another ad.
                adLoaded = true;
                showNativeAd();
            }
        }).withAdListener(new AdListener() {
            // A failed load leaves adLoaded and template unchanged, so whatever was shown before
            // stays.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    public void stoptimertask() {
        //stop the timer, if it's not already null
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void loadNativeAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }


    /**
     * A new TimerTask is built each time because a TimerTask that has been scheduled or cancelled
     * cannot be scheduled again.
     */
    public void startTimer() {
        //set a new Timer
        timer = new Timer();

        //initialize the TimerTask's job
        initializeTimerTask();

        //schedule the timer, after the first 2000ms the TimerTask will run every Your_X_SECS seconds
        timer.schedule(timerTask, 2000, Your_X_SECS * 1000);
    }

    /**
     * Before the first ad arrives this only requests one; after that it just makes the template
     * visible.
     */
    private void showNativeAd() {
        if (adLoaded) {
            template.setVisibility(View.VISIBLE);
        } else {
            loadNativeAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNativeAd();
        startTimer();
    }

    @Override
    protected void onStop() {
        hideNativeAd();
        // Cancelling here stops the timer from posting ad toggles while the activity is not
        // visible; onResume starts a new one.
        stoptimertask();
        super.onStop();
    }

    private void hideNativeAd() {
        // The check keeps template from being used before the first loaded ad has set it.
        if (adLoaded) {
            template.setVisibility(View.GONE);
        }
    }

    public void initializeTimerTask() {

        timerTask = new TimerTask() {
            // This runs on the Timer's background thread, so it only posts the view work to
            // handler.
            public void run() {

                //use a handler to toggle the native ad on the main thread
                handler.post(new Runnable() {
                    public void run() {
                        Log.e(TAG, "TimerTask run");
                        // template stays null until the first ad loads, so ticks before then do
                        // nothing. After that, ticks alternate: a hidden ad is shown again, and a
                        // visible one is hidden while a new one is requested, which the load
                        // callback then shows.
                        if (null != template) {
                            if (template.getVisibility() == View.GONE) {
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
