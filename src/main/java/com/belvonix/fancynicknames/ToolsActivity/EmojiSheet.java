/*
 * Lets the user build a string by tapping emoji in tabbed grids, then copy it to the clipboard
 * with a floating button. onCreate fills the grid from the tab-0 array, and each later tab
 * selection swaps in a new adapter over another string-array resource in a five-column grid. Every
 * grid cell appends its string to the shared editText field, and a backspace button trims that
 * field one char at a time. A full-screen ad is loaded at the end of onCreate, kept in a field by
 * its load callback, shown from onBackPressed when present, and reloaded after each dismissal.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.belvonix.fancynicknames.R;

public class EmojiSheet extends AppCompatActivity {
    ImageView img_back;
    TabLayout tabLay;
    RecyclerView recycler_view;
   LinearLayout lay_backPress;
   EditText editText;
     FloatingActionButton floting_action_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_sheet);

        img_back = findViewById(R.id.img_back);
        tabLay = findViewById(R.id.tabLay);
        recycler_view = findViewById(R.id.recycler_view);
        lay_backPress = findViewById(R.id.lay_backPress);
        editText = findViewById(R.id.editText);
        floting_action_btn = findViewById(R.id.floting_action_btn);



                // Initial grid matching tab 0, because the selection listener added below only
                // fires on later tab changes. With 5 columns, for example, 12 entries lay out as
                // rows of 5, 5 and 2.
                String[] sportemoji = getResources().getStringArray(R.array.emoji_sport);
                MyAdapter adapter = new MyAdapter(sportemoji);
                recycler_view.setAdapter(adapter);
                GridLayoutManager manager = new GridLayoutManager(EmojiSheet.this,5);
                recycler_view.setLayoutManager(manager);




        lay_backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Removes only the last char; the guard keeps an empty field from reaching
                // delete(-1, 0). Example: length 4 gives delete(3, 4).
                if (editText.length()>0) {
                    int posi = editText.getText().length();
                    editText.getText().delete(posi-1,posi);

                }

            }
        });



        floting_action_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Copies only when the field has content; an empty field gets a prompt toast and
                // the clipboard is left unchanged.
                if (editText.length()>0) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("stylish text", editText.getText().toString());
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(EmojiSheet.this, editText.getText().toString() + "", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(EmojiSheet.this,"Input Some Value",Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Calls finish directly, so this path skips onBackPressed and its attempt to show the ad.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tab positions 0 to 8 each map to one string-array resource. Any other position matches
        // no branch and leaves the current grid in place. Every branch builds a new adapter and a
        // new five-column layout manager.
        tabLay.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition()==0){
                    String[] sportemoji = getResources().getStringArray(R.array.emoji_sport);
                    MyAdapter adapter = new MyAdapter(sportemoji);
                    recycler_view.setAdapter(adapter);
                    GridLayoutManager manager = new GridLayoutManager(EmojiSheet.this,5);
                    recycler_view.setLayoutManager(manager);


                }
                else if (tab.getPosition()==1){

                    String[] animalemoji = getResources().getStringArray(R.array.emoji_animal);
                    MyAdapter adapter = new MyAdapter(animalemoji);
                    recycler_view.setAdapter(adapter);
                    GridLayoutManager manager = new GridLayoutManager(EmojiSheet.this,5);
                    recycler_view.setLayoutManager(manager);

                }
                else if (tab.getPosition()==2){

                    String[] textemoji = getResources().getStringArray(R.array.emoji_text);
                    MyAdapter adapter = new MyAdapter(textemoji);
                    recycler_view.setAdapter(adapter);

                    GridLayoutManager manager = new GridLayoutManager(EmojiSheet.this,5);
                    recycler_view.setLayoutManager(manager);
                }
                else if (tab.getPosition()==3){

                    String[] foodemoji = getResources().getStringArray(R.array.emoji_foods);
                    MyAdapter adapter = new MyAdapter(foodemoji);
                    recycler_view.setAdapter(adapter);
                    GridLayoutManager manager = new GridLayoutManager(EmojiSheet.this,5);
                    recycler_view.setLayoutManager(manager);


                }
                else if (tab.getPosition()==4) {
                    // Position 4 loads the emoji_objects array, despite the local variable's name.
                    String[] animalemoji = getResources().getStringArray(R.array.emoji_objects);
                    MyAdapter adapter = new MyAdapter(animalemoji);
                    recycler_view.setAdapter(adapter);

                    GridLayoutManager manager = new GridLayoutManager(EmojiSheet.this,5);
                    recycler_view.setLayoutManager(manager);
                }
                else if (tab.getPosition()==5)  {

                    // Position 5 loads the array named plain emoji.
                    String[] otheremoji = getResources().getStringArray(R.array.emoji);
                    MyAdapter adapter = new MyAdapter(otheremoji);
                    recycler_view.setAdapter(adapter);
                    GridLayoutManager manager = new GridLayoutManager(EmojiSheet.this,5);
                    recycler_view.setLayoutManager(manager);



                }
                else if (tab.getPosition()==6)  {

                    String[] otheremoji = getResources().getStringArray(R.array.emoji_love);
                    MyAdapter adapter = new MyAdapter(otheremoji);
                    recycler_view.setAdapter(adapter);
                    GridLayoutManager manager = new GridLayoutManager(EmojiSheet.this,5);
                    recycler_view.setLayoutManager(manager);



                }
                else if (tab.getPosition()==7)  {

                    String[] otheremoji = getResources().getStringArray(R.array.emoji_travel);
                    MyAdapter adapter = new MyAdapter(otheremoji);
                    recycler_view.setAdapter(adapter);
                    GridLayoutManager manager = new GridLayoutManager(EmojiSheet.this,5);
                    recycler_view.setLayoutManager(manager);



                }
                else if (tab.getPosition()==8)  {

                    String[] otheremoji = getResources().getStringArray(R.array.emoji_flag);
                    MyAdapter adapter = new MyAdapter(otheremoji);
                    recycler_view.setAdapter(adapter);
                    GridLayoutManager manager = new GridLayoutManager(EmojiSheet.this,5);
                    recycler_view.setLayoutManager(manager);



                }



            }

            // Unselect and reselect do nothing, so tapping the tab that is already selected does
            // not reload its grid.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });





        // Loading runs after all listeners are wired; the field stays null until the callback
        // delivers an ad.
        loadFullscreenAd();
    }

    /**
     * Adapter over whichever array the current tab supplied; its cells write into the activity's
     * editText field.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        /**
         * The emoji strings for the current tab, indexed by adapter position.
         */
        String[] value;

        public MyAdapter(String[] value) {
            this.value = value;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches each cell itself.
            View view = getLayoutInflater().inflate(R.layout.item_sheet,parent,false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            holder.symboltext.setText(value[position]+"");
            // The listener is reassigned on every bind, so a recycled cell always appends the
            // string at its current position.
            holder.symboltext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    editText.append(value[position]); // append the tapped emoji to the input
                }
            });






        }

        @Override
        public int getItemCount() {
            // One cell per array entry; an empty array shows an empty grid.
            return value.length;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView symboltext;

            public MyViewHolder(View itemView) {
                super(itemView);
                symboltext = itemView.findViewById(R.id.symboltext);
            }
        }
    }


    /**
     * Null until a load succeeds and reset to null on failure; showing an ad does not clear it.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Does nothing while no ad has loaded.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Loads an interstitial using the ad unit ID from the fullScreenAds string resource. The
     * dismissal callback set on success calls this method again, so another ad is requested each
     * time one closes.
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
                        // A null field makes the next back press skip the ad.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * The default back handling runs before the ad is shown, if one is ready.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

       showInterstitial();

    }
}
