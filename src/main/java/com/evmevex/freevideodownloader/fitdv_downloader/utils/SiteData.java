/*
 * Five site icons and titles matched by index; their order equals the first five home tabs, so a
 * tab's position picks the site.
 */
package com.evmevex.freevideodownloader.fitdv_downloader.utils;

import com.evmevex.freevideodownloader.fitdv_downloader.R;

/**
 * The five sites UrlActivity serves, by position.
 */
public class SiteData {
    public static int[] icons = {R.drawable.ic_facebook, R.drawable.ic_instagram, R.drawable.ic_twitter,
            R.drawable.ic_dailymotion, R.drawable.ic_vimeo};
    public static String[] titles = {"Facebook", "Instagram", "Twitter", "Daily Motion", "Vimeo"};
}
