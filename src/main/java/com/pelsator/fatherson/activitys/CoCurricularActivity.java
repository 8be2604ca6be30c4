/*
 * Offers four co-curricular categories in a dialog and opens CoCurricularDetails for the chosen
 * one. Every choice passes the same six extras: the image-list endpoint, its image base path and
 * its JSON array key, plus the activity-list endpoint, its image base path and its array key.
 * CoCurricularDetails builds both of its requests, and picks its title, from these extras alone.
 */
package com.pelsator.fatherson.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.pelsator.fatherson.R;

public class CoCurricularActivity extends BaseActivity {

    Button mainbtn, btncocirricular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_curricular);
        // Only this button gets a click listener, and it opens the category dialog.
        btncocirricular=findViewById(R.id.cocirricular);
        btncocirricular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectActivity();
            }
        });
    }
    /**
     * Builds a list dialog. Its item labels double as the keys for choosing which set of endpoints
     * to pass on.
     */
    private void selectActivity()
    {
        final CharSequence[] options = {"Activities", "Day Celebration", "Monthly Plan", "Festivals"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Activity");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The branch is chosen by comparing label text, so renaming an entry in options
                // without changing its matching check would make that item do nothing.
                if (options[item].equals("Activities"))
                {
                    Intent intent=new Intent(CoCurricularActivity.this,CoCurricularDetails.class);

                    // imgdataurl, imagepath and objimgname drive the slider in
                    // CoCurricularDetails, and objimgname also selects that screen's title.
                    intent.putExtra("imgdataurl","http://app-host.example//webservice/WebServiceAndroid.asmx/GetCo_ActivityImage");
                    intent.putExtra("imagepath","http://app-host.example//assets/Activity/");
                    intent.putExtra("objimgname","Activity_Image");

                    // activityname, newimgpath and objname drive the card list. objname must match
                    // the array key in that endpoint's JSON reply.
                    intent.putExtra("activityname","http://app-host.example//webservice/WebServiceAndroid.asmx/GetNew_Activity");
                    intent.putExtra("newimgpath","http://app-host.example//assets/Acti_Image/");
                    intent.putExtra("objname","New_Activity");


                    startActivity(intent);
                }
                else if (options[item].equals("Day Celebration")) {
                    Intent intent=new Intent(CoCurricularActivity.this,CoCurricularDetails.class);

                    intent.putExtra("imgdataurl","http://app-host.example//webservice/WebServiceAndroid.asmx/GetDay_ActivityImage");
                    // This path already carries an encoded space, because image names are appended
                    // to it as-is.
                    intent.putExtra("imagepath","http://app-host.example//assets/Day%20Activity/");
                    intent.putExtra("objimgname","Day_Image");

                    intent.putExtra("activityname","http://app-host.example//webservice/WebServiceAndroid.asmx/GetNew_Day");
                    intent.putExtra("newimgpath","http://app-host.example//assets/Computer/");
                    intent.putExtra("objname","New_Day");

                    startActivity(intent);
                }
                else if (options[item].equals("Monthly Plan")) {
                    Intent intent=new Intent(CoCurricularActivity.this,CoCurricularDetails.class);

                    intent.putExtra("imgdataurl","http://app-host.example//webservice/WebServiceAndroid.asmx/Getmonth_ActivityImage");
                    intent.putExtra("imagepath","http://app-host.example//assets/A_Month/");
                    intent.putExtra("objimgname","Month_Image");

                    intent.putExtra("activityname","http://app-host.example//webservice/WebServiceAndroid.asmx/GetNew_Month");
                    intent.putExtra("newimgpath","http://app-host.example//assets/Dance_Image/");
                    intent.putExtra("objname","New_Month");

                    startActivity(intent);
                }
                else if (options[item].equals("Festivals")) {


                    Intent intent=new Intent(CoCurricularActivity.this,CoCurricularDetails.class);

                    intent.putExtra("imgdataurl","http://app-host.example//webservice/WebServiceAndroid.asmx/GetFestival_ActivityImage");
                    intent.putExtra("imagepath","http://app-host.example//assets/Festival/");
                    intent.putExtra("objimgname","Festival_Image");

                    intent.putExtra("activityname","http://app-host.example//webservice/WebServiceAndroid.asmx/GetNew_Festival");
                    intent.putExtra("newimgpath","http://app-host.example//assets/Fes_Image/");
                    intent.putExtra("objname","New_Festival");

                    startActivity(intent);
                }
            }
        });
        // Choosing an item dismisses the list dialog.
        builder.show();
    }

}
