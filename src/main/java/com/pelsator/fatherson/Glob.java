/*
 * Collects the app's web-service and file-folder addresses as static strings, most built by
 * joining a path onto Base_url or MainOk when the class is first loaded. Screens read these
 * strings to build requests, appending name=value parameters straight after any address that ends
 * in '?', or a file name after any that ends in '/'. Several non-final static fields start empty,
 * false or zero and act as process-wide values that any class can read or overwrite. The static
 * helpers check connectivity, show a no-network message and read the screen size from an Activity.
 */
package com.pelsator.fatherson;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

/**
 * Every member is static, so the class is used without an instance.
 */
public class Glob {



    /**
     * Shared, mutable position counter; it starts at 0 and nothing in this class changes it.
     */
    public static int img_pos = 0;
    public static String TAG = "RRR";
    public static String Get_Permitin = "";
    /**
     * Starts false; other classes set and read it, and the value lasts for the life of the
     * process.
     */
    public static boolean isFromNotyfication = false;

    public static String Base_url = "http://school.example//";
    /**
     * Folder addresses like this end in '/', so a caller appends the file name directly, giving
     * Base_url + "Schools/school.example//Question/" + name.
     */
    public static String Question_Pdf= Base_url+"Schools/school.example//Question/";
    public static String Assigmnet_Pdf= Base_url+"Schools/school.example//assignment/";
    public static String Get_Location= Base_url+"webservice/WebServiceAndroid.asmx/Get_Location";
    public static String Get_Thought= Base_url+"webservice/WebServiceAndroid.asmx/Get_Thought";
    /**
     * Like the other non-final empty strings here, this holds a value that other classes fill and
     * read at run time; this class never sets it.
     */
    public static String Get_ThoughtConstant="";
    /**
     * Spells out the host instead of joining Base_url, so a change to Base_url does not reach this
     * address.
     */
    public static final String GetSchoolResult= "http://school.example//webservice/WebServiceAndroid.asmx/GetSchoolResult";
    public static final String FROM_ASSIGNMENT="FromAssignment";
    public static final String FROM_QUESTIONPAPER="FromQuestionPaper";
    public static final String FROM_NOTICE="FromNotice";
    public static final String App_Logvisiter2=Base_url+"webservice/WebServiceAndroid.asmx/App_Logvisiter2?";
    public static final String AutoGCM=Base_url+"webservice/WebServiceAndroid.asmx/AutoGCM";
    public static String GetDesNotice="";

    public static String GetPDFNotice="";

    public static final String GetBirthday_Detail= Base_url+"webservice/WebServiceAndroid.asmx/GetBirthday_Detail";
    public static final String GetPdfData= Base_url+"webservice/WebServiceAndroid.asmx/GetPdfData";
    public static final String GetBirthday_Detail_img=Base_url+"Schools/school.example//Student/";
    public static String GetBrithdayToday="";
    public static final String GetCalender_Events=Base_url+"webservice/WebServiceAndroid.asmx/GetCalender_Events";
    public static final String GetStudent_Profile1=Base_url+"webservice/WebServiceAndroid.asmx/GetStudent_Profile1?";
    public static final String GetStudentFull_Profile=Base_url+"webservice/WebServiceAndroid.asmx/GetStudentFull_Profile";
    public static final String Feedback_Form1=Base_url+"webservice/WebServiceAndroid.asmx/Feedback_Form1";
    public static final String A_SchoolYears=Base_url+"webservice/WebServiceAndroid.asmx/A_SchoolYears?";
    public static final String GetLeave_Result=Base_url+"webservice/WebServiceAndroid.asmx/GetLeave_Result";
    public static final String LeaveRequest_Form=Base_url+"webservice/WebServiceAndroid.asmx/LeaveRequest_Form";
    public static final String LeaveRequest_update1=Base_url+"webservice/WebServiceAndroid.asmx/LeaveRequest_update1";
    public static final String GetsyllabusPdf=Base_url+"webservice/WebServiceAndroid.asmx/GetsyllabusPdf";
    /**
     * The constant's name differs from the service method it calls, GetHomeworkWithRate, so a
     * search by method name will not find this field.
     */
    public static final String GetFinalhomework=Base_url+"webservice/WebServiceAndroid.asmx/GetHomeworkWithRate?";

