/*
 * Fills a RecyclerView with nickname rows and native ad rows, choosing each row's layout through
 * getItemViewType. Text rows show a running number and the text and offer copying to the
 * clipboard, sharing through a chooser, and a heart that saves the text through DatabaseHelper and
 * turns red. Ad rows request a new native ad into a TemplateView each time they are bound. Saved
 * marks exist only in memory, in isClicked, indexed by position.
 */
package com.belvonix.fancynicknames.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.belvonix.fancynicknames.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Adapter over rows stored as string maps. The "itemType" entry decides whether a row is a
 * nickname text row or a native ad row. Text rows show the entry stored under key.
 */
public class ServerDataAdapter extends RecyclerView.Adapter
{
    /**
     * One flag per list position, true once that row's text has been saved. The flags are not
     * persisted, so a newly built adapter starts with none set.
     */
    private boolean[] isClicked;
    Context context;
    String key;
    DatabaseHelper databaseHelper;
    /**
     * Opened writable once in the constructor and kept for the adapter's lifetime; saves go
     * through databaseHelper.insertData.
     */
    SQLiteDatabase sqLiteDatabase;

    /**
     * View type codes returned by getItemViewType. onCreateViewHolder tests only for TEXT_ITEM, so
     * any other value gets the ad layout.
     */
    int TEXT_ITEM=0;
    int NATIVE_ITEM=1;
    ArrayList<HashMap<String,String>> finalArrayList=new ArrayList<>();
    /**
     * Scratch field shared by getItemViewType and onBindViewHolder; each overwrites it, so it only
     * ever holds the last row read.
     */
    HashMap<String,String>hashMap;

    public ServerDataAdapter(Context context,ArrayList<HashMap<String, String>> finalArrayList,String key)
    {
        this.context=context;
        this.key=key;
        databaseHelper=new DatabaseHelper(context);
        sqLiteDatabase=databaseHelper.getWritableDatabase();
        // Sized from the list passed in, so the array length must keep matching the list's size
        // for the position lookups to hold.
        isClicked = new boolean[finalArrayList.size()];
        this.finalArrayList=finalArrayList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType==TEXT_ITEM)
        {
            View view=layoutInflater.inflate(R.layout.font_item,parent,false);
            return new ServerDataAdapter.textViewHolder(view);
        }
       else
        {
            View view=layoutInflater.inflate(R.layout.item_native_ads,parent,false);
            return new ServerDataAdapter.nativeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {

        if (getItemViewType(position)==TEXT_ITEM)
        {
            final textViewHolder textViewHolder= (ServerDataAdapter.textViewHolder) holder;
            hashMap=finalArrayList.get(position);
            // If a row lacks key, font is null. The ""+ below then shows the literal text
            // "null".
            String font=hashMap.get(""+key);

            // The number comes from position+1, and ad rows use positions too. For example, a text
            // row at position 4 that follows one ad row shows 5, not 4.
            textViewHolder.tv_count.setText(""+(position+1));
            textViewHolder.tv_stlish_text.setText(""+font);

            textViewHolder.img_copy.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Copies whatever the TextView currently shows, so the copied text always
                    // matches the row on screen.
                    ClipboardManager clipboardManager = (ClipboardManager) holder.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);                    ClipData clipData = ClipData.newPlainText("stylish text",textViewHolder.tv_stlish_text.getText());
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(holder.itemView.getContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            textViewHolder.img_share.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT,textViewHolder.tv_stlish_text.getText());
                    context.startActivity(Intent.createChooser(intent, "Share via"));
                }
            });

            // The tint is set in both branches on every bind because holders are recycled and may
            // still carry the previous row's tint.
            if (isClicked[position])
            {
                textViewHolder.img_love.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));

            }
            else {
                textViewHolder.img_love.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.navigation_color)));

            }
            textViewHolder.img_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row already saved here is not saved again.
                    if (isClicked[position]) {
                        return;
                    }
                    Random random = new Random();
                    int lowerBound = 1;
                    int upperBound = 1000;
                    // nextInt(1000) gives 0 to 999, and adding 1 moves that to 1 to 1000. The
                    // result is passed as insertData's second value.
                    int randomNumberInRange = random.nextInt(upperBound - lowerBound + 1) + lowerBound;
                    // When insertData returns false the flag stays unset, the heart keeps its
                    // color and a later tap can try again.
                    boolean result = databaseHelper.insertData("" + textViewHolder.tv_stlish_text.getText(), "" + randomNumberInRange);
                    if (result) {
                        // Mark the row saved
                        isClicked[position] = true;
                        // Update the item to reflect the selection status
                        notifyDataSetChanged();
                        Toast.makeText(v.getContext(), "Name is Successfully Saved", Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }
        else
            {
                final ServerDataAdapter.nativeViewHolder nativeViewHolder= (ServerDataAdapter.nativeViewHolder) holder;
                // Every bind of an ad row, including a recycled holder being rebound, starts a new
                // request. The ad unit id comes from the nativeAds string resource.
                AdLoader adLoader=new AdLoader.Builder(context,""+context.getString(R.string.nativeAds))
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener()
                        {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd)
                        {
                        nativeViewHolder.templateView.setNativeAd(nativeAd);
                        }
                      }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

    }

    @Override
    public int getItemCount() {
        return finalArrayList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        hashMap=finalArrayList.get(position);
        // Every row must have an itemType entry. Any value containing "TEXT" anywhere makes a text
        // row; every other value makes an ad row.
        if (hashMap.get("itemType").contains("TEXT"))
        {
            return TEXT_ITEM;
        }

        else
            {
            return NATIVE_ITEM;
            }
    }

    /**
     * Looks up the row's views once, so binding only sets values and listeners.
     */
    private class textViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_count,tv_stlish_text;
        ImageView img_copy,img_share,img_love;
        LinearLayout rootStyleLay;
        CardView main_card;
        public textViewHolder(@NonNull View itemView)
        {
            super(itemView);
            tv_count=itemView.findViewById(R.id.tv_count);
            tv_stlish_text=itemView.findViewById(R.id.tv_stlish_text);
            img_copy=itemView.findViewById(R.id.img_copy);
            img_share=itemView.findViewById(R.id.img_share);
            img_love=itemView.findViewById(R.id.img_love);
            rootStyleLay=itemView.findViewById(R.id.rootStyleLay);
            main_card=itemView.findViewById(R.id.main_card);
        }
    }

    public class nativeViewHolder extends RecyclerView.ViewHolder {
        TemplateView templateView;
        public nativeViewHolder(@NonNull View itemView)
        {
            super(itemView);
            // The native ad template view; onBindViewHolder puts the loaded ad into it.
            templateView=itemView.findViewById(R.id.my_template);
        }
    }
}
