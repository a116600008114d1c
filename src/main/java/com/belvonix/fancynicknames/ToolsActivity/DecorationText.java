/*
 * Shows a list in which the user's typed text is wrapped on both sides by each entry of a fixed
 * table of decorative strings, and lets any row be copied or shared. onCreate binds the views,
 * starts loading an interstitial ad, and wires the back and backspace buttons. It also attaches a
 * text watcher that rebuilds the list adapter from the current text on every edit; before any edit
 * the list shows the word "Decoration" wrapped. The inner adapter reads the outer table directly
 * and uses the activity's clipboard and startActivity calls. The interstitial is kept in a field
 * by its load callback, shown from onBackPressed when present, and reloaded after each dismissal.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DecorationText extends AppCompatActivity {

    private RecyclerView recycler_view;
    private ImageView img_back;
    private LinearLayout lay_backPress;
    private EditText editText;


    /**
     * Row i of the list uses entry i both before and after the text, and the row count is this
     * array's length. Each entry starts and ends with a tab character, so every result is padded
     * by a tab at each end.
     */
    String[] decorationText = {"\t\u266a\u250f(\u00b0.\u00b0)\u251b\t", "\t\u2764(\u25cf'\u25e1'\u25cf)\u2764\t",
            "\t\u2763\u10da\u0298\u203f\u0298\u10da\u2763\t", "\t\u2744\uff61\u25d5 \u203f \u25d5\uff61\u2744\t",
            "\t\u2665\u2661\u25d9\u203f\u25d9\u2661\u2665\t",
            "\t\u2051\u263e\u02d9\u2740\u203f\u2740\u02d9\u263d\u2051\t", "\t\u272e{\u25d5 \u25e1 \u25d5}\u272e\t",
            "\t\u2603\uff08^_^\uff09\u2603\t", "\t\u10e6\u10e6(\u2229_\u2229)\u10e6\u10e6\t",
            "\t\u2600\u2600\u2661\u2661\t", "\t\u2763\u2363\u25d5\u203f\u25d5\u2363\u2763\t",
            "\t\u272c\u272c\uff08\u2312\u25bd\u2312\uff09\u272c\u272c\t", "\t\u2764\u25c9\u25e1\u25c9\u2764\t",
            "\t\u2730(\u2764\u02d8\u2323\u02d8\u2764)\u2730\t",
            "\t[\u0305\u0332\u0259\u0305\u0332\u0668\u0305\u0332\u0665\u0305\u0332\u0666\u0305\u0332]\t",
            "\t\u25cf\u25ac\u0d60\u0d60\u25ac\u25cf\t", "\t\u273f\u25e1\u203f\u25e1\u273f\t",
            "\t\u27b3\u2665\u27b3\u2665\u27b3\t",
            "\t\u2764\u2110\u0255\u210e \u2112\u2129\u212f\u0253\u212f \u0257\u2129\u0255\u210e\u2764\t",
            "\t\u2764\u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64\u2764\t", "\t\u2600\uc6c3\u2764\uc720\u2600\t",
            "\t\u261c\u2606\u261e(\u25e0\u203f\u25e0)\t", "\t\u21ab\u2763(\u25d5\u03c9\u25d5)\u2763\u21ac\t",
            "\t\u2600\u2600\uff61\u25d5\u203f\u203f\u25d5\uff61\u2600\u2600\t", "\t\u2744\u2665\u203f\u2665\u2744\t",
            "\t\u2764\u2570\u0f0d \u25c9 \u25ef \u25c9 \u0f0d\u256f\u2764\t",
            "\t\u2600\u2764\u25d5 \u203f \u25d5\u2764\u2600\t", "\t\u2600(\u10e6\u02d8\u2323\u02d8\u10e6)\u2600\t",
            "\t(\u25b0\u02d8\u25e1\u02d8\u25b0)\t", "\t\u2763\u2764---\u00bb [\t", "\t\u25cf\u2661\u25ac\u25ac\u2661\t",
            "\t\u261c\u2606\u261e\t", "\t\u3010\u2605\u3011\u3010\u2605\u3011\t",
            "\t\u2764\u2763\u2665\u203f\u2665\u2763\u2764\t",
            "\t\u2746\u2746\u2267\u25e0\u203f\u25e0\u2266\u2746\u2746\t",
            "\t\u270c\u270c(\u2022\u0e34\u203f\u2022\u0e34)\u270c\u270c\t",
            "\t\u273f\u2740\u2741(\u25e0\u203f\u25e0)\u2741\u2740\u273f\t",
            "\t\u10da\u2763\u2606(\u2741\u203f\u2741)\u2606\u2763\u10da\t",
            "\t\u2763\u2665(\uff61\u25d5\u203f\u25d5\uff61)\u2665\u2763\t", "\t(\u273f\u25e0\u203f\u25e0\u273f)\t",
            "\t\u2665\u2563[-_-]\u2560\u2665\t", "\t\u2665\u203f\u2665\t", "\t(\u3002\u2661\u203f\u2661\u3002)\t",
            "\t\u2661\uff3e\u25bd\uff3e\u2661\t", "\t-\u10e6\u00b4--\u10e6\u00b4-\t", "\t\u261c\u2661\u261e\t",
            "\t(\u2741\u00b4\u25e1`\u2741)\t", "\t*\u2022.\u00b8\u2661\t", "\t*\u2022.\u00b8\u2661\t",
            "\t(\u0186 \u02d8\u2323\u02d8)\u2665\t", "\t\u22cb\u205e \u25d4 \ufe4f \u25d4 \u205e\u22cc\t",
            "\t\u2570\u0f0d \u25c9 \u25ef \u25c9 \u0f0d\u256f\t", "\t\u2764\u2606(\u25d2\u203f\u25d2)\u2606\u2764\t",
            "\t\u4e41\u0f0d \u02f5 \u25d5 \u2013 \u25d5 \u02f5 \u0f0d\u310f\t",
            "\t\u10da\u0f3c \u2580\u033f \u0139\u032f \u2580\u033f \u10da\u0f3d\t",
            "\t<(\u25b0\u02d8\u25e1\u02d8\u25b0)>\t", "\t\u273f\u25e1\u203f\u25e1\u273f\t",
            "\t\u255a\u2550| ~ \u0ca0 \u2092 \u0ca0 ~ |\u2550\u255d\t",
            "\t\u25cf\u25ac\u25ac\u25ac\u25ac\u0e51\u06e9\t", "\t\u2282\u25c9\u203f\u25c9\u3064\t",
            "\t\u2591\u2592\u2593\u2588\u25ba\u2500\u2550\t", "\t\u3010\uff61_\uff61\u3011\t",
            "\t\u21ab\u21ab\u21ab\u21ab\u21ab\t", "\t\u21a4\u21a4\u2764\u21a4\u21a4\t",
            "\t(\u00af\u00b7.\u00b8\u00b8.\u00b7\u00b4\u00af\u00b7.\u00b8\u00b8.->\t",
            "\t(\u10e6\u02d8\u2323\u02d8\u10e6)\t", "\t]|I{\u2022------\u00bb\t", "\t\u2570\u2606\u2606\t",
            "\t\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u00ba\u00a4\u00f8,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0\t",
            "\t\u262e\u2581\u2582\u2583\u2584\u263e \u265b\t",
            "\t\u2022.\u00b8\u00b8.\u2022\u00b4\u00b4\u00af\u2022\u2022._.\u2022\t",
            "\t(\uff61\u25d5\u203f\u203f\u25d5\uff61)\t", "\t\u27b6\u27b6\u27b6\u27b6\u27b6\t",
            "\t\u255a\u00bb\u2605\u00ab\u255d\t", "\t:;,\uff0e\u2605 \uff5e\u2606\u30fb:.,;\t",
            "\t\u0e51\u06de\u0e51,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06e9\t",
            "\t\u10da\u2763\u2606(\u2741\u203f\u2741)\t", "\t\u2764(\uff61\u25d5\u203f\u25d5\uff61)\u2764\t",
            "\t=\u3002:.\uff9f(\u25cf\u00f6\u25e1\u00f6\u25cf):.\uff61+\uff9f\t",
            "\t\u00ab-(\u00af`v\u00b4\u00af)-\u00ab\t",
            "\t\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b\t",
            "\t\u2606(\u2741\u203f\u2741)\u2606\t",
            "\t\u00a4\u00b8\u00b8.\u2022\u00b4\u00af`\u2022\u00b8\u00b8.\u2022..>>\t",
            "\t\u273f.\uff61.:* \u2606:**:.\t", "\t\uc6c3\u2764\uc720\t", "\t\u273f\u25d5 \u203f \u25d5\u273f\t",
            "\t{\u2665\u203f\u2665}\t",
            "\t\u00b8\u00b8\u266c\u00b7\u00af\u00b7\u2669\u00b8\u00b8\u266a\u00b7\u00af\u00b7\u266b\u00b8\u00b8\t",
            "\t\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 \t",
            "\t\u2726\u0359\u0359\u0359\u0359\u2765\u20dd\u2217\u204e.\u029a\t",
            "\t\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605\t"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups would
        // return null.
        setContentView(R.layout.activity_decoration_text);

        recycler_view = findViewById(R.id.recycler_view);
        img_back = findViewById(R.id.img_back);
        lay_backPress = findViewById(R.id.lay_backPress);
        editText = findViewById(R.id.editText);

        // Loading starts here so an interstitial can be ready when back is pressed.
        loadFullscreenAd();

        // Calls finish directly, so this path does not go through onBackPressed and makes no
        // attempt to show the interstitial.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        lay_backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The guard keeps an empty field from reaching delete(-1, 0). Example: "abc" has
                // length 3, so delete(2, 3) leaves "ab". Only one char unit is removed per tap.
                if(editText.length()>0) {
                    int posi = editText.getText().length();
                    editText.getText().delete(posi - 1, posi);
                }
                }
        });

                // The watcher is registered before the initial adapter is set, so the backspace
                // button and typing both refresh the list through onTextChanged.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                        // charSequence+"" takes a String snapshot of the current content, so later
                        // edits do not change an adapter that is already built. Each edit creates
                        // a new adapter and a new layout manager.
                        MyAdapter adapter = new MyAdapter(charSequence+"");
                        recycler_view.setAdapter(adapter);
                        LinearLayoutManager manager = new LinearLayoutManager(DecorationText.this);
                        recycler_view.setLayoutManager(manager);

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {


                    }
                });



                        // Initial list before any edit; the first text change replaces this
                        // adapter with one built from the field's content.
                        MyAdapter adapter = new MyAdapter("Decoration");
                        recycler_view.setAdapter(adapter);
                        LinearLayoutManager manager = new LinearLayoutManager(DecorationText.this);
                        recycler_view.setLayoutManager(manager);





    }

    /**
     * Adapter over the outer decorationText table; it holds a single text value that every row
     * wraps with its own entry.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        /**
         * The text placed between the two copies of the row's decoration; it is set once in the
         * constructor.
         */
        String text;

        private MyAdapter(String text) {
            this.text = text;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // still passed so the row's layout params resolve against it.
            View view = getLayoutInflater().inflate(R.layout.decoration_item,parent,false);

            MyViewHolder myViewHolder = new MyViewHolder(view);

            return myViewHolder;

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The label is 1-based: position 0 shows "Decoration 1".
            holder.decorateCount.setText("Decoration "+(position+1));
            // Example: with text "Ann" and entry E at this position, the row shows E + "Ann" + E.
            holder.decorateText.setText(decorationText[position]+text+decorationText[position]);

            // Listeners are set again on every bind because rows are recycled. The handler reads
            // the holder's text at click time, so it copies whatever the row currently shows.
            holder.img_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    // "stylish text" is the clip's label; the clip content is the row's full
                    // decorated string, tabs included.
                    ClipData clipData = ClipData.newPlainText("stylish text",holder.decorateText.getText().toString());
                    clipboardManager.setPrimaryClip(clipData);

                    // The toast echoes the copied string as confirmation.
                    Toast.makeText(DecorationText.this,holder.decorateText.getText().toString()+"",Toast.LENGTH_SHORT).show();
                }
            });

            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Builds a plain-text ACTION_SEND intent and wraps it in a chooser so the user
                    // picks the receiving app.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, holder.decorateText.getText().toString());

                    startActivity(Intent.createChooser(intent, "Share via"));
                }
            });



        }

        @Override
        public int getItemCount() {
            // One row per table entry, whatever the current text is, including an empty string.
            return decorationText.length;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView decorateCount;
            private TextView decorateText;
            private ImageView img_copy,img_share;

            public MyViewHolder(View itemView) {
                super(itemView);
                img_copy = itemView.findViewById(R.id.img_copy);
                img_share = itemView.findViewById(R.id.img_share);
                decorateText = itemView.findViewById(R.id.decorateText);
                decorateCount = itemView.findViewById(R.id.decorateCount);



            }
        }
    }



    /**
     * Null until a load succeeds and set back to null when a load fails; it is not cleared after
     * the ad is shown.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Does nothing while no ad has loaded, so a back press never waits for an ad.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Requests an interstitial using the ad unit ID from the fullScreenAds string resource. On
     * success the load callback stores the ad and registers a dismissal callback that calls this
     * method again, so a fresh ad is requested after each one closes.
     */
    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,""+getString(R.string.fullScreenAds), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Load the next ad once this one is dismissed.
                                loadFullscreenAd();

                            }
                        });


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Leaving the field null makes showInterstitial skip showing anything.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * The default back handling runs first, and only then is the interstitial shown if one has
     * loaded.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

       showInterstitial();

    }
}