    public static final String GetStudentMenu=Base_url+"webservice/WebServiceAndroid.asmx/GetStudentMenu";
    public static String StudentMenu="";

    public static final String GetFeeTotal=Base_url+"webservice/WebServiceAndroid.asmx/GetFeeTotal";

    public static final String userinsertupdate_StudentFee_PaymentRequest=Base_url+"webservice/WebServiceAndroid.asmx/userinsertupdate_StudentFee_PaymentRequest?";
    public static final String UserDelete_Homework_Reply=Base_url+"webservice/WebServiceAndroid.asmx/UserDelete_Homework_Reply?";
    public static final String UserDisplay_Dynamic_Notes_Menu=Base_url+"webservice/WebServiceAndroid.asmx/UserDisplay_Dynamic_Notes_Menu?";

    public static final String Getfeedetail=Base_url+"webservice/WebServiceAndroid.asmx/Getfeedetail";





    /**
     * Non-final and written with the host spelled out, so it neither follows Base_url nor is
     * protected from reassignment by other classes.
     */
    public static String GetAssigmnet_Pdf ="http://school.example//webservice/WebServiceAndroid.asmx/GetAssigmnet_Pdf";
    public static String GetQuestion_Pdf ="http://school.example//webservice/WebServiceAndroid.asmx/GetQuestion_Pdf";

    /**
     * Points at a different host from Base_url; GetPanchang and GetDayChoghadiya below use that
     * same host.
     */
    public static final String GetNightChoghadiya="http://astrologer9.com/WebServices/Astro9WebService.asmx/GetNightChoghadiya?";

    public static final String mAttendanceUrl=Base_url+"webservice/WebServiceAndroid.asmx/GetAttendance?";
    public static final String mPresentUrl=Base_url+"webservice/WebServiceAndroid.asmx/GetPresentDates?";
    public static String Get_event_today="";
    public static String Panchang ="";

    /**
     * Repeats the service root with the host written out; every address later joined onto MainOk
     * inherits that literal host, not Base_url.
     */
    public static final String MainOk = "http://school.example//webservice/WebServiceAndroid.asmx/";
    // The login addresses carry credentials, so they go over HTTPS to the same host.
    private static final String Secure_base_url=Base_url.replace("http://", "https://");
    public static final String LoginAuthenticateNew=Secure_base_url+"webservice/WebServiceAndroid.asmx/LoginAuthenticate1?";
    public static final String LoginAuthenticateNew2=Secure_base_url+"webservice/WebServiceAndroid.asmx/LoginAuthenticate2?";
    public static final String LoginAuthenticate=Secure_base_url+"webservice/WebServiceAndroid.asmx/LoginAuthenticate?";
    public static final String Banner=Base_url+"Schools/school.example//Banner/";
    public static final String mgt_photo=Base_url+"Schools/school.example//mgt_photo/";
    public static final String Staff=Base_url+"Schools/school.example//Staff/";
    public static final String pdf=Base_url+"Schools/school.example//pdf/";
    public static final String Studnet_Photo=Base_url+"Schools/school.example//Student/";
    public static final String User_trekibg_url=Base_url+"webservice/WebServiceAndroid.asmx/App_Logvisiter?";
    public static final String ImageNotice=Base_url+"Schools/school.example//Notice/";
    public static final String Descritionin=Base_url+"Schools/school.example//Noticedes/";
    public static final String CheckDonlodUrl=Base_url+"webservice/WebServiceAndroid.asmx/ImageDownloadPermission";
    /**
     * UserDisplay_HeaderTodayImage and UserDisplay_HeaderImage call a separate admin host, not the
     * school service.
     */
    public static final String UserDisplay_HeaderTodayImage="http://backoffice.example/webservice/AdminWebService.asmx/UserDisplay_HeaderTodayImage";
    public static final String UserDisplay_HeaderImage="http://backoffice.example/webservice/AdminWebService.asmx/UserDisplay_HeaderImage";


