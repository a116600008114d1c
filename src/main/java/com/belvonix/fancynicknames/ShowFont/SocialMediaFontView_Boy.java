/*
 * Loads a JSON list of nickname styles over HTTP with Volley and shows it in a RecyclerView with
 * native ad slots in between. onCreate binds the views, sets the title from the static subCat and
 * calls getData. getData shows the loader, then maps each row of the data array to ten category
 * strings tagged TEXT. It inserts NATIVE_ADS markers, passes the combined list and subCategoryType
 * to ServerDataAdapter, and shows a toast on any network or parse failure.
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

public class SocialMediaFontView_Boy extends AppCompatActivity {
    private RecyclerView recycler_view;
    private TextView tv_title;
    private ImageView img_back;
    /**
     * Only read here, for the title in onCreate and for the adapter's type string, so both must
     * hold their values before this activity is created.
     */
    public static String subCat = "";
    public static String subCategoryType = "";

    /**
     * Passed to getData, which sends it through SheetUrl.of before requesting it.
     */
    String excelApiSocialMediaBoy="https://script.google.com/macros/s/YOUR_BOY_SCRIPT_ID/exec";

    /**
     * One map per parsed row; the ad-interleaved finalArrayList reuses these same maps.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Working reference for the map being filled; a new map is created for every row and every ad
     * marker.
     */
    private HashMap<String, String> hashMap;
    private LottieAnimationView animationView;
    private ArrayList<HashMap<String, String>> finalArrayList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media_font_view_boy);


        animationView = findViewById(R.id.animationView);
        recycler_view = findViewById(R.id.recycler_view);
        tv_title = findViewById(R.id.tv_title);
        img_back = findViewById(R.id.img_back);


        tv_title.setText("" + subCat);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Called once per activity instance, so each opening of the screen fetches the list again.
        getData(excelApiSocialMediaBoy);



    }

    /**
     * Sends a single GET request for url; both listeners run later on the main thread, which is
     * why they can change views directly.
     */
    private void getData(String url) {

        // Hidden again in both the success and the error listener.
        animationView.setVisibility(View.VISIBLE);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, SheetUrl.of(url), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        animationView.setVisibility(View.GONE);

                        try {
                            // A response without a top-level data array throws here, and the catch
                            // below shows the toast.
                            JSONArray jsonArray = response.getJSONArray("data");

                            // Index 0 is skipped, so a data array of n entries yields n − 1 rows.
                            for (int i = 1; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                // Keys are case sensitive: Crazy and Unique are capitalised while
                                // the rest are lower case. A row lacking any of the ten keys
                                // throws, and the catch discards the whole response, leaving no
                                // list.
                                String latest = jsonObject.getString("latest");
                                String best = jsonObject.getString("best");
                                String trendy = jsonObject.getString("trendy");
                                String attitude = jsonObject.getString("attitude");
                                String bad_boy = jsonObject.getString("bad_boy");
                                String cool = jsonObject.getString("cool");
                                String crazy = jsonObject.getString("Crazy");
                                String unique = jsonObject.getString("Unique");
                                String fancy = jsonObject.getString("fancy");
                                String funny = jsonObject.getString("funny");


                                hashMap = new HashMap<>();


                                // The TEXT tag marks a content row for the adapter, as opposed to
                                // a NATIVE_ADS marker. The keys below copy the read keys,
                                // including the capitals.
                                hashMap.put("itemType", "TEXT");
                                hashMap.put("latest", "" + latest);
                                hashMap.put("best", "" + best);
                                hashMap.put("trendy", "" + trendy);
                                hashMap.put("attitude", "" + attitude);
                                hashMap.put("bad_boy", "" + bad_boy);
                                hashMap.put("cool", "" + cool);
                                hashMap.put("Crazy", "" + crazy);
                                hashMap.put("Unique", "" + unique);
                                hashMap.put("fancy", "" + fancy);
                                hashMap.put("funny", "" + funny);

                                arrayList.add(hashMap);
                            }


                            finalArrayList = new ArrayList<>();

                            // Markers go before rows 4, 8, 12 and so on; i > 1 only keeps one off
                            // the top. With 5 rows there is one marker before row 4, giving 6
                            // entries.
                            for (int i = 0; i < arrayList.size(); i++) {

                                // insert a native ad slot before every fourth item
                                if (i > 1) {

                                    if (i % 4 == 0) {

                                        hashMap = new HashMap<>();

                                        hashMap.put("itemType", "NATIVE_ADS");

                                        finalArrayList.add(hashMap);

                                    }

                                }

                                hashMap = arrayList.get(i);

                                finalArrayList.add(hashMap);

                            }

                            if (arrayList != null && finalArrayList != null) {

                                // The adapter is created only after both loops finish, so a
                                // partial parse never reaches the screen.
                                ServerDataAdapter dataAdapter = new ServerDataAdapter(SocialMediaFontView_Boy.this, finalArrayList,""+subCategoryType);

                                recycler_view.setAdapter(dataAdapter);

                                // A default LinearLayoutManager lays out the entries vertically in
                                // list order.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(SocialMediaFontView_Boy.this);

                                recycler_view.setLayoutManager(layoutManager);
                            }

                        } catch (JSONException e) {
                            // A missing "data" array or key shows a message in place of the list.
                            Toast.makeText(SocialMediaFontView_Boy.this, "Could not load the list", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request hides the loader and shows the same message as a parse failure;
                // the RecyclerView keeps no adapter.
                animationView.setVisibility(View.GONE);
                Toast.makeText(SocialMediaFontView_Boy.this, "Could not load the list", Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is created and started for this one request.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The queue stops once its one request has finished, so its threads end with it.
        requestQueue.addRequestEventListener((finished, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                requestQueue.stop();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }
}
