package com.pelsator.fatherson.activitys;

public class Constants {

    // "1" makes CelebImageActivity load the section-wise gallery instead of the celebration one.
    public static String Sectionwise_gallary_images = "";
    // "Yes" or "No", from the server's ImageDownloadPermission answer.
    public static String Cheeckdonload = "";
}