    public static final String imagepath=Base_url+ "Schools/school.example//Class_Room/";


    public static final String Principal=Base_url+"Schools/school.example//Principal/";
    /**
     * DayCelebrationimagepath and Dmoo hold the same folder root, so callers add the subfolder and
     * file name themselves.
     */
    public static final String DayCelebrationimagepath=Base_url+"Schools/school.example//";
    public static final String DayCelebrationimagepathDescritin=Base_url+"Schools/school.example//Computer/";
    public static final String Founder=Base_url+"Schools/school.example//Founder/";
    public static final String Galaryimages=Base_url+"Schools/school.example//Galaryimages/";
    public static final String Activityimagepth=Base_url+"Schools/school.example//Activity/";
    public static final String ActivityDescrtion=Base_url+"Schools/school.example//Acti_Image/";
    public static final String FestivalImage=Base_url+"Schools/school.example//Festival/";
    public static final String FestivalImageDescrition=Base_url+"Schools/school.example//Fes_Image/";
    public static final String MonthlyProgramImage=Base_url+"Schools/school.example//A_Month/";
    public static final String MonthlyProgramDesction=Base_url+"Schools/school.example//Dance_Image/";
    public static final String Dmoo=Base_url+"Schools/school.example//";
    public static final String Get_Time_table_PDF=Base_url+"Schools/school.example//S_Timetable/";
    public static final String Get_notes_PDF=Base_url+"Schools/school.example//S_Notice/";


    public static final String ResulFull=Base_url+"webservice/WebServiceAndroid.asmx/Get_Result?";
    public static final String ResulExam=Base_url+"webservice/WebServiceAndroid.asmx/Get_Exam?";
    public static final String ResulFullFASA=Base_url+"webservice/WebServiceAndroid.asmx/Get_ResultFASA?";

    public static final String ResulExamFASA=Base_url+"webservice/WebServiceAndroid.asmx/Get_ExamFASA?";

    public static final String setting_Result = Base_url + "webservice/WebServiceAndroid.asmx/setting_Result?";



    public static final String UserInsertUpdate_Homework_Reply = Base_url + "webservice/WebServiceAndroid.asmx/UserInsertUpdate_Homework_Reply?";
    public static final String UserDisplay_FeebackReply = Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_FeebackReply?";
    public static final String UserDisplay_Medium = Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Medium?";
    public static final String UserDisplay_Gallery_Section = Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Section?";
    public static final String UserDisplay_Gallery_Celebration = Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Celebration?";
    public static final String UserDisplay_Gallery_detail = Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail?";
    public static final String UserDisplay_Timetable=MainOk+ "UserDisplay_Timetable?";
    public static final String UserDisplay_Studymaterial=MainOk+ "UserDisplay_Studymaterial?";
    public static final String UserDisplay_Studymaterial_FolderIdwise=MainOk+ "UserDisplay_Studymaterial_FolderIdwise?";
    public static final String UserDisplay_Studymaterial_Foldername_Sub=MainOk+ "UserDisplay_Studymaterial_Foldername_Sub?";
    public static final String UserDisplay_Audio=MainOk+ "UserDisplay_Audio?";
    public static final String UserDisplay_Banner_ParentsApp=MainOk+ "UserDisplay_Banner_ParentsApp?";


    public static final String GetAdmission=MainOk+"GetAdmission";
    public static final String Getfacilitydemo_detail=MainOk+"Getfacilitydemo_detail";
    public static final String GetParents_Meeting=MainOk+"GetParents_Meeting";
    public static final String GetCelebration_detail=MainOk+"GetCelebration_detail";
    public static final String GetNotice_Detail=MainOk+"GetNotice_Detail";
    public static final String GetHoliday_Master=MainOk+"GetHoliday_Master";
    public static final String GetPrincipal=MainOk+"GetPrincipal";
    public static final String GetVideo_detail=MainOk+"GetVideo_detail";
    public static final String GetAcademic=MainOk+"GetAcademic";
    public static final String GetBanner_detail=MainOk+"GetBanner_detail";
    public static final String celibImagesUrl = MainOk+"GetFinalimage";
    public static final String Career=MainOk+"Career?";
    public static final String GetStaff_detail=MainOk+"GetStaff_detail";
    public static final String GetMgt_Detail=MainOk+"GetMgt_Detail";
    public static final String holyDescrUrl = MainOk+"GetNotice_Description";
    public static final String GetFounder_Detail=MainOk+"GetFounder_Detail";

