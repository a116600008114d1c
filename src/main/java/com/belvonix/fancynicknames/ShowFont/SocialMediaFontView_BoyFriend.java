/*
 * Loads a JSON list of boyfriend nicknames with Volley and shows it in a RecyclerView, mixing in
 * native ad slots. onCreate binds the views, sets the title from the static subCat and calls
 * getData. getData shows the loader and reads six category strings from each row of the data array
 * into a map tagged TEXT. It then inserts NATIVE_ADS markers and hands the list and
 * subCategoryType to ServerDataAdapter. Request or parse failures hide the loader and show a
 * toast.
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

public class SocialMediaFontView_BoyFriend extends AppCompatActivity {
    /**
     * Read but never written in this class, for the title and the adapter's type string, so they
     * must be set before the activity is created.
     */
    public static String subCat = "";
    public static String subCategoryType = "";
    private RecyclerView recycler_view;
    private TextView tv_title;
    private ImageView img_back;
    private LottieAnimationView animationView;
    /**
     * Parsed rows; finalArrayList is built from these same map objects with ad markers added.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    private HashMap<String, String> hashMap;
    private ArrayList<HashMap<String, String>> finalArrayList = new ArrayList<>();

    /**
     * Goes through SheetUrl.of inside getData before the request is made.
     */
    String excelApiSocialMediaBoyfriend = "https://script.google.com/macros/s/YOUR_BOYFRIEND_SCRIPT_ID/exec";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media_font_view_boy_friend);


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

        // Runs once per activity instance, right after the views are bound.
        getData(excelApiSocialMediaBoyfriend);
    }

    /**
     * Sends one GET request; the listeners run later on the main thread, so they may update views
     * directly.
     */
    private void getData(String url) {

        // Hidden again by whichever listener runs, success or error.
        animationView.setVisibility(View.VISIBLE);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, SheetUrl.of(url), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        animationView.setVisibility(View.GONE);

                        try {
                            // Without a top-level data array this throws, and the catch shows the
                            // toast.
                            JSONArray jsonArray = response.getJSONArray("data");

                            // Begins at 1, so the entry at index 0 is never listed.
                            for (int i = 1; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);


                                // All six keys must be present with this exact spelling,
                                // forign_language included; one missing key throws and drops the
                                // whole response.
                                String cute = jsonObject.getString("cute");
                                String foody = jsonObject.getString("foody");
                                String pet = jsonObject.getString("pet");
                                String title = jsonObject.getString("title");
                                String forign_language = jsonObject.getString("forign_language");
                                String others = jsonObject.getString("others");


                                hashMap = new HashMap<>();


                                // The TEXT tag lets the adapter tell content rows from NATIVE_ADS
                                // markers.
                                hashMap.put("itemType", "TEXT");
                                hashMap.put("cute", "" + cute);
                                hashMap.put("foody", "" + foody);
                                hashMap.put("pet", "" + pet);
                                hashMap.put("title", "" + title);
                                hashMap.put("forign_language", "" + forign_language);
                                hashMap.put("others", "" + others);


                                arrayList.add(hashMap);
                            }


                            finalArrayList = new ArrayList<>();

                            // An ad marker goes before each row whose index is a multiple of 4 and
                            // greater than 1. With 4 rows there is no marker; with 9 rows, markers
                            // go before rows 4 and 8, giving 11 entries.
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

                            if (arrayList != null) {

                                // Created only once the interleaved list is complete; an exception
                                // earlier skips this and leaves no adapter.
                                ServerDataAdapter dataAdapter = new ServerDataAdapter(SocialMediaFontView_BoyFriend.this, finalArrayList,""+subCategoryType);

                                recycler_view.setAdapter(dataAdapter);

                                // A default LinearLayoutManager lays the entries out vertically in
                                // list order.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(SocialMediaFontView_BoyFriend.this);

                                recycler_view.setLayoutManager(layoutManager);
                            }

                        } catch (JSONException e) {
                            // A missing "data" array or key shows a message in place of the list.
                            Toast.makeText(SocialMediaFontView_BoyFriend.this, "Could not load the list", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a failed request the loader is hidden and the same toast is shown as for a
                // parse failure.
                animationView.setVisibility(View.GONE);
                Toast.makeText(SocialMediaFontView_BoyFriend.this, "Could not load the list", Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is created and started for this single request.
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
