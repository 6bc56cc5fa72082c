/*
 * Lists the home grid's eleven tabs as two arrays matched by index: labels in tabNames and
 * drawables in tabIcons.
 */
package com.evmevex.freevideodownloader.fitdv_downloader.util;

import com.evmevex.freevideodownloader.fitdv_downloader.R;

/**
 * The home grid's tabs: the five sites first, then the other apps.
 */
public class Constants {
    /**
     * The first five labels equal SiteData.titles in the same order, so a tab's position also
     * indexes SiteData.
     */
    public static String[] tabNames = {"Facebook", "Instagram", "Twitter", "Daily Motion", "Vimeo", "Gallery",
            "Pencil Sketch", "Status Saver", "Multivarite", "HIDEit", "All Video"};
    public static int[] tabIcons = {R.drawable.ic_facebook, R.drawable.ic_instagram, R.drawable.ic_twitter,
            R.drawable.ic_dailymotion, R.drawable.ic_vimeo, R.drawable.ic_gallery, R.drawable.ic_pencil_sketch,
            R.drawable.ic_status_saver, R.drawable.ic_multivarite, R.drawable.ic_hideit, R.drawable.ic_all_video};
}
