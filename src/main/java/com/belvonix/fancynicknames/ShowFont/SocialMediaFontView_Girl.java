/*
 * Shows one list of fancy girl nicknames fetched as JSON from a sheet web service, under the title
 * subCt, with each row showing the column named by subCategoryType. onCreate wires the views and
 * calls getData, whose Volley listener turns each "data" element into a map tagged TEXT. It then
 * interleaves maps tagged NATIVE_ADS and hands the combined list to the inner XAdapter. The
 * adapter draws text rows with copy, share and save buttons and ad rows with a native ad template,
 * choosing by each map's itemType. The field hashMap is scratch space for both the parser and the
 * adapter, and both static strings are read while the screen is built, so they need their values
 * before the activity starts.
 */
package com.belvonix.fancynicknames.ShowFont;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.activity.SheetUrl;
import com.belvonix.fancynicknames.activity.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialMediaFontView_Girl extends AppCompatActivity {
    /**
     * Column key handed to XAdapter, which picks which of the ten per-row strings each text row
     * shows; it is read when the response arrives, not in onCreate.
     */
    public static String subCategoryType="";
    /**
     * Title text, read once in onCreate.
     */
    public static  String subCt="";

    private LottieAnimationView animationView;

    /**
     * Scratch reference reassigned by the parse loop and by the adapter's bind and view-type
     * methods; it holds no lasting state, so each user reloads it before reading.
     */
    private HashMap<String,String> hashMap;
    /**
     * Parsed text rows in server order, one map per data element after index 0.
     */
    private ArrayList<HashMap<String, String>> arrayList=new ArrayList<>();
    /**
     * Rows as displayed: the text maps from arrayList with ad placeholder maps between them. The
     * adapter reads this field directly for its count, view types and bindings.
     */
    private ArrayList<HashMap<String,String>> finalArrayList=new ArrayList<>();
    private ImageView img_back;
    private TextView tv_title;
    private RecyclerView recycler_view;
    /**
     * Endpoint passed through SheetUrl.of before the request is sent.
     */
    private String excelSocialMediaGirl="https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media_fontview_girl);

        animationView = findViewById(R.id.animationView);
        recycler_view = findViewById(R.id.recycler_view);
        tv_title=findViewById(R.id.tv_title);
        img_back=findViewById(R.id.img_back);

        // The "" + prefix turns a null subCt into the text "null" instead of passing null.
        tv_title.setText(""+subCt);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the single network load; the list stays empty until the response arrives.
        getData(excelSocialMediaGirl);
    }

    /**
     * Shows the loading animation, sends one GET for a JSON object and fills the list in the
     * success listener; both listeners hide the animation again.
     */
    private void getData(String api) {
        animationView.setVisibility(View.VISIBLE);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, SheetUrl.of(api), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Hidden before parsing, so it also goes away when the JSON turns out malformed.
                animationView.setVisibility(View.GONE);

                try {
                    // The response must hold a "data" array whose objects carry all ten keys
                    // below. A missing key makes getString throw JSONException, which is caught
                    // below.
                    JSONArray jsonArray = response.getJSONArray("data");

                    // row 0 is skipped
                    for (int i = 1; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String hot = jsonObject.getString("hot");
                        String best = jsonObject.getString("best");
                        String trendy = jsonObject.getString("trendy");
                        String attitde = jsonObject.getString("attitde");
                        String cute = jsonObject.getString("cute");
                        String creative = jsonObject.getString("creative");
                        String sad_girl = jsonObject.getString("sad_girl");
                        String unique = jsonObject.getString("unique");
                        String funny = jsonObject.getString("funny");
                        String cool = jsonObject.getString("cool");


                        // A fresh map for each row keeps each list entry's values separate; the
                        // itemType tag is what getItemViewType switches on.
                        hashMap = new HashMap<>();
                        hashMap.put("itemType", "" + "TEXT");

                        hashMap.put("hot","" + hot);
                        hashMap.put("best","" + best);
                        hashMap.put("trendy","" + trendy);
                        hashMap.put("attitde","" + attitde);
                        hashMap.put("cute","" + cute);
                        hashMap.put("creative","" + creative);
                        hashMap.put("sad_girl","" + sad_girl);
                        hashMap.put("unique","" + unique);
                        hashMap.put("funny","" + funny);
                        hashMap.put("cool","" + cool);


                        arrayList.add(hashMap);

                        // finalArrayList is rebuilt from scratch after each parsed row, so once
                        // the outer loop ends it holds every row in arrayList.
                        finalArrayList = new ArrayList<>();

                        // an ad slot goes before every fourth item, starting at index 4
                        for (int j = 0; j < arrayList.size(); j++) {

                            // The j > 1 test only rules out j = 0, since 0 % 4 == 0. With nine
                            // rows, entries 0-3 are added, then an ad, rows 4-7, another ad, then
                            // row 8, for eleven entries.
                            if (j > 1) {

                                if (j % 4 == 0) {
                                    hashMap = new HashMap<>();
                                    hashMap.put("itemType","" + "NATIVE_ADS");
                                    finalArrayList.add(hashMap);
                                }

                            }
                            hashMap = arrayList.get(j);
                            finalArrayList.add(hashMap);
                        }


                    }
                    if(arrayList!=null&&finalArrayList!=null) {

                        // Built after all rows are parsed; subCategoryType is read here, at
                        // response time.
                        XAdapter adapter = new XAdapter(SocialMediaFontView_Girl.this,finalArrayList,""+subCategoryType);
                        recycler_view.setAdapter(adapter);

                        LinearLayoutManager manager = new LinearLayoutManager(SocialMediaFontView_Girl.this);
                        recycler_view.setLayoutManager(manager);
                    }
                } catch (JSONException e) {
                    // A missing "data" array or key shows a message in place of the list.
                    Toast.makeText(SocialMediaFontView_Girl.this, "Could not load the list", Toast.LENGTH_SHORT).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                animationView.setVisibility(View.GONE);
                Toast.makeText(SocialMediaFontView_Girl.this, "Could not load the list", Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is created for each getData call.
        RequestQueue queue= Volley.newRequestQueue(this);
        // The queue stops once its one request has finished, so its threads end with it.
        queue.addRequestEventListener((finished, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                queue.stop();
            }
        });
        // Adding the request starts the fetch; Volley delivers both listeners on the main thread,
        // so they can touch the views.
        queue.add(request);
    }


    /**
     * Binds finalArrayList. Maps tagged "TEXT" use font_item and anything else uses
     * item_native_ads. key names the column whose text each row shows.
     */
    private class XAdapter extends RecyclerView.Adapter {
        /**
         * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
         */
        int TEXT_ITEM=0;
        int NATIVE_ITEM=1;
        Context context;
        String key;
        DatabaseHelper databaseHelper;
        SQLiteDatabase sqLiteDatabase;
        /**
         * One saved flag for each entry of finalArrayList, ad slots included, indexed by adapter
         * position. It lives only as long as the adapter, so hearts reset when the screen is
         * rebuilt.
         */
        private boolean [] isClicked;

        /**
         * Opens a writable database once for the adapter's lifetime and sizes isClicked from
         * finalArrayList as it stands at construction, so that list must be complete before the
         * adapter is built.
         */
        public XAdapter(Context context,ArrayList<HashMap<String, String>> arrayList,String key) {
            this.context=context;
            this.key=key;
            databaseHelper=new DatabaseHelper(context);
            sqLiteDatabase=databaseHelper.getWritableDatabase();
            isClicked=new boolean[finalArrayList.size()];

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the activity's inflater, which XAdapter can reach because it is an inner class.
            LayoutInflater inflater = getLayoutInflater();

            if(viewType==TEXT_ITEM) {
                View view = inflater.inflate(R.layout.font_item, parent, false);
                return new textViewHolder(view);
            } else {
                View view = inflater.inflate(R.layout.item_native_ads, parent, false);
                return new XAdapter.nativeViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
           if(getItemViewType(position)==TEXT_ITEM){
               textViewHolder textViewHolder=(textViewHolder) holder;

               // hashMap is reloaded here because getItemViewType also reassigns it.
               hashMap=finalArrayList.get(position);
               // A key that matches no column gives null here, which "" + turns into the text
               // "null".
               String value=hashMap.get(""+key);

               // The count is the adapter position plus one, so ad rows are counted too: with an
               // ad at position 4, the next text row shows 6.
               textViewHolder.tv_count.setText(""+(position+1));
               textViewHolder.tv_stlish_text.setText(""+value);

               textViewHolder.img_copy.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       ClipboardManager clipboard =(ClipboardManager) holder.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                       // Copies the text as displayed, which is the string looked up by key.
                       ClipData clipData=ClipData.newPlainText("stylish text", textViewHolder.tv_stlish_text.getText());
                       clipboard.setPrimaryClip(clipData);
                       Toast.makeText(holder.itemView.getContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                   }
               });

               textViewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       Intent intent=new Intent();
                       intent.setAction(Intent.ACTION_SEND);
                       intent.setType("text/plain");
                       intent.putExtra(Intent.EXTRA_TEXT,textViewHolder.tv_stlish_text.getText());
                       // The chooser lets the user pick the target app each time.
                       context.startActivity(Intent.createChooser(intent,"Share via"));
                   }
               });

               // The tint is set on every bind because recycled views keep the tint of their
               // previous row.
               if(isClicked[position]){
                   textViewHolder.img_love.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
               }
               else {
                   textViewHolder.img_love.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.navigation_color)));

               }
               textViewHolder.img_love.setOnClickListener(new View.OnClickListener() {
                   // position is the value captured when this row was bound.
                   @Override
                   public void onClick(View v) {
                       // A row already saved here is not saved again.
                       if (isClicked[position]) {
                           return;
                       }
                       Random r=new Random();
                       // val is a random number from 1 to 1000, passed to insertData as the second
                       // argument alongside the text.
                       int val=r.nextInt(1000)+1;
                       boolean insert=databaseHelper.insertData(textViewHolder.tv_stlish_text.getText()+"",""+val);
                       // The heart turns red only when the insert reports success.
                       // notifyDataSetChanged then rebinds every row so the new tint appears.
                       if (insert){
                           isClicked[position]=true;
                           notifyDataSetChanged();
                           Toast.makeText(v.getContext(), "Name is Successfully Saved", Toast.LENGTH_SHORT).show();
                       }
                   }
               });

           }else {
               // Each bind of an ad row starts a new ad request; when an ad loads it is placed in
               // this holder's TemplateView.
               XAdapter.nativeViewHolder nativeViewHolder=(XAdapter.nativeViewHolder) holder;
               // The ad unit id comes from the nativeAds string resource.
               String nativeUnitId=""+getString(R.string.nativeAds);
               AdLoader adLoader = new AdLoader.Builder(SocialMediaFontView_Girl.this, nativeUnitId)
                       .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                           @Override
                           public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                               // Show the ad.
                               TemplateView templateView = nativeViewHolder.templateView;
                               templateView.setNativeAd(nativeAd);
                           }

                       }).build();
               adLoader.loadAd(new AdRequest.Builder().build());
           }

        }

        @Override
        public int getItemCount() {
            // Text and ad entries are counted alike.
            return finalArrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every map built here has an itemType entry, so value is not null; "NATIVE_ADS" does
            // not contain "TEXT", so it maps to NATIVE_ITEM.
            hashMap = finalArrayList.get(position);
            String value = hashMap.get("itemType");
            if (value.contains("TEXT")) {
                return TEXT_ITEM;
            } else {
                return NATIVE_ITEM;
            }
        }
        /**
         * Holds the number, the text, and the copy, save and share buttons of a font_item row.
         */
        private class textViewHolder extends RecyclerView.ViewHolder {
            TextView tv_stlish_text, tv_count;
            ImageView img_copy,img_love,img_share;

            public textViewHolder(@NonNull View itemView) {
                super(itemView);

                tv_count=itemView.findViewById(R.id.tv_count);
                tv_stlish_text=itemView.findViewById(R.id.tv_stlish_text);
                img_copy=itemView.findViewById(R.id.img_copy);
                img_share=itemView.findViewById(R.id.img_share);
                img_love=itemView.findViewById(R.id.img_love);
            }
        }

        /**
         * Holds the TemplateView that a loaded native ad is placed into.
         */
        public class nativeViewHolder extends RecyclerView.ViewHolder{

            TemplateView templateView;
            public nativeViewHolder(@NonNull View itemView) {
                super(itemView);
                templateView=itemView.findViewById(R.id.my_template);
            }
        }
    }

}
