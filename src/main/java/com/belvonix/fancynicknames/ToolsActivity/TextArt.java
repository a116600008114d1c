/*
 * Shows a scrollable list of ready-made multi-line text-art strings, where each row has a number,
 * a copy button and a share button, and shows a Google Mobile Ads interstitial when the user
 * presses back. onCreate inflates the layout, wires the back image, attaches an inner adapter that
 * reads rows straight from the textArt array by position, and then starts an asynchronous ad load.
 * The adapter and its click listeners share the textArt array, and the ad load callbacks and
 * showInterstitial share mInterstitialAd. The ad appears on back press only if a load has already
 * finished successfully. After each dismissal a new load is started.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belvonix.fancynicknames.R;

public class TextArt extends AppCompatActivity {
    /**
     * Assigned in onCreate and null before it runs, so nothing should touch it earlier.
     */
    RecyclerView recycler_view;

    /**
     * Each element is one list row, and adapter position i shows element i, so the order here is
     * the display order. getItemCount reads this array's length, so adding an element adds a row
     * with no other change. The embedded newline characters split an entry across several lines in
     * both the row's TextView and the copied or shared text.
     */
    String[] textArt = {"\u2580\u2588\u2588\u2580\u2500\u2584\u2588\u2588\u2588\u2584\u2500\u2580\u2588\u2588\u2500\u2588\u2588\u2580\u2588\u2588\u2580\u2580\u2588\n" +
            "\u2500\u2588\u2588\u2500\u2588\u2588\u2588\u2500\u2588\u2588\u2588\u2500\u2588\u2588\u2500\u2588\u2588\u2500\u2588\u2588\u2584\u2588\n" +
            "\u2500\u2588\u2588\u2500\u2580\u2588\u2588\u2584\u2588\u2588\u2580\u2500\u2580\u2588\u2584\u2588\u2580\u2500\u2588\u2588\u2580\u2588\n" +
            "\u2584\u2588\u2588\u2584\u2584\u2588\u2580\u2580\u2580\u2500\u2500\u2500\u2500\u2500\u2580\u2500\u2500\u2584\u2588\u2588\u2584\u2584\u2588\n",
            "\u2554\u2550\u2550\u2557\u2554\u2557 \u2661 \u2661 \u2661\n" +
                    "\u255a\u2557\u2554\u255d\u2551\u2551\u2554\u2550\u2566\u2566\u2566\u2554\u2557\n" +
                    "\u2554\u255d\u255a\u2557\u2551\u255a\u2563\u2551\u2551\u2551\u2551\u2554\u2563\n" +
                    "\u255a\u2550\u2550\u255d\u255a\u2550\u2569\u2550\u2569\u2550\u2569\u2550\u255d\n" +
                    "\u0b9c\u06de\u0b9c YOU \u0b9c\u06de\u0b9c",
            "\u2554\u2550\u2550\u2557\n" +
                    "\u255a\u2557\u2554\u255d\n" +
                    "\u2554\u255d(\u00af`v\u00b4\u00af)\n" +
                    "\u255a\u2550\u2550`.\u00b8.[Y NAME]",
            "\u2588\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2588\n" +
                    "\u2588\u2591\u2591\u2566\u2500\u2566\u2554\u2557\u2566\u2500\u2554\u2557\u2554\u2557\u2554\u2566\u2557\u2554\u2557\u2591\u2591\u2588\n" +
                    "\u2588\u2591\u2591\u2551\u2551\u2551\u2560\u2500\u2551\u2500\u2551\u2500\u2551\u2551\u2551\u2551\u2551\u2560\u2500\u2591\u2591\u2588\n" +
                    "\u2588\u2591\u2591\u255a\u2569\u255d\u255a\u255d\u255a\u255d\u255a\u255d\u255a\u255d\u2569\u2500\u2569\u255a\u255d\u2591\u2591\u2588\n" +
                    "\u2588\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2588",
            "\u2554\u2550\u2550\u2557\u2665\n" +
                    "\u255a\u2557\u2554\u255d\u2665\n" +
                    "\u2554\u255d\u255a\u2557\u2665\n" +
                    "\u255a\u2550\u2550\u255d\u2665\n" +
                    "\u2554\u2557 \u2665\u10e6\u2665\u10e6\u2665\u10e6\u2665\n" +
                    "\u2551\u2551\u2554\u2550\u2566\u2566\u2566\u2554\u2557\n" +
                    "\u2551\u255a\u2563\u2551\u2551\u2551\u2551\u2554\u2563\n" +
                    "\u255a\u2550\u2569\u2550\u2569\u2550\u2569\u2550\u255d\n" +
                    "\u2554\u2557\u2554\u2557\u2665\n" +
                    "\u2551\u2551\u2551\u2551\u2665\n" +
                    "\u2551\u255a\u255d\u2551\u2665\n" +
                    "\u255a\u2550\u2550\u255d\u2665",
            "\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\n" +
                    "\u2661\u250f\u2513\u2508\u256d\u2501\u2501\u256e\u2513\u250f\u2513\u2501\u2501\u2513\u2661\n" +
                    "\u2661\u2503\u2503\u2509\u2503\u256d\u256e\u2503\u2503\u2503\u2503\u250f\u2501\u251b\u2661\n" +
                    "\u2661\u2503\u2503\u2508\u2503\u2503\u2503\u2503\u2503\u2503\u2503\u2517\u2501\u2513\u2661\n" +
                    "\u2661\u2503\u2503\u2509\u2503\u2503\u2503\u2503\u2503\u2503\u2503\u250f\u2501\u251b\u2661\n" +
                    "\u2661\u2503\u2517\u2501\u2513\u2570\u256f\u2503\u2570\u256f\u2503\u2517\u2501\u2513\u2661\n" +
                    "\u2661\u2517\u2501\u2501\u251b\u2501\u2501\u256f\u2501\u2501\u256f\u2501\u2501\u251b\u2661\n" +
                    "\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661",
            "\u2500\u2500\u2500\u2584\u2584\u2584\u2584\u2584\u2584\u2500\u2500\u2500\u2500\u2500\u2584\u2584\u2584\u2584\u2584\u2584\n" +
                    "\u2500\u2584\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2584\u2500\u2584\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2584\n" +
                    "\u2590\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u258c\n" +
                    "\u2588\u2588\u2588\u2588\u2588\u2588\u2554\u2550\u2566\u2550\u2566\u2550\u2566\u2550\u2566\u2550\u2557\u2588\u2588\u2588\u2588\u2588\u2588\n" +
                    "\u2588\u2588\u2588\u2588\u2588\u2588\u2551\u256c\u2551\u2569\u2563\u256c\u2551\u2560\u2563\u2569\u2563\u2588\u2588\u2588\u2588\u2588\u2588\n" +
                    "\u2590\u2588\u2588\u2588\u2588\u2588\u2551\u2554\u2569\u2550\u2569\u2569\u2569\u2550\u2569\u2550\u255d\u2588\u2588\u2588\u2588\u2588\u258c\n" +
                    "\u2500\u2580\u2588\u2588\u2588\u2588\u255a\u255d\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                    "\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                    "\u2500\u2500\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                    "\u2500\u2500\u2500\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                    "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2580\n" +
                    "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2580",
            "\u00b8.\u2022\u00b0*\u201d\u02dc\u02dc\u201d*\u00b0\u2022.\u00b8\u2606 \u2605 \u2606\u00b8.\u2022\u00b0*\u201d\u02dc\u02dc\u201d*\u00b0\n" +
                    "\u2554\u2557\u2554\u2566\u2550\u2550\u2566\u2550\u2566\u2550\u2566\u2557\u2554\u2557 \u2605 \u2605 \n" +
                    "\u2551\u255a\u255d\u2551\u2550\u2550\u2551\u2550\u2551\u2550\u2551\u255a\u255d\u2551 \u2606\u00b8.\u2022\u00b0\n" +
                    "\u2551\u2554\u2557\u2551\u2554\u2557\u2551\u2554\u2563\u2554\u2569\u2557\u2554\u255d \u2605\n" +
                    "\u255a\u255d\u255a\u2569\u255d\u255a\u2569\u255d\u255a\u255d\u2550\u255a\u255d\u2605Birthday!\u2605",
            "\u2554\u2550\u2566\u2566\u2566\u2550\u2550\u2566\u2550\u2550\u2566\u2566\u2550\u2550\u2566\u2550\u2550\u2566\u2566\u2566\u2550\u2557\n" +
                    "\u2551\u2554\u2569\u2569\u2569\u2550\u2550\u2569\u2550\u2550\u2569\u2569\u2550\u2550\u2569\u2550\u2550\u2569\u2569\u2569\u2557\u2551\n" +
                    "\u2551\u2551\u2554\u2566\u2566\u2566\u2550\u2566\u2557\u2554\u2550\u2566\u2550\u2550\u2566\u2550\u2550\u2566\u2550\u2557\u2551\u2551\n" +
                    "\u2551\u2551\u2551\u2551\u2551\u2551\u2550\u2563\u2551\u2551\u2554\u2563\u2554\u2557\u2551\u2551\u2551\u2551\u2550\u2563\u2551\u2551\n" +
                    "\u2551\u2551\u2551\u2551\u2551\u2551\u2550\u2563\u255a\u2563\u255a\u2563\u255a\u255d\u2551\u2551\u2551\u2551\u2550\u2563\u2551\u2551\n" +
                    "\u2551\u2551\u255a\u2550\u2550\u2569\u2550\u2569\u2550\u2569\u2550\u2569\u2550\u2550\u2569\u2569\u2569\u2569\u2550\u255d\u2551\u2551\n" +
                    "\u2551\u255a\u2566\u2566\u2566\u2550\u2550\u2566\u2550\u2550\u2566\u2566\u2550\u2550\u2566\u2550\u2550\u2566\u2566\u2566\u255d\u2551\n" +
                    "\u255a\u2550\u2569\u2569\u2569\u2550\u2550\u2569\u2550\u2550\u2569\u2569\u2550\u2550\u2569\u2550\u2550\u2569\u2569\u2569\u2550\u255d",
            "\u256d\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u256e\n" +
                    "\u2503\u3000\u3000\u25cf \u2550\u2550\u2503\n" +
                    "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                    "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                    "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                    "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                    "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                    "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                    "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                    "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                    "\u2503\u3000\u3000 \u3000O\u2503\n" +
                    "\u2570\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u256f",
            "...............,\u00b4\u00af\u00ad\u00ad`,\n" +
                    ".........,\u00b4\u00af`,....\u00ad\u00ad/\n" +
                    "....../\u00af/.../..../\n" +
                    "..../../.../..../\u00ad\u00ad..,-----,\n" +
                    "../../.../....//\u00ad\u00ad\u00b4...........`.\n" +
                    "./../.../..../\u00ad\u00ad......../\u00b4\u00af\\....\\\n" +
                    "('.('..('....('....\u00ad\u00ad...|.....'._.'\n" +
                    ".\\.................\u00ad\u00ad...`\\.../\u00b4...)\n" +
                    "...\\...............\u00ad\u00ad......V...../\n" +
                    ".....\\.............\u00ad\u00ad............/\n" +
                    ".......`\u2022............\u00ad\u00ad.......\u2022\u00b4\n" +
                    "..........|.........\u00ad\u00ad........|\n" +
                    "........\u2593\u2592\u2592\u2592\u2592\u2592\u2592\u2592\u2593\n" +
                    "........\u2593\u2592\u2592\u2592\u2592\u2592\u2592\u2592\u2593",
            "\u2572\u250f\u2501\u2533\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2513\u2572\u2572 \n" +
                    "\u2572\u2503\u25ef\u2503\u256d\u253b\u253b\u256e\u256d\u253b\u253b\u256e\u2503\u2572\u2572 \n" +
                    "\u2572\u2503\u256e\u2503\u2503\u256d\u256e\u2503\u2503\u256d\u256e\u2503\u2503\u2572\u2572 \n" +
                    "\u2572\u2503\u256f\u2503\u2517\u253b\u253b\u251b\u2517\u253b\u253b\u253b\u253b\u256e\u2572 \n" +
                    "\u2572\u2503\u25ef\u2503\u256d\u256e\u2570\u256f\u250f\u2501\u2501\u2501\u2533\u256f\u2572 \n" +
                    "\u2572\u2503\u256d\u2503\u2570\u250f\u2533\u2533\u2533\u2533\u2513\u25ef\u2503\u2572\u2572 \n" +
                    "\u2572\u2503\u2570\u2503\u25ef\u2570\u2517\u251b\u2517\u251b\u256f\u256d\u2503\u2572\u2572\n" +
                    "\n",
            "\u2588\u2591\u2588\u2003\u2588\n" + "\u2588\u2580\u2588\u2003\u2588"


    };
    /**
     * Null until a load succeeds, and set back to null when a load fails, so showInterstitial has
     * to check it before use.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or those lookups find no views and return
        // null.
        setContentView(R.layout.activity_text_art);

        recycler_view=findViewById(R.id.recycler_view);
        ImageView img_back=findViewById(R.id.img_back);
        // Calls finish() directly, so this path never goes through onBackPressed and never shows
        // the interstitial.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        // MyAdapter is a non-static inner class, so it can reach this activity's textArt,
        // getLayoutInflater and getSystemService without being passed them.
        MyAdapter adapter=new MyAdapter();
       recycler_view.setAdapter(adapter);
       // Without a layout manager the RecyclerView lays out no rows; a LinearLayoutManager gives a
       // vertical list, one entry per row.
       recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // Loading starts here so an interstitial can be ready when back is pressed.
        loadFullscreenAd();
    }
    /**
     * Adapter that backs the list directly with textArt, so there is no separate data copy to keep
     * in sync.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>{

        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself, and the parent is
            // passed so the row's layout parameters from its XML still apply.
            View view=getLayoutInflater().inflate(R.layout.text_art_item,parent,false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // The int is turned into a String first, because setText(int) would treat the number
            // as a string resource id; position 0 shows "1", position 4 shows "5".
            holder.numk.setText(""+(position+1));
            holder.text_designs.setText(textArt[position]);
            // Listeners are set again on every bind because one holder is reused for different
            // positions. Each listener captures this bind's position, so copy and share act on the
            // entry the row is showing now.
            holder.img_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Puts the selected entry on the system clipboard as plain text with the label
                    // "stylish text", replacing whatever was there before.
                    ClipboardManager clipboard =
                            (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("stylish text", textArt[position]);
                    clipboard.setPrimaryClip(clip);
                    // The toast repeats the whole copied entry, including its line breaks, so a
                    // tall entry makes a tall toast.
                    Toast.makeText(TextArt.this,""+textArt[position],Toast.LENGTH_SHORT).show();
                }
            });
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Implicit ACTION_SEND intent with a text/plain body. Wrapping it in
                    // createChooser makes the system show an app picker on every share instead of
                    // reusing a remembered default app.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            textArt[position]);
                    startActivity(Intent
                                    .createChooser(sendIntent,
                                            "Share via"));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Ties the row count to the array length, so every position passed to onBindViewHolder
            // is a valid index into textArt.
            return textArt.length;
        }

        /**
         * Holds the four views of one inflated row, found once when the row is created so that
         * later binds can reuse them without searching again.
         */
        public class  MyViewHolder extends RecyclerView.ViewHolder{

            TextView text_designs,numk;
            ImageView img_copy,img_share;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                text_designs=itemView.findViewById(R.id.text_designs);
                numk=itemView.findViewById(R.id.numk);
                img_copy=itemView.findViewById(R.id.img_copy);
                img_share=itemView.findViewById(R.id.img_share);
            }
        }
    }
    /**
     * Does nothing when no ad has loaded yet or the last load failed, so back navigation goes
     * ahead without an ad in those cases.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(TextArt.this);
        }
    }

    /**
     * Loading is asynchronous: this returns at once and the callback runs later. The ad unit id
     * comes from the fullScreenAds string resource. It is called from onCreate and again after
     * each dismissal, so a fresh ad is requested once the previous one has been used.
     */
    private void loadFullscreenAd(){
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        InterstitialAd.load(TextArt.this, ""+getString(R.string.fullScreenAds), interstitialRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        // The callback is attached when the ad arrives, before any show, so that
                        // dismissing the shown ad starts the next load.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Load the next interstitial once this one is dismissed.
                                loadFullscreenAd();
                            }
                        });
                    }

                    // Clearing the field makes showInterstitial skip showing. Nothing here
                    // schedules another attempt, so after a failure this activity instance only
                    // loads again if onCreate runs again.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });

    }
    @Override
    public void onBackPressed() {
        // With no other back callbacks registered, the default back handling finishes this
        // activity. showInterstitial runs after that finish request, so any loaded ad is shown as
        // the screen closes.
        super.onBackPressed();
        showInterstitial();
    }
}
