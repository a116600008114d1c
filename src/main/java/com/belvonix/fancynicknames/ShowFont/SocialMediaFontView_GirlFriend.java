/*
 * Shows a list of girlfriend nicknames fetched as JSON from a sheet web service, under the title
 * subCat. onCreate wires the views and calls getData. Its Volley listener turns each "data"
 * element after the first into a map tagged TEXT with eight columns. After all rows are parsed, it
 * interleaves maps tagged NATIVE_ADS and hands the combined list to ServerDataAdapter with
 * subCategoryType, which picks the column each row shows. The request queue stops once its one
 * request finishes.
 */
package com.belvonix.fancynicknames.ShowFont;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.activity.SheetUrl;
import com.belvonix.fancynicknames.activity.ServerDataAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialMediaFontView_GirlFriend extends AppCompatActivity {

    /**
     * Title text, read once in onCreate.
     */
    public  static   String subCat="";

    /**
     * Column key passed to ServerDataAdapter when the response arrives.
     */
    public static String subCategoryType="";

    private LottieAnimationView animationView;
    /**
     * Scratch map reference reused by both loops in the response handler.
     */
    private HashMap<String,String> hashMap;
    /**
     * Parsed text rows in server order, one map per data element after index 0.
     */
    private ArrayList<HashMap<String, String>> arrayList=new ArrayList<>();
    /**
     * Display list: text rows with ad placeholder maps between them.
     */
    private ArrayList<HashMap<String,String>> finalArrayList=new ArrayList<>();
    private ImageView img_back;
    private TextView tv_title;
    private RecyclerView recycler_view;
    /**
     * Endpoint passed through SheetUrl.of before the request is sent.
     */
    private String excelSocialMediaGirlfriend="https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media_font_view_girl_friend);

        animationView = findViewById(R.id.animationView);
        recycler_view = findViewById(R.id.recycler_view);
        tv_title=findViewById(R.id.tv_title);
        img_back=findViewById(R.id.img_back);

        // The "" + prefix turns a null subCat into the text "null" instead of passing null.
        tv_title.setText(""+subCat);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the single network load; the list stays empty until the response arrives.
        getData(excelSocialMediaGirlfriend);
    }
    private void getData(String api) {
        animationView.setVisibility(View.VISIBLE);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, SheetUrl.of(api), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Hidden before parsing, so it also goes away when the JSON is malformed.
                animationView.setVisibility(View.GONE);

                try {
                    // Every element after row 0 must carry all eight keys below. A missing one
                    // makes getString throw JSONException, which is caught below.
                    JSONArray jsonArray = response.getJSONArray("data");

                    // row 0 is skipped
                    for (int i = 1; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String sweet = jsonObject.getString("sweet");
                        String foody = jsonObject.getString("foody");
                        String cuty = jsonObject.getString("cuty");
                        String beauty = jsonObject.getString("beauty");
                        String foreign_language = jsonObject.getString("foreign_language");
                        String elegant = jsonObject.getString("elegant");
                        String loving = jsonObject.getString("loving");
                        String animal = jsonObject.getString("animal");


                        // A fresh map for each row keeps each entry's values separate; itemType
                        // marks it as a text row.
                        hashMap = new HashMap<>();
                        hashMap.put("itemType", "" + "TEXT");

                        hashMap.put("sweet","" +sweet);
                        hashMap.put("foody","" + foody);
                        hashMap.put("cuty","" + cuty);
                        hashMap.put("beauty","" + beauty);
                        hashMap.put("foreign_language","" + foreign_language);
                        hashMap.put("elegant","" + elegant);
                        hashMap.put("loving","" + loving);
                        hashMap.put("animal","" + animal);


                        arrayList.add(hashMap);
                    }

                    // Built once, after every row is parsed. With five rows, the result is rows
                    // 0-3, an ad, then row 4, for six entries.
                    finalArrayList = new ArrayList<>();

                    // an ad slot goes before every fourth item, starting at index 4
                    for (int j = 0; j < arrayList.size(); j++) {

                        // j > 1 only rules out j = 0, which would otherwise pass the j % 4 == 0
                        // test.
                        if (j > 1) {

                            if (j % 4 == 0) {
                                hashMap = new HashMap<>();
                                hashMap.put("itemType", "" + "NATIVE_ADS");
                                finalArrayList.add(hashMap);
                            }

                        }
                        hashMap = arrayList.get(j);
                        finalArrayList.add(hashMap);
                    }

                    if (arrayList != null) {

                        // finalArrayList is complete when handed over; subCategoryType is read
                        // here, at response time.
                        ServerDataAdapter adapter = new ServerDataAdapter(SocialMediaFontView_GirlFriend.this, finalArrayList,""+subCategoryType);
                        recycler_view.setAdapter(adapter);

                        LinearLayoutManager manager = new LinearLayoutManager(SocialMediaFontView_GirlFriend.this);
                        recycler_view.setLayoutManager(manager);

                    }
                } catch (JSONException e) {
                    // A missing "data" array or key shows a message in place of the list.
                    Toast.makeText(SocialMediaFontView_GirlFriend.this, "Could not load the list", Toast.LENGTH_SHORT).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                animationView.setVisibility(View.GONE);
                Toast.makeText(SocialMediaFontView_GirlFriend.this, "Could not load the list", Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is created for each getData call.
        RequestQueue queue = Volley.newRequestQueue(this);
        // The queue stops once its one request has finished, so its threads end with it.
        queue.addRequestEventListener((finished, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                queue.stop();
            }
        });
        queue.add(request);
    }
}