    public static final String UserDisplay_StudentFee_Month=MainOk+ "UserDisplay_StudentFee_Month?";
    public static final String UserDisplay_StudentFee_Amount= MainOk + "UserDisplay_StudentFee_Amount?";
    public static final String UserDisplay_StudentFee_PaymentSetup=MainOk+ "UserDisplay_StudentFee_PaymentSetup?";
    public static final String UserDisplay_Homework_Reply= MainOk+ "UserDisplay_Homework_Reply?";

    public static final String contactUsUrl = MainOk+"GetContactus";
    public static final String aboutUsUrl = MainOk+"GetAboutus";



    public static final String Feedback_Form= MainOk+"Feedback_Form";
    public static final String StudentWise_Homework=MainOk+ "StudentWise_Homework?";
    public static final String Today_Homework=MainOk+ "Today_Homework?";
    public static final String Display_Studentwise_Complaint=MainOk+ "Display_Studentwise_Complaint?";





    public static final String ParentsInquiry=MainOk+"ParentsInquiry?";
    public static final String AdmissionInquiry=MainOk+"AdmissionInquiry?";

    public static final String GetAttdancecard_url=MainOk+"AttendanceWithDetails?";



    public static final String Get_Result_MarksheetTypewise=MainOk+"Get_Result_MarksheetTypewise?";


    public static final String GetPanchang="http://astrologer9.com/WebServices/Astro9WebService.asmx/GetPanchang?";
    /**
     * Unlike GetPanchang, this one calls the school's own service under MainOk.
     */
    public static final String GetPanchangVisibilty=MainOk+"GetPanchang";
    public static String Get_PanchagMainConstant = "";
    public static final String GetDayChoghadiya= "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetDayChoghadiya?";
    public static final String AdmissionInquiry1=MainOk+"AdmissionInquiry1?";
    public static final String  GetstudentPdffile =MainOk+"GetSNotice?";
    public static final String  GetSNoticeDescription =MainOk+"GetSNoticeDescription?";
    public static final String  GetSNoticeImage =MainOk+"GetSNoticeImage?";

    // Result page addresses without the scheme prefix
    public static final String preprimaryurl ="school.example//Resultpri.aspx";
    /**
     * Result9, Resultpri, Result11 and ResultPrimary below name the same four pages, but with
     * Base_url's scheme and a trailing '?' for parameters.
     */
    public static final String primaryurl ="school.example//Primary.aspx";
    public static final String class9thurl ="school.example//Result9.aspx";
    public static final String class11thurl ="school.example//11Result.aspx";


    public static String GetHomeWorktoay="";
    public static final String Result9= Base_url+ "Result9.aspx?";
    public static final String Resultpri= Base_url+ "Resultpri.aspx?";
    public static final String Result11= Base_url+ "11Result.aspx?";
    public static final String ResultPrimary= Base_url+ "Primary.aspx?";

    public  static String nightChoghadiya="";
    public static String adapterDayChodhidiya="";

    /**
     * Gets the result from the active network: a null NetworkInfo, as when no network is active,
     * gives false. A network that is still connecting also counts as online, so true does not
     * promise that data can flow yet.
     */
    public static boolean isOnline(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }

    /**
     * Toast needs a thread with a Looper, normally the main thread, so calling this from a
     * background thread fails.
     */
    public static void netNotAvail(Context context)
    {
        Toast.makeText(context, "Netwot not available", Toast.LENGTH_SHORT).show();
    }
    /**
     * The context must really be an Activity; an application or service context makes the cast
     * throw ClassCastException. The width is that of the default display in its current
     * orientation, in pixels.
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    /**
     * Same Activity precondition as getDisplayWidth; getMetrics, unlike getRealMetrics, can leave
     * out space taken by system bars.
     */
    public static int getDisplayHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;

    }

}
