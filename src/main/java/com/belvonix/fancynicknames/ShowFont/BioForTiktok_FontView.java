/*
 * Fetches a JSON list of bio texts with Volley and shows it in a RecyclerView, with native ad
 * slots mixed in. onCreate binds the views, sets the title from the static subCat and calls
 * getData once. getData shows the Lottie loader and sends the GET request. On a response, it turns
 * each row into a map of twelve category strings, inserts ad markers between rows and hands the
 * result, together with subCategoryType, to ServerDataAdapter. A network or parse failure hides
 * the loader and shows a toast instead of the list.
 */
package com.belvonix.fancynicknames.ShowFont;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

public class BioForTiktok_FontView extends AppCompatActivity {
    private RecyclerView recycler_view;
    private TextView tv_title;
    /**
     * Endpoint handed to getData, which passes it through SheetUrl.of before building the request,
     * so the address actually fetched is whatever that method returns.
     */
    private String excelBioForInsta = "https://script.google.com/macros/s/YOUR_BIO_SCRIPT_ID/exec";
    private ImageView img_back;
    /**
     * Public static and only read in this class: the title and the adapter's type string take
     * whatever values these hold when onCreate and the response run, so they must be set before
     * the activity starts.
     */
    public static String subCat = "";
    public static String subCategoryType = "";
    /**
     * Parsed rows, one map per entry of the data array from index 1 on; finalArrayList holds these
     * same map objects plus the ad markers.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Scratch reference reused by both loops; each row and each ad marker gets a freshly created
     * map, so no two list entries share one.
     */
    private HashMap<String, String> hashMap;
    private LottieAnimationView animationView;
    private ArrayList<HashMap<String, String>> filterArrayList = new ArrayList<>();
    private ArrayList<HashMap<String, String>> finalArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bio_for_tiktok_font_view);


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

        // Loading starts at once and runs once per activity instance; the list stays empty until
        // the response arrives.
        getData(excelBioForInsta);

    }


    /**
     * Builds and sends one GET request for url. Results arrive later in the two listeners below,
     * which Volley calls on the main thread, so they can update views directly.
     */
    private void getData(String url) {

        // The loader stays visible until one of the two listeners hides it, on success or on
        // error.
        animationView.setVisibility(View.VISIBLE);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, SheetUrl.of(url), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        animationView.setVisibility(View.GONE);

                        try {
                            // Rows must sit in a top-level array named data; if it is absent,
                            // getJSONArray throws and the catch shows the toast.
                            JSONArray jsonArray = response.getJSONArray("data");

                            // Starts at 1, so the entry at index 0 is never shown; a data array of
                            // length 0 or 1 gives no rows and an empty list.
                            for (int i = 1; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                // getString throws JSONException when a key is absent. Every row
                                // must carry all twelve keys, spelled and cased exactly as here,
                                // or the whole response is dropped.
                                String trending = jsonObject.getString("trending");
                                String boys = jsonObject.getString("boys");
                                String girls = jsonObject.getString("girls");
                                String atitude = jsonObject.getString("atitude");
                                String stylish = jsonObject.getString("stylish");
                                String aesthetic = jsonObject.getString("aesthetic");
                                String funny = jsonObject.getString("funny");
                                String sad = jsonObject.getString("sad");
                                String motivationla = jsonObject.getString("motivationla");
                                String creative = jsonObject.getString("creative");
                                String swag = jsonObject.getString("swag");
                                String professional = jsonObject.getString("professional");

                                hashMap = new HashMap<>();

                                // Each row is tagged TEXT so the adapter can tell it apart from
                                // the NATIVE_ADS markers added later.
                                hashMap.put("itemType", "TEXT");
                                // Only a non-empty trending value is logged; the map gets every
                                // key either way.
                                if (!TextUtils.isEmpty(trending)) {

                                    Log.d(
                                            "trandingValue", trending);
                                }

                                // Values are stored under the same keys they were read from, so
                                // the adapter must look them up by these exact spellings.
                                hashMap.put("trending", "" + trending);
                                hashMap.put("boys", "" + boys);
                                hashMap.put("girls", "" + girls);
                                hashMap.put("atitude", "" + atitude);
                                hashMap.put("stylish", "" + stylish);
                                hashMap.put("aesthetic", "" + aesthetic);
                                hashMap.put("funny", "" + funny);
                                hashMap.put("sad", "" + sad);
                                hashMap.put("motivationla", "" + motivationla);
                                hashMap.put("creative", "" + creative);
                                hashMap.put("swag", "" + swag);
                                hashMap.put("professional", "" + professional);


                                arrayList.add(hashMap);
                            }


                            if (subCategoryType.contains("trending")) {

                            }

                            // A new list is built from arrayList on every response rather than
                            // appended to.
                            finalArrayList = new ArrayList<>();

                            // The i > 1 test only excludes i = 0, so the list never opens with an
                            // ad. With 10 rows, markers go before rows 4 and 8, giving 12 entries:
                            // rows 0–3, ad, rows 4–7, ad, rows 8 and 9.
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

                                // The adapter is created only after the whole list is built, so an
                                // exception partway through the rows leaves the screen without any
                                // adapter.
                                ServerDataAdapter dataAdapter = new ServerDataAdapter(BioForTiktok_FontView.this, finalArrayList,"" + subCategoryType);

                                recycler_view.setAdapter(dataAdapter);

                                // A default LinearLayoutManager lays the entries out vertically in
                                // list order.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(BioForTiktok_FontView.this);

                                recycler_view.setLayoutManager(layoutManager);
                            }

                        } catch (JSONException e) {
                            // A missing "data" array or key shows a message in place of the list.
                            Toast.makeText(BioForTiktok_FontView.this, "Could not load the list", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Mirrors the parse-failure path: the loader is hidden, the same toast is shown
                // and no adapter is set.
                animationView.setVisibility(View.GONE);
                Toast.makeText(BioForTiktok_FontView.this, "Could not load the list", Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is created and started on every getData call, not shared between calls.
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
