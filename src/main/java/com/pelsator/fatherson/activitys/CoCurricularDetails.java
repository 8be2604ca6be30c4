/*
 * Detail screen for one co-curricular category, configured entirely by intent extras. It sends two
 * Volley GETs. The array named by objimgname becomes auto-cycling slides in a SliderLayout, and
 * the array named by objname becomes DataModel cards in a RecyclerView through CardAdapter. Both
 * requests share one ProgressDialog: each request shows it on start, and it is hidden when either
 * response arrives or any error occurs. Requests are tagged with the activity so that onDestroy
 * can cancel them, and the slider's auto-cycle is stopped in onStop and restarted in onRestart.
 */
package com.pelsator.fatherson.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.pelsator.fatherson.R;
import com.pelsator.fatherson.adapters.CardAdapter;
import com.pelsator.fatherson.application.AppController;
import com.pelsator.fatherson.models.DataModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoCurricularDetails extends BaseActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {


    private ProgressDialog pDialog;
    /**
     * Maps item Id to full image URL. A duplicate Id overwrites the earlier entry, so each Id
     * yields at most one slide.
     */
    HashMap<String, String> url_maps = new HashMap<String, String>();
    String imagedata;
    String objimgname,imagepath;
    String activityname, newimgpath, objname;


    //Slider
    SliderLayout mDemoSlider;
    ArrayList<HashMap<String, String>> contactList;
    ArrayList<HashMap<String, String>> contactListImg;

    //Acctivity
    ArrayList<DataModel> usersArray = new ArrayList<>();
    RecyclerView recview;
    private String TAG = "Tagg";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_cirricular_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recview = findViewById(R.id.recview);
        // getExtras() and objimgname must be non-null, as CoCurricularActivity guarantees, because
        // objimgname is dereferenced just below.
        imagedata = getIntent().getExtras().getString("imgdataurl");
        imagepath = getIntent().getExtras().getString("imagepath");
        objimgname = getIntent().getExtras().getString("objimgname");
        // The title is picked from the image array key, and any unrecognised key falls back to the
        // generic co-curricular title.
        if (objimgname.equals("Activity_Image"))
        {
            String title =getResources().getString(R.string.activities);
            getSupportActionBar().setTitle(title);
        }else if(objimgname.equals("Day_Image"))
        {
            String title =getResources().getString(R.string.day_celibration);
            getSupportActionBar().setTitle(title);
        }
        else if (objimgname.equals("Month_Image"))
        {
            String title =getResources().getString(R.string.Monthly_Plan);
            getSupportActionBar().setTitle(title);
        }
        else if(objimgname.equals("Festival_Image"))
        {
            String title =getResources().getString(R.string.Festivals);
            getSupportActionBar().setTitle(title);
        }
        else{
            String title =getResources().getString(R.string.co_circulor_Activity);
            getSupportActionBar().setTitle(title);
        }

        activityname = getIntent().getExtras().getString("activityname");
        newimgpath = getIntent().getExtras().getString("newimgpath");
        objname = getIntent().getExtras().getString("objname");


        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // Because the dialog is cancelable, the user can dismiss it while requests continue in the
        // background.
        pDialog.setCancelable(true);


        contactList = new ArrayList<>();
        contactListImg = new ArrayList<>();

        mDemoSlider = findViewById(R.id.slider);

        // Both requests are in flight at once, and whichever completes first hides the shared
        // dialog while the other may still be loading.
        makeJsonObjectRequest(imagedata, 1);
        makeJsonObjectRequest(activityname, 2);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }
    /**
     * type 1 routes the reply to the slider parser, and any other value routes it to the card-list
     * parser.
     */
    private void makeJsonObjectRequest(String url, final int type) {
        showpDialog();
        // type 1 loads the slider images, anything else loads the activity list
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (type == 1)
                    parseResposeImage(response);
                else
                    parseActivityName(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Log error
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // An HTTP error status has no message, so the toast shows the error itself.
                Toast.makeText(CoCurricularDetails.this.getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
                // Any error also hides the dialog, even if the other request is still pending.
                hidepDialog();
            }
        });
        // adding request to request queue
        req.setTag(this);
        // The tag matches cancelAll(this) in onDestroy, which drops any pending callbacks after
        // the screen is gone.
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Each item must have Id, Name, Description and Image. The first missing field throws and
     * stops the loop, but items parsed before it stay in usersArray.
     */
    private void parseActivityName(JSONObject response) {
        try {
            hidepDialog();
            JSONArray contacts = response.getJSONArray(objname);
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                DataModel model = new DataModel();
                String id = c.getString("Id");
                String name = c.getString("Name");
                String descc = c.getString("Description");
                String imageName = c.getString("Image");

                model.setId(id);
                model.setName(name);
                model.setDescc(descc);
                // For example, an Image value of "x.jpg" becomes newimgpath followed by "x.jpg".
                model.setImg(newimgpath + imageName);
                // usersArray is never cleared, so calling this again would append to the earlier
                // results.
                usersArray.add(model);

                // tmp hash map for single contact
                HashMap<String, String> contact = new HashMap<>();

                // adding each child node to HashMap key => value
                contact.put("id", id);
                contact.put("name", descc);

                // adding contact to contact list
                contactList.add(contact);
            }
        } catch (final JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });
        }

        // This runs after the catch too, so a parse failure still shows whatever items were
        // collected, possibly none.
        recview.setLayoutManager(new LinearLayoutManager(this));
        CardAdapter adapter = new CardAdapter(this, usersArray);
        recview.setAdapter(adapter);

    }

    /**
     * Builds the slides from the image array. url_maps is filled first, and slides are added only
     * after the loop completes.
     */
    private void parseResposeImage(JSONObject response) {
        Log.d(TAG, response.toString());

        try {
            // Getting JSON Array node
            JSONArray contacts = response.getJSONArray(objimgname);
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                String id = c.getString("Id");
                String imageName = c.getString("Image");

                // tmp hash map for single contact
                HashMap<String, String> contact = new HashMap<>();
                contact.put("id", id);
                contact.put("name", imageName);
                // adding contact to contact list
                contactListImg.add(contact);
                url_maps.put(id, imagepath + imageName);
                // These slider settings are applied inside the loop, so they take effect only when
                // the array has at least one item.
                mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                mDemoSlider.setDuration(4000);
                mDemoSlider.addOnPageChangeListener(this);


            }
            // Iteration follows HashMap order, not server order. Each slide's bundle stores its Id
            // under "extra".
            for (String name : url_maps.keySet()) {
                TextSliderView textSliderView = new TextSliderView(this);
                textSliderView
                        .image(url_maps.get(name))
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);

                //add your extra information
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle()
                        .putString("extra", name);

                mDemoSlider.addSlider(textSliderView);
            }
        } catch (final JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });
        }


        // Reached on both success and parse failure, so the dialog never stays up because of this
        // parser.
        hidepDialog();
    }


    /**
     * The isShowing guards make show and hide safe to call repeatedly from both requests and from
     * onDestroy.
     */
    private void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    protected void onStop() {
        // Stops the slider's timer while the screen is not visible, and onRestart resumes it.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mDemoSlider.startAutoCycle();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the dialog is dismissed, so no late response can
        // touch this destroyed activity or leave a leaked dialog window.
        AppController.getInstance().getRequestQueue().cancelAll(this);
        hidepDialog();
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only logs the new position, and the slide itself is unchanged.
        Log.d("Slider Demo", "Page Changed: " + position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
