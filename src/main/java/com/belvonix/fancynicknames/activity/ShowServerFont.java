/*
 * Fetches a JSON list of names in one GET request, turns each entry into a string map, inserts
 * native ad placeholders between the entries and shows the result in a RecyclerView whose text
 * rows display the value stored under the chosen key. onCreate reads three static fields, so
 * whatever starts this activity must set ExcelApi, subCategoryType and tv_titleSt before it does.
 * getData builds arrayList and then finalArrayList, and the private adapter reads the activity's
 * finalArrayList and reuses the activity's hashMap field while it binds rows. Copy and share act
 * on a row's displayed text, and the heart saves that text through DatabaseHelper and tints the
 * heart.
 */
package com.belvonix.fancynicknames.activity;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists names fetched from ExcelApi. Each row shows the field named by subCategoryType, with
 * native ad rows placed between the name rows.
 */
public class ShowServerFont extends AppCompatActivity {

    /**
     * Static, so every instance shares one value, which is whatever was last assigned; onCreate
     * passes it to getData.
     */
    public static String ExcelApi="" ;
    /**
     * Names the map key that each text row displays and is handed to the adapter as its key; to
     * show a name it must match one of the eighteen field names that getData stores.
     */
    public static String subCategoryType= "";
    public static String tv_titleSt = "" ;
    ImageView img_back;
    /**
     * One map per parsed JSON entry, each tagged with itemType TEXT, kept in the order the entries
     * arrive.
     */
    private ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
    /**
     * arrayList with ad placeholder maps inserted; the adapter counts, types and binds its rows
     * from this field, not from its constructor argument.
     */
    private ArrayList<HashMap<String,String>> finalArrayList = new ArrayList<>();
    /**
     * Scratch reference shared by getData, bindTextRow and getItemViewType; each of them reassigns
     * it before reading it, so it carries no meaning from one call to the next.
     */
    HashMap<String,String> hashMap;
    LottieAnimationView animationView;
    TextView tv_title;
    private RecyclerView recycler_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_server_font);

        recycler_view = findViewById(R.id.recycler_view);
        animationView = findViewById(R.id.animationView);
        tv_title = findViewById(R.id.tv_title);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title.setText(""+tv_titleSt);
        getData(ExcelApi);
    }

    public void getData(String url){
        animationView.setVisibility(View.VISIBLE);
        // The loading animation stays visible until one of the two listeners hides it; the request
        // is a GET with no body, sent to the address SheetUrl.of builds from url.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, SheetUrl.of(url), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                animationView.setVisibility(View.GONE);

                try {
                    JSONArray ar = response.getJSONArray("data");
                    // Starts at 1, so the entry at index 0 of data is never shown; getString
                    // throws JSONException if any of the eighteen keys is missing from an entry,
                    // which ends the loop and sends control to the catch block.
                    for (int i =1 ; i<ar.length();i++){
                        JSONObject obj = ar.getJSONObject(i);
                        String latest = obj.getString("latest");String popular = obj.getString("popular");String legendary = obj.getString("legendary");
                        String pubg = obj.getString("pubg");String freefire = obj.getString("freefire");String apes_legends = obj.getString("apes_legends");
                        String gta = obj.getString("gta");String cod = obj.getString("cod");String valorant = obj.getString("valorant");
                        String fancy = obj.getString("fancy");String boys = obj.getString("boys");String unique = obj.getString("unique");
                        String epic = obj.getString("epic");String pro_names = obj.getString("pro_names");String badness = obj.getString("badness");
                        String team = obj.getString("team");String stream_names = obj.getString("stream_names");String rare_names = obj.getString("rare_names");

                        hashMap= new HashMap<>();
                        hashMap.put("itemType","TEXT");
                        // Prefixing "" makes each value a String; a JSON string value passes
                        // through unchanged.
                        hashMap.put("latest",""+latest);hashMap.put("popular",""+popular);hashMap.put("legendary",""+legendary);
                        hashMap.put("pubg",""+pubg);hashMap.put("freefire",""+freefire);hashMap.put("apes_legends",""+apes_legends);
                        hashMap.put("gta",""+gta);hashMap.put("cod",""+cod);hashMap.put("valorant",""+valorant);
                        hashMap.put("fancy",""+fancy);hashMap.put("boys",""+boys);hashMap.put("unique",""+unique);
                        hashMap.put("epic",""+epic);hashMap.put("pro_names",""+pro_names);hashMap.put("badness",""+badness);
                        hashMap.put("team",""+team);hashMap.put("stream_names",""+stream_names);hashMap.put("rare_names",""+rare_names);
                        arrayList.add(hashMap);
                    }

                    // Insert a native ad slot before every fourth item (from index 4 on)
                    finalArrayList = new ArrayList<>();
                    // With nine items, indices 4 and 8 get an ad first, giving T0 T1 T2 T3 AD T4
                    // T5 T6 T7 AD T8, eleven rows; index 0 also satisfies i % 4 == 0, and the i >
                    // 1 check keeps it from getting a leading ad.
                    for (int i=0 ; i<arrayList.size();i++){
                        if ( i>1) {
                            if (i % 4 == 0) {
                                hashMap = new HashMap<>();
                                hashMap.put("itemType", "NATIVE_ADS");
                                finalArrayList.add(hashMap);
                            }
                        }
                        hashMap = arrayList.get(i);
                        finalArrayList.add(hashMap);
                    }

                    // The adapter and layout manager are attached only after the whole list is
                    // built, so the list appears in one step.
                    if (arrayList != null && finalArrayList != null) {
                        // subCategoryType is read here, when the response arrives, not when the
                        // request was sent.
                        XAdapter xAdapter = new XAdapter(ShowServerFont.this, finalArrayList, ""+subCategoryType);
                        recycler_view.setAdapter(xAdapter);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(ShowServerFont.this);
                        recycler_view.setLayoutManager(layoutManager);
                    }

                } catch (JSONException e) {
                    // A missing "data" array or key shows a message in place of the list.
                    Toast.makeText(ShowServerFont.this, "Could not load the list", Toast.LENGTH_SHORT).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                animationView.setVisibility(View.GONE);
                Toast.makeText(ShowServerFont.this, "Could not load the list", Toast.LENGTH_SHORT).show();
            }
        });
        RequestQueue q = Volley.newRequestQueue(ShowServerFont.this);
        // The queue stops once its one request has finished, so its threads end with it.
        q.addRequestEventListener((finished, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                q.stop();
            }
        });
        q.add(jsonObjectRequest);

    }

    /**
     * Has two row types. TEXT rows show the map value stored under key, and every other row is a
     * native ad slot.
     */
    private class XAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        int TEXT_ITEM = 0;
        int NATIVE_ITEM = 1;
        DatabaseHelper databaseHelper;
        SQLiteDatabase sqLiteDatabase;
        String key;
        /**
         * One flag per adapter position, ad rows included, sized once in the constructor; the
         * flags exist only in this adapter, so a new adapter starts with every heart untinted.
         */
        private boolean[] isClicked;


        public XAdapter(Context context , ArrayList<HashMap<String,String>> finalArrayList,String key){
            this.context = context ;
            this.key = key;
            databaseHelper = new DatabaseHelper(context);
            // Opens a writable database once per adapter; the heart handler saves rows through
            // databaseHelper.insertData.
            sqLiteDatabase = databaseHelper.getWritableDatabase();
            isClicked = new boolean[finalArrayList.size()];
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){

            // viewType comes from getItemViewType: 0 for text rows, 1 for ad slots.
            LayoutInflater inflater = getLayoutInflater();
            if (viewType == TEXT_ITEM){
                View view = inflater.inflate(R.layout.font_item,parent,false);
                return new textViewHolder(view);
            }else {
                View view = inflater.inflate(R.layout.item_native_ads,parent,false);
                return new nativeViewHolder(view);

            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,int position) {
            if (getItemViewType(position) == TEXT_ITEM) {
                bindTextRow(holder, position);

            } else {
                nativeViewHolder nativeViewHolder = (nativeViewHolder) holder;
                // Each bind of an ad row starts a new load using the ad unit id from the nativeAds
                // string resource, so rebinding, for example after notifyDataSetChanged, requests
                // another ad; the loaded ad fills the holder's TemplateView when it arrives.
                AdLoader adLoader = new AdLoader.Builder(ShowServerFont.this, ""+getString(R.string.nativeAds))
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                TemplateView template = nativeViewHolder.templateView;
                                template.setNativeAd(nativeAd);
                            }
                        }).build();

                adLoader.loadAd(new AdRequest.Builder().build());

            }
        }

        private void bindTextRow(RecyclerView.ViewHolder holder, int position) {
            textViewHolder textViewHolder= (ShowServerFont.XAdapter.textViewHolder) holder;
            // Reads the activity's finalArrayList by adapter position, the same list that
            // getItemCount and getItemViewType use.
            hashMap = finalArrayList.get(position);
            // A key that is not one of the stored keys gives null, which ""+ renders as the text
            // "null".
            String text = hashMap.get(""+key);
            // The number is the adapter position plus one, so ad rows are counted too: in the
            // nine-item example, T4 sits at position 5 and shows 6.
            textViewHolder.tv_count.setText(""+(position+1));
            textViewHolder.tv_stlish_text.setText(""+text);

            textViewHolder.img_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) holder.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the text the row currently displays, not the map value.
                    ClipData clip = ClipData.newPlainText("stylish text", textViewHolder.tv_stlish_text.getText());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(holder.itemView.getContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            textViewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT,textViewHolder.tv_stlish_text.getText());
                    // Wraps the send intent in a chooser titled Share via and starts it from the
                    // adapter's context, which is this activity.
                    Intent shareIntent = Intent.createChooser(intent,"Share via");
                    context.startActivity(shareIntent);
                }
            });

            // The tint is set on every bind because holders are recycled; a saved row is red and
            // every other row uses navigation_color.
            if (isClicked[position]){
                textViewHolder.img_love.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
            } else {
                textViewHolder.img_love.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.navigation_color)));
            }

            textViewHolder.img_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row already saved here is not saved again.
                    if (isClicked[position]) {
                        return;
                    }
                    // insertData receives the displayed text and a random number from 1 to 1000,
                    // both as strings.
                    Random random = new Random();
                    int randomInt = random.nextInt(1000) + 1;
                    if (databaseHelper.insertData(""+ textViewHolder.tv_stlish_text.getText(),""+randomInt)) {
                        // Marks the row saved only when insertData reports success.
                        isClicked[position] = true;
                        // Rebinding every row is what repaints this heart red.
                        notifyDataSetChanged();
                        Toast.makeText(v.getContext(), "Name is Successfully Saved", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount(){
            return finalArrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            hashMap = finalArrayList.get(position);
            // Any itemType containing TEXT makes a text row; NATIVE_ADS does not contain it, so
            // placeholders become ad slots.
            if (hashMap.get("itemType").contains("TEXT")) return TEXT_ITEM;
            else return  NATIVE_ITEM;

        }

        /**
         * Looks up the five views of font_item once, when the holder is created, so bindTextRow
         * can reach them directly.
         */
        private class textViewHolder extends RecyclerView.ViewHolder{
            TextView tv_count;
            TextView tv_stlish_text;
            ImageView img_copy;
            ImageView img_share;
            ImageView img_love;

            public textViewHolder (View view){
                super(view);

                tv_count = view.findViewById(R.id.tv_count);
                tv_stlish_text = view.findViewById(R.id.tv_stlish_text);
                img_copy = view.findViewById(R.id.img_copy);
                img_share = view.findViewById(R.id.img_share);
                img_love = view.findViewById(R.id.img_love);
            }
        }
        /**
         * Holds the TemplateView from item_native_ads that a loaded native ad is drawn into.
         */
        public class nativeViewHolder extends RecyclerView.ViewHolder {

            TemplateView templateView;
            public nativeViewHolder(View view){
                super(view);
                templateView = view.findViewById(R.id.my_template);
            }
        }
    }
}
