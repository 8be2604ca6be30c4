/*
 * Shows a three-column grid of gallery images loaded from a web service and, in parallel, asks
 * another endpoint whether downloads are allowed. onCreate picks one of two Volley requests based
 * on Constants.Sectionwise_gallary_images. Each request parses a JSON array, prefixes every
 * "Image" value with a fixed base path, stores the list in the static celebImgStringArrayList and
 * hands it to CelebrationRecyclerAdapter. The permission check runs on OkHttp's background thread
 * and writes its verdict into Constants.Cheeckdonload for other code to read.
 */
package com.pelsator.fatherson.activitys;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pelsator.fatherson.R;
import com.pelsator.fatherson.adapters.CelebrationRecyclerAdapter;
import com.pelsator.fatherson.application.AppController;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CelebImageActivity extends BaseActivity {

    /**
     * Static and shared across instances; each successful response replaces it with a new list, so
     * the most recent response wins.
     */
    public static ArrayList<String> celebImgStringArrayList;
    public RecyclerView imgRecyclerView;
    private RequestQueue requestQueue;

    //For Download Permission
    String responceapi = "";
    /**
     * Holds the raw "AllowDownload" string from the last successful permission response.
     */
    String Status = "";

    /**
     * These three fields are filled only in the section-wise branch of onCreate and stay empty
     * otherwise.
     */
    String Type = "";
    String CID = "";
    String SectionId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celeb_image);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        imgRecyclerView = findViewById(R.id.imgCelebRecyclerView);

        // Only the exact string "1" selects the section-wise endpoint; any other value uses the
        // older endpoint, which is keyed by gallery name and id.
        if (Constants.Sectionwise_gallary_images.equals("1")) {
            setTitle(getIntent().getStringExtra("imgName"));

            Type = getIntent().getStringExtra("type");
            CID = getIntent().getStringExtra("imgId");
            SectionId = getIntent().getStringExtra("SectionId");


            makeJsonObjectRequestNew(Type, CID, SectionId);
            checkDownloadPermission();
        } else {
            setTitle(getIntent().getStringExtra("imgName"));
            // The gallery name becomes the Celebration query value; its spaces are removed before
            // the request is sent.
            makeJsonObjectRequest(getIntent().getStringExtra("imgId"), getIntent().getStringExtra("imgName"));
            checkDownloadPermission();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow acts like the back button, and the super call still runs
        // afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void makeJsonObjectRequestNew(String gtype, String photoGalleryId, String sectionId) {
        requestQueue = AppController.getInstance().getRequestQueue();
        // CID and SectionId are taken from the fields set in onCreate
        String url = "http://app-host.example//webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail?Type=" + gtype + "&CID=" + CID + "&SectionId=" + SectionId + "&YearId=&excol1=&excol2=&excol3=";

        // Spaces are removed, not encoded: for example, a type of "Annual Day" is sent as
        // "AnnualDay".
        String final_url = url.replace(" ", "").trim();
        Log.e("url ", final_url);
        JsonObjectRequest request = new JsonObjectRequest(com.android.volley.Request.Method.GET, final_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The reply must contain a "DisplayList" array. If that key is missing, a
                    // JSONException is logged and no adapter is attached.
                    JSONArray jsonArray = response.getJSONArray("DisplayList");
                    Log.e("response", response.toString());
                    celebImgStringArrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject imgUrl = jsonArray.getJSONObject(i);
                        // For example, an Image value of "a.jpg" becomes the fixed gallery base
                        // path followed by "a.jpg".
                        String imgSting = "http://app-host.example//Schools/app-host.example//Galaryimages/" + imgUrl.getString("Image");
                        Log.e("image path", imgSting);
                        celebImgStringArrayList.add(imgSting);
                    }

                    // Volley delivers responses on the main thread, so the grid and its adapter
                    // can be set directly here.
                    imgRecyclerView.setLayoutManager(new GridLayoutManager(CelebImageActivity.this, 3));
                    CelebrationRecyclerAdapter recyclerAdapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                    imgRecyclerView.setAdapter(recyclerAdapter);
                } catch (JSONException e) {
                    Log.e("parse json Exception", e.toString());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, so the grid stays empty with no message to the user.
                Log.e("Error in volley request", error.toString());
            }
        });

        requestQueue.add(request);
    }


    /**
     * Follows the same flow as makeJsonObjectRequestNew, but reads the "FinalImage" array from a
     * different endpoint.
     */
    public void makeJsonObjectRequest(String photoGalleryId, String photoGalleryCelName) {
        requestQueue = AppController.getInstance().getRequestQueue();
        String url = "http://app-host.example//webservice/WebServiceAndroid.asmx/GetFinalimage?Celebration=" + photoGalleryCelName + "&Id=" + photoGalleryId;

        String final_url = url.replace(" ", "").trim();
        Log.e("url ", final_url);
        JsonObjectRequest request = new JsonObjectRequest(com.android.volley.Request.Method.GET, final_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("FinalImage");
                    Log.e("response", response.toString());
                    celebImgStringArrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject imgUrl = jsonArray.getJSONObject(i);
                        String imgSting = "http://app-host.example//Schools/app-host.example//Galaryimages/" + imgUrl.getString("Image");
                        Log.e("image path", imgSting);
                        celebImgStringArrayList.add(imgSting);
                    }

                    imgRecyclerView.setLayoutManager(new GridLayoutManager(CelebImageActivity.this, 3));
                    CelebrationRecyclerAdapter recyclerAdapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                    imgRecyclerView.setAdapter(recyclerAdapter);
                } catch (JSONException e) {
                    Log.e("parse json Exception", e.toString());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error in volley request", error.toString());
            }
        });

        requestQueue.add(request);
    }


    //For Download Permission
    public void checkDownloadPermission() {

        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder().url("http://app-host.example//webservice/WebServiceAndroid.asmx/ImageDownloadPermission").get().build();

        // enqueue returns immediately, and the callbacks run on an OkHttp worker thread rather
        // than the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("resdonlod", "fail");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {

                // string() reads and consumes the whole body, and this happens before the status
                // is checked.
                responceapi = response.body().string();
                Log.e("resdonlod", responceapi);

                if (response.isSuccessful()) {
                    try {
                        try {
                            JSONObject jsonObject = new JSONObject(responceapi);
                            Status = jsonObject.getString("AllowDownload");
                            // The match is exact and case-sensitive, so "yes" counts as "No". On a
                            // network failure, a non-2xx status or bad JSON,
                            // Constants.Cheeckdonload keeps its previous value.
                            if (Status.equals("Yes")) {
                                Constants.Cheeckdonload = "Yes";
                            } else {
                                Constants.Cheeckdonload = "No";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }
}
